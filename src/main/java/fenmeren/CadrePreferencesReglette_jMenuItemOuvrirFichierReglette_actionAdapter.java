/*
 * Passes each action event to jMenuItemOuvrirFichierReglette_actionPerformed on the
 * CadrePreferencesReglette given at construction, adding no handling of its own.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadrePreferencesReglette_jMenuItemOuvrirFichierReglette_actionAdapter implements ActionListener {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jMenuItemOuvrirFichierReglette_actionAdapter(
      CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuItemOuvrirFichierReglette_actionPerformed(e);
  }
}
