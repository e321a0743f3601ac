/*
 * Forwards mouse clicks on the close button to jBtnFermer_mouseClicked of the
 * CadreSousTraitantsAffectations frame it was built with, adding no logic of its own.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsAffectations_jBtnFermer_mouseAdapter extends
		MouseAdapter {
	private CadreSousTraitantsAffectations adaptee;

	CadreSousTraitantsAffectations_jBtnFermer_mouseAdapter(
			CadreSousTraitantsAffectations adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnFermer_mouseClicked(e);
	}
}
