/*
 * Relays mouse clicks to CadrePolice.jBtnAnnuler_mouseClicked; every other callback inherited from
 * MouseAdapter stays empty, so only clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePolice_jBtnAnnuler_mouseAdapter extends MouseAdapter 
   {
   private CadrePolice adaptee;
   CadrePolice_jBtnAnnuler_mouseAdapter(CadrePolice adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnAnnuler_mouseClicked(e);
      }
   }
