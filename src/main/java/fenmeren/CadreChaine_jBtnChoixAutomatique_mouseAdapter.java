package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks on the automatic link type button; the frame's handler for it is empty.
 */
class CadreChaine_jBtnChoixAutomatique_mouseAdapter extends MouseAdapter {
	private CadreChaine adaptee;

	CadreChaine_jBtnChoixAutomatique_mouseAdapter(CadreChaine adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnChoixAutomatique_mouseClicked(e);
	}
}
