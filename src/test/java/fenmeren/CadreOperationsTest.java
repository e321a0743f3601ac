/*
 * Drives CadreOperations and CadreOperationTaches as a user would: creating operations and tasks,
 * entering progress, chaining tasks, copying a font and colour, a photo position and the real
 * dates. Results are read from the shared static table CadrePrincipal.opTab, and each test builds
 * its own operation first. Sub-windows opened by a button are found with trouveCadre, and message
 * boxes are closed by a thread started with fermeMessage before the call that shows them.
 * fermeFenetres disposes every window after each test, so no test finds frames left open by
 * another.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Création d'une opération et de ses tâches par les fenêtres CadreOperations et CadreOperationTaches. */
class CadreOperationsTest {

	@AfterEach
	void fermeFenetres() {
		// trouveCadre returns the first showing frame of a class, so a frame left open here could
		// be picked up by the next test instead of its own.
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Ferme le prochain message (JOptionPane) affiché et en garde le texte. */
	static Thread fermeMessage(final StringBuilder texte) {
		Thread t = new Thread(() -> {
			for (int i = 0; i < 200; i++) {
				for (Window w : Window.getWindows()) {
					JOptionPane op = w instanceof JDialog && w.isShowing() ? trouve((JDialog) w) : null;
					if (op != null) {
						texte.append(op.getMessage());
						w.dispose();
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		t.start();
		return t;
	}

	/**
	 * Searches the components depth first and returns the first JOptionPane found. A branch that
	 * contains one is searched a second time to return it, and null means none was found.
	 */
	static JOptionPane trouve(Container c) {
		for (Component x : c.getComponents()) {
			if (x instanceof JOptionPane)
				return (JOptionPane) x;
			if (x instanceof Container && trouve((Container) x) != null)
				return trouve((Container) x);
		}
		return null;
	}

	/**
	 * Index -1 loads an empty form for a new operation. The operation count is kept on opTab[0],
	 * so count minus one is the index of the last operation. When valider refuses the entry, this
	 * is still the index of the previous last one.
	 */
	static int creeOperation(String sNom, String sNbJours) {
		CadreOperations dlg = new CadreOperations();
		dlg.chargeOperation(-1);
		dlg.jTextFieldNomOperation.setText(sNom);
		dlg.jTextFieldDateDebut.setText("01/03/2024");
		dlg.jTextFieldNbJours.setText(sNbJours);
		dlg.valider();
		return CadrePrincipal.opTab[0].nbOperations - 1;
	}

	@Test
	void operationValideeOuRefuseeAvecMessage() throws Exception {
		int nb = CadrePrincipal.opTab[0].nbOperations;
		int n = creeOperation("Gros oeuvre", "10");
		assertEquals(nb + 1, CadrePrincipal.opTab[0].nbOperations);
		assertEquals("Gros oeuvre", CadrePrincipal.opTab[n].nomOperation);
		// Ten days starting 01/03/2024 end on 10/03/2024, because the first day counts.
		assertEquals("10/03/2024", CadrePrincipal.opTab[n].dateFin);
		assertEquals("10", CadrePrincipal.opTab[n].nbJours);

		StringBuilder msg = new StringBuilder();
		Thread t = fermeMessage(msg);
		creeOperation("", "10");
		// join waits for the closing thread, so the message text is in msg before it is compared.
		t.join();
		assertEquals("Il faut saisir le nom de l'opération !", msg.toString());

		msg.setLength(0);
		t = fermeMessage(msg);
		creeOperation("Charpente", "dix");
		t.join();
		assertEquals("Le format numérique du nombre de jours n'est pas valide !", msg.toString());
		// Neither refused entry added an operation: the count is still one more than at the start.
		assertEquals(nb + 1, CadrePrincipal.opTab[0].nbOperations);
	}

	@Test
	void tachesAjouteesAvecAvancementEtChainage() throws Exception {
		// Each task runs from 04/03 to 13/03/2024, which gives the 10 days checked below; the task
		// count is kept on tache[0].
		int op = creeTaches("Second oeuvre", "Plomberie", "Electricité");
		assertEquals(2, CadrePrincipal.opTab[op].tache[0].nbTaches);
		assertEquals("Electricité", CadrePrincipal.opTab[op].tache[1].nomTache);
		assertEquals("10", CadrePrincipal.opTab[op].tache[1].nbJours);

		// 50 % réalisé par CadrePCrealise, puis chaînage de la tâche 1 vers la tâche 2
		CadreOperationTaches dlg = new CadreOperationTaches();
		dlg.chargeTache(0);
		dlg.boutonPCrealise(true);
		CadrePCrealise pc = (CadrePCrealise) trouveCadre(CadrePCrealise.class);
		pc.jLblPCrealise2.setText("50");
		// The key handler is called directly with a null event so that the typed 50 is applied
		// before validation.
		pc.jLblPCrealise2_keyReleased(null);
		pc.boutonValider();
		CadreOperationTaches.jCheckBoxChainage.doClick();
		CadreChaine ch = (CadreChaine) trouveCadre(CadreChaine.class);
		// The automatic choice links task 1 to the next task. The assertions below read it back as
		// noDeuxieme 1 with link type 1.
		ch.choixAutomatique();
		ch.valider();
		dlg.valider();

		ClassTacheTableau ta = CadrePrincipal.opTab[op].tache[0];
		assertEquals(50.0, ta.PCrealise.pcRealise, 0.001);
		assertEquals(pc.jPanelCouleur.getBackground(), ta.PCrealise.couleur); // la couleur montrée, pas celle de la barre
		assertTrue(ta.chainage);
		assertEquals(1, ta.chaine.noDeuxieme);
		assertEquals(1, ta.chaine.noTypeLiaison);
	}

	@Test
	void avancementSaisiParSaDateDeFinGardeCetteDate() throws Exception {
		int op = creeTaches("Lot 2", "Plomberie"); // du 04/03 au 13/03/2024 : 10 jours
		CadreOperationTaches dlg = new CadreOperationTaches();
		dlg.chargeTache(0);
		dlg.boutonPCrealise(true);
		CadrePCrealise pc = (CadrePCrealise) trouveCadre(CadrePCrealise.class);
		pc.jFormattedTextFieldDF.setText("fin");
		// The jj/mm/aaaa mask rejects letters and leaves only its placeholder text.
		assertEquals("  /  /    ", pc.jFormattedTextFieldDF.getText()); // le masque jj/mm/aaaa refuse le texte
		pc.jFormattedTextFieldDF_focusLost(null); // champ quitté vide : rien n'est calculé
		assertEquals("", pc.jTextFieldNbJours.getText());
		pc.jFormattedTextFieldDF.setText("08/03/2024");
		pc.jFormattedTextFieldDF_focusLost(null);
		// From 04/03 to 08/03 inclusive is 5 of the task's 10 days, which gives the 50 % checked
		// below.
		assertEquals("5", pc.jTextFieldNbJours.getText()); // du 04 au 08 compris
		pc.boutonValider();
		// The result is read from the static pc field of CadreOperationTaches once the progress
		// window has validated.
		assertEquals("08/03/2024", CadreOperationTaches.pc.sDateFin);
		assertEquals(50.0, CadreOperationTaches.pc.pcRealise, 0.001);
	}

	@Test
	void photoDeLOperationRouverteGardeSaPosition() {
		int n = creeOperation("Façade", "10");
		ClassPhotoTableau ph = new ClassPhotoTableau();
		ph.cheminFichier = "facade.jpg";
		ph.positionX = 300;
		ph.positionY = 120;
		ph.largeur = 200;
		CadrePrincipal.opTab[n].photo = ph;
		CadreOperations dlg = new CadreOperations();
		dlg.chargeOperation(n);
		dlg.boutonPhoto();
		CadrePhotos photos = (CadrePhotos) trouveCadre(CadrePhotos.class);
		// The slider handlers are called as if the mouse had moved over them. The assertion shows
		// they leave the stored position and width as they were.
		photos.positionX(); // la souris passe sur la fenêtre
		photos.positionY();
		photos.largeurPhoto();
		photos.boutonValider();
		ph = CadrePrincipal.opTab[n].photo;
		assertEquals("300 120 200", ph.positionX + " " + ph.positionY + " " + ph.largeur);
	}

	static int creeTaches(String sOperation, String... noms) {
		// The operation is created with no day count. Storing its index in numOperation makes the
		// task windows below add their tasks to it.
		CadrePrincipal.numOperation = creeOperation(sOperation, "");
		for (String sNom : noms) {
			CadreOperationTaches dlg = new CadreOperationTaches();
			dlg.chargeTache(-1);
			dlg.jTextFieldNomTache.setText(sNom);
			dlg.jTextFieldDateDebut.setText("04/03/2024");
			dlg.jTextFieldDateFin.setText("13/03/2024");
			dlg.valider();
		}
		return CadrePrincipal.numOperation;
	}

	// La première tâche liée aux deux suivantes dans la fenêtre des liaisons, encore ouverte
	static CadreChaine deuxMultiLiaisons(CadreOperationTaches dlg) {
		dlg.chargeTache(0);
		CadreOperationTaches.jCheckBoxChainage.doClick();
		CadreChaine ch = (CadreChaine) trouveCadre(CadreChaine.class);
		ch.choixAutomatique();
		for (int i = 0; i < 2; i++) {
			// Items 0 and 1 of the second-task list are added as two links. The later assertions
			// read the second one back as noDeuxieme 2.
			ch.jComboBoxDeuxieme.setSelectedIndex(i);
			ch.ajoutMultiLiaisons();
		}
		return ch;
	}

	@Test
	void premiereMultiLiaisonSupprimeeGardeLaSuivante() throws Exception {
		int op = creeTaches("Réseaux", "Tranchée", "Fourreaux", "Remblai");
		CadreOperationTaches dlg = new CadreOperationTaches();
		CadreChaine ch = deuxMultiLiaisons(dlg);
		ch.jTableMultiLiaison.setRowSelectionInterval(0, 0);
		ch.suppressionMultiLiaison();
		assertEquals(1, ch.jTableMultiLiaison.getRowCount());
		ch.valider();
		dlg.valider();
		ClassTacheTableau ta = CadrePrincipal.opTab[op].tache[0];
		// After the first row is deleted, one link remains in tabChaine and it still points to
		// task 2.
		assertEquals(1, ta.tabChaine[0].nbChaines);
		assertEquals(2, ta.tabChaine[0].noDeuxieme);
	}

	@Test
	void annulerLaisseLesMultiLiaisons() throws Exception {
		int op = creeTaches("Voirie", "Décapage", "Grave", "Enrobé");
		CadreOperationTaches dlg = new CadreOperationTaches();
		CadreChaine ch = deuxMultiLiaisons(dlg);
		ch.valider();
		dlg.valider();

		// La deuxième liaison supprimée, puis Annuler dans la fenêtre de la tâche
		dlg = new CadreOperationTaches();
		dlg.chargeTache(0);
		dlg.chainage();
		ch = (CadreChaine) trouveCadre(CadreChaine.class);
		ch.jTableMultiLiaison.setRowSelectionInterval(1, 1);
		ch.suppressionMultiLiaison();
		ch.valider();
		// Cancelling the task window after the links window was validated must keep both links
		// saved earlier, so the deleted row is not applied.
		dlg.jBtnAnnuler_mouseClicked(null);
		ClassTacheTableau ta = CadrePrincipal.opTab[op].tache[0];
		assertEquals(2, ta.tabChaine[0].nbChaines);
		assertEquals(2, ta.tabChaine[1].noDeuxieme);
	}

	@Test
	void policeEtCouleurDupliqueesGardeesParValider() throws Exception {
		int op = creeTaches("Finitions", "Peinture", "Sols");
		// Fenmeren.npd is used as the font family name.
		Font police = new Font(Fenmeren.npd, Font.BOLD, 14);
		CadrePrincipal.opTab[op].tache[0].couleur = Color.red;
		CadrePrincipal.opTab[op].tache[0].police = police;
		CadreOperationTaches dlg = new CadreOperationTaches();
		dlg.chargeTache(1);
		dlg.jButtonDuplicationTache_mouseClicked(null);
		CadreDuplicationPoliceEtCouleur du = (CadreDuplicationPoliceEtCouleur) trouveCadre(CadreDuplicationPoliceEtCouleur.class);
		// Window activation is called directly to fill jList1, so item 0 can be selected.
		du.this_windowActivated(null);
		du.jList1.setSelectedIndex(0);
		du.dupliquer();
		// The copied colour is shown in the task window at once but reaches the task only when
		// valider runs.
		assertEquals(Color.red, dlg.jPanelCouleur.getBackground());
		dlg.valider();
		assertEquals(Color.red, CadrePrincipal.opTab[op].tache[1].couleur);
		assertEquals(police, CadrePrincipal.opTab[op].tache[1].police);
	}

	@Test
	void datesReellesDeLaPremiereALaDerniereTache() {
		// From 04/03 to 15/03 inclusive is 12 days, the span of the first and last task, which the
		// "real" toggle puts in the operation's fields.
		int op = TranslationsTest.operationAvecTaches(); // tâches du 04/03 au 08/03 et du 11/03 au 15/03
		CadreOperations co = new CadreOperations();
		co.chargeOperation(op);
		co.jToggleButtonReel.setSelected(true);
		co.jToggleButtonReel_mouseClicked(null);
		assertEquals("04/03/2024", co.jTextFieldDateDebut.getText());
		assertEquals("15/03/2024", co.jTextFieldDateFin.getText());
		assertEquals("12", co.jTextFieldNbJours.getText());
	}

	/**
	 * Returns the first showing Frame that is an instance of c, and fails the test if there is
	 * none.
	 */
	static Frame trouveCadre(Class<?> c) {
		for (Frame f : Frame.getFrames())
			if (c.isInstance(f) && f.isShowing())
				return f;
		throw new AssertionError(c.getSimpleName() + " n'est pas ouvert");
	}
}
