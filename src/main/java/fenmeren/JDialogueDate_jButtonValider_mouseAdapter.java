/*
 * Forwards mouse clicks to the jButtonValider_mouseClicked method of JDialogueDate; other mouse
 * events keep MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class  JDialogueDate_jButtonValider_mouseAdapter
    extends MouseAdapter {
  private JDialogueDate adaptee;

  JDialogueDate_jButtonValider_mouseAdapter(JDialogueDate adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jButtonValider_mouseClicked(e);
  }
}
