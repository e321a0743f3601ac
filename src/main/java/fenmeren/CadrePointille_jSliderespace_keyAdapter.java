/*
 * Relays key releases on the espace slider to CadrePointille, which then repaints the preview with
 * the updated gap length.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePointille_jSliderespace_keyAdapter extends KeyAdapter {
	private CadrePointille adaptee;
	CadrePointille_jSliderespace_keyAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void keyReleased(KeyEvent e) {
		adaptee.jSliderespace_keyReleased(e);
	}
}
