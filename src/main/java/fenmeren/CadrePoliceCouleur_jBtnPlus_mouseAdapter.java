/*
 * Relays mouse clicks to CadrePoliceCouleur.jBtnPlus_mouseClicked; every other callback inherited
 * from MouseAdapter stays empty, so only clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePoliceCouleur_jBtnPlus_mouseAdapter extends MouseAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jBtnPlus_mouseAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnPlus_mouseClicked(e);
      }
   }
