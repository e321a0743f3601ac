/*
 * Relays key releases on the trait slider to CadrePointille, which then repaints the dash preview
 * with the new value.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePointille_jSliderTrait_keyAdapter extends KeyAdapter {
	private CadrePointille adaptee;
	CadrePointille_jSliderTrait_keyAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void keyReleased(KeyEvent e) {
		adaptee.jSliderTrait_keyReleased(e);
	}
}
