/*
 * Routes action events from the task drop-down to DialogueChoixTache.jCmbTaches_actionPerformed,
 * which copies the selected task's abbreviation into the text field.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogueChoixTache_jCmbTaches_actionAdapter implements ActionListener
{
  private DialogueChoixTache adaptee;
  DialogueChoixTache_jCmbTaches_actionAdapter(DialogueChoixTache adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.jCmbTaches_actionPerformed(e);
  }
}
