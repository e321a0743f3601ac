/*
 * Forwards every key press it receives to CadreCartouche.jTextFieldChaine5_keyPressed; other key
 * events fall back to KeyAdapter's empty default methods.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreCartouche_jTextFieldChaine5_keyAdapter extends KeyAdapter {
	private CadreCartouche adaptee;

	CadreCartouche_jTextFieldChaine5_keyAdapter(CadreCartouche adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		adaptee.jTextFieldChaine5_keyPressed(e);
	}
}
