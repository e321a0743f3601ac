/*
 * Forwards window-activation events to this_windowActivated on the CadreAujourdhui passed in,
 * which sets the shared CadrePrincipal.fenetreDesactivee flag.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreAujourdhui_this_windowAdapter extends WindowAdapter
{
    private CadreAujourdhui adaptee;
    CadreAujourdhui_this_windowAdapter(CadreAujourdhui adaptee)
    {
        this.adaptee = adaptee;
    }
    public void windowActivated(WindowEvent e)
    {
        adaptee.this_windowActivated(e);
    }
}
