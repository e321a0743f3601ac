/*
 * Calls the this_windowActivated method of MessageDeFin on each window activation; other window
 * events keep WindowAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class  MessageDeFin_this_windowAdapter extends WindowAdapter {
  private MessageDeFin adaptee;
  MessageDeFin_this_windowAdapter(MessageDeFin adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
