/*
 * Forwards each resize of an ImpCadreFinanceGlobal to its this_componentResized method, through
 * the adaptee reference fixed at construction.
 */
package fenmeren;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ImpCadreFinanceGlobal_this_componentAdapter extends ComponentAdapter
{
  private ImpCadreFinanceGlobal adaptee;
  ImpCadreFinanceGlobal_this_componentAdapter(ImpCadreFinanceGlobal adaptee)
  {
    this.adaptee = adaptee;
  }

  public void componentResized(ComponentEvent e)
  {
    adaptee.this_componentResized(e);
  }
}
