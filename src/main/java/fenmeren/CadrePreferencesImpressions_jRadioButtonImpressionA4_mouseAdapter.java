/*
 * Relays mouse clicks on the A4 size button to the frame's handler, which selects A4 and clears
 * the other three size buttons; the button's action listener calls the same handler.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesImpressions_jRadioButtonImpressionA4_mouseAdapter extends MouseAdapter {
	private CadrePreferencesImpressions adaptee;
	CadrePreferencesImpressions_jRadioButtonImpressionA4_mouseAdapter(CadrePreferencesImpressions adaptee) {
		this.adaptee = adaptee;
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		adaptee.jRadioButtonImpressionA4_mouseClicked(e);
	}
	
}
