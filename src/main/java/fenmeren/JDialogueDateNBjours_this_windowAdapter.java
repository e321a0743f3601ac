/*
 * Relays window activation to JDialogueDateNBjours.this_windowActivated; all other window events
 * keep WindowAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class JDialogueDateNBjours_this_windowAdapter extends WindowAdapter 
{
  private JDialogueDateNBjours adaptee;

  JDialogueDateNBjours_this_windowAdapter(JDialogueDateNBjours adaptee) 
  {
    this.adaptee = adaptee;
  }

  public void windowActivated(WindowEvent e) 
  {
    adaptee.this_windowActivated(e);
  }

}
