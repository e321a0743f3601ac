package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Forwards the moves of the mouse over the planning chart to the main window.
 */
class CadrePrincipal_jPanelPlanning_mouseMotionAdapter extends MouseMotionAdapter {
	private CadrePrincipal adaptee;

	CadrePrincipal_jPanelPlanning_mouseMotionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseMoved(MouseEvent e) {
		adaptee.jPanelPlanning_mouseMoved(e);
	}

	public void mouseDragged(MouseEvent e) {
		adaptee.jPanelPlanning_mouseDragged(e);
	}
}
