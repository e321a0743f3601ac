/*
 * Sends each mouse click to CadrePCrealise.jButtonValider_mouseClicked, so a click on the attached
 * component runs that frame handler.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePCrealise_jButton1_mouseAdapter extends MouseAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jButton1_mouseAdapter(CadrePCrealise adaptee) {
      this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButtonValider_mouseClicked(e);
  }
}
