/*
 * Relays each key press to CadreOperations.jTextIntitule_keyPressed; key releases and typed keys
 * keep KeyAdapter's empty methods.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreOperations_jTextIntitule_keyAdapter extends KeyAdapter {
  private CadreOperations adaptee;
  CadreOperations_jTextIntitule_keyAdapter(CadreOperations adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jTextIntitule_keyPressed(e);
  }
}
