/*
 * Relays mouse clicks to CadrePoliceCouleur.jBtnValider_mouseClicked; every other callback
 * inherited from MouseAdapter stays empty, so only clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePoliceCouleur_jBtnValider_mouseAdapter extends MouseAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jBtnValider_mouseAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnValider_mouseClicked(e);
      }
   }
