/*
 * Forwards key presses to jTextFieldDate_keyPressed, whose Enter branch calls an empty method, so
 * nothing is submitted.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogueDatePostit_jTextFieldDate_keyAdapter extends KeyAdapter {
	private DialogueDatePostit adaptee;
	DialogueDatePostit_jTextFieldDate_keyAdapter(DialogueDatePostit adaptee) {
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e) {
		adaptee.jTextFieldDate_keyPressed(e);
	}
}
