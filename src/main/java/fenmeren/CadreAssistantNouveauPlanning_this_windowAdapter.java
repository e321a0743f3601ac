/*
 * Relays each window activation to this_windowActivated of the help frame given at construction,
 * which resets its size and flag.
 */
package fenmeren;

import java.awt.event.WindowEvent;

class CadreAssistantNouveauPlanning_this_windowAdapter
		extends java.awt.event.WindowAdapter {
	private CadreAssistantNouveauPlanning adaptee;

	CadreAssistantNouveauPlanning_this_windowAdapter(
			CadreAssistantNouveauPlanning adaptee) {
		this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}
