/*
 * Relays only window activation to CadrePoliceCouleur.this_windowActivated; opening, closing,
 * iconifying and deactivation keep WindowAdapter's empty bodies and are ignored.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadrePoliceCouleur_this_windowAdapter extends WindowAdapter 
   {
   private CadrePoliceCouleur adaptee;
   CadrePoliceCouleur_this_windowAdapter(CadrePoliceCouleur adaptee)
      {
      this.adaptee = adaptee;
      }
   public void windowActivated(WindowEvent e)
      {
      adaptee.this_windowActivated(e);
      }
   }
