/*
 * Passes clicks on the even-band colour button to jBtnCouleurTramePaire_mouseClicked, whose body
 * is empty; the action listener opens the colour dialog instead.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTrameFond_jBtnCouleurTramePaire_mouseAdapter extends MouseAdapter {
    private CadreTrameFond adaptee;

    CadreTrameFond_jBtnCouleurTramePaire_mouseAdapter(CadreTrameFond adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnCouleurTramePaire_mouseClicked(e);
    }
}
