/*
 * Forwards mouse clicks on the resource list to jList1_mouseClicked of the frame passed at
 * construction, so the frame rebuilds its assignment list.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsAffectations_jList1_mouseAdapter extends
		MouseAdapter {
	private CadreSousTraitantsAffectations adaptee;

	CadreSousTraitantsAffectations_jList1_mouseAdapter(
			CadreSousTraitantsAffectations adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jList1_mouseClicked(e);
	}
}
