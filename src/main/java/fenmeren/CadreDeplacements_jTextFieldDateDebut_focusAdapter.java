/*
 * Passes each focus loss of the start-date field on to CadreDeplacements, which then reformats the
 * field's text.
 */
package fenmeren;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CadreDeplacements_jTextFieldDateDebut_focusAdapter
		extends FocusAdapter {
  private CadreDeplacements adaptee;
  CadreDeplacements_jTextFieldDateDebut_focusAdapter(CadreDeplacements adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.jTextFieldDateDebut_focusLost(e);
  }
}
