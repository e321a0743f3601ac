/*
 * Relays mouse clicks to jBtnQuitter_mouseClicked on the CadreBoutiques passed in; other mouse
 * events keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreBoutiques_jBtnQuitter_mouseAdapter extends MouseAdapter
{
    private CadreBoutiques adaptee;
    CadreBoutiques_jBtnQuitter_mouseAdapter(CadreBoutiques adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnQuitter_mouseClicked(e);
    }
}
