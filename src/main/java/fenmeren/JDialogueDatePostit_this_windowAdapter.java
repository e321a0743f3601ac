/*
 * Calls this_windowActivated on each activation of the post-it dialog, so its size and visible
 * controls are re-chosen every time.
 */
package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class   JDialogueDatePostit_this_windowAdapter extends WindowAdapter
{
	private   JDialogueDatePostit adaptee;
	
	JDialogueDatePostit_this_windowAdapter(  JDialogueDatePostit adaptee) 
	{
		this.adaptee = adaptee;
	}
	
	public void windowActivated(WindowEvent e)
	{
    adaptee.this_windowActivated(e);
  }
  }
