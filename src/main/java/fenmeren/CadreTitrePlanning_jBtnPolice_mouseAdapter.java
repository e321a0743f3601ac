/*
 * Routes mouse clicks on the font button to CadreTitrePlanning.jBtnPolice_mouseClicked. Other
 * mouse events fall to MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTitrePlanning_jBtnPolice_mouseAdapter extends MouseAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_jBtnPolice_mouseAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnPolice_mouseClicked(e);
    }
}
