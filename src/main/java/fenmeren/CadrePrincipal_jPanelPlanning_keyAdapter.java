package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards the keys pressed on the planning chart to the main window, after the chart's own key
 * handler.
 */
class CadrePrincipal_jPanelPlanning_keyAdapter extends KeyAdapter {
	private CadrePrincipal adaptee;

	CadrePrincipal_jPanelPlanning_keyAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void keyPressed(KeyEvent e) {
		adaptee.jPanelPlanning_keyPressed(e);
	}
}
