/*
 * Forwards mouse presses, not full clicks, to the jTextField1_mousePressed method of
 * JDialogueDate; other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JDialogueDate_jTextField1_mouseAdapter extends MouseAdapter {
	private JDialogueDate adaptee;

	JDialogueDate_jTextField1_mouseAdapter(JDialogueDate adaptee) {
		this.adaptee = adaptee;
	}

	public void mousePressed(MouseEvent e) {
		adaptee.jTextField1_mousePressed(e);
	}

}
