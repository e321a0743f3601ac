/*
 * Forwards mouse clicks to jBtnValider_mouseClicked on the CadreAujourdhui passed in; saving is
 * done by the button's separate action listener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreAujourdhui_jBtnValider_mouseAdapter extends MouseAdapter
{
    private CadreAujourdhui adaptee;
    CadreAujourdhui_jBtnValider_mouseAdapter(CadreAujourdhui adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnValider_mouseClicked(e);
    }
}
