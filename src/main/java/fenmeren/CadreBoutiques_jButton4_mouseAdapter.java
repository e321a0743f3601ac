/*
 * Relays mouse clicks to jButton4_mouseClicked on the CadreBoutiques passed in; other mouse events
 * keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreBoutiques_jButton4_mouseAdapter extends MouseAdapter
{
    private CadreBoutiques adaptee;
    CadreBoutiques_jButton4_mouseAdapter(CadreBoutiques adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jButton4_mouseClicked(e);
    }
}
