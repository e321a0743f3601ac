package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Classe permettant d'associer un évènement à un bout de texte ou une commande d'un dialogue. Ici quand l'utilisateur clique sur le bouton Export en tant que ce qui est affiché a écran. */
class DialoguePreferencesExport_jRadioButtonExportEcran_mouseAdapter extends MouseAdapter
{
	/**
	 * Holds the dialog whose radio buttons are updated.
	 */
	private DialoguePreferencesExport adaptee;
	DialoguePreferencesExport_jRadioButtonExportEcran_mouseAdapter(DialoguePreferencesExport adaptee)
	{
		this.adaptee = adaptee;
	}

	/**
	 * Selects the screen export and clears the zoom choice in the dialog.
	 */
	public void mouseClicked(MouseEvent e)
	{
		adaptee.jRadioButtonExportEcran_mouseClicked(e);
	}
}
