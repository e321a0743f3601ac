/*
 * Forwards mouse clicks to CadrePCrealise.jBtnValiderEtAjouter_mouseClicked; presses, releases and
 * other mouse events keep MouseAdapter's empty behaviour.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePCrealise_jBtnValiderEtAjouter_mouseAdapter extends MouseAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jBtnValiderEtAjouter_mouseAdapter(CadrePCrealise adaptee) {
      this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnValiderEtAjouter_mouseClicked(e);
  }
}
