/*
 * Forwards mouse clicks on the assignment list to jList2_mouseClicked of the frame passed at
 * construction, which shows the clicked row's file name.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsAffectations_jList2_mouseAdapter extends
		MouseAdapter {
	private CadreSousTraitantsAffectations adaptee;

	CadreSousTraitantsAffectations_jList2_mouseAdapter(
			CadreSousTraitantsAffectations adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jList2_mouseClicked(e);
	}
}
