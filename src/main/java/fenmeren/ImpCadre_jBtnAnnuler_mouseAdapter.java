/*
 * Relays mouse clicks to ImpCadre.jBtnAnnuler_mouseClicked; presses, releases and other mouse
 * callbacks stay no-ops from MouseAdapter.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ImpCadre_jBtnAnnuler_mouseAdapter extends MouseAdapter
{
  private ImpCadre adaptee;

  ImpCadre_jBtnAnnuler_mouseAdapter(ImpCadre adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e)
  {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
