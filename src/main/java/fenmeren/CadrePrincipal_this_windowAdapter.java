package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards activation of the main window (the other windows have let go of it) and its closing.
 */
class CadrePrincipal_this_windowAdapter extends WindowAdapter {
	private CadrePrincipal adaptee;

	CadrePrincipal_this_windowAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}

	public void windowClosing(WindowEvent e) {
		adaptee.this_windowClosing(e);
	}
}
