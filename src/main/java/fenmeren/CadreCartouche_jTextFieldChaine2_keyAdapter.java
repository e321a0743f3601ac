/*
 * Forwards every key press it receives to CadreCartouche.jTextFieldChaine2_keyPressed; other key
 * events fall back to KeyAdapter's empty default methods.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreCartouche_jTextFieldChaine2_keyAdapter extends KeyAdapter {
	private CadreCartouche adaptee;

	CadreCartouche_jTextFieldChaine2_keyAdapter(CadreCartouche adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		adaptee.jTextFieldChaine2_keyPressed(e);
	}
}
