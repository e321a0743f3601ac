/*
 * Forwards each focus-lost event, unchanged, to CadrePCrealise.jTextFieldNbJours_focusLost,
 * leaving focus-gained as FocusAdapter's empty default.
 */
package fenmeren;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CadrePCrealise_jTextFieldNbJours_focusAdapter extends FocusAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jTextFieldNbJours_focusAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jTextFieldNbJours_focusLost(e);
  }
}
