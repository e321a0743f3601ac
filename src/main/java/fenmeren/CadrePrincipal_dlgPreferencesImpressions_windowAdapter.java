package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards the closing of the print size window opened by Fichier > Imprimer to the main window.
 */
class CadrePrincipal_dlgPreferencesImpressions_windowAdapter extends WindowAdapter {
	public void windowClosed(WindowEvent e) {
		CadrePrincipal.dlgPreferencesImpressions_windowClosed(e);
	}
}
