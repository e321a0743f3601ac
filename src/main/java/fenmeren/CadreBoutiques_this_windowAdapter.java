/*
 * Relays window-activation events to this_windowActivated on the CadreBoutiques passed in; other
 * window events keep WindowAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreBoutiques_this_windowAdapter extends WindowAdapter
{
    private CadreBoutiques adaptee;
    CadreBoutiques_this_windowAdapter(CadreBoutiques adaptee)
    {
        this.adaptee = adaptee;
    }

    public void windowActivated(WindowEvent e)
    {
        adaptee.this_windowActivated(e);
    }
}
