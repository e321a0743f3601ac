package fenmeren;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards changes of the month spinner to the main window, which redraws from that month.
 */
class CadrePrincipal_jSpinnerMois_changeAdapter implements ChangeListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jSpinnerMois_changeAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void stateChanged(ChangeEvent e) {
		adaptee.jSpinnerMois_stateChanged(e);
	}
}
