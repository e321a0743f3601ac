/*
 * Relays mouse clicks to ImpCadre.jBtnImprimer_mouseClicked; presses, releases and other mouse
 * callbacks stay no-ops from MouseAdapter.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ImpCadre_jBtnImprimer_mouseAdapter extends MouseAdapter
{
  private ImpCadre adaptee;

  ImpCadre_jBtnImprimer_mouseAdapter(ImpCadre adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e)
  {
    adaptee.jBtnImprimer_mouseClicked(e);
  }
}
