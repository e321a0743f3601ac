/*
 * Passes mouse moves over the slider to the positioning frame's handler; the adapter only keeps
 * the frame it was built with.
 */
package fenmeren;

import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse moves over the vertical end-date slider.
 */
class CadrePositionnements_jSliderPositionsDatesFin2_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderPositionsDatesFin2_mouseMotionAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   /**
    * Drags are not relayed here.
    */
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderPositionsDatesFin2_mouseMoved(e);
      }
   }
