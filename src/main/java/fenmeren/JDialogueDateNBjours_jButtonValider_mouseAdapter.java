/*
 * Relays mouse clicks to JDialogueDateNBjours.jButtonValider_mouseClicked; presses, releases and
 * movement stay inherited no-ops.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JDialogueDateNBjours_jButtonValider_mouseAdapter extends MouseAdapter {
  private JDialogueDateNBjours adaptee;

  JDialogueDateNBjours_jButtonValider_mouseAdapter(JDialogueDateNBjours adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButtonValider_mouseClicked(e);
  }
}
