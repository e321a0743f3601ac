/*
 * Forwards mouse clicks on the Activer button to DialogueActivation.jBtnActiver_mouseClicked on
 * the dialog it was built for.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueActivation_jBtnActiver_mouseAdapter extends MouseAdapter {
  private DialogueActivation adaptee;
  DialogueActivation_jBtnActiver_mouseAdapter(DialogueActivation adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnActiver_mouseClicked(e);
  }
}
