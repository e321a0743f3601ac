/*
 * Passes clicks on the fifth preset panel to CadrePointille, which loads pt slot 4 into both
 * sliders.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePointille_panel6_mouseAdapter extends MouseAdapter {
	private CadrePointille adaptee;
	CadrePointille_panel6_mouseAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void mouseClicked(MouseEvent e) {
		adaptee.panel6_mouseClicked(e);
	}
}
