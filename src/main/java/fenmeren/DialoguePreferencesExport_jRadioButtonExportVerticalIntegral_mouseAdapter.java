package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Classe permettant d'associer un évènement à un bout de texte ou une commande d'un dialogue. Ici quand l'utilisateur clique sur le bouton Export vertical intégral.*/
class DialoguePreferencesExport_jRadioButtonExportVerticalIntegral_mouseAdapter extends MouseAdapter
{
	/**
	 * Holds the dialog whose radio buttons are updated.
	 */
	private DialoguePreferencesExport adaptee;
	DialoguePreferencesExport_jRadioButtonExportVerticalIntegral_mouseAdapter(DialoguePreferencesExport adaptee)
	{
		this.adaptee = adaptee;
	}

	/**
	 * Attached to the zoom button; selects zoom and clears the screen export.
	 */
	public void mouseClicked(MouseEvent e)
	{
		adaptee.jRadioButtonExportVerticalIntegral_mouseClicked(e);
	}
}
