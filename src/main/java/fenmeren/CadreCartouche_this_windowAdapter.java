/*
 * Forwards window activation to CadreCartouche.this_windowActivated; every other window event
 * falls back to WindowAdapter's empty default methods.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreCartouche_this_windowAdapter extends WindowAdapter {
	private CadreCartouche adaptee;

	CadreCartouche_this_windowAdapter(CadreCartouche adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}
