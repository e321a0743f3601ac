/*
 * Relays key typed, pressed and released events to the matching CadrePositionPlanning handlers,
 * each of which reapplies the horizontal slider value to the panel's x coordinate.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CadrePositionPlanning_jSliderH_keyAdapter extends KeyAdapter 
   {
   private CadrePositionPlanning adaptee;
   CadrePositionPlanning_jSliderH_keyAdapter(CadrePositionPlanning adaptee)
      {
      this.adaptee = adaptee;
      }
   public void keyTyped(KeyEvent e)
      {
      adaptee.jSliderH_keyTyped(e);
      }
   public void keyPressed(KeyEvent e)
      {
      adaptee.jSliderH_keyPressed(e);
      }
   public void keyReleased(KeyEvent e)
      {
      adaptee.jSliderH_keyReleased(e);
      }
   }
