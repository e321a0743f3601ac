/*
 * Forwards mouse clicks on the Annuler button to DialogueChoixTache.jBtnAnnuler_mouseClicked,
 * which disposes the dialog passed at construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueChoixTache_jBtnAnnuler_mouseAdapter extends MouseAdapter
{
  private DialogueChoixTache adaptee;
  DialogueChoixTache_jBtnAnnuler_mouseAdapter(DialogueChoixTache adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e)
  {
    adaptee.jBtnAnnuler_mouseClicked(e);
  }
}
