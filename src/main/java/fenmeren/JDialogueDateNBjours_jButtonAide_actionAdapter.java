/*
 * Routes action events, which Swing buttons fire for clicks and keyboard activation alike, to
 * JDialogueDateNBjours.jButtonAide_actionPerformed.
 */
package fenmeren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JDialogueDateNBjours_jButtonAide_actionAdapter implements ActionListener 
{
	  private JDialogueDateNBjours adaptee;

	  JDialogueDateNBjours_jButtonAide_actionAdapter(JDialogueDateNBjours adaptee) 
	  {
	    this.adaptee = adaptee;
	  }

	  public void actionPerformed(ActionEvent e) 
	  {
	    adaptee.jButtonAide_actionPerformed(e);
	  }
	}
