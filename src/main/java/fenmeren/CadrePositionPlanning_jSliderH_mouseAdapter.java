/*
 * Relays mouse presses and releases to CadrePositionPlanning, where both reapply the horizontal
 * slider value to the panel; clicks, enter and exit are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePositionPlanning_jSliderH_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionPlanning adaptee;
   CadrePositionPlanning_jSliderH_mouseAdapter(CadrePositionPlanning adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mousePressed(MouseEvent e)
      {
      adaptee.jSliderH_mousePressed(e);
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jSliderH_mouseReleased(e);
      }
   }
