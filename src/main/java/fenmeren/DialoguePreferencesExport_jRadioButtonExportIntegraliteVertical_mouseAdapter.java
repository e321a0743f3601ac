package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Quand l'utilisateur clique sur le bouton Export de tout le planning en vertical. */
class DialoguePreferencesExport_jRadioButtonExportIntegraliteVertical_mouseAdapter extends MouseAdapter
{
	private DialoguePreferencesExport adaptee;
	DialoguePreferencesExport_jRadioButtonExportIntegraliteVertical_mouseAdapter(DialoguePreferencesExport adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e)
	{
		adaptee.jRadioButtonExportIntegraliteVertical_mouseClicked(e);
	}
}
