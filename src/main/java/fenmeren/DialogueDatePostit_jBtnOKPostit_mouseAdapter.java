/*
 * Forwards OK button clicks to jBtnOKPostit_mouseClicked, which does nothing; OK itself works
 * through the action listener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueDatePostit_jBtnOKPostit_mouseAdapter extends MouseAdapter {
	private DialogueDatePostit adaptee;
	DialogueDatePostit_jBtnOKPostit_mouseAdapter(DialogueDatePostit adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		this.adaptee.jBtnOKPostit_mouseClicked(e);
	}
}
