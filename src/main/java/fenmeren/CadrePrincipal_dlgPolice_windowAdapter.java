package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards the closing of the font window opened by the chart's pop-up menu to the main window.
 */
class CadrePrincipal_dlgPolice_windowAdapter extends WindowAdapter {
	public void windowClosed(WindowEvent e) {
		CadrePrincipal.dlgPolice_windowClosed(e);
	}
}
