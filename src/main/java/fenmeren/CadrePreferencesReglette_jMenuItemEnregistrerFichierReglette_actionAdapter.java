/*
 * Passes each action event to jMenuItemEnregistrerFichierReglette_actionPerformed on the
 * CadrePreferencesReglette given at construction, adding no handling of its own.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadrePreferencesReglette_jMenuItemEnregistrerFichierReglette_actionAdapter implements
    ActionListener {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jMenuItemEnregistrerFichierReglette_actionAdapter(
      CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItemEnregistrerFichierReglette_actionPerformed(e);
  }
}
