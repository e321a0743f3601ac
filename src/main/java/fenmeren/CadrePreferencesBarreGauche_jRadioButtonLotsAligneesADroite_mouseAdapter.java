/*
 * Forwards a mouse click on the right-aligned lots radio button to the frame's handler, which
 * selects it and clears the left-aligned lots button so only one stays on.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

//On clique sur Lots alignés à droite

class CadrePreferencesBarreGauche_jRadioButtonLotsAligneesADroite_mouseAdapter extends MouseAdapter
{
    private CadrePreferencesBarreGauche adaptee;
    CadrePreferencesBarreGauche_jRadioButtonLotsAligneesADroite_mouseAdapter(CadrePreferencesBarreGauche adaptee)
    {
        this.adaptee = adaptee;
    }
    
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jRadioButtonLotsAligneesADroite_mouseClicked(e);
    }
}
