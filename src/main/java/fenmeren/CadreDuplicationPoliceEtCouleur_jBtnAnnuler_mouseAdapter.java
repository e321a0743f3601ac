/*
 * Forwards mouse clicks on the Annuler button to jBtnAnnuler_mouseClicked, which closes the dialog
 * window.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreDuplicationPoliceEtCouleur_jBtnAnnuler_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreDuplicationPoliceEtCouleur adaptee;
  CadreDuplicationPoliceEtCouleur_jBtnAnnuler_mouseAdapter(CadreDuplicationPoliceEtCouleur adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
