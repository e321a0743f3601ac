/*
 * Forwards each mouse click on the close button to jBtnValider_mouseClicked, which disposes the
 * dialog given at construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTranslations_jBtnValider_mouseAdapter extends MouseAdapter
{

    private CadreTranslations adaptee;

    CadreTranslations_jBtnValider_mouseAdapter(CadreTranslations adaptee )
    {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnValider_mouseClicked (e);
    }
}
