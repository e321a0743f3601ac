/*
 * Forwards each mouse click on the component it is attached to to jBtnCm2i_mouseClicked of the
 * DialogueShareware given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class DialogueShareware_jBtnCm2i_mouseAdapter extends java.awt.event.MouseAdapter {
  private DialogueShareware adaptee;
  DialogueShareware_jBtnCm2i_mouseAdapter(DialogueShareware adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnCm2i_mouseClicked(e);
  }
}
