package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Edition > Fenêtre Annulations to the main window.
 */
class CadrePrincipal_jMenuItemAnnulations_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemAnnulations_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemAnnulations_actionPerformed(e);
	}
}
