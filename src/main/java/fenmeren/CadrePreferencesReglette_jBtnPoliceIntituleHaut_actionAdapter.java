/*
 * Passes each action event to jBtnPoliceIntituleHaut_actionPerformed on the
 * CadrePreferencesReglette given at construction, with no handling of its own.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadrePreferencesReglette_jBtnPoliceIntituleHaut_actionAdapter implements ActionListener {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jBtnPoliceIntituleHaut_actionAdapter(CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jBtnPoliceIntituleHaut_actionPerformed(e);
  }
}
