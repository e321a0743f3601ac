/*
 * Relays mouse clicks on the position planning button to jBtnPositionPlanning_mouseClicked, which
 * does nothing; the dialog is opened by the button's action listener instead.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesImpressions_jBtnPositionPlanning_mouseAdapter extends MouseAdapter {
	private CadrePreferencesImpressions adaptee;
	CadrePreferencesImpressions_jBtnPositionPlanning_mouseAdapter(CadrePreferencesImpressions adaptee) {
		this.adaptee = adaptee;
	}
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnPositionPlanning_mouseClicked(e);
	}
	
}
