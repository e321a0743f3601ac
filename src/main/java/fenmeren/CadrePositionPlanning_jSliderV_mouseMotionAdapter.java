/*
 * Relays mouse movement over the vertical slider to CadrePositionPlanning.jSliderV_mouseMoved,
 * which repositions the panel vertically; drag events are not overridden.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadrePositionPlanning_jSliderV_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionPlanning adaptee;
   CadrePositionPlanning_jSliderV_mouseMotionAdapter(CadrePositionPlanning adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderV_mouseMoved(e);
      }
   }
