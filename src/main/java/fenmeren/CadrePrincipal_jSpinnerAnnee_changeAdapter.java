package fenmeren;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards changes of the year spinner to the main window, which redraws from that year.
 */
class CadrePrincipal_jSpinnerAnnee_changeAdapter implements ChangeListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jSpinnerAnnee_changeAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void stateChanged(ChangeEvent e) {
		adaptee.jSpinnerAnnee_stateChanged(e);
	}
}
