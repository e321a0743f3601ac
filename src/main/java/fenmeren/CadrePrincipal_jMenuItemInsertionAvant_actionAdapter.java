package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the choice of Insertion avant in the chart's pop-up menu to the main window.
 */
class CadrePrincipal_jMenuItemInsertionAvant_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemInsertionAvant_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemInsertionAvant_actionPerformed(e);
	}
}
