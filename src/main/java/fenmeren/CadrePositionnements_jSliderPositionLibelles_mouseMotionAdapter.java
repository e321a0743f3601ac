/*
 * Passes mouse moves to the positioning frame's handler, which holds all the logic; this class
 * keeps no state but that frame.
 */
package fenmeren;

import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse moves over the abbreviation position slider.
 */
class CadrePositionnements_jSliderPositionLibelles_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderPositionLibelles_mouseMotionAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   /**
    * Only moves are relayed; drags hit MouseMotionAdapter's empty default.
    */
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderPositionLibelles_mouseMoved(e);
      }
   }
