/*
 * Relays only window activation to CadrePositionPlanning.this_windowActivated, which sets
 * CadrePrincipal.fenetreDesactivee to true; every other window event is ignored.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CadrePositionPlanning_this_windowAdapter extends WindowAdapter 
   {
   private CadrePositionPlanning adaptee;
   CadrePositionPlanning_this_windowAdapter(CadrePositionPlanning adaptee)
      {
      this.adaptee = adaptee;
      }
   public void windowActivated(WindowEvent e)
      {
      adaptee.this_windowActivated(e);
      }
   }
