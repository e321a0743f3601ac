/*
 * Passes each mouse click on the Ok button on to CadreDeplacements.jBtnOk_mouseClicked, which
 * closes the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreDeplacements_jBtnOk_mouseAdapter extends MouseAdapter {
  private CadreDeplacements adaptee;
  CadreDeplacements_jBtnOk_mouseAdapter(CadreDeplacements adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jBtnOk_mouseClicked(e);
  }
}
