package fenmeren;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Forwards resizes and moves of the positioning frame, which records its bounds.
 */
class CadrePositionnements_this_componentAdapter extends ComponentAdapter 
   {
   private CadrePositionnements adaptee;
   CadrePositionnements_this_componentAdapter(CadrePositionnements adaptee)
      {
      this.adaptee = adaptee;
      }
   public void componentResized(ComponentEvent e)
      {
      adaptee.this_componentResized(e);
      }
   public void componentMoved(ComponentEvent e)
      {
      adaptee.this_componentMoved(e);
      }
   }
