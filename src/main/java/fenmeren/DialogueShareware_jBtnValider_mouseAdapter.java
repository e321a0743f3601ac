/*
 * Relays each mouse click to jBtnValider_mouseClicked of the DialogueShareware given at
 * construction; other mouse events are ignored.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class DialogueShareware_jBtnValider_mouseAdapter extends java.awt.event.MouseAdapter {
  private DialogueShareware adaptee;
  DialogueShareware_jBtnValider_mouseAdapter(DialogueShareware adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnValider_mouseClicked(e);
  }
}
