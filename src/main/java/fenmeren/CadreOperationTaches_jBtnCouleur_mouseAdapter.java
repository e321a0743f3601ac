/*
 * Keeps the CadreOperationTaches passed to its constructor and forwards every mouse click, event
 * unchanged, to that object's jBtnCouleur_mouseClicked.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreOperationTaches_jBtnCouleur_mouseAdapter extends MouseAdapter 

{
  private CadreOperationTaches adaptee;
  CadreOperationTaches_jBtnCouleur_mouseAdapter(CadreOperationTaches adaptee) 
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) 
  {
    adaptee.jBtnCouleur_mouseClicked(e);
  }
}
