/*
 * Forwards each mouse click on the Annuler button to jBtnAnnuler_mouseClicked on the frame it was
 * given, which disposes the window without saving any preferences.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesBarreGauche_jBtnAnnuler_mouseAdapter extends MouseAdapter
{
    private CadrePreferencesBarreGauche adaptee;
    CadrePreferencesBarreGauche_jBtnAnnuler_mouseAdapter(CadrePreferencesBarreGauche adaptee)
    {
        this.adaptee = adaptee;
    }
    
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnAnnuler_mouseClicked(e);
    }
}
