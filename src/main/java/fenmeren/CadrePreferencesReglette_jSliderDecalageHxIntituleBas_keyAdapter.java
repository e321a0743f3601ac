/*
 * Passes key presses to jSliderDecalageHxIntituleBas_keyPressed on the CadrePreferencesReglette
 * given at construction; key releases and typed keys are ignored.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePreferencesReglette_jSliderDecalageHxIntituleBas_keyAdapter extends KeyAdapter {
  private CadrePreferencesReglette adaptee;
  CadrePreferencesReglette_jSliderDecalageHxIntituleBas_keyAdapter(
      CadrePreferencesReglette adaptee) {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jSliderDecalageHxIntituleBas_keyPressed(e);
  }
}
