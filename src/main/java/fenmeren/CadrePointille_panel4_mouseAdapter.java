/*
 * Passes clicks on the third preset panel to CadrePointille, which loads pt slot 2 into both
 * sliders.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePointille_panel4_mouseAdapter extends MouseAdapter {
	private CadrePointille adaptee;
	CadrePointille_panel4_mouseAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void mouseClicked(MouseEvent e) {
		adaptee.panel4_mouseClicked(e);
	}
}
