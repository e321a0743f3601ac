/*
 * Relays mouse clicks to CadrePoliceCouleur.jTable1_mouseClicked; every other callback inherited
 * from MouseAdapter stays empty, so only clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePoliceCouleur_jTable1_mouseAdapter extends MouseAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jTable1_mouseAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jTable1_mouseClicked(e);
      }
   }
