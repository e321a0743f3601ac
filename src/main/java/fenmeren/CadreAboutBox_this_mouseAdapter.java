/*
 * Forwards mouse clicks on the about frame itself to CadreAboutBox.this_mouseClicked, which
 * ignores them.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAboutBox_this_mouseAdapter extends java.awt.event.MouseAdapter {
	private CadreAboutBox adaptee;
	CadreAboutBox_this_mouseAdapter(CadreAboutBox adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.this_mouseClicked(e);
	}
}
