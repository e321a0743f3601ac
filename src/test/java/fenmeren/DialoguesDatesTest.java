/*
 * Drives the date dialogs through a live Swing event loop. A button is clicked from the test
 * thread with invokeLater, attend polls until the dialog shows, the dialog is filled and validated
 * inside invokeAndWait, and attendQue waits for the calling window's field to change.
 * ImportationCsvTest reuses attend and attendQue. fermeFenetres disposes every window after each
 * test so a leftover dialog cannot be found by the next test.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Saisie des dates d'une tâche par JDialogueDate et JDialogueDateNBjours, ouverts depuis CadreOperationTaches. */
class DialoguesDatesTest {

	@AfterEach
	void fermeFenetres() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Attend qu'une fenêtre de la classe c soit affichée. */
	static <T extends Window> T attend(Class<T> c) throws InterruptedException {
		// Polls at most 100 times, 50 ms apart, which gives a window about five seconds to appear
		// before the test fails.
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows())
				if (c.isInstance(w) && w.isShowing())
					return c.cast(w);
			Thread.sleep(50);
		}
		throw new AssertionError(c.getSimpleName() + " n'est pas ouvert");
	}

	/**
	 * Unlike attend, this gives up silently after about five seconds; the assertion that follows
	 * reports the failure.
	 */
	static void attendQue(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
	}

	@Test
	void lesDialoguesRendentLaDateSaisie() throws Exception {
		CadreOperationTaches dlg = new CadreOperationTaches();
		dlg.chargeTache(-1);
		dlg.jTextFieldDateDebut.setText("04/03/2024");

		// The click is queued and not awaited, so this thread stays free to find and drive the
		// dialog that the click opens.
		SwingUtilities.invokeLater(() -> dlg.jBtnSaisieDateDebut.doClick());
		JDialogueDate dd = attend(JDialogueDate.class);
		SwingUtilities.invokeAndWait(() -> {
			dd.jTextField1.setText("11/03/2024");
			dd.jButtonValider.doClick();
		});
		// Polls rather than reading the field at once, in case the new date is written later on
		// the event thread.
		attendQue(() -> dlg.jTextFieldDateDebut.getText().equals("11/03/2024"));
		assertEquals("11/03/2024", dlg.jTextFieldDateDebut.getText());

		// Deux semaines à partir du 11/03 : fin le 24/03
		SwingUtilities.invokeLater(() -> dlg.jBtnSaisieDateFin.doClick());
		JDialogueDateNBjours dn = attend(JDialogueDateNBjours.class);
		// The end-date dialog must receive the start date just entered, since it counts the days
		// from it.
		assertEquals("11/03/2024", dn.sDateDebut);
		SwingUtilities.invokeAndWait(() -> {
			// The 14 days are counted inclusively: 11/03 is day 1, so day 14 is 24/03, the end
			// date asserted below.
			dn.jTxtFNbJourTotal.setText("14");
			dn.jButtonValider.doClick();
		});
		// Waits only for the end field to be non-empty; its exact value is checked next.
		attendQue(() -> dlg.jTextFieldDateFin.getText().length() > 0);
		assertEquals("24/03/2024", dlg.jTextFieldDateFin.getText());
		assertEquals("14", dlg.jTextFieldNbJours.getText());
	}

	@Test
	void leCalendrierSOuvreSurUneDateAMoitieSaisie() throws Exception {
		JTextField champ = new JTextField("12/  /2026"); // masque jj/mm/aaaa sans le mois
		// The calendar is opened on the event thread; the test only checks that it shows with its
		// title despite the missing month.
		SwingUtilities.invokeLater(() -> CadreOperations.dateCalendrier(champ));
		JDialog calendrier = attend(JDialog.class);
		assertEquals("Choix date : ", calendrier.getTitle());
	}

	@Test
	void lePostitDateSeValideSansTacheALier() throws Exception {
		// planning sans tâche : la liste des tâches à lier est vide
		JDialogueDatePostit.type = 1;
		JDialogueDatePostit dp = new JDialogueDatePostit(null, "Post'it", false);
		SwingUtilities.invokeAndWait(() -> {
			dp.pack();
			dp.jTextFieldDate.setText("11/03/2024");
			dp.jTextFieldTexte.setText("Livraison");
			dp.jBtnOKPostit.doClick();
		});
		// The dialog passes its text back through the static CadrePrincipal.dialPostitTexte, and a
		// false isDisplayable shows that OK disposed it.
		assertEquals("Livraison", CadrePrincipal.dialPostitTexte);
		assertFalse(dp.isDisplayable());
	}
}
