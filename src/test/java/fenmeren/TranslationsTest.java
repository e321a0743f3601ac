/*
 * Tests for shifting task dates, moving a whole planning and chaining a task to another with a
 * delay. They drive the Swing dialogs directly by filling their fields and calling their action
 * methods, and check the results in the shared static CadrePrincipal.opTab. Each test first builds
 * an operation with two five-day tasks through operationAvecTaches. Any step that pops up a
 * message is preceded by CadreOperationsTest.fermeMessage, and that thread is joined afterwards so
 * the captured text can be checked.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Translation des tâches (CadreTranslations), du planning (CadreDeplacements) et liaison avec délai (CadreChaine). */
class TranslationsTest {

	@AfterEach
	void fermeFenetres() {
		// Disposes every window after each test so that dialogs left open are not seen by the next
		// test.
		for (Window w : Window.getWindows())
			w.dispose();
	}

	static int operationAvecTaches() {
		int op = CadreOperationsTest.creeOperation("Extension", "");
		// The task dialogs below are created while numOperation names the new operation.
		CadrePrincipal.numOperation = op;
		String[][] taches = { { "Dalle", "04/03/2024", "08/03/2024" }, { "Murs", "11/03/2024", "15/03/2024" } };
		for (String[] t : taches) {
			CadreOperationTaches dlg = new CadreOperationTaches();
			// Index -1 loads no existing task, so each valider adds a task; Dalle becomes task 0
			// and Murs task 1.
			dlg.chargeTache(-1);
			dlg.jTextFieldNomTache.setText(t[0]);
			dlg.jTextFieldDateDebut.setText(t[1]);
			dlg.jTextFieldDateFin.setText(t[2]);
			dlg.valider();
		}
		return op;
	}

	@Test
	void tacheSelectionneeDeplaceeDeCinqJours() throws Exception {
		int op = operationAvecTaches();
		CadreOperations co = new CadreOperations();
		co.chargeOperation(op);
		// Selects Murs only; Dalle's start is checked below to stay unchanged.
		CadreOperations.jListTaches.setSelectedIndex(1);
		co.boutonTranslation();
		CadreTranslations tr = (CadreTranslations) CadreOperationsTest.trouveCadre(CadreTranslations.class);
		assertEquals("11/03/2024", tr.jTextFieldAncienneDateDebut.getText());
		tr.jTextfTranslation.setText("5");
		StringBuilder msg = new StringBuilder();
		// Started before the action so the message box it opens is closed and its text copied into
		// msg.
		Thread t = CadreOperationsTest.fermeMessage(msg);
		tr.boutonTranslationTaches();
		t.join();

		assertEquals("La translation est terminée !", msg.toString());
		// Murs 11/03–15/03 shifted by 5 days gives 16/03–20/03.
		assertEquals("16/03/2024", CadrePrincipal.opTab[op].tache[1].debutTache);
		assertEquals("20/03/2024", CadrePrincipal.opTab[op].tache[1].finTache);
		assertEquals("04/03/2024", CadrePrincipal.opTab[op].tache[0].debutTache);
	}

	@Test
	void planningEntierDeplaceEtTacheLieeAvecDelai() throws Exception {
		int op = operationAvecTaches();
		// Le planning passe du 01/03 au 08/03 : l'opération et ses tâches avancent de 7 jours ;
		// la même date ne déplace rien.
		for (int i = 0; i < 2; i++) {
			CadreDeplacements de = new CadreDeplacements();
			de.remplitListe();
			de.jListOperations.setSelectedIndex(op);
			de.jTextFieldDateDebut.setText("08/03/2024");
			Thread t = CadreOperationsTest.fermeMessage(new StringBuilder());
			de.deplacement();
			t.join();
		}
		assertEquals("08/03/2024", CadrePrincipal.opTab[op].dateDebut);
		assertEquals("11/03/2024", CadrePrincipal.opTab[op].tache[0].debutTache);
		assertEquals("22/03/2024", CadrePrincipal.opTab[op].tache[1].finTache);

		// Liaison fin-début avec délai : la 2e tâche commence 2 jours après la fin de la 1re
		// (15/03), puis sans délai le jour même, même quand elle y commence déjà.
		lie(op, "2");
		assertEquals("17/03/2024", CadrePrincipal.opTab[op].tache[1].debutTache);
		assertEquals("21/03/2024", CadrePrincipal.opTab[op].tache[1].finTache);
		lie(op, "0");
		lie(op, "0");
		assertEquals("15/03/2024", CadrePrincipal.opTab[op].tache[1].debutTache);
	}

	@Test
	void dateIllisibleNeDeplacePasLePlanning() throws Exception {
		int op = operationAvecTaches();
		CadreDeplacements de = new CadreDeplacements();
		de.remplitListe();
		de.jListOperations.setSelectedIndex(op);
		// Not in dd/MM/yyyy form, so the planning keeps its start of 01/03.
		de.jTextFieldDateDebut.setText("8 mars");
		StringBuilder msg = new StringBuilder();
		Thread t = CadreOperationsTest.fermeMessage(msg);
		de.deplacement();
		t.join();
		assertEquals("01/03/2024", CadrePrincipal.opTab[op].dateDebut);
		assertEquals("04/03/2024", CadrePrincipal.opTab[op].tache[0].debutTache);
		assertEquals("Vous devez indiquer la nouvelle date de début du Planning!", msg.toString());
	}

	static void lie(int op, String sDelai) {
		CadrePrincipal.numOperation = op;
		CadreOperationTaches dlg = new CadreOperationTaches();
		dlg.chargeTache(0);
		// Unchecked first so that doClick always checks the box and opens CadreChaine, even on
		// repeated calls.
		CadreOperationTaches.jCheckBoxChainage.setSelected(false);
		CadreOperationTaches.jCheckBoxChainage.doClick();
		CadreChaine ch = (CadreChaine) CadreOperationsTest.trouveCadre(CadreChaine.class);
		ch.choixAutomatique();
		ch.jTextFieldDelai.setText(sDelai);
		ch.valider();
		dlg.valider();
	}
}
