/*
 * Passes each mouse click on the Valider button to CadreTitrePlanning.jBtnValider_mouseClicked,
 * keeping the frame reference given at construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTitrePlanning_jBtnValider_mouseAdapter extends MouseAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_jBtnValider_mouseAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnValider_mouseClicked(e);
    }
}
