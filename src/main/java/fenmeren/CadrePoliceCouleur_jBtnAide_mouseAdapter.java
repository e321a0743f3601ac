/*
 * Relays mouse clicks to CadrePoliceCouleur.jBtnAide_mouseClicked; the other mouse callbacks
 * inherited from MouseAdapter stay empty and do nothing.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePoliceCouleur_jBtnAide_mouseAdapter extends MouseAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jBtnAide_mouseAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnAide_mouseClicked(e);
      }
   }
