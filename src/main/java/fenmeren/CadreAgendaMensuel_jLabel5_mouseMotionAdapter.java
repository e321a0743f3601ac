/*
 * Passes each mouse-move event it receives to jLabel5_mouseMoved on the CadreAgendaMensuel frame
 * given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAgendaMensuel_jLabel5_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
  private CadreAgendaMensuel adaptee;

  CadreAgendaMensuel_jLabel5_mouseMotionAdapter(CadreAgendaMensuel adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent e) {
    adaptee.jLabel5_mouseMoved(e);
  }
}
