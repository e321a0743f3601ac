/*
 * Relays mouse clicks to CadrePoliceCouleur.jButtonValiderCouleursSeules_mouseClicked; every other
 * callback inherited from MouseAdapter stays empty, so presses and releases alone never reach the
 * frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePoliceCouleur_jButtonValiderCouleursSeules_mouseAdapter extends MouseAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jButtonValiderCouleursSeules_mouseAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jButtonValiderCouleursSeules_mouseClicked(e);
      }
   }
