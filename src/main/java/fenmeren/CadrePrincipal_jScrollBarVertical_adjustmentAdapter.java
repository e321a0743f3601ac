package fenmeren;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Forwards moves of the row scroll bar, which sets the first row drawn.
 */
class CadrePrincipal_jScrollBarVertical_adjustmentAdapter implements AdjustmentListener {
	private CadrePrincipal adaptee;

	CadrePrincipal_jScrollBarVertical_adjustmentAdapter(CadrePrincipal adaptee) {
		this.adaptee = adaptee;
	}

	public void adjustmentValueChanged(AdjustmentEvent e) {
		adaptee.jScrollBarVertical_adjustmentValueChanged(e);
	}
}
