/*
 * Forwards window activation to this_windowActivated of the frame given at construction, which
 * loads the resource files when premierDemarrage is set.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreSousTraitantsAffectations_this_windowAdapter extends
		WindowAdapter {
	private CadreSousTraitantsAffectations adaptee;

	CadreSousTraitantsAffectations_this_windowAdapter(
			CadreSousTraitantsAffectations adaptee) {
		this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}
