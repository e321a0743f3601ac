/*
 * Forwards each mouse click it receives to jBtnAnnuler_mouseClicked on the CadreSousTraitantsPlus
 * instance given at construction, passing the event unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsPlus_jBtnAnnuler_mouseAdapter extends MouseAdapter {
    private CadreSousTraitantsPlus adaptee;

    CadreSousTraitantsPlus_jBtnAnnuler_mouseAdapter(CadreSousTraitantsPlus adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnAnnuler_mouseClicked(e);
    }
}
