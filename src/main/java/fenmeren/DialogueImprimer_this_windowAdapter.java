/*
 * Reports each activation of a DialogueImprimer window to its this_windowActivated method, which
 * sets a flag in CadrePrincipal.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogueImprimer_this_windowAdapter extends WindowAdapter {
	private DialogueImprimer adaptee;
	DialogueImprimer_this_windowAdapter(DialogueImprimer adaptee) {
		this.adaptee = adaptee;
	}
	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}
