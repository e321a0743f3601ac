/*
 * Relays window activation of an ImpCadreFinanceGlobal to its this_windowActivated method; all
 * other window events keep WindowAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ImpCadreFinanceGlobal_this_windowAdapter extends WindowAdapter
{
  private ImpCadreFinanceGlobal adaptee;
  ImpCadreFinanceGlobal_this_windowAdapter(ImpCadreFinanceGlobal adaptee)
  {
    this.adaptee = adaptee;
  }

  public void windowActivated(WindowEvent e)
  {
    adaptee.this_windowActivated(e);
  }
}
