/*
 * Keeps the CadreOperationTaches passed to its constructor and forwards every mouse click, event
 * unchanged, to that object's jButtonJalon_mouseClicked.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreOperationTaches_jButtonJalon_mouseAdapter extends MouseAdapter 

{
  private CadreOperationTaches adaptee;
  CadreOperationTaches_jButtonJalon_mouseAdapter(CadreOperationTaches adaptee) 
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) 
  {
    adaptee.jButtonJalon_mouseClicked(e);
  }
}
