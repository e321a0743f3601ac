/*
 * Listens for activation of a DialogueFormatImpression window and passes each event straight to
 * that dialog's this_windowActivated method.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DialogueFormatImpression_this_windowAdapter extends WindowAdapter {
	private DialogueFormatImpression adaptee;
	DialogueFormatImpression_this_windowAdapter(DialogueFormatImpression adaptee) {
		this.adaptee = adaptee;
	}
	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}
