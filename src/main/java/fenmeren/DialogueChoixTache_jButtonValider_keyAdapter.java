/*
 * Forwards every key press on the Valider button to DialogueChoixTache.jButtonValider_keyPressed
 * of the dialog it was constructed with.
 */
package fenmeren;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogueChoixTache_jButtonValider_keyAdapter extends KeyAdapter
{
  private DialogueChoixTache adaptee;
  DialogueChoixTache_jButtonValider_keyAdapter(DialogueChoixTache adaptee)
  {
    this.adaptee = adaptee;
  }
  public void keyPressed(KeyEvent e) {
    adaptee.jButtonValider_keyPressed(e);
  }
}
