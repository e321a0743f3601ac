/*
 * Keeps the CadreOperationTaches passed to its constructor and forwards every action event,
 * unchanged, to that object's jBtnValider_actionPerformed.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CadreOperationTaches_jBtnValider_actionAdapter implements ActionListener 
{
  private CadreOperationTaches adaptee;
  CadreOperationTaches_jBtnValider_actionAdapter(CadreOperationTaches adaptee) 
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) 
  {
    adaptee.jBtnValider_actionPerformed(e);
  }
}
