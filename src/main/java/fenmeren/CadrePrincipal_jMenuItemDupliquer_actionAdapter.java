package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the choice of Dupliquer in the chart's pop-up menu to the main window.
 */
class CadrePrincipal_jMenuItemDupliquer_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemDupliquer_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemDupliquer_actionPerformed(e);
	}
}
