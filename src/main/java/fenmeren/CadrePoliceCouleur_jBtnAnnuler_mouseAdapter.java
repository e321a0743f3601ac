/*
 * Relays mouse clicks to CadrePoliceCouleur.jBtnAnnuler_mouseClicked; press, release, enter and
 * exit events keep MouseAdapter's empty bodies and are ignored.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePoliceCouleur_jBtnAnnuler_mouseAdapter extends MouseAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jBtnAnnuler_mouseAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnAnnuler_mouseClicked(e);
      }
   }
