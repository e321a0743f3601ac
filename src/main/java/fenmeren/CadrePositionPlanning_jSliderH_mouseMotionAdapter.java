/*
 * Relays mouse movement over the horizontal slider to CadrePositionPlanning.jSliderH_mouseMoved,
 * which repositions the panel horizontally; drag events are not overridden.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadrePositionPlanning_jSliderH_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionPlanning adaptee;
   CadrePositionPlanning_jSliderH_mouseMotionAdapter(CadrePositionPlanning adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderH_mouseMoved(e);
      }
   }
