/*
 * Forwards each mouse click on the Chantier button to jBtnChantier_mouseClicked on the dialog
 * passed to its constructor.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 class DialogueChoixTypesPlannings_jBtnChantier_mouseAdapter extends
		MouseAdapter {
	private DialogueChoixTypesPlannings adaptee;
	DialogueChoixTypesPlannings_jBtnChantier_mouseAdapter(DialogueChoixTypesPlannings adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnChantier_mouseClicked(e);
	}
}
