/*
 * Relays mouse clicks on Annuler to jBtnAnnuler_mouseClicked, which disposes the frame; the
 * button's own action listener also disposes it, so neither path saves.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesImpressions_jBtnAnnuler_mouseAdapter extends MouseAdapter {
	  private CadrePreferencesImpressions adaptee;
	  
	CadrePreferencesImpressions_jBtnAnnuler_mouseAdapter(
	      CadrePreferencesImpressions adaptee) {
	    this.adaptee = adaptee;
	  }
	  
	/* (non-Javadoc)
	 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e) {
	    adaptee.jBtnAnnuler_mouseClicked(e);
	  }
	}
