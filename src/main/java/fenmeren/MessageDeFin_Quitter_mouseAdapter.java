/*
 * Forwards mouse presses, not full clicks, to the Quitter_mousePressed method of MessageDeFin;
 * other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class  MessageDeFin_Quitter_mouseAdapter extends MouseAdapter {
  private MessageDeFin adaptee;
  MessageDeFin_Quitter_mouseAdapter(MessageDeFin adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.Quitter_mousePressed(e);
  }
}
