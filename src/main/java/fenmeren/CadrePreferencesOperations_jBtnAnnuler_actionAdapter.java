/*
 * Passes each action event from the Annuler button, where jbInit registers it, to the frame's
 * jBtnAnnuler_actionPerformed, which closes the frame.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadrePreferencesOperations_jBtnAnnuler_actionAdapter implements ActionListener {
  private CadrePreferencesOperations adaptee;
  CadrePreferencesOperations_jBtnAnnuler_actionAdapter(CadrePreferencesOperations adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnAnnuler_actionPerformed(e);
  }
}
