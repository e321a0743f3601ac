package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Classe permettant d'associer un évènement à un bout de texte ou une commande d'un dialogue. Ici quand l'utilisateur clique sur le bouton Valide de Jalon. */
class DialogueJalon_jBtnValider_mouseAdapter extends MouseAdapter
{
	/**
	 * Holds the dialog that receives the click.
	 */
	private DialogueJalon adaptee;
	DialogueJalon_jBtnValider_mouseAdapter(DialogueJalon adaptee)
	{
		this.adaptee = adaptee;
	}

	/**
	 * Passes the click on; the dialog method it calls is empty.
	 */
	public void mouseClicked(MouseEvent e)
	{
		adaptee.jBtnValider_mouseClicked(e);
	}
}
