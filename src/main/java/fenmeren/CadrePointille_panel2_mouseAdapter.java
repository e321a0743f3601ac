/*
 * Passes clicks on the first preset panel to CadrePointille, which loads pt slot 0 into both
 * sliders.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePointille_panel2_mouseAdapter extends MouseAdapter {
	private CadrePointille adaptee;
	CadrePointille_panel2_mouseAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void mouseClicked(MouseEvent e) {
		adaptee.panel2_mouseClicked(e);
	}
}
