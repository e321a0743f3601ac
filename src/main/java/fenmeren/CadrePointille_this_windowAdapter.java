/*
 * Passes window activation to CadrePointille.this_windowActivated, which sets the shared flag and
 * resizes the preview panel.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadrePointille_this_windowAdapter extends WindowAdapter {
	private CadrePointille adaptee;
	CadrePointille_this_windowAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}
