/*
 * Forwards mouse releases to CadrePCrealise.jTextFieldMontantRealise_mouseReleased; clicks and
 * presses on the same component are not relayed by this adapter.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePCrealise_jTextFieldMontantRealise_mouseAdapter extends MouseAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jTextFieldMontantRealise_mouseAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseReleased(MouseEvent e) {
    adaptee.jTextFieldMontantRealise_mouseReleased(e);
  }
}
