/*
 * Keeps the CadreOperationTaches passed to its constructor and forwards key presses only, not
 * releases or typed keys, to jBtnValider_keyPressed.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadreOperationTaches_jBtnValider_keyAdapter extends KeyAdapter {
private CadreOperationTaches adaptee;
  CadreOperationTaches_jBtnValider_keyAdapter(CadreOperationTaches adaptee)
  {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e)
  {
    adaptee.jBtnValider_keyPressed(e);
  }
}
