package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards clicks on the Fenmeren format button; the frame ignores them unless two paper formats
 * exist.
 */
class CadrePreferencesImpressions_jRadioButtonFenmeren_mouseAdapter extends MouseAdapter {
	private CadrePreferencesImpressions adaptee;
	CadrePreferencesImpressions_jRadioButtonFenmeren_mouseAdapter(CadrePreferencesImpressions adaptee) {
		this.adaptee = adaptee;
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		adaptee.jRadioButtonFenmeren_mouseClicked(e);
		
	}
	
}
