/*
 * Forwards each action event to the Quitter_actionPerformed method of the MessageDeFin instance
 * given at construction.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class  MessageDeFin_Quitter_actionAdapter implements ActionListener {
  private MessageDeFin adaptee;
  MessageDeFin_Quitter_actionAdapter(MessageDeFin adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.Quitter_actionPerformed(e);
  }
}
