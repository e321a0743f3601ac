/*
 * Forwards dialog activation to this_windowActivated, which sets CadrePrincipal.fenetreDesactivee
 * and focuses the input field used last.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogueDateNBjours_this_windowAdapter extends WindowAdapter {
	private DialogueDateNBjours adaptee;
	DialogueDateNBjours_this_windowAdapter(DialogueDateNBjours adaptee) {
		this.adaptee = adaptee;
	}
	public void windowActivated(WindowEvent e) {
		this.adaptee.this_windowActivated(e);
	}
}
