/*
 * Routes mouse clicks to CadrePCrealise.jButtonCouleur_mouseClicked; only clicks are handled, and
 * every other mouse event is inherited empty.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePCrealise_jButton3_mouseAdapter extends MouseAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jButton3_mouseAdapter(CadrePCrealise adaptee) {
      this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButtonCouleur_mouseClicked(e);
  }
}
