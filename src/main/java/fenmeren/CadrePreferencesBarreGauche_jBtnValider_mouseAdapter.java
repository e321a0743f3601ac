/*
 * Forwards each mouse click on the Valider button to jBtnValider_mouseClicked, whose body is
 * empty; saving is started instead by the button's action listener calling boutonValider.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesBarreGauche_jBtnValider_mouseAdapter extends MouseAdapter
{
    private CadrePreferencesBarreGauche adaptee;
    CadrePreferencesBarreGauche_jBtnValider_mouseAdapter(CadrePreferencesBarreGauche adaptee)
    {
        this.adaptee = adaptee;
    }
    
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnValider_mouseClicked(e);
    }
}
