/*
 * Relays key presses to CadrePCrealise.jFormattedTextFieldDF_keyPressed; released and typed key
 * events fall back to KeyAdapter's empty methods.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePCrealise_jFormattedTextFieldDF_keyAdapter extends KeyAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jFormattedTextFieldDF_keyAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jFormattedTextFieldDF_keyPressed(e);
  }
}
