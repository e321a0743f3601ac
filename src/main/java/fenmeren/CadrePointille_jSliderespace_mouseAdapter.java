/*
 * Relays mouse releases on the espace slider to CadrePointille, so the preview is redrawn once a
 * drag ends.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePointille_jSliderespace_mouseAdapter extends MouseAdapter {
	private CadrePointille adaptee;
	CadrePointille_jSliderespace_mouseAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void mouseReleased(MouseEvent e) {
		adaptee.jSliderespace_mouseReleased(e);
	}
}
