package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Aide > Assistant nouveau planning to the main window.
 */
class CadrePrincipal_jMenuItemAssistantNouveauPlanning_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemAssistantNouveauPlanning_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemAssistantNouveauPlanning_actionPerformed(e);
	}
}
