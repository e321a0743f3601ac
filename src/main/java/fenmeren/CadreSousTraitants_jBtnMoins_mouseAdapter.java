/*
 * Forwards each mouse click it receives to jBtnMoins_mouseClicked on the CadreSousTraitants
 * instance given at construction, passing the event unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitants_jBtnMoins_mouseAdapter extends MouseAdapter {
    private CadreSousTraitants adaptee;
    CadreSousTraitants_jBtnMoins_mouseAdapter(CadreSousTraitants adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnMoins_mouseClicked(e);
    }
}
