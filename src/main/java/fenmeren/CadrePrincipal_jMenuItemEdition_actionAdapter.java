package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the choice of Edition (the row's window) in the chart's pop-up menu to the main window.
 */
class CadrePrincipal_jMenuItemEdition_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemEdition_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemEdition_actionPerformed(e);
	}
}
