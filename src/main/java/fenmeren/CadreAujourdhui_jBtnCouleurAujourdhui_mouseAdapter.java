/*
 * Forwards mouse clicks to jBtnCouleurAujourdhui_mouseClicked on the CadreAujourdhui passed in;
 * the chooser itself is opened by the button's action listener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreAujourdhui_jBtnCouleurAujourdhui_mouseAdapter extends MouseAdapter
{
    private CadreAujourdhui adaptee;
    CadreAujourdhui_jBtnCouleurAujourdhui_mouseAdapter(CadreAujourdhui adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnCouleurAujourdhui_mouseClicked(e);
    }
}
