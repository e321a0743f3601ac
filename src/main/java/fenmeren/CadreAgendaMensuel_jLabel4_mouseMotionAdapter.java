/*
 * Passes each mouse-move event it receives to jLabel4_mouseMoved on the CadreAgendaMensuel frame
 * given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAgendaMensuel_jLabel4_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
  private CadreAgendaMensuel adaptee;

  CadreAgendaMensuel_jLabel4_mouseMotionAdapter(CadreAgendaMensuel adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent e) {
    adaptee.jLabel4_mouseMoved(e);
  }
}
