/*
 * Forwards each mouse click on jBtndfu3 of CadreDerniersUtilises to that frame's
 * jBtndfu3_mouseClicked, passing the event unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreDerniersUtilises_jBtndfu3_mouseAdapter extends MouseAdapter {
  private CadreDerniersUtilises adaptee;
  CadreDerniersUtilises_jBtndfu3_mouseAdapter(CadreDerniersUtilises adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtndfu3_mouseClicked(e);
  }
}
