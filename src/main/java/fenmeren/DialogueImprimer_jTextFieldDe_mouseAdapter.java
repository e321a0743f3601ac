/*
 * Forwards clicks in the first page-range field to the dialog, which then selects Page(s) and
 * clears the other radios.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueImprimer_jTextFieldDe_mouseAdapter extends MouseAdapter {
	private DialogueImprimer adaptee;
	DialogueImprimer_jTextFieldDe_mouseAdapter(DialogueImprimer adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jTextFieldDe_mouseClicked(e);
	}
}
