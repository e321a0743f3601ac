/*
 * Calls this_windowActivated on the DialogueShareware it holds each time the watched window is
 * activated; other window events do nothing.
 */
package fenmeren;

import java.awt.event.WindowEvent;

class DialogueShareware_this_windowAdapter extends java.awt.event.WindowAdapter {
  private DialogueShareware adaptee;
  DialogueShareware_this_windowAdapter(DialogueShareware adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
