/*
 * Forwards each mouse click on the Annuler button to jButtonAnnuler_mouseClicked, whose body is
 * empty; cancelling runs through the action listener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueImprimer_jButtonAnnuler_mouseAdapter extends MouseAdapter {
	private DialogueImprimer adaptee;
	DialogueImprimer_jButtonAnnuler_mouseAdapter(DialogueImprimer adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jButtonAnnuler_mouseClicked(e);
	}
}
