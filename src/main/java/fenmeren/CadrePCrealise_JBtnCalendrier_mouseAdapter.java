/*
 * Delegates each mouse click to CadrePCrealise.JBtnCalendrier_mouseClicked, using only the frame
 * reference supplied at construction and never reassigned.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 class CadrePCrealise_JBtnCalendrier_mouseAdapter extends MouseAdapter {
  private CadrePCrealise adaptee ;
  CadrePCrealise_JBtnCalendrier_mouseAdapter (CadrePCrealise  adaptee) {
    this.adaptee  = adaptee ;
  }
  public void mouseClicked (MouseEvent e) {
     adaptee.JBtnCalendrier_mouseClicked( e);
  }
}
