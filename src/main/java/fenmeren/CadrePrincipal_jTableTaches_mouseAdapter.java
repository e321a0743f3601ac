package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards the clicks on the rows of the task table to the main window.
 */
class CadrePrincipal_jTableTaches_mouseAdapter extends MouseAdapter {
	private CadrePrincipal adaptee;

	CadrePrincipal_jTableTaches_mouseAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jTableTaches_mouseClicked(e);
	}
}
