/*
 * Forwards key presses in the end-date field to jTextField1_keyPressed, where Enter marks the end
 * date as the chosen kind.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogueDateNBjours_jTextField1_keyAdapter extends KeyAdapter {
	private DialogueDateNBjours adaptee;
	DialogueDateNBjours_jTextField1_keyAdapter(DialogueDateNBjours adaptee) {
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e) {
		adaptee.jTextField1_keyPressed(e);
	}
}
