/*
 * Forwards mouse clicks to jBtnValider_mouseClicked of the CadreAssistant passed to the
 * constructor, adding no logic of its own.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAssistant_jBtnValider_mouseAdapter
		extends java.awt.event.MouseAdapter {
	private CadreAssistant adaptee;

	CadreAssistant_jBtnValider_mouseAdapter(CadreAssistant adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnValider_mouseClicked(e);
	}
}
