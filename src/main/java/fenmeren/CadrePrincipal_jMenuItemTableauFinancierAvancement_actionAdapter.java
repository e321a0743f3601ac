package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the menu item Fichier > Planning Financier > Tableau financier - avancement to the main window.
 */
class CadrePrincipal_jMenuItemTableauFinancierAvancement_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemTableauFinancierAvancement_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemTableauFinancierAvancement_actionPerformed(e);
	}
}
