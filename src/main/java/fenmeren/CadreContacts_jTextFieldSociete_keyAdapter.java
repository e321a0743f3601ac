/*
 * Passes every key press from the field it is attached to on to
 * CadreContacts.jTextFieldSociete_keyPressed, so the frame does the handling.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreContacts_jTextFieldSociete_keyAdapter extends KeyAdapter {
  private CadreContacts adaptee;
  CadreContacts_jTextFieldSociete_keyAdapter(CadreContacts adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jTextFieldSociete_keyPressed(e);
  }
}
