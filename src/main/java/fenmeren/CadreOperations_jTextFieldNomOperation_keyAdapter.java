/*
 * Forwards every key press on the component it is attached to, unchanged, to
 * CadreOperations.jTextFieldNomOperation_keyPressed.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreOperations_jTextFieldNomOperation_keyAdapter extends KeyAdapter {
  private CadreOperations adaptee;
  CadreOperations_jTextFieldNomOperation_keyAdapter(CadreOperations adaptee) {
      this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
	    adaptee.jTextFieldNomOperation_keyPressed(e);
  }
}
