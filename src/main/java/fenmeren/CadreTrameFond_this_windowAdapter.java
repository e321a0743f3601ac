/*
 * Relays window activation to CadreTrameFond.this_windowActivated, which sets the shared
 * CadrePrincipal flag; other window events do nothing.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreTrameFond_this_windowAdapter extends WindowAdapter {
    private CadreTrameFond adaptee;

    CadreTrameFond_this_windowAdapter(CadreTrameFond adaptee) {
        this.adaptee = adaptee;
    }

    public void windowActivated(WindowEvent e) {
        adaptee.this_windowActivated(e);
    }
}
