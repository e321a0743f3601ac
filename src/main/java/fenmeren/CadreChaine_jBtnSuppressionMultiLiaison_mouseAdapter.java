package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks on the remove multi-link button; the frame's handler for it is empty.
 */
class CadreChaine_jBtnSuppressionMultiLiaison_mouseAdapter extends MouseAdapter {
	private CadreChaine adaptee;

	CadreChaine_jBtnSuppressionMultiLiaison_mouseAdapter(CadreChaine adaptee) {
		this.adaptee = adaptee;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnSuppressionMultiLiaison_mouseClicked(e);
	}
}
