package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the choice of the chart's pop-up menu item to the main window.
 */
class CadrePrincipal_jMenuItemPostitHorizontal_actionAdapter implements ActionListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jMenuItemPostitHorizontal_actionAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemPostitHorizontal_actionPerformed(e);
	}
}
