package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Fichier > Derniers fichiers utilisés to the main window.
 */
class CadrePrincipal_jMenuItemDerniersUtilises_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemDerniersUtilises_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemDerniersUtilises_actionPerformed(e);
	}
}
