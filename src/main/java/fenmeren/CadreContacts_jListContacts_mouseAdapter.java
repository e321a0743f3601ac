/*
 * Passes every click on the contact list to CadreContacts.jListContacts_mouseClicked, so the
 * frame does the handling.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreContacts_jListContacts_mouseAdapter extends MouseAdapter {
  private CadreContacts adaptee;
  CadreContacts_jListContacts_mouseAdapter(CadreContacts adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jListContacts_mouseClicked(e);
  }
}
