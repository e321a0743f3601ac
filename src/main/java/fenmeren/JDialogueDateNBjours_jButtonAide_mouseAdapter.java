/*
 * Relays only mouse clicks to JDialogueDateNBjours.jButtonAide_mouseClicked; keyboard activation
 * of the button does not reach it.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JDialogueDateNBjours_jButtonAide_mouseAdapter extends MouseAdapter 
{
  private JDialogueDateNBjours adaptee;

  JDialogueDateNBjours_jButtonAide_mouseAdapter(JDialogueDateNBjours adaptee) 
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) 
  {
    adaptee.jButtonAide_mouseClicked(e);
  }
}
