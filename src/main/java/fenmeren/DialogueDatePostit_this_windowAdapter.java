/*
 * Passes window-activated events to the DialogueDatePostit given at construction; all other window
 * events keep WindowAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.WindowEvent;

class DialogueDatePostit_this_windowAdapter extends java.awt.event.WindowAdapter {
  private DialogueDatePostit adaptee;
  DialogueDatePostit_this_windowAdapter(DialogueDatePostit adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
