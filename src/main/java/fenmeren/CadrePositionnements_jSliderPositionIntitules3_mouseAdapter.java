package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses and releases on the slider for titles below the bars.
 */
class CadrePositionnements_jSliderPositionIntitules3_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderPositionIntitules3_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mousePressed(MouseEvent e)
      {
      adaptee.jSliderPositionIntitules3_mousePressed(e);
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderPositionIntitules3_mouseReleased(e);
      }
   }
