/*
 * Forwards each mouse click on jBtndfu2 of CadreDerniersUtilises to that frame's
 * jBtndfu2_mouseClicked, passing the event unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreDerniersUtilises_jBtndfu2_mouseAdapter extends MouseAdapter {
  private CadreDerniersUtilises adaptee;
  CadreDerniersUtilises_jBtndfu2_mouseAdapter(CadreDerniersUtilises adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtndfu2_mouseClicked(e);
  }
}
