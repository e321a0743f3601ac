/*
 * Passes each activation of the CadreContacts window to its this_windowActivated method, keeping
 * the reaction inside the frame itself.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreContacts_this_windowAdapter extends WindowAdapter {
  private CadreContacts adaptee;
  CadreContacts_this_windowAdapter(CadreContacts adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
