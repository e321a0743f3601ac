package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Organiseur > Agenda to the main window.
 */
class CadrePrincipal_jMenuItemAgenda_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemAgenda_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemAgenda_actionPerformed(e);
	}
}
