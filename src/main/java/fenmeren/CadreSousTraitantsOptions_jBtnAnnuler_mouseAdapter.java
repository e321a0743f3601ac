/*
 * Forwards each mouse click on the Annuler button to
 * CadreSousTraitantsOptions.jBtnAnnuler_mouseClicked, which closes that window without saving.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsOptions_jBtnAnnuler_mouseAdapter extends MouseAdapter {
    private CadreSousTraitantsOptions adaptee;
    CadreSousTraitantsOptions_jBtnAnnuler_mouseAdapter(CadreSousTraitantsOptions adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jBtnAnnuler_mouseClicked(e);
    }
}
