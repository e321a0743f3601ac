/*
 * Keeps the CadreOperationTaches passed to its constructor and forwards every mouse click, event
 * unchanged, to that object's jButtonDuplicationTache0_mouseClicked; other mouse events do
 * nothing.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreOperationTaches_jButtonDuplicationTache0_mouseAdapter extends MouseAdapter
{
  private CadreOperationTaches adaptee;
  CadreOperationTaches_jButtonDuplicationTache0_mouseAdapter(CadreOperationTaches adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e)
  {
    adaptee.jButtonDuplicationTache0_mouseClicked(e);
  }
}
