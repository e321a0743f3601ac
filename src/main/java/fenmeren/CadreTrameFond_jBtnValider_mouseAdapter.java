/*
 * Forwards clicks on Valider to jBtnValider_mouseClicked, an empty handler; validation itself runs
 * from the action listener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTrameFond_jBtnValider_mouseAdapter extends MouseAdapter {
    private CadreTrameFond adaptee;

    CadreTrameFond_jBtnValider_mouseAdapter(CadreTrameFond adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnValider_mouseClicked(e);
    }
}
