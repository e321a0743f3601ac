/*
 * Forwards focus loss to JDialogueDateNBjours.jTextFieldDateFin_focusLost; focus gain keeps
 * FocusAdapter's empty default.
 */
package fenmeren;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class JDialogueDateNBjours_jTextFieldDateFin_focusAdapter extends FocusAdapter 
{
  private JDialogueDateNBjours adaptee;

  JDialogueDateNBjours_jTextFieldDateFin_focusAdapter(JDialogueDateNBjours adaptee) 
  {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) 
  {
    adaptee.jTextFieldDateFin_focusLost(e);
  }
}
