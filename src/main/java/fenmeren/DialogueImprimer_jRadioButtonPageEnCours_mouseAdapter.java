/*
 * Passes each mouse click on the Page en cours radio button to the dialog handler that selects it
 * and clears the other two.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueImprimer_jRadioButtonPageEnCours_mouseAdapter extends MouseAdapter {
	private DialogueImprimer adaptee;
	DialogueImprimer_jRadioButtonPageEnCours_mouseAdapter(DialogueImprimer adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jRadioButtonPageEnCours_mouseClicked(e);
	}
}
