/*
 * Covers the file side of CadrePrincipal: saving and reopening a planning, undo snapshots,
 * automatic saves, the shared network mode with its ".reseau" status file, the list of recently
 * used files, and settings written on exit. Every test works on static state: sauvegarde keeps the
 * statics it replaces, points Start.javaHome at the temporary folder and starts a new planning,
 * and restauration puts the statics back and clears the open-file names. deuxOperations fills two
 * operations and marks the planning as changed, the way the operations window would. Message boxes
 * are answered by CadreOperationsTest.fermeMessage, started just before the call that shows them.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Fichiers du cadre principal : enregistrement et ouverture, annulation, derniers fichiers
// utilisés, réglages écrits en quittant (sous Xvfb).
class CadrePrincipalFichiersTest {

	@TempDir
	File dossier;

	String javaHome;
	String javaUser;
	ClassOperation[] opTab;
	ClassTitrePlanning tiPl;
	ClassLocal lo;
	ClassGestionReseau geRe;
	ClassAujourdhui au;
	ClassAnnulations[] ann;
	ClassParametresFenetre paramsFenetreAnnulations;

	/**
	 * A fresh ClassLocal and a 500-slot undo table with its first entry built let saves and undo
	 * snapshots start from an empty state.
	 */
	@BeforeEach
	void sauvegarde() {
		javaHome = Start.javaHome;
		javaUser = Start.javaUser;
		opTab = CadrePrincipal.opTab;
		tiPl = CadrePrincipal.tiPl;
		lo = CadrePrincipal.lo;
		geRe = CadrePrincipal.geRe;
		au = CadrePrincipal.au;
		ann = CadrePrincipal.Ann;
		paramsFenetreAnnulations = CadrePrincipal.paramsFenetreAnnulations;
		Start.javaHome = dossier.getPath() + File.separator;
		CadrePrincipal.lo = new ClassLocal();
		CadrePrincipal.Ann = new ClassAnnulations[500];
		CadrePrincipal.Ann[0] = new ClassAnnulations();
		CadrePrincipal.modif = false;
		CadrePrincipal.nouveauPlanning();
	}

	@AfterEach
	void restauration() {
		Start.javaHome = javaHome;
		Start.javaUser = javaUser;
		CadrePrincipal.opTab = opTab;
		CadrePrincipal.tiPl = tiPl;
		CadrePrincipal.lo = lo;
		CadrePrincipal.geRe = geRe;
		CadrePrincipal.au = au;
		CadrePrincipal.Ann = ann;
		CadrePrincipal.paramsFenetreAnnulations = paramsFenetreAnnulations;
		CadrePrincipal.modif = false;
		CadrePrincipal.cheminFichierOuvert = "";
		Fenmeren.nomFichierOuvert = "";
	}

	// Deux opérations, comme CadreOperations les range
	static void deuxOperations(String nom) {
		// Both operations overlap in April 2026. The operation count is kept on opTab[0], and
		// modif is set true as after an edit.
		String[][] o = {{nom + " 1", "01/03/2026", "30/04/2026"}, {nom + " 2", "15/04/2026", "15/06/2026"}};
		for (int i = 0; i < o.length; i++) {
			CadrePrincipal.opTab[i].nomOperation = o[i][0];
			CadrePrincipal.opTab[i].dateDebut = o[i][1];
			CadrePrincipal.opTab[i].dateFin = o[i][2];
		}
		CadrePrincipal.opTab[0].nbOperations = 2;
		CadrePrincipal.tiPl.titre = nom;
		CadrePrincipal.modif = true;
	}

	@Test
	void planningEnregistrePuisRouvert() {
		String chemin = new File(dossier, "chantier.fen").getPath();
		deuxOperations("Chantier");
		// The abbreviation being typed on the planning is saved without its cursor, so it reads
		// back as an empty string.
		CadrePrincipal.selectionAbreviation(1); // abréviation en cours de saisie sur le planning
		assertTrue(CadrePrincipal.enregistrerPlanning(chemin));
		// A successful save clears modif.
		assertFalse(CadrePrincipal.modif);

		CadrePrincipal.nouveauPlanning();
		assertEquals(0, CadrePrincipal.opTab[0].nbOperations);
		assertEquals("", Fenmeren.nomFichierOuvert);

		assertTrue(CadrePrincipal.ouvrirFichier(chemin, false));
		assertEquals(2, CadrePrincipal.opTab[0].nbOperations);
		assertEquals("Chantier 2", CadrePrincipal.opTab[1].nomOperation);
		assertEquals("15/06/2026", CadrePrincipal.opTab[1].dateFin);
		assertEquals("", CadrePrincipal.opTab[1].abreviation); // gardée sans son curseur
		assertEquals("Chantier", CadrePrincipal.tiPl.titre);
		assertEquals(chemin, CadrePrincipal.cheminFichierOuvert);
		assertEquals("chantier.fen", Fenmeren.nomFichierOuvert);
		// A missing file returns false and keeps the path of the planning that was already open.
		assertFalse(CadrePrincipal.ouvrirFichier(new File(dossier, "absent").getPath(), false));
		assertEquals(chemin, CadrePrincipal.cheminFichierOuvert);
	}

	@Test
	void annulationRendLEtatPrecedent() {
		deuxOperations("Avant");
		CadrePrincipal.au.bAujourdhui = false;
		// enregistreAnnulation takes a snapshot, and litAnnulation(0) brings back that most recent
		// one. This includes au.bAujourdhui, which is restored to false even though it is not part
		// of the planning.
		CadrePrincipal.enregistreAnnulation("titre");
		CadrePrincipal.tiPl.titre = "Après";
		CadrePrincipal.opTab[0].nbOperations = 1;
		CadrePrincipal.au.bAujourdhui = true; // "Jour actuel" n'est pas dans le planning

		CadrePrincipal.litAnnulation(0); // la plus récente, en tête de CadreAnnulations
		assertEquals("Avant", CadrePrincipal.tiPl.titre);
		assertEquals(2, CadrePrincipal.opTab[0].nbOperations);
		assertFalse(CadrePrincipal.au.bAujourdhui);
	}

	@Test
	void annulationDuTitreApresUnCurseurRendLAncienTitre() {
		deuxOperations("Avant");
		// With annulations on, the title window records an undo step. Moving its slider before
		// validating must not replace the title kept in that step.
		CadrePrincipal.annulations = true;
		CadreTitrePlanning dlg = new CadreTitrePlanning();
		dlg.jTextFieldTitrePlanning.setText("Après");
		dlg.positionX(); // la souris passe sur le curseur
		dlg.boutonValider();
		CadrePrincipal.annulations = false;
		CadrePrincipal.litAnnulation(0);
		assertEquals("Avant", CadrePrincipal.tiPl.titre);
	}

	@Test
	void annulationDeLaPhotoApresUnCurseurRendLAnciennePosition() {
		deuxOperations("Avant");
		CadrePrincipal.phTab[0].positionX = 120;
		CadrePrincipal.annulations = true;
		CadrePhotos dlg = new CadrePhotos();
		dlg.jLblType.setText("P");
		dlg.jSliderPositionX.setValue(300);
		// Same rule for the photo window: the live preview of the slider must not become the
		// position kept for undo, which stays 120.
		dlg.positionX(); // aperçu en direct
		dlg.boutonValider();
		CadrePrincipal.annulations = false;
		CadrePrincipal.litAnnulation(0);
		assertEquals(120, CadrePrincipal.phTab[0].positionX);
	}

	@Test
	void sauvegardeAutomatiqueRevientDansLePlanningOuvertCommeUnChangement() {
		String chemin = new File(dossier, "chantier.fen").getPath();
		deuxOperations("Chantier");
		CadrePrincipal.enregistrerPlanning(chemin);
		CadrePrincipal.modif = true;
		CadrePrincipal.minutesSansSauvegarde = 1000;
		CadrePrincipal.sauvegardeAutomatique(); // copie dans temp/
		CadrePrincipal.tiPl.titre = "Après";

		CadreSauvegardesAutomatiques dlg = new CadreSauvegardesAutomatiques();
		dlg.jList1.setSelectedIndex(0);
		// Opening the first automatic save brings back the saved title. The planning keeps its
		// open path and stays marked as changed, so it can be saved under its own name or offered
		// for saving on exit.
		dlg.jList1_mouseClicked(null);
		dlg.dispose();
		assertEquals("Chantier", CadrePrincipal.tiPl.titre);
		assertEquals(chemin, CadrePrincipal.cheminFichierOuvert); // Ctrl+S l'enregistre sous son nom
		assertTrue(CadrePrincipal.modif); // et quitter propose de l'enregistrer
	}

	@Test
	void enReseauLePlanningModifieParUnAutreNEstPasEcraseEtEstRenduEnQuittantLeReseau() throws Exception {
		String chemin = new File(dossier, "partage.fen").getPath();
		File statut = new File(chemin + ".reseau");
		CadrePrincipal.geRe.versionReseau = true;
		deuxOperations("Partagé");
		CadrePrincipal.enregistrerPlanning(chemin);
		// A status file next to the planning that holds another name means another station holds
		// it. enregistrer refuses, and its message contains that name.
		java.nio.file.Files.writeString(statut.toPath(), "autre"); // un autre poste le modifie
		CadrePrincipal.tiPl.titre = "Ici";
		CadrePrincipal.modif = true;
		StringBuilder msg = new StringBuilder();
		Thread t = CadreOperationsTest.fermeMessage(msg);
		assertFalse(CadrePrincipal.enregistrer());
		t.join();
		assertTrue(msg.toString().contains("autre"), msg.toString());
		CadrePrincipal.ouvrirFichier(chemin, false);
		assertEquals("Partagé", CadrePrincipal.tiPl.titre);

		// libéré par l'autre : pris ici au premier changement, rendu en quittant le mode réseau
		statut.delete();
		CadrePrincipal.modif = true;
		CadrePrincipal.reseauActualisation();
		assertTrue(statut.exists());
		CadreGestionReseau dlg = new CadreGestionReseau();
		dlg.jRadioButtonVersionMonoposte.setSelected(true);
		dlg.enregistre();
		dlg.dispose();
		assertFalse(statut.exists());
	}

	@Test
	void enReseauUneCopiePlusAncienneQueLePlanningPartageNeLePrendPasEtNEstPasEnregistreeDessus() throws Exception {
		String chemin = new File(dossier, "partage.fen").getPath();
		File statut = new File(chemin + ".reseau");
		CadrePrincipal.geRe = new ClassGestionReseau();
		CadrePrincipal.geRe.versionReseau = true;
		Start.javaUser = "moi";
		deuxOperations("Partagé");
		CadrePrincipal.enregistrerPlanning(chemin);
		CadrePrincipal.tiPl.titre = "Ici";
		CadrePrincipal.modif = true;
		// A modification time 10 s after dateFichierReseau makes the shared file newer than the
		// copy in memory. reseauActualisation then does not take it and shows a warning, and
		// enregistrer refuses to write over it.
		new File(chemin).setLastModified(CadrePrincipal.dateFichierReseau + 10000); // enregistré et libéré par un autre
		StringBuilder msg = new StringBuilder();
		Thread t = CadreOperationsTest.fermeMessage(msg);
		CadrePrincipal.reseauActualisation();
		t.join();
		assertFalse(statut.exists());
		assertTrue(msg.toString().contains("en cours de modification"), msg.toString());
		t = CadreOperationsTest.fermeMessage(msg);
		assertFalse(CadrePrincipal.enregistrer());
		t.join();
		assertTrue(msg.toString().contains("il n'a pas été enregistré"), msg.toString());

		// relu, il est à jour : pris au premier changement
		CadrePrincipal.ouvrirFichier(chemin, false);
		assertEquals("Partagé", CadrePrincipal.tiPl.titre);
		CadrePrincipal.modif = true;
		CadrePrincipal.reseauActualisation();
		assertTrue(statut.exists());
		// enregistré depuis par un autre programme sous ce même nom d'utilisateur : pas d'enregistrement dessus
		new File(chemin).setLastModified(CadrePrincipal.dateFichierReseau + 10000);
		msg.setLength(0);
		t = CadreOperationsTest.fermeMessage(msg);
		assertFalse(CadrePrincipal.enregistrer());
		t.join();
		assertTrue(msg.toString().contains("il n'a pas été enregistré"), msg.toString());
		CadrePrincipal.reseauTerminerModification();
	}

	@Test
	void enregistrerSousGardeLaSaisieEnCoursEtRendLePlanningPartagePris() throws Exception {
		String chemin = new File(dossier, "partage.fen").getPath();
		String copie = new File(dossier, "copie.fen").getPath();
		File statut = new File(chemin + ".reseau");
		CadrePrincipal.geRe = new ClassGestionReseau();
		CadrePrincipal.geRe.versionReseau = true;
		deuxOperations("Partagé");
		CadrePrincipal.enregistrerPlanning(chemin);
		CadrePrincipal.modif = true;
		CadrePrincipal.reseauActualisation();
		assertTrue(statut.exists());
		// Cell editing has to happen on the event thread. Save-as while a cell is being edited
		// keeps the typed text as operation 0's abbreviation and deletes the status file of the
		// shared planning it leaves.
		SwingUtilities.invokeAndWait(() -> {
			CadrePrincipal.jTableTaches.editCellAt(0, 0);
			((JTextField) CadrePrincipal.jTableTaches.getEditorComponent()).setText("Démolition");
			assertTrue(CadrePrincipal.enregistrerPlanning(copie));
		});
		assertTrue(CadrePrincipal.ouvrirFichier(copie, false));
		assertEquals("Démolition", CadrePrincipal.opTab[0].abreviation);
		assertFalse(statut.exists()); // un autre peut le prendre
	}

	@Test
	void derniersFichiersUtilisesSuiventLesEnregistrementsEtRouvrent() {
		String a = new File(dossier, "a.fen").getPath();
		String b = new File(dossier, "b.fen").getPath();
		deuxOperations("A");
		CadrePrincipal.enregistrerPlanning(a);
		deuxOperations("B");
		CadrePrincipal.enregistrerPlanning(b);
		deuxOperations("A bis");
		CadrePrincipal.enregistrerPlanning(a);
		// dfu1 holds the most recent file. Saving a again moves it back to the top without a
		// duplicate, so b is second and the third entry is empty.
		assertEquals(a, CadrePrincipal.lo.dfu1);
		assertEquals(b, CadrePrincipal.lo.dfu2);
		assertEquals("", CadrePrincipal.lo.dfu3);
		assertEquals("b.fen", CadrePrincipal.lo.nomFichierOuvert2);

		CadreDerniersUtilises derniers = new CadreDerniersUtilises();
		// Entry 2 of the recent-files window opens b.fen and makes it the open planning.
		derniers.ouvreFichier(2);
		assertEquals("B 1", CadrePrincipal.opTab[0].nomOperation);
		assertEquals(b, CadrePrincipal.cheminFichierOuvert);
	}

	@Test
	void reglagesEcritsEnQuittantSontRelus() {
		CadrePrincipal.geRe.versionMonoposte = false;
		CadrePrincipal.geRe.versionReseau = true;
		CadrePrincipal.au.bAujourdhui = true;
		CadrePrincipal.paramsFenetreAnnulations.largeur = 321;
		// Both kinds of settings are written, then the objects are replaced by new defaults before
		// lectureParametres reads the values back.
		MessageDeFin.ecriture_params();
		MessageDeFin.enregistreParamsFenetre();

		CadrePrincipal.geRe = new ClassGestionReseau();
		CadrePrincipal.au = new ClassAujourdhui();
		CadrePrincipal.paramsFenetreAnnulations = new ClassParametresFenetre();
		Fenmeren.lectureParametres();
		assertTrue(CadrePrincipal.geRe.versionReseau);
		assertTrue(CadrePrincipal.au.bAujourdhui);
		assertEquals(321, CadrePrincipal.paramsFenetreAnnulations.largeur);
	}
}
