package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Préférences > Sauvegardes automatiques to the main window.
 */
class CadrePrincipal_jMenuItemSauvegardesAutomatiques_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemSauvegardesAutomatiques_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemSauvegardesAutomatiques_actionPerformed(e);
	}
}
