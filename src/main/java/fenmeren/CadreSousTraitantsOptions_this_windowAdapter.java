/*
 * Forwards each window-activated event to CadreSousTraitantsOptions.this_windowActivated, which
 * reloads every control from the shared options.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreSousTraitantsOptions_this_windowAdapter extends WindowAdapter {
    private CadreSousTraitantsOptions adaptee;
    CadreSousTraitantsOptions_this_windowAdapter(CadreSousTraitantsOptions adaptee) {
        this.adaptee = adaptee;
    }
    public void windowActivated(WindowEvent e) {
        adaptee.this_windowActivated(e);
    }
}
