/*
 * Forwards activation of the preview frame to this_windowActivated, which sets
 * CadrePrincipal.fenetreDesactivee to true each time it is activated.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreApercuAvantImpression_this_windowAdapter
    extends WindowAdapter {
  private CadreApercuAvantImpression adaptee;

  CadreApercuAvantImpression_this_windowAdapter(CadreApercuAvantImpression
      adaptee) {
    this.adaptee = adaptee;
  }

  public void windowActivated(WindowEvent e) {
    adaptee.this_windowActivated(e);
  }
}
