package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Aide > À propos to the main window.
 */
class CadrePrincipal_jMenuItemAPropos_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemAPropos_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemAPropos_actionPerformed(e);
	}
}
