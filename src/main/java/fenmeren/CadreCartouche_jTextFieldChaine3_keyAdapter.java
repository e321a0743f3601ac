/*
 * Forwards every key press it receives to CadreCartouche.jTextFieldChaine3_keyPressed; other key
 * events fall back to KeyAdapter's empty default methods.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreCartouche_jTextFieldChaine3_keyAdapter extends KeyAdapter {
	private CadreCartouche adaptee;

	CadreCartouche_jTextFieldChaine3_keyAdapter(CadreCartouche adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		adaptee.jTextFieldChaine3_keyPressed(e);
	}
}
