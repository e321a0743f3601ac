/*
 * Passes each mouse click on jBtnAutoFormations unchanged to
 * DialogueShareware.jBtnAutoFormations_mouseClicked; other mouse events do nothing.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class DialogueShareware_jBtnAutoFormations_mouseAdapter extends java.awt.event.MouseAdapter {
  private DialogueShareware adaptee;
  DialogueShareware_jBtnAutoFormations_mouseAdapter(DialogueShareware adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAutoFormations_mouseClicked(e);
  }
}
