/*
 * Relays key typed, pressed and released events to the matching CadrePositionPlanning handlers,
 * each of which reapplies the vertical slider value to the panel's y coordinate.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePositionPlanning_jSliderV_keyAdapter extends KeyAdapter 
   {
   private CadrePositionPlanning adaptee;
   CadrePositionPlanning_jSliderV_keyAdapter(CadrePositionPlanning adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyTyped(KeyEvent e)
      {
      adaptee.jSliderV_keyTyped(e);
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jSliderV_keyPressed(e);
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderV_keyReleased(e);
      }
   }
