package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Fichier > Aperçu avant impression to the main window.
 */
class CadrePrincipal_jMenuItemApercu_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemApercu_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemApercu_actionPerformed(e);
	}
}
