/*
 * Forwards mouse releases in the days field to jTextField2_mouseReleased, whose body is empty, so
 * those releases have no effect.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueDateNBjours_jTextField2_mouseAdapter extends MouseAdapter {
	private DialogueDateNBjours adaptee;
	DialogueDateNBjours_jTextField2_mouseAdapter(DialogueDateNBjours adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseReleased(MouseEvent e) {
		adaptee.jTextField2_mouseReleased(e);
	}
}
