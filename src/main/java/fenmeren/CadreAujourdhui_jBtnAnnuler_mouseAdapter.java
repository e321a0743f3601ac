/*
 * Forwards mouse clicks to jBtnAnnuler_mouseClicked on the CadreAujourdhui passed in, which closes
 * that window without saving anything.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreAujourdhui_jBtnAnnuler_mouseAdapter extends MouseAdapter
{
    private CadreAujourdhui adaptee;
    CadreAujourdhui_jBtnAnnuler_mouseAdapter(CadreAujourdhui adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnAnnuler_mouseClicked(e);
    }
}
