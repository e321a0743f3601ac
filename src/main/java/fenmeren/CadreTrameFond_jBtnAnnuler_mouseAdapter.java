/*
 * Forwards mouse clicks on Annuler to jBtnAnnuler_mouseClicked, which disposes the frame just as
 * the button's action listener does.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTrameFond_jBtnAnnuler_mouseAdapter extends MouseAdapter {
    private CadreTrameFond adaptee;

    CadreTrameFond_jBtnAnnuler_mouseAdapter(CadreTrameFond adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnAnnuler_mouseClicked(e);
    }
}
