package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the choice of Couleur de fond in the chart's pop-up menu to the main window.
 */
class CadrePrincipal_jMenuItemCouleurFond_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemCouleurFond_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemCouleurFond_actionPerformed(e);
	}
}
