/*
 * Forwards key releases in the days field to jTextField2_keyReleased, where Enter marks the day
 * count as the chosen kind.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogueDateNBjours_jTextField2_keyAdapter extends KeyAdapter {
	private DialogueDateNBjours adaptee;
	DialogueDateNBjours_jTextField2_keyAdapter(DialogueDateNBjours adaptee) {
		this.adaptee = adaptee;
	}
	public void keyReleased(KeyEvent e) {
		adaptee.jTextField2_keyReleased(e);
	}
}
