/*
 * Relays mouse clicks to CadrePoliceCouleur.jButton1_mouseClicked; every other callback inherited
 * from MouseAdapter stays empty, so only clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePoliceCouleur_jButton1_mouseAdapter extends MouseAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jButton1_mouseAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jButton1_mouseClicked(e);
      }
   }
