package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks on the Pilote button so the frame ticks Pilote and clears Fenmeren.
 */
class CadrePreferencesImpressions_jRadioButtonPilote_mouseAdapter extends MouseAdapter {
	private CadrePreferencesImpressions adaptee;
	CadrePreferencesImpressions_jRadioButtonPilote_mouseAdapter(CadrePreferencesImpressions adaptee) {
		this.adaptee = adaptee;
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		adaptee.jRadioButtonPilote_mouseClicked(e);
		
	}
	
}
