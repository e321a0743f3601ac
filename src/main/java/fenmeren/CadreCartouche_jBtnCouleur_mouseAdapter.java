/*
 * Relays mouse clicks to jBtnCouleur_mouseClicked on the CadreCartouche passed in; other mouse
 * events keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreCartouche_jBtnCouleur_mouseAdapter extends MouseAdapter
{
    private CadreCartouche adaptee;
    CadreCartouche_jBtnCouleur_mouseAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnCouleur_mouseClicked(e);
    }
}
