/*
 * Passes each key press, keystroke typed and key release on the about frame to the matching
 * CadreAboutBox handler; all three handlers have empty bodies.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreAboutBox_this_keyAdapter extends KeyAdapter {
	private CadreAboutBox adaptee;

	CadreAboutBox_this_keyAdapter(CadreAboutBox adaptee) {
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e) {
		adaptee.this_keyPressed(e);
	}
	public void keyTyped(KeyEvent e) {

		adaptee.this_keyTyped(e);
	}
	public void keyReleased(KeyEvent e) {
		adaptee.this_keyReleased(e);
	}

}
