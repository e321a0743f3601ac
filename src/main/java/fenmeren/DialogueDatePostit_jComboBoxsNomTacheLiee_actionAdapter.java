/*
 * Forwards each task selection in the combo to jComboBoxsNomTacheLiee_actionPerformed, which fills
 * the offset fields from the chosen task's rectangle.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogueDatePostit_jComboBoxsNomTacheLiee_actionAdapter implements ActionListener {
	private DialogueDatePostit adaptee;
	DialogueDatePostit_jComboBoxsNomTacheLiee_actionAdapter(DialogueDatePostit adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jComboBoxsNomTacheLiee_actionPerformed(e);
	}
}
