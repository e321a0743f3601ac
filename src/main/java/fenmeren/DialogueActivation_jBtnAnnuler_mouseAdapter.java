/*
 * Forwards mouse clicks on the Annuler button to DialogueActivation.jBtnAnnuler_mouseClicked on
 * the dialog it was built for.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueActivation_jBtnAnnuler_mouseAdapter extends MouseAdapter {
  private DialogueActivation adaptee;
  DialogueActivation_jBtnAnnuler_mouseAdapter(DialogueActivation adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
