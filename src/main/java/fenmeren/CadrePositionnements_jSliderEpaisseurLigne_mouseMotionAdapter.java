/*
 * Every mouse move reported over that slider is passed unchanged to
 * jSliderEpaisseurLigne_mouseMoved of the CadrePositionnements frame given at construction; drags
 * are not forwarded.
 */
package fenmeren;

import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse moves over the bar thickness slider.
 */
class CadrePositionnements_jSliderEpaisseurLigne_mouseMotionAdapter extends MouseMotionAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jSliderEpaisseurLigne_mouseMotionAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseMoved(MouseEvent e)
      {
      adaptee.jSliderEpaisseurLigne_mouseMoved(e);
      }
   }
