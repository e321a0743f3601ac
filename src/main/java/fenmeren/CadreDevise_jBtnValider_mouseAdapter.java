/*
 * Forwards each mouse click on the Valider button to CadreDevise.jBtnValider_mouseClicked, which
 * saves both fields and closes.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreDevise_jBtnValider_mouseAdapter extends MouseAdapter {
  private CadreDevise adaptee;
  CadreDevise_jBtnValider_mouseAdapter(CadreDevise adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnValider_mouseClicked(e);
  }
}
