/*
 * Routes mouse presses to jTable1_mousePressed and mouse clicks to jTable1_mouseClicked on the
 * CadreAgendaMensuel frame given at construction.
 */
package fenmeren;

import java.awt.event.MouseEvent;

class CadreAgendaMensuel_jTable1_mouseAdapter extends java.awt.event.MouseAdapter {
  private CadreAgendaMensuel adaptee;

  CadreAgendaMensuel_jTable1_mouseAdapter(CadreAgendaMensuel adaptee) {
    this.adaptee = adaptee;
  }

  public void mousePressed(MouseEvent e) {
    adaptee.jTable1_mousePressed(e);
  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jTable1_mouseClicked(e);
  }
}
