/*
 * Relays mouse clicks to CadrePoliceCouleur.jBtnIdentiquesPolices_mouseClicked; every other
 * callback inherited from MouseAdapter stays empty, so only complete clicks reach the frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePoliceCouleur_jBtnIdentiquesPolices_mouseAdapter extends MouseAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_jBtnIdentiquesPolices_mouseAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseClicked(MouseEvent e)
      {
      adaptee.jBtnIdentiquesPolices_mouseClicked(e);
      }
   }
