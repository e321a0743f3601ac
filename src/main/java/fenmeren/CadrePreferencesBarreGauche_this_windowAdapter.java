/*
 * Forwards each windowActivated event to the frame's this_windowActivated, so the controls are
 * reloaded from CadrePrincipal.prBaGa, and fenetreDesactivee is set, whenever the window gains
 * focus.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadrePreferencesBarreGauche_this_windowAdapter extends WindowAdapter
{
    private CadrePreferencesBarreGauche adaptee;
    CadrePreferencesBarreGauche_this_windowAdapter(CadrePreferencesBarreGauche adaptee)
    {
        this.adaptee = adaptee;
    }
    
    public void windowActivated(WindowEvent e)
    {
        adaptee.this_windowActivated(e);
    }
}
