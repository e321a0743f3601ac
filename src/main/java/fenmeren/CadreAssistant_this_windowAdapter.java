/*
 * Forwards window activations to this_windowActivated of the CadreAssistant passed to the
 * constructor; other window events do nothing.
 */
package fenmeren;

import java.awt.event.WindowEvent;

class CadreAssistant_this_windowAdapter extends java.awt.event.WindowAdapter {
	private CadreAssistant adaptee;

	CadreAssistant_this_windowAdapter(CadreAssistant adaptee) {
		this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}
