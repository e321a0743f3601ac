/*
 * Relays mouse clicks to jBtnSuppression_mouseClicked on the CadreCartouche passed in; presses,
 * releases and moves keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreCartouche_jBtnSuppression_mouseAdapter extends MouseAdapter
{
    private CadreCartouche adaptee;
    CadreCartouche_jBtnSuppression_mouseAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnSuppression_mouseClicked(e);
    }
}
