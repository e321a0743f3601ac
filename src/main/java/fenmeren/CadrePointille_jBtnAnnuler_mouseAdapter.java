/*
 * Forwards each mouse click on the Annuler button to CadrePointille.jBtnAnnuler_mouseClicked,
 * which disposes the dialog.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePointille_jBtnAnnuler_mouseAdapter extends MouseAdapter {
	private CadrePointille adaptee;
	CadrePointille_jBtnAnnuler_mouseAdapter(CadrePointille adaptee) {
		this.adaptee = adaptee;
	}
	
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnAnnuler_mouseClicked(e);
	}
}
