/*
 * Passes mouse clicks on the close button to jBtnValider_mouseClicked of the help frame given at
 * construction, whose body is empty.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAssistantNouveauPlanning_jBtnValider_mouseAdapter
		extends java.awt.event.MouseAdapter {
	private CadreAssistantNouveauPlanning adaptee;

	CadreAssistantNouveauPlanning_jBtnValider_mouseAdapter(
			CadreAssistantNouveauPlanning adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnValider_mouseClicked(e);
	}
}
