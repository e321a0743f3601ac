/*
 * Forwards mouse clicks on the Annuler button to the dialog's empty handler; cancelling runs
 * through its action listener.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class DialogueEditeRDV_jBtnAnnuler_mouseAdapter extends java.awt.event.MouseAdapter {
  private DialogueEditeRDV adaptee;
  DialogueEditeRDV_jBtnAnnuler_mouseAdapter(DialogueEditeRDV adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
