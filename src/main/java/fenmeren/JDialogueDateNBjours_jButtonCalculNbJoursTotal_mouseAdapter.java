/*
 * Relays mouse clicks to JDialogueDateNBjours.jButtonCalculNbJoursTotal_mouseClicked; every other
 * mouse callback stays an inherited no-op.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JDialogueDateNBjours_jButtonCalculNbJoursTotal_mouseAdapter extends MouseAdapter {
  private JDialogueDateNBjours adaptee;

  JDialogueDateNBjours_jButtonCalculNbJoursTotal_mouseAdapter(JDialogueDateNBjours adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButtonCalculNbJoursTotal_mouseClicked(e);
  }
}
