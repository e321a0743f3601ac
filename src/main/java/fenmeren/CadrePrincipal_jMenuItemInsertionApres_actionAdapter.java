package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the choice of Insertion après in the chart's pop-up menu to the main window.
 */
class CadrePrincipal_jMenuItemInsertionApres_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemInsertionApres_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemInsertionApres_actionPerformed(e);
	}
}
