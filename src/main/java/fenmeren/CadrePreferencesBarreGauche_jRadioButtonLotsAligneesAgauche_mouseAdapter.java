/*
 * Forwards a mouse click on the left-aligned lots radio button to the frame's handler, which
 * selects it and clears the right-aligned lots button so only one stays on.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

//On clique sur Lots alignés à gauche

class CadrePreferencesBarreGauche_jRadioButtonLotsAligneesAgauche_mouseAdapter extends MouseAdapter
{
    private CadrePreferencesBarreGauche adaptee;
    CadrePreferencesBarreGauche_jRadioButtonLotsAligneesAgauche_mouseAdapter(CadrePreferencesBarreGauche adaptee)
    {
        this.adaptee = adaptee;
    }
    
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jRadioButtonLotsAligneesAgauche_mouseClicked(e);
    }
}
