/*
 * Forwards mouse movement over the assignment list to jList2_mouseMoved of the frame given at
 * construction, a method whose body is empty.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadreSousTraitantsAffectations_jList2_mouseMotionAdapter extends
		MouseMotionAdapter {
	private CadreSousTraitantsAffectations adaptee;

	CadreSousTraitantsAffectations_jList2_mouseMotionAdapter(
			CadreSousTraitantsAffectations adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseMoved(MouseEvent e) {
		adaptee.jList2_mouseMoved(e);
	}
}
