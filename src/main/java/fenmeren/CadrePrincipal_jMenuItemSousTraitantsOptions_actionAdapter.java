package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Ressources > Options to the main window.
 */
class CadrePrincipal_jMenuItemSousTraitantsOptions_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemSousTraitantsOptions_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemSousTraitantsOptions_actionPerformed(e);
	}
}
