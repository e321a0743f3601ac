/*
 * Relays mouse presses and releases to CadrePositionPlanning, where both reapply the vertical
 * slider value to the panel; clicks, enter and exit are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePositionPlanning_jSliderV_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionPlanning adaptee;
   CadrePositionPlanning_jSliderV_mouseAdapter(CadrePositionPlanning adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mousePressed(MouseEvent e)
      {
      adaptee.jSliderV_mousePressed(e);
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderV_mouseReleased(e);
      }
   }
