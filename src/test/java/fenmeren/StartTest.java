/*
 * Runs the program's start-up on a separate thread and drives the dialogs it shows by waiting for
 * each window and clicking its buttons on the Swing thread. attend polls the open windows for a
 * shown instance of a type. fermeMessages starts one daemon thread that closes each JOptionPane
 * dialog and keeps its message. interditSortie turns System.exit into a SecurityException so a
 * path that quits can be asserted. fin undoes both and disposes every window after each test.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.security.Permission;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Démarrage par Start et Fenmeren, et règles de la période d'essai. */
class StartTest {

	@AfterEach
	void fin() {
		System.setSecurityManager(null);
		arreteFermeture();
		for (Window w : Window.getWindows()) w.dispose();
	}

	/**
	 * Library is deleted so the first start finds no saved files; it counts one use and writes
	 * Library/Params. A currency symbol is saved with ecriture_params and the settings in memory
	 * are reset. A second start must count two uses, read the symbol back and offer the task
	 * library again.
	 */
	@Test
	void demarrageParLEssaiPuisCadrePrincipalEtUneUtilisationDePlusAuSecond() throws Exception {
		supprime(new File("Library"));
		Fenmeren.sha = new ClassShareware();
		Fenmeren.shaParams = null;
		Fenmeren.shaTaches = null;
		Fenmeren.sEmail = "essai@exemple.fr"; // identité déjà donnée
		demarre();
		assertEquals(1, Fenmeren.sha.nbUtilisations);
		assertTrue(new File("Library/Params").exists());
		assertTrue(CadrePrincipal.taTabG[0].nbTa > 0);

		Fenmeren.deviseTva.sSymboleDevise = "CHF";
		MessageDeFin.ecriture_params();
		Fenmeren.deviseTva = new ClassDeviseTva();
		CadrePrincipal.taTab[0] = new tache(); // un nouveau processus n'a pas de tâches du planning
		for (Window w : Window.getWindows()) w.dispose();
		demarre();
		assertEquals(2, Fenmeren.sha.nbUtilisations);
		assertEquals("CHF", Fenmeren.deviseTva.sSymboleDevise);
		assertEquals(CadrePrincipal.taTabG[0].nbTa, CadrePrincipal.taTab[0].nbTa); // proposées par DialogueChoixTache
	}

	/**
	 * A trial begun ten days earlier with five uses marks the dialog as ended. Pressing continue
	 * then shows one message and tries to exit, which becomes the expected exception, and
	 * poursuiteTests stays false.
	 */
	@Test
	void essaiTermineRefuseLaPoursuiteEtQuitte() throws Exception {
		Start.javaHome = "Library/";
		ClassShareware sha = new ClassShareware();
		sha.dateDebutTests = Calendar.getInstance();
		sha.dateDebutTests.add(Calendar.DAY_OF_MONTH, -10);
		sha.nbUtilisations = 5;
		Fenmeren.shaParams = sha;
		CadrePrincipal.poursuiteTests = false;
		// On its own thread so this one can wait for the dialog and answer it.
		Thread t = new Thread(Fenmeren::controleShareware);
		t.start();
		DialogueShareware dlg = attend(DialogueShareware.class);
		assertTrue(dlg.finTests);
		interditSortie();
		List<Object> messages = fermeMessages();
		assertThrows(SecurityException.class, dlg::boutonPoursuiteTest);
		assertEquals(1, messages.size());
		assertFalse(CadrePrincipal.poursuiteTests);
		SwingUtilities.invokeAndWait(dlg::dispose);
		t.join(5000);
	}

	/**
	 * An empty key and a non-numeric key each show their own message without quitting. 999 passes
	 * both checks, shows two more messages and tries to exit, leaving activation false.
	 */
	@Test
	void clefVideOuNonNumeriqueDonneSonMessageEtMauvaiseClefQuitte() throws Exception {
		DialogueShareware dlg = new DialogueShareware();
		dlg.jLblNumSerie.setText("12345678");
		interditSortie();
		List<Object> messages = fermeMessages();
		dlg.boutonValider();
		dlg.jTextFieldClefActivation.setText("abc");
		dlg.boutonValider();
		assertEquals(List.of("Il faut saisir une clef d'activation !", "La clef d'activation n'est pas numérique !"), messages);
		dlg.jTextFieldClefActivation.setText("999");
		assertThrows(SecurityException.class, dlg::boutonValider);
		assertEquals(4, messages.size());
		assertFalse(Fenmeren.sha.activation);
	}

	// Lance Start comme le programme, passe l'essai par « tester gratuitement » et attend le cadre principal
	static void demarre() throws Exception {
		new Thread(() -> Start.main(new String[0])).start();
		DialogueShareware dlg = attend(DialogueShareware.class);
		SwingUtilities.invokeAndWait(dlg.jBtnPoursuiteTest::doClick);
		if (!Fenmeren.fichierExisteTaches) { // premier démarrage : bibliothèque de tâches de chantier
			DialogueChoixTypesPlannings choix = attend(DialogueChoixTypesPlannings.class);
			SwingUtilities.invokeAndWait(choix.jBtnChantier::doClick);
		}
		assertNotNull(attend(CadrePrincipal.class));
	}

	/**
	 * Checks every window each 100 ms, up to 300 times, thirty seconds, and fails with the type's
	 * name if none of that type is showing.
	 */
	static <T extends Window> T attend(Class<T> type) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) return type.cast(w);
			}
			Thread.sleep(100);
		}
		throw new AssertionError(type.getSimpleName() + " n'est pas affiché");
	}

	/**
	 * Cleared on each fermeMessages call; copy-on-write because the closing thread adds to it
	 * while a test reads it.
	 */
	static final List<Object> messages = new CopyOnWriteArrayList<>();
	static Thread fermeture;

	// Ferme chaque message affiché et note son texte
	static synchronized List<Object> fermeMessages() {
		messages.clear();
		// At most one closing thread runs; a later call only clears the list and reuses it.
		if (fermeture == null) {
			fermeture = new Thread(() -> {
				while (true) {
					for (Window w : Window.getWindows()) {
						// A message dialog is recognised by a JOptionPane as its content pane's
						// first component; its message is kept and the window disposed, every 50
						// ms until interrupted.
						if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
								&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
							messages.add(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
							w.dispose();
						}
					}
					try {
						Thread.sleep(50);
					}
					catch (InterruptedException e) {
						return;
					}
				}
			});
			fermeture.setDaemon(true);
			fermeture.start();
		}
		return messages;
	}

	static synchronized void arreteFermeture() {
		if (fermeture != null) fermeture.interrupt();
		fermeture = null;
	}

	static void interditSortie() {
		System.setSecurityManager(new SecurityManager() {
			// Every other permission check passes, so only exit is blocked.
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
	}

	/**
	 * Deletes depth-first, since File.delete does not remove a folder that still has content;
	 * listFiles returns null for a plain file or a missing path, which ends the recursion.
	 */
	static void supprime(File f) {
		File[] fichiers = f.listFiles();
		if (fichiers != null) for (File g : fichiers) supprime(g);
		f.delete();
	}
}
