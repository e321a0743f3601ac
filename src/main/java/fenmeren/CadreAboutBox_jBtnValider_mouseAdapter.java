/*
 * Forwards mouse clicks on the about box's OK button to jBtnValider_mouseClicked, which disposes
 * the frame.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAboutBox_jBtnValider_mouseAdapter extends java.awt.event.MouseAdapter {
	private CadreAboutBox adaptee;
	CadreAboutBox_jBtnValider_mouseAdapter(CadreAboutBox adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnValider_mouseClicked(e);
	}
}
