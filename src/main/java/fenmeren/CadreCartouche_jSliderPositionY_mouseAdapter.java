/*
 * Relays only mouse releases, not clicks or presses, to jSliderPositionY_mouseReleased on the
 * CadreCartouche given at construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreCartouche_jSliderPositionY_mouseAdapter extends MouseAdapter
{
    private CadreCartouche adaptee;
    CadreCartouche_jSliderPositionY_mouseAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseReleased(MouseEvent e)
    {
        adaptee.jSliderPositionY_mouseReleased(e);
    }
}
