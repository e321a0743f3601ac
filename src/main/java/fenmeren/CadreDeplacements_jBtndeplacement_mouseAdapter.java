/*
 * Passes each mouse click on the translation button on to
 * CadreDeplacements.jBtndeplacement_mouseClicked; the translation itself runs from the button's
 * action listener.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreDeplacements_jBtndeplacement_mouseAdapter extends MouseAdapter {
  private CadreDeplacements adaptee;
  CadreDeplacements_jBtndeplacement_mouseAdapter(CadreDeplacements adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtndeplacement_mouseClicked(e);
  }
}
