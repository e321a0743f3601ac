package fenmeren;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards changes of the annual zoom slider to the main window.
 */
class CadrePrincipal_jSliderAn_changeAdapter implements ChangeListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jSliderAn_changeAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void stateChanged(ChangeEvent e) {
		adaptee.jSliderAn_stateChanged(e);
	}
}
