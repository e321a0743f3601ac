/*
 * Passes key-press events to jTable1_keyPressed on the CadreAgendaPrincipal frame given at
 * construction.
 */
package fenmeren;

import java.awt.event.KeyEvent;

class CadreAgendaPrincipal_jTable1_keyAdapter extends java.awt.event.KeyAdapter {
  private CadreAgendaPrincipal adaptee;

  CadreAgendaPrincipal_jTable1_keyAdapter(CadreAgendaPrincipal adaptee) {
    this.adaptee = adaptee;
  }

  public void keyPressed(KeyEvent e) {
    adaptee.jTable1_keyPressed(e);
  }
}
