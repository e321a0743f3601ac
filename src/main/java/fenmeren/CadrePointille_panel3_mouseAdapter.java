/*
 * Passes clicks on the second preset panel to CadrePointille, which loads pt slot 1 into both
 * sliders.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePointille_panel3_mouseAdapter extends MouseAdapter {
	private CadrePointille adaptee;
	CadrePointille_panel3_mouseAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void mouseClicked(MouseEvent e) {
		adaptee.panel3_mouseClicked(e);
	}
}
