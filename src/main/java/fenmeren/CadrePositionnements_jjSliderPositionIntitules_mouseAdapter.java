package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Registered on jSliderPositionIntitules2 (titles above the bars): press and release both apply the value.
 */
class CadrePositionnements_jjSliderPositionIntitules_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jjSliderPositionIntitules_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mousePressed(MouseEvent e)
      {
      adaptee.jjSliderPositionIntitules_mousePressed(e);
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderPositionIntitules2_mouseReleased(e);
      }
   }
