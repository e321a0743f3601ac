package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks on the remove-link button; the frame's handler for it is empty.
 */
class CadreChaine_jBtnSupprimeChainage_mouseAdapter extends MouseAdapter {
	private CadreChaine adaptee;

	CadreChaine_jBtnSupprimeChainage_mouseAdapter(CadreChaine adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnSupprimeChainage_mouseClicked(e);
	}
}
