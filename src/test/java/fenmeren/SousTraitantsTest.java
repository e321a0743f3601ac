/*
 * Exercises the subcontractor screens without the main window: adding through
 * CadreSousTraitantsPlus, deleting through CadreSousTraitants, and the task table column that
 * names a task's subcontractor. It also covers CadreSousTraitantsAffectations, which reads the
 * files of a Ressources folder and flags tasks of one subcontractor whose dates overlap. The tests
 * swap static fields of CadrePrincipal and restore them in finally blocks, and point
 * Start.javaHome at a JUnit temporary folder so files land there. Every open window is disposed
 * after each test.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Entreprises / sous-traitants : ajout, suppression, affectation et chevauchements (sous Xvfb). */
class SousTraitantsTest {

	/**
	 * Fresh empty folder per test, removed by JUnit afterwards.
	 */
	@TempDir
	File dossier;

	@AfterEach
	void fermeFenetres() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	/**
	 * Starts from 500 empty slots whose element 0 holds the count nb. Two companies are added with
	 * an empty jLblNum, which boutonValider treats as a new entry, so both the count and the list
	 * reach 2. A task with sousTraitantNo 1 shows the second company added, so numbers count from
	 * 0 in the order added. Deleting with no selection is refused; with index 0 selected, the
	 * first company goes and the second moves to slot 0.
	 */
	@Test
	void deuxAjoutesUnAffecteEtSuppressionSansSelectionRefusee() throws Exception {
		ClassSousTraitant[] avant = CadrePrincipal.sousTraitants;
		CadrePrincipal.sousTraitants = new ClassSousTraitant[500];
		CadrePrincipal.sousTraitants[0] = new ClassSousTraitant();
		try {
			CadreSousTraitants liste = new CadreSousTraitants();
			for (String nom : new String[] { "Terrassements Martin", "Maconnerie Durand" }) {
				CadreSousTraitantsPlus plus = new CadreSousTraitantsPlus();
				plus.jLblNum.setText(""); // comme CadreSousTraitants.sousTraitantPlus(1, -1)
				plus.jTextFieldRaisonSociale.setText(nom);
				plus.boutonValider();
			}
			assertEquals(2, CadrePrincipal.sousTraitants[0].nb);
			assertEquals(2, CadreSousTraitants.jListSousTraitants.getModel().getSize());

			// la colonne "Attribué à" (6) de la table montre l'entreprise affectée à la tâche
			ClassOperation[] opTab = CadrePrincipal.opTab;
			CadrePrincipal.opTab = new ClassOperation[] { new ClassOperation() };
			ClassTacheTableau tache = CadrePrincipal.opTab[0].tache[0] = new ClassTacheTableau();
			tache.nbTaches = 1;
			tache.sousTraitantNo = 1;
			int type = CadrePrincipal.typePlanning;
			CadrePrincipal.typePlanning = 2;
			CadrePrincipal.numOperation = 0;
			CadrePrincipal.AffichageColonnesTable = new ClassAffichageColonnesTable();
			assertEquals("Maconnerie Durand", new CadrePrincipal.ModeleTableTaches().getValueAt(0, 6));
			CadrePrincipal.opTab = opTab;
			CadrePrincipal.typePlanning = type;

			List<String> messages = new ArrayList<>();
			// Index 0 is the refusal and index 2 the success notice, so exactly one dialog,
			// answered YES, comes between them during the second deletion.
			Thread t = EcransDecorationTest.repond(JOptionPane.YES_OPTION, messages);
			CadreSousTraitants.jListSousTraitants.clearSelection();
			liste.boutonMoins();
			assertEquals("Vous devez sélectionner le sous traitant à supprimer !", messages.get(0));
			CadreSousTraitants.jListSousTraitants.setSelectedIndex(0);
			liste.boutonMoins();
			t.interrupt();
			assertEquals("La suppression a été effectuée correctement...", messages.get(2));
			assertEquals(1, CadrePrincipal.sousTraitants[0].nb);
			assertEquals("Maconnerie Durand", CadrePrincipal.sousTraitants[0].raisonSociale);
		} finally {
			CadrePrincipal.sousTraitants = avant;
		}
	}

	/**
	 * Each line of the resource file is one task: operation, start, end, task name, abbreviation,
	 * subcontractor, days. Loading gives two subcontractors, and the first lists its three tasks
	 * by start date. A task starting on day 4 and lasting 10 days runs past day 11, where the next
	 * begins, so those two are flagged, while the task from day 25 is not. Clicking a task shows
	 * its planning file name.
	 */
	@Test
	void affectationsQuiSeChevauchentSignalees() throws Exception {
		Start.javaHome = dossier.getPath() + File.separator;
		new File(dossier, "Ressources").mkdir();
		Files.writeString(new File(dossier, "Ressources/Maison Dupont").toPath(),
				"Maison Dupont;11/03/2026;22/03/2026;Fondations;F;Martin;12;\n"
						+ "Maison Dupont;04/03/2026;13/03/2026;Terrassement;T;Martin;10;\n"
						+ "Maison Dupont;25/03/2026;19/04/2026;Maconnerie;M;Martin;26;\n"
						+ "Maison Dupont;25/03/2026;19/04/2026;Charpente;C;Durand;26;\n");
		CadreSousTraitantsAffectations affectations = new CadreSousTraitantsAffectations();
		// Set so the activation handler loads the list; the handler is called with null instead of
		// a window event.
		affectations.premierDemarrage = true;
		affectations.this_windowActivated(null);
		assertEquals(2, affectations.jList1.getModel().getSize());

		affectations.jList1.setSelectedIndex(0); // Martin : ses trois tâches, par date de début
		affectations.jList1_mouseClicked(null);
		assertEquals(3, affectations.jList2.getModel().getSize());
		assertTrue(affectations.jList2.getModel().getElementAt(0).toString().contains("Terrassement"));
		// 04/03 + 10 jours dépasse le 11/03 : les deux premières se chevauchent, pas la troisième
		assertTrue(CadreSousTraitantsAffectations.bElementLitigieux[0]);
		assertTrue(CadreSousTraitantsAffectations.bElementLitigieux[1]);
		assertFalse(CadreSousTraitantsAffectations.bElementLitigieux[2]);
		affectations.jList2.setSelectedIndex(2);
		affectations.jList2_mouseClicked(null);
		assertEquals("Maison Dupont", affectations.jLabelFichierPlanning.getText());
	}

	/**
	 * The task editor, opened for a new task with chargeTache(-1), takes name, abbreviation, dates
	 * and a subcontractor picked by name. valider stores its index, 1 for the second entry. Saving
	 * the planning also writes a file of the same name in Ressources, with one line for the task,
	 * the operation name first and 10 inclusive days. The assignments window then finds that
	 * subcontractor with that one task.
	 */
	@Test
	void tacheAttribueeParLEditeurEcriteDansRessourcesALEnregistrement() throws Exception {
		Start.javaHome = dossier.getPath() + File.separator;
		new File(dossier, "Ressources").mkdir();
		ClassSousTraitant[] avant = CadrePrincipal.sousTraitants;
		ClassOperation[] opTab = CadrePrincipal.opTab;
		ClassLocal lo = CadrePrincipal.lo;
		CadrePrincipal.sousTraitants = new ClassSousTraitant[] { new ClassSousTraitant(), new ClassSousTraitant() };
		CadrePrincipal.sousTraitants[0].nb = 2;
		CadrePrincipal.sousTraitants[0].raisonSociale = "Maconnerie Durand";
		CadrePrincipal.sousTraitants[1].raisonSociale = "Terrassements Martin";
		CadrePrincipal.opTab = new ClassOperation[] { new ClassOperation() };
		CadrePrincipal.opTab[0].tache[0] = new ClassTacheTableau();
		CadrePrincipal.opTab[0].nomOperation = "Maison Dupont";
		CadrePrincipal.opTab[0].nbOperations = 1;
		CadrePrincipal.numOperation = 0;
		CadrePrincipal.lo = new ClassLocal();
		try {
			CadreOperationTaches dlg = new CadreOperationTaches();
			dlg.chargeTache(-1);
			dlg.jTextFieldNomTache.setText("Terrassement");
			dlg.jTextFieldAbreviation.setText("T1");
			dlg.jTextFieldDateDebut.setText("04/03/2026");
			dlg.jTextFieldDateFin.setText("13/03/2026");
			dlg.jComboBoxSousTraitant.setSelectedItem("Terrassements Martin");
			dlg.valider();
			assertEquals(1, CadrePrincipal.opTab[0].tache[0].sousTraitantNo);

			assertTrue(CadrePrincipal.enregistrerPlanning(new File(dossier, "Dupont.fen").getPath()));
			assertEquals("Maison Dupont;04/03/2026;13/03/2026;Terrassement;T1;Terrassements Martin;10;\n",
					Files.readString(new File(dossier, "Ressources/Dupont.fen").toPath()));
			CadreSousTraitantsAffectations affectations = new CadreSousTraitantsAffectations();
			affectations.premierDemarrage = true;
			affectations.this_windowActivated(null);
			assertEquals("Terrassements Martin", affectations.jList1.getModel().getElementAt(0));
			affectations.jList1.setSelectedIndex(0);
			affectations.jList1_mouseClicked(null);
			assertEquals(1, affectations.jList2.getModel().getSize());
		} finally {
			CadrePrincipal.sousTraitants = avant;
			CadrePrincipal.opTab = opTab;
			CadrePrincipal.lo = lo;
			CadrePrincipal.cheminFichierOuvert = "";
			Fenmeren.nomFichierOuvert = "";
		}
	}
}
