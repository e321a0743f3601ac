package fenmeren;

import java.awt.event.ComponentEvent;

/**
 * Forwards resizes of the main window, which lays the table and the planning out again.
 */
class CadrePrincipal_this_componentAdapter extends java.awt.event.ComponentAdapter {
	private CadrePrincipal adaptee;

	CadrePrincipal_this_componentAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void componentResized(ComponentEvent e) {
		adaptee.this_componentResized(e);
	}
}
