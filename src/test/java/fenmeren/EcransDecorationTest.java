/*
 * Checks the decoration dialogs by filling their fields, calling their validate methods directly
 * and reading the static CadrePrincipal fields they write, such as tiPl, au, trFo, ecartVertical
 * and phTab. Actions that open a colour chooser or a message run on the event thread through
 * invokeLater while the test thread polls the open windows. choisitCouleur picks a colour and
 * presses OK, repond answers each JOptionPane from a daemon thread, and trouve searches a
 * container tree for a component type. Because these fields are static and shared, several tests
 * save and restore them, and every window is disposed after each test.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Fenêtres de décoration du planning : ce que chacune écrit pour le dessin du planning (sous Xvfb). */
class EcransDecorationTest {

	/**
	 * Each test gets a fresh folder, used here for the JPEG that the photo test writes.
	 */
	@TempDir
	File dossier;

	@AfterEach
	void fermeFenetres() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	@Test
	void titreValideAvecSaPoliceDansTiPl() {
		CadrePrincipal.dlgTiPl = new CadreTitrePlanning(); // CadrePolice (code 3) rend la police à dlgTiPl
		CadrePrincipal.dlgTiPl.jTextFieldTitrePlanning.setText("Chantier Dupont");
		CadrePrincipal.dlgTiPl.jCheckBoxCadre.setSelected(true);
		CadrePrincipal.dlgTiPl.jTextFieldPosY.setText("30");
		CadrePolice police = new CadrePolice();
		police.jLblTypePolice.setText("3");
		police.jTextTaille.setText("20");
		// The font is validated first, so the title dialog already holds size 20 when its own
		// validation copies everything into tiPl.
		police.boutonValider();
		CadrePrincipal.dlgTiPl.boutonValider();
		assertEquals("Chantier Dupont", CadrePrincipal.tiPl.titre);
		assertTrue(CadrePrincipal.tiPl.cadre);
		assertEquals(20, CadrePrincipal.tiPl.police.getSize());
		assertEquals(30, CadrePrincipal.tiPl.posY);
	}

	@Test
	void styleChoisiSansPoliceDansLaListeGardeLaPoliceEnCours() {
		// policeAbreviation is static, so it is saved here and restored before the assertion can
		// fail.
		Font avant = CadrePrincipal.policeAbreviation;
		CadrePolice police = new CadrePolice();
		police.jLblTypePolice.setText("11");
		police.jLblPolice.setText("Serif"); // la police en cours, comme la pose l'appelant
		police.jTextTaille.setText("14");
		// The assertion expects index 1 of the style list to give a bold font; the click handler
		// is called directly with a null event.
		police.jListStyle.setSelectedIndex(1);
		police.jListStyle_mouseClicked(null);
		police.boutonValider();
		Font f = CadrePrincipal.policeAbreviation;
		CadrePrincipal.policeAbreviation = avant;
		assertEquals("Serif 14 gras", f.getName() + " " + f.getSize() + (f.isBold() ? " gras" : ""));
	}

	@Test
	void traitDuJourDansLaCouleurChoisieEtTrameDeFond() throws Exception {
		CadreAujourdhui aujourdhui = new CadreAujourdhui();
		aujourdhui.jCheckBoxAujourdhui.setSelected(true);
		// The colour actions are passed as method references and run on the event thread by
		// choisitCouleur, while this thread answers the chooser.
		choisitCouleur(aujourdhui::couleurAujourdhui, Color.green);
		aujourdhui.validation();
		assertTrue(CadrePrincipal.au.bAujourdhui);
		assertEquals(Color.green, CadrePrincipal.au.couleurAjourdhui);

		CadreTrameFond trame = new CadreTrameFond();
		trame.jCheckBoxTrameFond.setSelected(true);
		choisitCouleur(trame::boutonCouleur, Color.cyan);
		choisitCouleur(trame::boutonCouleurTrameImpraire, Color.yellow);
		trame.boutonValider();
		assertTrue(CadrePrincipal.trFo.trameFond);
		assertEquals(Color.cyan, CadrePrincipal.trFo.tramePaire);
		assertEquals(Color.yellow, CadrePrincipal.trFo.trameImpaire);
	}

	@Test
	void couleurDuTitreGardeeQuandLeChoixDeCouleurEstAnnule() throws Exception {
		// tiPl.couleur starts at blue because that is the colour that must survive the cancelled
		// choice.
		CadrePrincipal.tiPl.couleur = Color.blue;
		CadreTitrePlanning titre = new CadreTitrePlanning();
		titre.newColor = CadrePrincipal.tiPl.couleur; // comme jMenuItemTitre_actionPerformed
		CountDownLatch fin = new CountDownLatch(1);
		SwingUtilities.invokeLater(() -> { titre.boutonCouleur(); fin.countDown(); });
		// Each 50 ms round disposes any showing window that holds a JColorChooser, which closes it
		// without a choice; the loop stops once boutonCouleur has returned.
		for (int i = 0; i < 100 && fin.getCount() > 0; i++, Thread.sleep(50))
			for (Window w : Window.getWindows())
				if (w.isShowing() && trouve(w, JColorChooser.class) != null)
					SwingUtilities.invokeLater(w::dispose); // fermé sans choisir
		assertTrue(fin.await(5, TimeUnit.SECONDS));
		titre.boutonValider();
		assertEquals(Color.blue, CadrePrincipal.tiPl.couleur);
	}

	@Test
	void ecartVerticalElargiEtColonneCachee() {
		CadrePositionnements positions = new CadrePositionnements();
		// The slider is a static field of CadrePositionnements, so it is reached through the
		// class.
		CadrePositionnements.jSliderEcartVertical.setValue(45);
		positions.ecartVertical();
		assertEquals(45, CadrePrincipal.ecartVertical);
		assertEquals("45", positions.jTextFieldEcartsVerticaux.getText());

		// A fresh column settings object keeps the result independent of earlier tests; it is
		// replaced again at the end, along with the resize flag.
		CadrePrincipal.AffichageColonnesTable = new ClassAffichageColonnesTable();
		CadreAffichageColonnesTable colonnes = new CadreAffichageColonnesTable();
		colonnes.chckbxAffichageDuNombre.setSelected(true);
		colonnes.btnNewButtonValider.doClick();
		assertTrue(CadrePrincipal.bRedimensionnementTable); // le cadre principal refait sa table
		CadrePrincipal.ModeleTableTaches modele = new CadrePrincipal.ModeleTableTaches();
		assertEquals("Fin", modele.getColumnName(2));
		assertEquals("% réalisé", modele.getColumnName(3)); // "Nb jours" n'est plus affiché
		CadrePrincipal.AffichageColonnesTable = new ClassAffichageColonnesTable();
		CadrePrincipal.bRedimensionnementTable = false;
	}

	@Test
	void ecartAbreviationSaisiTelQuIlEstAffiche() {
		int avant = CadrePrincipal.ecartAbreviation;
		CadrePositionnements positions = new CadrePositionnements();
		// The two key releases stand for typing "-" and then "5"; the lone minus comes first and
		// must not stop the second release from storing -5.
		for (String saisie : new String[] {"-", "-5"}) { // frappé touche après touche
			positions.jTextFieldPositionAbreviation.setText(saisie);
			for (KeyListener l : positions.jTextFieldPositionAbreviation.getKeyListeners())
				l.keyReleased(new KeyEvent(positions.jTextFieldPositionAbreviation, KeyEvent.KEY_RELEASED, 0, 0, 0, '5'));
		}
		int ecart = CadrePrincipal.ecartAbreviation;
		CadrePrincipal.ecartAbreviation = avant;
		assertEquals(-5, ecart); // le champ montre l'écart rangé, pas la valeur du curseur
	}

	@Test
	void photoDuPlanningApercueEtRangeeDansPhTab() throws Exception {
		File jpeg = new File(dossier, "logo.jpg");
		// The image is 200 by 100, and its 2:1 ratio shows again in the 339 by 169 preview checked
		// below.
		ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		CadrePhotos photos = new CadrePhotos();
		photos.jLblType.setText("P");
		// At most 50 tries, about 2.5 seconds in all.
		for (int i = 0; i < 50 && photos.cheminPhoto == null; i++) { // la taille de l'image arrive en différé
			photos.affichePhoto(jpeg.getPath());
			Thread.sleep(50);
		}
		// The preview panel is put back into jPPhoto and laid out so that its size can be measured
		// there.
		photos.jPPhoto.add(photos.jPanelFond);
		photos.jPPhoto.doLayout();
		assertEquals(339, photos.jPanelFond.getWidth()); // l'aperçu garde sa place dans jPPhoto
		assertEquals(169, photos.jPanelFond.getHeight());
		photos.jTextFieldPositionX.setText("500");
		// With the width field left empty, the stored entry is expected to carry a width of 100.
		photos.jTextFieldLargeurPhoto.setText("");
		photos.boutonValider();
		ClassPhotoTableau ph = CadrePrincipal.phTab[0];
		assertEquals(jpeg.getPath() + " 500 100 1", ph.cheminFichier + " " + ph.positionX + " " + ph.largeur + " " + ph.nbPhotos);
	}

	// Lance action, qui ouvre un sélecteur de couleur, y choisit la couleur, valide et attend la fin de l'action
	static void choisitCouleur(Runnable action, Color couleur) throws Exception {
		// The latch counts down only after action returns, that is after the chooser has closed
		// and the choice has been applied.
		CountDownLatch fin = new CountDownLatch(1);
		SwingUtilities.invokeLater(() -> { action.run(); fin.countDown(); });
		// Up to 100 rounds of 50 ms; each round scans every window for a showing JColorChooser.
		for (int i = 0; i < 100 && fin.getCount() > 0; i++, Thread.sleep(50))
			for (Window w : Window.getWindows()) {
				JColorChooser cc = w.isShowing() ? trouve(w, JColorChooser.class) : null;
				// The colour is set and OK is pressed on the event thread. The cast assumes the
				// chooser sits in a JDialog that has a default button.
				if (cc != null) SwingUtilities.invokeAndWait(() -> {
					cc.setColor(couleur);
					((JDialog) w).getRootPane().getDefaultButton().doClick(); // OK
				});
			}
		// The action then has five more seconds to finish, otherwise the test fails.
		assertTrue(fin.await(5, TimeUnit.SECONDS));
	}

	/** Répond à chaque message (JOptionPane) affiché par reponse et note son texte. */
	static Thread repond(Object reponse, List<String> messages) {
		// Polls the windows every 50 ms until the thread is interrupted; callers interrupt it once
		// the answered action has returned.
		Thread t = new Thread(() -> {
			// Windows already answered are remembered, so each message is recorded once even while
			// its window is still closing.
			List<Window> vus = new ArrayList<>();
			for (; !Thread.currentThread().isInterrupted(); pause())
				for (Window w : Window.getWindows()) {
					JOptionPane op = w.isShowing() && !vus.contains(w) ? trouve(w, JOptionPane.class) : null;
					if (op != null) {
						vus.add(w);
						messages.add(String.valueOf(op.getMessage()));
						// The answer is set on the option pane before its window is disposed, both
						// on the event thread.
						SwingUtilities.invokeLater(() -> { op.setValue(reponse); w.dispose(); });
					}
				}
		});
		// As a daemon, a thread left running cannot keep the JVM alive.
		t.setDaemon(true);
		t.start();
		return t;
	}

	static void pause() {
		// Restores the interrupt flag so that the loop condition in repond sees it and ends.
		try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
	}

	static <T> T trouve(Container c, Class<T> type) {
		for (Component x : c.getComponents()) {
			// Components are visited in order, each one's children before its next sibling; the
			// first match is returned, and null is returned when no component of that type exists.
			T t = type.isInstance(x) ? type.cast(x) : x instanceof Container ? trouve((Container) x, type) : null;
			if (t != null)
				return t;
		}
		return null;
	}
}
