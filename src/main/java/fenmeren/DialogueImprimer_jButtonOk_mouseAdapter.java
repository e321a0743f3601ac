/*
 * Forwards mouse clicks on the Ok button to jButtonOk_mouseClicked, an empty handler; confirmation
 * runs through the action listener instead.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueImprimer_jButtonOk_mouseAdapter extends MouseAdapter {
	private DialogueImprimer adaptee;
	DialogueImprimer_jButtonOk_mouseAdapter(DialogueImprimer adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jButtonOk_mouseClicked(e);
	}
}
