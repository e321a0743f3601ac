/*
 * Covers the title block (cartouche) and ruler dialogs with their save and open menu items. Each
 * menu action runs on the event thread through invokeLater. choisitFichier waits for the dialog's
 * own JFileChooser to show and approves a file in the temporary folder. The test then checks the
 * file on disk and the static CadrePrincipal fields ca and re that it was read back into.
 * BeforeEach points Start.javaHome and Start.javaUserPath at that folder, and messages are
 * answered through EcransDecorationTest.repond.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Cartouche rempli depuis un contact, fichiers .car et .reg enregistrés puis relus (sous Xvfb). */
class FichiersCartoucheRegletteTest {

	@TempDir
	File dossier;

	@BeforeEach
	void dossiers() {
		Start.javaHome = dossier.getPath() + File.separator;
		Start.javaUserPath = dossier.getPath() + File.separator;
	}

	@AfterEach
	void fermeFenetres() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	@Test
	void cartoucheUnDepuisUnContactEnregistreRelu() throws Exception {
		CadreContacts contacts = new CadreContacts();
		// The new contact is saved first so that litContacts finds it at index 0 below.
		contacts.boutonNouveau();
		contacts.jTextFieldNom.setText("Durand");
		contacts.jTextFieldPrenom.setText("Paul");
		contacts.jTextFieldSociete.setText("Batiplus");
		contacts.boutonEnregistrer();

		// The static fields are set to fresh objects so that the dialog works on this test's
		// state.
		CadrePrincipal.ca = new ClassCartouche();
		CadrePrincipal.dlgCa = new CadreCartouche();
		CadreCartouche cartouche = CadrePrincipal.dlgCa;
		cartouche.iNoCartouche = 1;
		cartouche.litContacts();
		cartouche.jComboBoxContacts.setSelectedIndex(0);
		// Selecting the contact fills the first line with the name followed by the first name.
		assertEquals("Durand Paul", cartouche.jTextFieldChaine1.getText());
		cartouche.jTextFieldPosX.setText("600");
		choisitFichier(() -> cartouche.jMenuItemEregistrerFichierCartouche_actionPerformed(null),
				cartouche.jFileChooser1, new File(dossier, "entreprise"));
		assertTrue(new File(dossier, "entreprise.car").exists());

		// ca is reset and the second line emptied, so the assertions prove that the values come
		// from the file.
		CadrePrincipal.ca = new ClassCartouche();
		cartouche.jTextFieldChaine2.setText("");
		choisitFichier(() -> cartouche.jMenuItemouvrirFichierCartouche_actionPerformed(null),
				cartouche.jFileChooser1, new File(dossier, "entreprise.car"));
		assertEquals("Batiplus", CadrePrincipal.ca.chaine2);
		assertEquals(600, CadrePrincipal.ca.posX);
		assertEquals("Batiplus", cartouche.jTextFieldChaine2.getText()); // la fenêtre ouverte est rafraîchie

		List<String> messages = new ArrayList<>();
		// The confirmation is answered No, and messages.get(1) is the second message, the notice
		// shown after the refusal.
		Thread t = EcransDecorationTest.repond(JOptionPane.NO_OPTION, messages);
		cartouche.suppression();
		// Stops the answering thread once suppression has returned.
		t.interrupt();
		assertEquals("La suppression a été abandonnée...", messages.get(1));
		assertEquals("Durand Paul", CadrePrincipal.ca.chaine1);
	}

	@Test
	void cartoucheSurvoleIntactEtEnregistrementImpossibleSignale() throws Exception {
		CadrePrincipal.ca = new ClassCartouche();
		// The stored values differ from the ones typed below, so a hover that reloaded or stored
		// the form would show.
		CadrePrincipal.ca.posY = -40;
		CadrePrincipal.ca.chaine1 = "Dupont";
		CadrePrincipal.dlgCa = new CadreCartouche();
		CadreCartouche cartouche = CadrePrincipal.dlgCa;
		cartouche.iNoCartouche = 1;
		CadrePrincipal.afficheContenuCartouche(1); // comme à l'ouverture par le menu
		cartouche.jTextFieldPosY.setText("-90"); // saisi, pas encore validé
		cartouche.jTextFieldChaine1.setText("Brouillon");
		// mouseMoved is called directly on the slider's listeners to simulate a hover.
		for (MouseMotionListener l : cartouche.jSliderPositionY.getMouseMotionListeners())
			l.mouseMoved(new MouseEvent(cartouche.jSliderPositionY, MouseEvent.MOUSE_MOVED, 0, 0, 5, 5, 0, false));
		assertEquals("-90", cartouche.jTextFieldPosY.getText());
		assertEquals("Dupont", CadrePrincipal.ca.chaine1);

		List<String> messages = new ArrayList<>();
		// OK answers the error message.
		Thread t = EcransDecorationTest.repond(JOptionPane.OK_OPTION, messages);
		choisitFichier(() -> cartouche.jMenuItemEregistrerFichierCartouche_actionPerformed(null),
				cartouche.jFileChooser1, new File(dossier, "absent" + File.separator + "entreprise"));
		t.interrupt();
		assertTrue(messages.get(0).startsWith("Le cartouche n'a pas pu être enregistré"), messages.toString());
	}

	@Test
	void regletteEnregistreeReluePuisRendueALaFenetre() throws Exception {
		CadrePreferencesReglette reglette = new CadrePreferencesReglette();
		CadrePolice police = new CadrePolice();
		// Type 9 with size 16 is the font that the assertions at the end read back as the ruler's
		// top label font.
		police.jLblTypePolice.setText("9");
		police.jTextTaille.setText("16");
		police.boutonValider();
		reglette.jCheckBoxModeSemaine.setSelected(true);
		choisitFichier(() -> reglette.jMenuItemEnregistrerFichierReglette_actionPerformed(null),
				reglette.jFileChooser1, new File(dossier, "reglette"));
		assertTrue(new File(dossier, "reglette.reg").exists());

		// Both the ruler state and the dialog's static font are cleared before reopening, so both
		// assertions show values read from the file.
		CadrePrincipal.re = new ClasseReglette();
		CadrePreferencesReglette.policeIntituleHaut = null;
		choisitFichier(() -> reglette.jMenuItemOuvrirFichierReglette_actionPerformed(null),
				reglette.jFileChooser1, new File(dossier, "reglette.reg"));
		assertEquals(16, CadrePrincipal.re.policeIntituleHaut.getSize());
		assertTrue(CadrePrincipal.re.modeSemaine);
		assertEquals(16, CadrePreferencesReglette.policeIntituleHaut.getSize());
	}

	// Lance action, qui ouvre le sélecteur fc, y choisit le fichier f et attend la fin de l'action
	static void choisitFichier(Runnable action, JFileChooser fc, File f) throws Exception {
		// The latch is released after action returns, which happens once the chooser has closed.
		CountDownLatch fin = new CountDownLatch(1);
		SwingUtilities.invokeLater(() -> { action.run(); fin.countDown(); });
		// Waits up to about five seconds for fc to show; approveSelection then closes it with f
		// chosen.
		for (int i = 0; i < 100 && !fc.isShowing(); i++)
			Thread.sleep(50);
		SwingUtilities.invokeAndWait(() -> { fc.setSelectedFile(f); fc.approveSelection(); });
		assertTrue(fin.await(5, TimeUnit.SECONDS));
	}
}
