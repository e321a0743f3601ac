/*
 * Forwards key releases, not presses, to CadrePCrealise.jLblPCrealise2_keyReleased; the pressed
 * and typed callbacks stay empty.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePCrealise_jLblPCrealise2_keyAdapter extends KeyAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jLblPCrealise2_keyAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jLblPCrealise2_keyReleased(e);
  }
}
