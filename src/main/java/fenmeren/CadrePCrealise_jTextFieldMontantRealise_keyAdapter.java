/*
 * Calls CadrePCrealise.jTextFieldMontantRealise_keyReleased on each key release; presses and typed
 * keys are not forwarded by this adapter.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePCrealise_jTextFieldMontantRealise_keyAdapter extends KeyAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jTextFieldMontantRealise_keyAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jTextFieldMontantRealise_keyReleased(e);
  }
}
