/*
 * Forwards each mouse click on the Annuler button to CadreDevise.jBtnAnnuler_mouseClicked, which
 * closes the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreDevise_jBtnAnnuler_mouseAdapter extends MouseAdapter {
  private CadreDevise adaptee;
  CadreDevise_jBtnAnnuler_mouseAdapter(CadreDevise adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
