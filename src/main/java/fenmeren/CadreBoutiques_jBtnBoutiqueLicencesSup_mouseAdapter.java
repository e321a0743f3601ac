/*
 * Relays mouse clicks to jBtnBoutiqueLicencesSup_mouseClicked on the CadreBoutiques passed in; all
 * other mouse events keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreBoutiques_jBtnBoutiqueLicencesSup_mouseAdapter extends MouseAdapter
{
    private CadreBoutiques adaptee;
    CadreBoutiques_jBtnBoutiqueLicencesSup_mouseAdapter(CadreBoutiques adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnBoutiqueLicencesSup_mouseClicked(e);
    }
}
