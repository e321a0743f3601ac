package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Classe permettant d'associer un évènement de souris à un bout de texte ou une commande d'un dialogue. Ici quand l'utilisateur clique sur le bouton Annuler de Jalon. */
class DialogueJalon_jBtnAnnuler_mouseAdapter extends MouseAdapter
{
	/**
	 * Holds the dialog that receives the click.
	 */
	private DialogueJalon adaptee;
	DialogueJalon_jBtnAnnuler_mouseAdapter(DialogueJalon adaptee)
	{
		this.adaptee = adaptee;
	}

	/**
	 * Passes every mouse click on the Cancel button to the dialog, which closes it.
	 */
	public void mouseClicked(MouseEvent e)
	{
		adaptee.jBtnAnnuler_mouseClicked(e);
	}
}
