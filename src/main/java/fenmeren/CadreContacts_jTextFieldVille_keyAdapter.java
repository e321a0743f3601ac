/*
 * Passes every key press from the field it is attached to on to
 * CadreContacts.jTextFieldVille_keyPressed, so the frame does the handling.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreContacts_jTextFieldVille_keyAdapter extends KeyAdapter {
  private CadreContacts adaptee;
  CadreContacts_jTextFieldVille_keyAdapter(CadreContacts adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jTextFieldVille_keyPressed(e);
  }
}
