/*
 * Passes clicks on the fourth preset panel to CadrePointille, which loads pt slot 3 into both
 * sliders.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePointille_panel5_mouseAdapter extends MouseAdapter {
	private CadrePointille adaptee;
	CadrePointille_panel5_mouseAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void mouseClicked(MouseEvent e) {
		adaptee.panel5_mouseClicked(e);
	}
}
