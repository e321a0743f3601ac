/*
 * Forwards the close button's action events to jBtnValider_actionPerformed of the help frame given
 * at construction, which disposes that frame.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class CadreAssistantNouveauPlanning_jBtnValider_actionAdapter
		implements java.awt.event.ActionListener {
	private CadreAssistantNouveauPlanning adaptee;

	CadreAssistantNouveauPlanning_jBtnValider_actionAdapter(
			CadreAssistantNouveauPlanning adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jBtnValider_actionPerformed(e);
	}
}
