package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Ressources > Entreprises / Sous-traitants to the main window.
 */
class CadrePrincipal_jMenuItemSousTraitants_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemSousTraitants_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemSousTraitants_actionPerformed(e);
	}
}
