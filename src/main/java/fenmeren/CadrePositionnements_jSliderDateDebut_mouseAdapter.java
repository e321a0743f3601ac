package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse releases on the vertical start-date slider, so the value is applied once the thumb is dropped.
 */
class CadrePositionnements_jSliderDateDebut_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderDateDebut_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderDateDebut_mouseReleased(e);
      }
   }
