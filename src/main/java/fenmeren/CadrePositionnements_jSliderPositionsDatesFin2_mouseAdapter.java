/*
 * Relays presses and releases on the slider to two separate handlers of the positioning frame;
 * clicks, enters and exits reach MouseAdapter's empty defaults.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses and releases on the vertical end-date slider.
 */
class CadrePositionnements_jSliderPositionsDatesFin2_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderPositionsDatesFin2_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mousePressed(MouseEvent e)
      {
      adaptee.jSliderPositionsDatesFin2_mousePressed(e);
      }
   /**
    * A release comes after any drag of the thumb.
    */
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderPositionsDatesFin2_mouseReleased(e);
      }
   }
