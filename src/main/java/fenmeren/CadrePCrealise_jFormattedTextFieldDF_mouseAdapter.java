/*
 * Passes mouse clicks to CadrePCrealise.jFormattedTextFieldDF_mouseClicked, so a click on the
 * attached component reaches that frame handler unchanged.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePCrealise_jFormattedTextFieldDF_mouseAdapter extends MouseAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jFormattedTextFieldDF_mouseAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jFormattedTextFieldDF_mouseClicked(e);
  }
}
