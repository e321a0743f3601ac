/*
 * Forwards key releases on the OK button to jBtnOK_keyReleased, which runs validation on Enter.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogueDateNBjours_jBtnOK_keyAdapter extends KeyAdapter {
	private DialogueDateNBjours adaptee;
	DialogueDateNBjours_jBtnOK_keyAdapter(DialogueDateNBjours adaptee) {
		this.adaptee = adaptee;
	}
	public void keyReleased(KeyEvent e) {
		adaptee.jBtnOK_keyReleased(e);
	}
}
