package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Classe permettant d'associer un évènement à un bout de texte ou une commande d'un dialogue. Ici quand l'utilisateur clique sur le bouton Valide de
 * Préférences.
 */
class DialoguePreferencesExport_jButtonValider_mouseAdapter extends MouseAdapter
{
	/**
	 * Holds the dialog that receives the click.
	 */
	private DialoguePreferencesExport adaptee;
	DialoguePreferencesExport_jButtonValider_mouseAdapter(DialoguePreferencesExport adaptee)
	{
		this.adaptee = adaptee;
	}

	/**
	 * Passes the click to an empty method; validating goes through the action listener instead.
	 */
	public void mouseClicked(MouseEvent e)
	{
		adaptee.jButtonValider_mouseClicked(e);
	}
}
