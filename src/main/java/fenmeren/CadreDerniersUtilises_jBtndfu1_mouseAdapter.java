/*
 * Forwards each mouse click on jBtndfu1 of CadreDerniersUtilises to that frame's
 * jBtndfu1_mouseClicked, passing the event unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreDerniersUtilises_jBtndfu1_mouseAdapter extends MouseAdapter {
  private CadreDerniersUtilises adaptee;
  CadreDerniersUtilises_jBtndfu1_mouseAdapter(CadreDerniersUtilises adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtndfu1_mouseClicked(e);
  }
}
