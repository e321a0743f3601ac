package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Contacts round trip through CadreContacts, read back by DialogueEditeRDV (run under Xvfb).
class CadreContactsTest {

	@TempDir
	File dossier;

	@Test
	void contactsEnregistresPuisRelus() {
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
		contacts.jTextFieldVille.setText("Lyon"); // change the one shown
		contacts.boutonEnregistrer();
		contacts.dispose();

		CadreContacts relu = new CadreContacts();
		assertEquals(2, relu.jListContacts.getModel().getSize());
		assertEquals("Lyon", relu.con[1].Ville);
		relu.dispose();

		DialogueEditeRDV rdv = new DialogueEditeRDV();
		rdv.litContacts();
		assertEquals("Martin - Archi SA", rdv.jComboBoxContacts.getItemAt(1));
		rdv.dispose();
	}
}
