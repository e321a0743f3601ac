/*
 * Relays mouse clicks to JDialogueDateNBjours.jButtonModifierDateDebut_mouseClicked; every other
 * mouse callback stays an inherited no-op.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JDialogueDateNBjours_jButtonModifierDateDebut_mouseAdapter extends MouseAdapter {
  private JDialogueDateNBjours adaptee;

  JDialogueDateNBjours_jButtonModifierDateDebut_mouseAdapter(JDialogueDateNBjours adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButtonModifierDateDebut_mouseClicked(e);
  }
}
