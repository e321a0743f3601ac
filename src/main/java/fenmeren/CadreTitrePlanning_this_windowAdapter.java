/*
 * Relays window activation to CadreTitrePlanning.this_windowActivated; every other window event
 * uses WindowAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreTitrePlanning_this_windowAdapter extends WindowAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_this_windowAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void windowActivated(WindowEvent e) {
        adaptee.this_windowActivated(e);
    }
}
