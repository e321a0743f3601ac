/*
 * Forwards each mouse click on the left-alignment radio button to its handler, which selects left
 * alignment and clears the right one.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsOptions_jRadioButtonAlignementGauche_mouseAdapter extends MouseAdapter {
    private CadreSousTraitantsOptions adaptee;
    CadreSousTraitantsOptions_jRadioButtonAlignementGauche_mouseAdapter(CadreSousTraitantsOptions adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jRadioButtonAlignementGauche_mouseClicked(e);
    }
}
