/*
 * Forwards checkbox actions to jCheckBoxbLiaisonTache_actionPerformed, which stores the checkbox
 * state in CadrePrincipal and enables or disables the task controls.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogueDatePostit_jCheckBoxbLiaisonTache_actionAdapter implements ActionListener {
	private DialogueDatePostit adaptee;
	DialogueDatePostit_jCheckBoxbLiaisonTache_actionAdapter(DialogueDatePostit adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.jCheckBoxbLiaisonTache_actionPerformed(e);
	}
}
