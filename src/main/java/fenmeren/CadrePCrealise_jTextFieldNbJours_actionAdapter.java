/*
 * Implements ActionListener directly, as it has only one method, and forwards each action event to
 * CadrePCrealise.jTextFieldNbJours_actionPerformed.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadrePCrealise_jTextFieldNbJours_actionAdapter implements ActionListener {
  private CadrePCrealise adaptee;
  CadrePCrealise_jTextFieldNbJours_actionAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jTextFieldNbJours_actionPerformed(e);
  }
}
