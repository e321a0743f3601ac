/*
 * Writes a semicolon-separated CSV with a header and two tasks and creates an operation through
 * CadreOperationsTest. It then opens the import dialog from CadreOperations and drives its file
 * chooser. The polling helpers of DialoguesDatesTest wait for each window and for the task count
 * to reach 2.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Importation de tâches avec leurs dates d'un fichier CSV (jDialogFiltreImportationTachesEtDates). */
class ImportationCsvTest {

	@AfterEach
	void fermeFenetres() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	@Test
	void importeDeuxTachesAvecLeursDates(@TempDir Path dossier) throws Exception {
		Path csv = dossier.resolve("taches.csv");
		// The file has CRLF line ends and UTF-8 bytes, including the accented header "Début".
		Files.write(csv, "Nom;Début;Fin\r\nCharpente;25/03/2024;29/03/2024\r\nCouverture;01/04/2024;12/04/2024\r\n"
				.getBytes(StandardCharsets.UTF_8));
		int op = CadreOperationsTest.creeOperation("Toiture", "");
		CadreOperations co = new CadreOperations();
		co.chargeOperation(op);
		co.boutonImportationDates();
		jDialogFiltreImportationTachesEtDates dlg = DialoguesDatesTest.attend(jDialogFiltreImportationTachesEtDates.class);
		SwingUtilities.invokeLater(() -> dlg.jBtnImporter.doClick());
		DialoguesDatesTest.attendQue(() -> dlg.jFileChooser1.isShowing());
		SwingUtilities.invokeAndWait(() -> {
			dlg.jFileChooser1.setSelectedFile(csv.toFile());
			dlg.jFileChooser1.approveSelection();
		});
		// tache[0].nbTaches holds the operation's task count, so the import is finished once it
		// reads 2.
		DialoguesDatesTest.attendQue(() -> CadrePrincipal.opTab[op].tache[0].nbTaches == 2);

		assertEquals(2, CadrePrincipal.opTab[op].tache[0].nbTaches);
		ClassTacheTableau ta = CadrePrincipal.opTab[op].tache[1];
		assertEquals("Couverture", ta.nomTache);
		assertEquals("01/04/2024", ta.debutTache);
		assertEquals("12/04/2024", ta.finTache);
		// Counted inclusively, 01/04 to 12/04 is 12 days.
		assertEquals("12", ta.nbJours);
		// The static task list shown by CadreOperations is refreshed as well.
		assertEquals(2, CadreOperations.jListTaches.getModel().getSize());
	}
}
