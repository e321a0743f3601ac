/*
 * Relays mouse clicks to CadrePositionnements.jBtnAide_mouseClicked; every other callback
 * inherited from MouseAdapter stays empty, so only clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePositionnements_jBtnAide_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jBtnAide_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnAide_mouseClicked(e);
      }
   }
