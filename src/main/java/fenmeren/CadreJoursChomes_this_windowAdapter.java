/*
 * Holds the CadreJoursChomes given at construction and forwards only window activation to
 * this_windowActivated; other window events are ignored.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadreJoursChomes_this_windowAdapter extends WindowAdapter 

{ 
  private CadreJoursChomes adaptee;
  CadreJoursChomes_this_windowAdapter(CadreJoursChomes adaptee) 
  {
    this.adaptee = adaptee;
  }

  public void windowActivated(WindowEvent e) 
  {
    adaptee.this_windowActivated(e);
  }
}
