/*
 * Forwards each window-activated event to this_windowActivated on the CadreSousTraitants instance
 * given at construction, passing the event through.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreSousTraitants_this_windowAdapter extends WindowAdapter {
    private CadreSousTraitants adaptee;
    CadreSousTraitants_this_windowAdapter(CadreSousTraitants adaptee) {
        this.adaptee = adaptee;
    }
    public void windowActivated(WindowEvent e) {
        adaptee.this_windowActivated(e);
    }
}
