/*
 * Forwards every mouse click on the colour button to CadreTitrePlanning.jBtnCouleur_mouseClicked
 * with the event unchanged; the target frame is fixed at construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTitrePlanning_jBtnCouleur_mouseAdapter extends MouseAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_jBtnCouleur_mouseAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnCouleur_mouseClicked(e);
    }
}
