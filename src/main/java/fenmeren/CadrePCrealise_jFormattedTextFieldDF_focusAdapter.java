/*
 * Forwards each focus-lost event to CadrePCrealise.jFormattedTextFieldDF_focusLost; focus-gained
 * events are ignored through FocusAdapter's empty default.
 */
package fenmeren;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CadrePCrealise_jFormattedTextFieldDF_focusAdapter extends FocusAdapter {
  private CadrePCrealise adaptee;
  CadrePCrealise_jFormattedTextFieldDF_focusAdapter(CadrePCrealise adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jFormattedTextFieldDF_focusLost(e);
  }
}
