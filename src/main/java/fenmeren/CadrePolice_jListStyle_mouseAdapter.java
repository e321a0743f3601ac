/*
 * Relays mouse clicks to CadrePolice.jListStyle_mouseClicked; every other callback inherited from
 * MouseAdapter stays empty, so only clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePolice_jListStyle_mouseAdapter extends MouseAdapter 
   {
   private CadrePolice adaptee;
   CadrePolice_jListStyle_mouseAdapter(CadrePolice adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jListStyle_mouseClicked(e);
      }
   }
