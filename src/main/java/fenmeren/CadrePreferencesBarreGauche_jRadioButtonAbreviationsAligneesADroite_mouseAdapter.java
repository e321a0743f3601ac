/*
 * Forwards a mouse click on the right-aligned abbreviations radio button to the frame's handler.
 * The handler selects that button and clears the left-aligned one, the only thing keeping this
 * pair exclusive.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

//On clique sur abréviations alignées à droite

class CadrePreferencesBarreGauche_jRadioButtonAbreviationsAligneesADroite_mouseAdapter extends MouseAdapter
{
    private CadrePreferencesBarreGauche adaptee;
    CadrePreferencesBarreGauche_jRadioButtonAbreviationsAligneesADroite_mouseAdapter(CadrePreferencesBarreGauche adaptee)
    {
        this.adaptee = adaptee;
    }
    
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jRadioButtonAbreviationsAligneesADroite_mouseClicked(e);
    }
}
