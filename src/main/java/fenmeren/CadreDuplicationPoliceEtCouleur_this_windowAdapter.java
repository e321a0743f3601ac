/*
 * Forwards each activation of the dialog to this_windowActivated, which rebuilds the task list and
 * target label whenever the window gains focus.
 */
package fenmeren;

import java.awt.event.WindowEvent;

class CadreDuplicationPoliceEtCouleur_this_windowAdapter extends java.awt.event.WindowAdapter {
  private CadreDuplicationPoliceEtCouleur adaptee;
  CadreDuplicationPoliceEtCouleur_this_windowAdapter(CadreDuplicationPoliceEtCouleur adaptee) {
    this.adaptee = adaptee;
  }
  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
