/*
 * Passes mouse clicks to DialogueDate's jBtnOK_mouseClicked; presses, releases and other mouse
 * events stay unhandled here.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class DialogueDate_jBtnOK_mouseAdapter extends java.awt.event.MouseAdapter {
  private DialogueDate adaptee;
  DialogueDate_jBtnOK_mouseAdapter(DialogueDate adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnOK_mouseClicked(e);
  }
}
