package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Fichier > Planning Financier > Tableau financier - retard to the main window.
 */
class CadrePrincipal_jMenuItemTableauFinancierRetard_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemTableauFinancierRetard_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemTableauFinancierRetard_actionPerformed(e);
	}
}
