/*
 * Relays both key presses and key releases, to jTextFieldNbJours_keyPressed and
 * jTextFieldNbJours_keyReleased of CadrePCrealise respectively; typed keys are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePCrealise_jTextFieldNbJours_keyAdapter extends KeyAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jTextFieldNbJours_keyAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jTextFieldNbJours_keyPressed(e);
  }
  public void keyReleased(KeyEvent e) {
    adaptee.jTextFieldNbJours_keyReleased(e);
  }
}
