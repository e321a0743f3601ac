/*
 * Passes each mouse click on the Tout verticalement radio button to the dialog handler that
 * selects it and clears the others.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueImprimer_jRadioButtonTout_mouseAdapter extends MouseAdapter {
	private DialogueImprimer adaptee;
	DialogueImprimer_jRadioButtonTout_mouseAdapter(DialogueImprimer adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jRadioButtonTout_mouseClicked(e);
	}
}
