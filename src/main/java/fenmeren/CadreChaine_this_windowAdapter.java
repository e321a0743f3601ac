/*
 * Passes window-activation events of a CadreChaine frame to its this_windowActivated handler;
 * other window events keep WindowAdapter's empty bodies.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards only window activation to CadreChaine.
 */
class CadreChaine_this_windowAdapter extends WindowAdapter {
	private CadreChaine adaptee;

	CadreChaine_this_windowAdapter(CadreChaine adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}
