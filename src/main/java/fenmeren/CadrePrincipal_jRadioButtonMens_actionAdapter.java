package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the choice of view to the main window, which redraws the planning.
 */
class CadrePrincipal_jRadioButtonMens_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jRadioButtonMens_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jRadioButtonMens_actionPerformed(e);
	}
}
