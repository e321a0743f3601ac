/*
 * Registered on jBtnAnnuler in CadreChaine.jbInit; forwards mouse clicks to
 * jBtnAnnuler_mouseClicked, while cancelling itself runs through the button's ActionListener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreChaine_jBtnAnnuler_mouseAdapter extends MouseAdapter {
	private CadreChaine adaptee;

	CadreChaine_jBtnAnnuler_mouseAdapter(CadreChaine adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnAnnuler_mouseClicked(e);
	}
}
