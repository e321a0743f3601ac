/*
 * Forwards mouse clicks on the Valider button to DialogueChoixTache.jButtonValider_mouseClicked of
 * the dialog passed at construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DialogueChoixTache_jButton1_mouseAdapter extends MouseAdapter
{
  private DialogueChoixTache adaptee;
  DialogueChoixTache_jButton1_mouseAdapter(DialogueChoixTache adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mouseClicked(MouseEvent e) {
    adaptee.jButtonValider_mouseClicked(e);
  }
}
