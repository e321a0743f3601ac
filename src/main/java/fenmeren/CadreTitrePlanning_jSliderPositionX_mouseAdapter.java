/*
 * Hands mouse-button releases on the X slider to
 * CadreTitrePlanning.jSliderPositionX_mouseReleased; presses and clicks fall to MouseAdapter's
 * empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTitrePlanning_jSliderPositionX_mouseAdapter extends MouseAdapter {
    private CadreTitrePlanning adaptee;

    CadreTitrePlanning_jSliderPositionX_mouseAdapter(CadreTitrePlanning adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseReleased(MouseEvent e) {
        adaptee.jSliderPositionX_mouseReleased(e);
    }
}
