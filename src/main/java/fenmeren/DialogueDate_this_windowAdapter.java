/*
 * Calls DialogueDate's this_windowActivated for each window-activated event received; other window
 * events use WindowAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.WindowEvent;

class DialogueDate_this_windowAdapter extends java.awt.event.WindowAdapter {
  private DialogueDate adaptee;
  DialogueDate_this_windowAdapter(DialogueDate adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
