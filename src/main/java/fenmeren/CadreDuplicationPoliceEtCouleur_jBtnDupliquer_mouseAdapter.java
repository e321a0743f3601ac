/*
 * Forwards mouse clicks on the Dupliquer button to jBtnDupliquer_mouseClicked; the copy itself
 * runs from the button's ActionListener.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreDuplicationPoliceEtCouleur_jBtnDupliquer_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreDuplicationPoliceEtCouleur adaptee;
  CadreDuplicationPoliceEtCouleur_jBtnDupliquer_mouseAdapter(CadreDuplicationPoliceEtCouleur adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnDupliquer_mouseClicked(e);
  }
}
