/*
 * Forwards mouse clicks on Valider to CadrePointille.jBtnValider_mouseClicked, whose body is
 * empty; saving runs through the button's action listener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePointille_jBtnValider_mouseAdapter extends MouseAdapter {
	private CadrePointille adaptee;
	CadrePointille_jBtnValider_mouseAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnValider_mouseClicked(e);
	}
}
