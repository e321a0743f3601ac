package fenmeren;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Classe permettant d'associer la détection de l'état d'une fenêtre d'un dialogue. Ici quand la fenêtre des préférences de Export est activée ou
 * désactivée.
 */
class DialoguePreferencesExport_this_windowAdapter extends WindowAdapter
{
	/**
	 * Holds the dialog notified on activation.
	 */
	private DialoguePreferencesExport adaptee;
	DialoguePreferencesExport_this_windowAdapter(DialoguePreferencesExport adaptee)
	{
		this.adaptee = adaptee;
	}

	/**
	 * Every activation sets CadrePrincipal.fenetreDesactivee and resets the choice to screen
	 * export.
	 */
	public void windowActivated(WindowEvent e)
	{
		adaptee.this_windowActivated(e);
	}
}
