/*
 * Relays mouse clicks to CadrePoliceCouleur.jBtnIdentiques_mouseClicked; every other callback
 * inherited from MouseAdapter stays empty, so only clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePoliceCouleur_jBtnIdentiques_mouseAdapter extends MouseAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jBtnIdentiques_mouseAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnIdentiques_mouseClicked(e);
      }
   }
