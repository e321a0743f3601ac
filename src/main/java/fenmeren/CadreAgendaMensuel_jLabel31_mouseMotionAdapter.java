/*
 * Passes each mouse-move event it receives to jLabel31_mouseMoved on the CadreAgendaMensuel frame
 * given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAgendaMensuel_jLabel31_mouseMotionAdapter extends java.awt.event.MouseMotionAdapter {
  private CadreAgendaMensuel adaptee;

  CadreAgendaMensuel_jLabel31_mouseMotionAdapter(CadreAgendaMensuel adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent e) {
    adaptee.jLabel31_mouseMoved(e);
  }
}
