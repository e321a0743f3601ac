/*
 * Passes each mouse click on the Page(s) radio button to the dialog handler that selects it and
 * clears the other two.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueImprimer_jRadioButtonPages_mouseAdapter extends MouseAdapter {
	private DialogueImprimer adaptee;
	DialogueImprimer_jRadioButtonPages_mouseAdapter(DialogueImprimer adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jRadioButtonPages_mouseClicked(e);
	}
}
