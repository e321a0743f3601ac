/*
 * Passes each mouse click on jBtnAcheter unchanged to DialogueShareware.jBtnAcheter_mouseClicked;
 * other mouse events do nothing.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class DialogueShareware_jBtnAcheter_mouseAdapter extends java.awt.event.MouseAdapter {
  private DialogueShareware adaptee;
  DialogueShareware_jBtnAcheter_mouseAdapter(DialogueShareware adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAcheter_mouseClicked(e);
  }
}
