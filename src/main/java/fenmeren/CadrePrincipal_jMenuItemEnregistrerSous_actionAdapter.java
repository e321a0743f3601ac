package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Fichier > Enregistrer sous to the main window.
 */
class CadrePrincipal_jMenuItemEnregistrerSous_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemEnregistrerSous_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemEnregistrerSous_actionPerformed(e);
	}
}
