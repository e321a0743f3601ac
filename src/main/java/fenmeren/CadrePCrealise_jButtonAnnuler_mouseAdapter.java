/*
 * Delegates every mouse click to CadrePCrealise.jButtonAnnuler_mouseClicked, passing the
 * MouseEvent through without inspecting or altering it.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePCrealise_jButtonAnnuler_mouseAdapter extends MouseAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jButtonAnnuler_mouseAdapter(CadrePCrealise adaptee) {
      this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButtonAnnuler_mouseClicked(e);
  }
}
