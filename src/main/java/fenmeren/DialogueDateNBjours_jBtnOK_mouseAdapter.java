/*
 * Forwards OK button clicks to jBtnOK_mouseClicked, whose body is empty, so clicks act only
 * through the action listener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueDateNBjours_jBtnOK_mouseAdapter extends MouseAdapter {
	private DialogueDateNBjours adaptee;
	DialogueDateNBjours_jBtnOK_mouseAdapter(DialogueDateNBjours adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		this.adaptee.jBtnOK_mouseClicked(e);
	}
}
