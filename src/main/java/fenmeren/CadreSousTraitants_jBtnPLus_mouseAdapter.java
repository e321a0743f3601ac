/*
 * Forwards each mouse click it receives to jBtnPLus_mouseClicked on the CadreSousTraitants
 * instance given at construction, passing the event through.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitants_jBtnPLus_mouseAdapter extends MouseAdapter {
    private CadreSousTraitants adaptee;
    CadreSousTraitants_jBtnPLus_mouseAdapter(CadreSousTraitants adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnPLus_mouseClicked(e);
    }
}
