/*
 * Keeps the CadreOperationTaches passed to its constructor and forwards every mouse click, event
 * unchanged, to that object's jBtnPCretard_mouseClicked.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreOperationTaches_jBtnPCretard_mouseAdapter extends MouseAdapter 
{
  private CadreOperationTaches adaptee;
  CadreOperationTaches_jBtnPCretard_mouseAdapter(CadreOperationTaches adaptee) 
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) 
  {
    adaptee.jBtnPCretard_mouseClicked(e);
  }
}
