/*
 * Forwards each mouse click on the Architecture button to jBtnArchitecture_mouseClicked on the
 * dialog passed to its constructor.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueChoixTypesPlannings_jBtnArchitecture_mouseAdapter extends
		MouseAdapter {
	private DialogueChoixTypesPlannings adaptee;
	DialogueChoixTypesPlannings_jBtnArchitecture_mouseAdapter(DialogueChoixTypesPlannings adaptee) {
		this.adaptee = adaptee;
	}
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnArchitecture_mouseClicked(e);
	}
}
