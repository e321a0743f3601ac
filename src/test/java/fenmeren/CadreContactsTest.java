/*
 * Checks that contacts written by CadreContacts are kept in a "Contacts" file under Start.javaHome
 * and come back in a new CadreContacts and in DialogueEditeRDV's combo box. It also checks that a
 * file that cannot be read is left byte for byte as it was after a save, and that the user is told
 * about it. Each test points Start.javaHome at its own temporary folder before any window is
 * built, so the frames read and write only there.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Contacts round trip through CadreContacts, read back by DialogueEditeRDV (run under Xvfb).
class CadreContactsTest {

	@TempDir
	File dossier;

	@Test
	void contactsEnregistresPuisRelus() {
		// The trailing separator is part of the value, so file names can be added straight after
		// it and the files land inside the temporary folder.
		Start.javaHome = dossier.getAbsolutePath() + File.separator;
		CadreContacts contacts = new CadreContacts();
		contacts.boutonNouveau();
		contacts.jTextFieldNom.setText("Dupont");
		contacts.jTextFieldSociete.setText("Batiplus");
		contacts.boutonEnregistrer();
		contacts.boutonNouveau();
		contacts.jTextFieldNom.setText("Martin");
		contacts.jTextFieldSociete.setText("Archi SA");
		contacts.boutonEnregistrer();
		// The frame still shows Martin after the second save, so this third save changes that
		// contact instead of adding one. That is why the list holds 2 entries and con[1] has Lyon
		// as its town.
		contacts.jTextFieldVille.setText("Lyon"); // change the one shown
		contacts.boutonEnregistrer();
		contacts.dispose();

		CadreContacts relu = new CadreContacts();
		assertEquals(2, relu.jListContacts.getModel().getSize());
		assertEquals("Lyon", relu.con[1].Ville);
		relu.dispose();

		DialogueEditeRDV rdv = new DialogueEditeRDV();
		rdv.litContacts();
		// The combo box shows each contact as name, " - ", company. Index 1 is the second contact
		// saved.
		assertEquals("Martin - Archi SA", rdv.jComboBoxContacts.getItemAt(1));
		rdv.dispose();
	}

	@Test
	void fichierIllisibleNonEcraseParUnNouveauContact() throws Exception {
		Start.javaHome = dossier.getAbsolutePath() + File.separator;
		File fichier = new File(dossier, "Contacts");
		byte[] abime = "pas des contacts".getBytes();
		Files.write(fichier.toPath(), abime);
		List<String> messages = new ArrayList<>();
		// The thread from EcransDecorationTest.repond answers the message box with OK and collects
		// its text into messages, as the last assertion shows; it is interrupted once the frame
		// exists.
		Thread t = EcransDecorationTest.repond(JOptionPane.OK_OPTION, messages);
		CadreContacts[] cadre = new CadreContacts[1];
		// The one-slot array lets the lambda hand the frame built on the event thread back to the
		// test.
		SwingUtilities.invokeAndWait(() -> cadre[0] = new CadreContacts()); // message fermé sur l'EDT
		t.interrupt();
		CadreContacts contacts = cadre[0];
		contacts.jTextFieldNom.setText("Durand");
		contacts.jBtnEnregistrer.doClick();
		contacts.dispose();
		// Saving a new contact after the failed read must leave the file untouched, so its bytes
		// are compared with the ones written above.
		assertArrayEquals(abime, Files.readAllBytes(fichier.toPath()));
		assertEquals("[Les contacts n'ont pas pu être lus !]", messages.toString());
	}
}
