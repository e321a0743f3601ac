/*
 * Passes every key press from the field it is attached to on to
 * CadreContacts.jTextFieldSiteWeb_keyPressed, so the frame does the handling.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreContacts_jTextFieldSiteWeb_keyAdapter extends KeyAdapter {
  private CadreContacts adaptee;
  CadreContacts_jTextFieldSiteWeb_keyAdapter(CadreContacts adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jTextFieldSiteWeb_keyPressed(e);
  }
}
