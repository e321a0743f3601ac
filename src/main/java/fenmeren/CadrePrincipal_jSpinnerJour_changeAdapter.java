package fenmeren;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards changes of the day spinner to the main window, which redraws from that day.
 */
class CadrePrincipal_jSpinnerJour_changeAdapter implements ChangeListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jSpinnerJour_changeAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void stateChanged(ChangeEvent e) {
		adaptee.jSpinnerJour_stateChanged(e);
	}
}
