/*
 * Forwards each mouse click on the Autre button to jBtnAutre_mouseClicked on the dialog passed to
 * its constructor.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueChoixTypesPlannings_jBtnAutre_mouseAdapter extends
		MouseAdapter {
	private DialogueChoixTypesPlannings adaptee;
	DialogueChoixTypesPlannings_jBtnAutre_mouseAdapter(DialogueChoixTypesPlannings adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnAutre_mouseClicked(e);
	}
}
