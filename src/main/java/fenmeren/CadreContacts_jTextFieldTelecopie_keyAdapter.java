/*
 * Passes every key press from the field it is attached to on to
 * CadreContacts.jTextFieldTelecopie_keyPressed, so the frame itself does the handling.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreContacts_jTextFieldTelecopie_keyAdapter extends KeyAdapter {
  private CadreContacts adaptee;
  CadreContacts_jTextFieldTelecopie_keyAdapter(CadreContacts adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jTextFieldTelecopie_keyPressed(e);
  }
}
