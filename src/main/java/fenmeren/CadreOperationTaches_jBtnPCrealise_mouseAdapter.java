/*
 * Keeps the CadreOperationTaches passed to its constructor and forwards every mouse click, event
 * unchanged, to that object's jBtnPCrealise_mouseClicked.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreOperationTaches_jBtnPCrealise_mouseAdapter extends MouseAdapter 

{
  private CadreOperationTaches adaptee;
  CadreOperationTaches_jBtnPCrealise_mouseAdapter(CadreOperationTaches adaptee) 
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) 
  {
    adaptee.jBtnPCrealise_mouseClicked(e);
  }
}
