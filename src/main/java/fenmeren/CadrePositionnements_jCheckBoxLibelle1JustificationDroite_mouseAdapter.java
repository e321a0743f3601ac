/*
 * Relays mouse releases, not clicks or presses, to
 * CadrePositionnements.jCheckBoxLibelle1JustificationDroite_mouseReleased; every other callback
 * inherited from MouseAdapter stays empty and does nothing.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadrePositionnements_jCheckBoxLibelle1JustificationDroite_mouseAdapter extends MouseAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_jCheckBoxLibelle1JustificationDroite_mouseAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void mouseReleased(MouseEvent e)
      {
      adaptee.jCheckBoxLibelle1JustificationDroite_mouseReleased(e);
      }
   }
