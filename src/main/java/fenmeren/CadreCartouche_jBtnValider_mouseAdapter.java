/*
 * Relays mouse clicks to jBtnValider_mouseClicked on the CadreCartouche passed in; other mouse
 * events keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreCartouche_jBtnValider_mouseAdapter extends MouseAdapter
{
    private CadreCartouche adaptee;
    CadreCartouche_jBtnValider_mouseAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnValider_mouseClicked(e);
    }
}
