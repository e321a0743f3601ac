/*
 * Forwards key presses to CadreOperations.this_keyPressed; key releases and typed keys keep the
 * inherited empty adapter methods.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreOperations_this_keyAdapter extends KeyAdapter {
  private CadreOperations adaptee;
  CadreOperations_this_keyAdapter(CadreOperations adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.this_keyPressed(e);
  }
}
