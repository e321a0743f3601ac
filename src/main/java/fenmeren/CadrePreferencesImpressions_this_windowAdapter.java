/*
 * Relays each activation of the preferences frame to this_windowActivated, which sets
 * CadrePrincipal.fenetreDesactivee to true.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadrePreferencesImpressions_this_windowAdapter extends WindowAdapter {
	private CadrePreferencesImpressions adaptee;
	CadrePreferencesImpressions_this_windowAdapter(CadrePreferencesImpressions adaptee) {
		this.adaptee = adaptee;
	}
	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
	
}
