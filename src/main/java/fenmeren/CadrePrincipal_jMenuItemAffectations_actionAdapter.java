package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Ressources > Affectations to the main window.
 */
class CadrePrincipal_jMenuItemAffectations_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemAffectations_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemAffectations_actionPerformed(e);
	}
}
