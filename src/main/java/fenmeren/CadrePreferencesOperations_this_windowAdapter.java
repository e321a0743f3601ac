/*
 * Passes each activation of the frame to this_windowActivated, where a pending retourPolice flag
 * triggers a table rebuild; other window events are ignored.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadrePreferencesOperations_this_windowAdapter extends WindowAdapter {
  private CadrePreferencesOperations adaptee;
  CadrePreferencesOperations_this_windowAdapter(CadrePreferencesOperations adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
