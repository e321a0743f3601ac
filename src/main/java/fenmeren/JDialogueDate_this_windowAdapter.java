/*
 * Calls the this_windowActivated method of JDialogueDate on each window activation; other window
 * events keep WindowAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class  JDialogueDate_this_windowAdapter extends WindowAdapter {
  private JDialogueDate adaptee;

  JDialogueDate_this_windowAdapter(JDialogueDate adaptee) {
    this.adaptee = adaptee;
  }

  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
