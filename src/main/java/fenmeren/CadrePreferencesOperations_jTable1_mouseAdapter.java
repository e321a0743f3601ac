/*
 * Passes mouse clicks on the operations table to jTable1_mouseClicked, which opens the colour or
 * font dialog for the selected cell.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePreferencesOperations_jTable1_mouseAdapter extends MouseAdapter {
  private CadrePreferencesOperations adaptee;
  CadrePreferencesOperations_jTable1_mouseAdapter(CadrePreferencesOperations adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jTable1_mouseClicked(e);
  }
}
