/*
 * Relays each mouse click to jBtnPoursuiteTest_mouseClicked of the DialogueShareware given at
 * construction; other mouse events do nothing.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class DialogueShareware_jBtnPoursuiteTest_mouseAdapter extends java.awt.event.MouseAdapter {
  private DialogueShareware adaptee;
  DialogueShareware_jBtnPoursuiteTest_mouseAdapter(DialogueShareware adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnPoursuiteTest_mouseClicked(e);
  }
}
