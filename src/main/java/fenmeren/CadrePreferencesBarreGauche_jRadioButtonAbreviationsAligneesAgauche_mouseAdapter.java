/*
 * Forwards a mouse click on the left-aligned abbreviations radio button to the frame's handler.
 * The handler selects that button and clears the right-aligned one, the only thing keeping this
 * pair exclusive.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

//On clique sur abréviations alignées à gauche

class CadrePreferencesBarreGauche_jRadioButtonAbreviationsAligneesAgauche_mouseAdapter extends MouseAdapter
{
    private CadrePreferencesBarreGauche adaptee;
    CadrePreferencesBarreGauche_jRadioButtonAbreviationsAligneesAgauche_mouseAdapter(CadrePreferencesBarreGauche adaptee)
    {
        this.adaptee = adaptee;
    }
    
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jRadioButtonAbreviationsAligneesAgauche_mouseClicked(e);
    }
}
