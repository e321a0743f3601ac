/*
 * Forwards mouse clicks on a CadreTitrePlanning's Annuler button to its jBtnAnnuler_mouseClicked,
 * which closes that window.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTitrePlanning_jBtnAnnuler_mouseAdapter extends MouseAdapter {
   private CadreTitrePlanning adaptee;
   CadreTitrePlanning_jBtnAnnuler_mouseAdapter(CadreTitrePlanning adaptee) {
      this.adaptee = adaptee;
   }
   public void mouseClicked(MouseEvent e) {
      adaptee.jBtnAnnuler_mouseClicked(e);
   }
}
