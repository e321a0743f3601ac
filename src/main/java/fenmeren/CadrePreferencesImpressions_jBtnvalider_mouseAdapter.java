/*
 * Relays mouse clicks on Valider to jBtnvalider_mouseClicked, which does nothing; saving happens
 * only through the action adapter registered on the same button.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesImpressions_jBtnvalider_mouseAdapter extends MouseAdapter {
	private CadrePreferencesImpressions adaptee;
	CadrePreferencesImpressions_jBtnvalider_mouseAdapter(CadrePreferencesImpressions adaptee) {
		this.adaptee = adaptee;
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnvalider_mouseClicked(e);
	}
	
}
