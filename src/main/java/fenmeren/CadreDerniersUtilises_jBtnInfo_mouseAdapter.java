/*
 * Forwards each mouse click on the Info button of CadreDerniersUtilises to that frame's
 * jBtnInfo_mouseClicked, passing the event unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreDerniersUtilises_jBtnInfo_mouseAdapter extends MouseAdapter {
  private CadreDerniersUtilises adaptee;
  CadreDerniersUtilises_jBtnInfo_mouseAdapter(CadreDerniersUtilises adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnInfo_mouseClicked(e);
  }
}
