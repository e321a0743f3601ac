/*
 * Relays mouse clicks to CadrePolice.jListPolices_mouseClicked; every other callback inherited
 * from MouseAdapter stays empty, so only clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePolice_jListPolices_mouseAdapter extends MouseAdapter 
   {
   private CadrePolice adaptee;
   CadrePolice_jListPolices_mouseAdapter(CadrePolice adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jListPolices_mouseClicked(e);
      }
   }
