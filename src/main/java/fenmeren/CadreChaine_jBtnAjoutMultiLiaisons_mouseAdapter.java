/*
 * Registered on jBtnAjoutMultiLiaisons in CadreChaine.jbInit; forwards each mouse click to
 * jBtnAjoutMultiLiaisons_mouseClicked, while adding links runs through the button's
 * ActionListener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreChaine_jBtnAjoutMultiLiaisons_mouseAdapter extends MouseAdapter {
	private CadreChaine adaptee;

	CadreChaine_jBtnAjoutMultiLiaisons_mouseAdapter(CadreChaine adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnAjoutMultiLiaisons_mouseClicked(e);
	}
}
