/*
 * Relays mouse clicks to jBtnPolice_mouseClicked on the CadreCartouche passed in; other mouse
 * events keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreCartouche_jBtnPolice_mouseAdapter extends MouseAdapter
{
    private CadreCartouche adaptee;
    CadreCartouche_jBtnPolice_mouseAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnPolice_mouseClicked(e);
    }
}
