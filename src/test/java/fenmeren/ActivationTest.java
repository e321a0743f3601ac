/*
 * Exercises the identity prompt, the email activation request and the licence key check through
 * their real dialogs. Calls that block on a modal dialog run on their own thread, while the test
 * finds the dialog with StartTest.attend, fills it and clicks through it. The texts of messages
 * shown are expected in the list returned by StartTest.fermeMessages. Files go to a temporary
 * folder set as Start.javaHome, and fin puts everything back after each test.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Identité demandée une fois, activation par email et clé anti-copie, contrôles laissés en place. */
class ActivationTest {

	@TempDir
	File dossier;

	/**
	 * The value at construction, restored by fin because tests point Start.javaHome at the
	 * temporary folder.
	 */
	String javaHome = Start.javaHome;

	@AfterEach
	void fin() {
		Start.javaHome = javaHome;
		System.setSecurityManager(null);
		StartTest.arreteFermeture();
		for (Window w : Window.getWindows()) w.dispose();
	}

	@Test
	void identiteRefuseUnEmailSansArobasePuisGardeUneBonneSaisie() throws Exception {
		Start.javaHome = dossier.getPath() + File.separator;
		Fenmeren.sEmail = "";
		// Runs on its own thread because identiteUtilisateur blocks on a modal dialog.
		Thread t = new Thread(Fenmeren::identiteUtilisateur);
		t.start();
		jDialogActivationAuto dlg = StartTest.attend(jDialogActivationAuto.class);
		// Fields in component order; saisie fills them as name, company, email, phone.
		List<JTextField> champs = champs(dlg.getContentPane(), new ArrayList<>());
		List<Object> messages = StartTest.fermeMessages();
		saisie(champs, "Jean Dupont", "Dupont SARL", "jean.exemple.fr", "01 23 45 67 89");
		SwingUtilities.invokeAndWait(dlg.jBtnValider::doClick);
		// An email without @ gets exactly this message, and the dialog stays open.
		assertEquals(List.of("L'adresse email est incorrecte.."), messages);
		assertTrue(dlg.isShowing());
		saisie(champs, "Jean Dupont", "Dupont SARL", "jean@exemple.fr", "01 23 45 67 89");
		SwingUtilities.invokeAndWait(dlg.jBtnValider::doClick);
		t.join(5000);
		assertFalse(dlg.isShowing());
		Fenmeren.sNom = "";
		Fenmeren.sEmail = "";
		// Clearing the fields and reading them back shows the answer was saved to Identite in the
		// order lectureParametres expects.
		Fenmeren.lectureParametres();
		assertEquals("Jean Dupont", Fenmeren.sNom);
		assertEquals("jean@exemple.fr", Fenmeren.sEmail);
	}

	@Test
	void activationEmailCourtDonneSonMessageEtBonEmailEnvoyeEstRefuse() throws Exception {
		// Serveur d'activation injoignable : la demande passe par un relais local qui ne répond pas
		ServerSocket relais = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		// accept gives up after 10 s rather than hanging; port 0 lets the system pick any free
		// loopback port.
		relais.setSoTimeout(10000);
		System.setProperty("http.proxyHost", "127.0.0.1");
		// This JVM's HTTP requests now go to the local socket, which reads the request and never
		// answers.
		System.setProperty("http.proxyPort", String.valueOf(relais.getLocalPort()));
		try {
			Fenmeren.etapeActivation = -1;
			DialogueActivation dlg = new DialogueActivation();
			dlg.setVisible(true);
			List<Object> messages = StartTest.fermeMessages();
			dlg.jTxtFEmail.setText("a@b.c");
			SwingUtilities.invokeAndWait(dlg.jBtnActiver::doClick);
			assertEquals(List.of("Veuillez saisir d'abord une adresse email valide..."), messages);
			// A refused email opens no activation frame.
			assertNull(dlg.frame);
			dlg.jTxtFEmail.setText("jean@exemple.fr");
			SwingUtilities.invokeAndWait(dlg.jBtnActiver::doClick);
			try (Socket s = relais.accept()) {
				String requete = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
				// The request line must carry the email URL-encoded (@ as %40) and the software
				// reference.
				assertTrue(requete.contains("/activ/activ.php?em=jean%40exemple.fr&nl=FBP"), requete);
			}
			// With no answer, the step stays -1 and the dialog stays open.
			Thread.sleep(1500);
			assertEquals(-1, Fenmeren.etapeActivation);
			assertTrue(dlg.isShowing());
		}
		finally {
			// Cleared even when the test fails, so later tests do not use the dead proxy.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			relais.close();
		}
	}

	@Test
	void versionSousLicenceDemandeLaCleEtUneMauvaiseCleQuitte() throws Exception {
		Start.javaHome = dossier.getPath() + File.separator;
		// Empreinte écrite par un autre utilisateur : la clé est demandée
		new File(dossier, "start").mkdirs();
		try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(new File(dossier, "start/faber31.gif")))) {
			// Five strings in the order activationEnregistree compares them, with user.name
			// replaced by "autre"; outside Windows the check therefore fails.
			for (String s : new String[] {Fenmeren.cosName, Fenmeren.cosArch, Fenmeren.cosVersion, "autre", Fenmeren.cuserHome}) o.writeObject(s);
		}
		Thread t = new Thread(Fenmeren::controleAntiCopie);
		t.start();
		DialogueAntiCopie dlg = StartTest.attend(DialogueAntiCopie.class);
		assertTrue(dlg.jLabelNumSerie.getText().matches("\\d{8}"));
		assertEquals("", dlg.jTextFieldCleActivation.getText());
		List<Object> messages = StartTest.fermeMessages();
		StartTest.interditSortie();
		dlg.jTextFieldCleActivation.setText("1");
		// With key "1", fin must throw SecurityException; the failure message and the removed
		// fingerprint file are checked next.
		assertThrows(SecurityException.class, dlg::fin);
		assertEquals(List.of("L'activation de votre logiciel Fenmeren a échoué."), messages);
		assertFalse(new File(dossier, "start/faber31.gif").exists());
		System.setSecurityManager(null);
		SwingUtilities.invokeAndWait(dlg::dispose);
		// Waits at most 5 s for controleAntiCopie to return once the dialog is gone.
		t.join(5000);
	}

	/**
	 * Depth-first in component order; a JTextField is itself a Container, so its children are
	 * visited too.
	 */
	static List<JTextField> champs(Container c, List<JTextField> liste) {
		for (Component x : c.getComponents()) {
			if (x instanceof JTextField) liste.add((JTextField) x);
			if (x instanceof Container) champs((Container) x, liste);
		}
		return liste;
	}

	/**
	 * Sets the texts on the event thread, the i-th text into the i-th field; more texts than
	 * fields throws IndexOutOfBoundsException.
	 */
	static void saisie(List<JTextField> champs, String... textes) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < textes.length; i++) champs.get(i).setText(textes[i]);
		});
	}
}
