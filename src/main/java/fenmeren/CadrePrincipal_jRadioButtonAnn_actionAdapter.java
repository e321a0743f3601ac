package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the choice of view to the main window, which redraws the planning.
 */
class CadrePrincipal_jRadioButtonAnn_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jRadioButtonAnn_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jRadioButtonAnn_actionPerformed(e);
	}
}
