/*
 * Each of the four mouse callbacks passes its event unchanged to the matching jPanelPlanning
 * handler of CadrePrincipal. Mouse entry keeps MouseAdapter's empty default, so it reaches no
 * handler.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards the clicks on the planning chart to the main window.
 */
class CadrePrincipal_jPanelPlanning_mouseAdapter extends MouseAdapter {
	private CadrePrincipal adaptee;

	CadrePrincipal_jPanelPlanning_mouseAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void mousePressed(MouseEvent e) {
		adaptee.jPanelPlanning_mousePressed(e);
	}

	public void mouseReleased(MouseEvent e) {
		adaptee.jPanelPlanning_mouseReleased(e);
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jPanelPlanning_mouseClicked(e);
	}

	public void mouseExited(MouseEvent e) {
		adaptee.jPanelPlanning_mouseExited(e);
	}
}
