/*
 * Forwards each mouse click on the right-alignment radio button to its handler, which selects
 * right alignment and clears the left one.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreSousTraitantsOptions_jRadioButtonAlignementDroit_mouseAdapter extends MouseAdapter {
    private CadreSousTraitantsOptions adaptee;
    CadreSousTraitantsOptions_jRadioButtonAlignementDroit_mouseAdapter(CadreSousTraitantsOptions adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.jRadioButtonAlignementDroit_mouseClicked(e);
    }
}
