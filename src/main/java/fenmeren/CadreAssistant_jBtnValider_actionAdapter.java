/*
 * Forwards action events to jBtnValider_actionPerformed of the CadreAssistant passed to the
 * constructor, adding no logic of its own.
 */
package fenmeren;

import java.awt.event.ActionEvent;

class CadreAssistant_jBtnValider_actionAdapter
		implements java.awt.event.ActionListener {
	private CadreAssistant adaptee;

	CadreAssistant_jBtnValider_actionAdapter(CadreAssistant adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jBtnValider_actionPerformed(e);
	}
}
