/*
 * Before each test, an operation with five tasks is built in the static planning state on the
 * event thread. The tests then print it, export it as a JPEG and validate the print dialog. A
 * single CadrePrincipal window serves the whole class. opTab and ecartVertical are saved and
 * restored, and typePlanning is reset to 1 after all tests. Printing calls jPanelPlanning's print
 * directly into a BufferedImage, and the export's file chooser is answered from a polling thread.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The planning of tasks of one operation, printed through jPanelPlanning, the Printable the print
 * chain hands to DialoguePrevisualisation, and exported as a JPEG after DialoguePreferencesExport.
 */
class ImpressionPlanningTest {

	/**
	 * Built once in BeforeAll and disposed in AfterAll, on the event thread both times.
	 */
	static CadrePrincipal cadre;
	static ClassOperation[] opTab;
	static int ecartVertical;

	@TempDir
	Path dossier;

	@BeforeAll
	static void fenetre() throws Exception {
		// The shared static values are saved before the window is created.
		opTab = CadrePrincipal.opTab;
		ecartVertical = CadrePrincipal.ecartVertical;
		SwingUtilities.invokeAndWait(() -> {
			cadre = new CadrePrincipal();
			cadre.setSize(1200, 800);
			cadre.setVisible(true);
		});
	}

	@AfterAll
	static void fermeture() throws Exception {
		SwingUtilities.invokeAndWait(() -> cadre.dispose());
		CadrePrincipal.opTab = opTab;
		CadrePrincipal.typePlanning = 1;
		CadrePrincipal.ecartVertical = ecartVertical;
	}

	@BeforeEach
	void planning() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// planningVide from PlanningSourisTest clears the planning before the five tasks are
			// added.
			PlanningSourisTest.planningVide();
			String annee = CadrePrincipal.sAnnee;
			CadrePrincipal.opTab[0].abreviation = "GO";
			CadrePrincipal.opTab[0].dateDebut = "01/03/" + annee;
			CadrePrincipal.opTab[0].dateFin = "30/06/" + annee;
			CadrePrincipal.opTab[0].nbOperations = 1;
			ClassTacheTableau[] t = CadrePrincipal.opTab[0].tache;
			for (int i = 0; i < 5; i++) {
				t[i] = new ClassTacheTableau();
				t[i].nomTache = "T" + i;
				// For i from 0 to 4, the tasks start on 02 to 06 March and end on 20 to 24 March
				// of year sAnnee; for example, T2 runs from 04/03 to 22/03.
				t[i].debutTache = "0" + (i + 2) + "/03/" + annee;
				t[i].finTache = "2" + i + "/03/" + annee;
			}
			t[0].nbTaches = 5;
			CadrePrincipal.typePlanning = 2;
			CadrePrincipal.numOperation = 0;
			CadrePrincipal.premiereOperationAffichee = 0;
			CadrePrincipal.ecartVertical = 30;
			// This 810 by 574 panel size is the reference for the print scale and for the JPEG
			// width checked later.
			CadrePrincipal.jPanelPlanning.setBounds(new Rectangle(2, 2, 810, 574));
		});
	}

	static boolean sombre(BufferedImage image, double x, double y) {
		// Reads only the lowest (blue) byte; a value below 128 counts as dark.
		return (image.getRGB((int) x, (int) y) & 0xff) < 128;
	}

	@Test
	void planningImprimeSurUnePagePaysage() throws Exception {
		PageFormat pf = new PageFormat();
		pf.setOrientation(PageFormat.LANDSCAPE);
		BufferedImage page = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
		int[] retour = new int[2];
		Rectangle[] barres = new Rectangle[5];
		SwingUtilities.invokeAndWait(() -> {
			try {
				Graphics2D g = page.createGraphics();
				g.fillRect(0, 0, page.getWidth(), page.getHeight());
				Printable imprimable = CadrePrincipal.jPanelPlanning;
				// Page 0 is printed first, and rectangleTache is copied right after because that
				// drawing sets it.
				retour[0] = imprimable.print(g, pf, 0);
				for (int i = 0; i < 5; i++)
					barres[i] = new Rectangle(CadrePrincipal.rectangleTache[i]);
				// Asking for page 1 checks that the whole planning fits on one page.
				retour[1] = imprimable.print(page.createGraphics(), pf, 1);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		assertEquals(Printable.PAGE_EXISTS, retour[0]);
		assertEquals(Printable.NO_SUCH_PAGE, retour[1]);
		// Chaque barre de tâche, placée par ce dessin, est noire sur la page
		double echelle = Math.min(pf.getImageableWidth() / 810, pf.getImageableHeight() / 574);
		for (int i = 0; i < 5; i++) {
			Rectangle r = barres[i];
			assertTrue(r.width > 0, "tâche " + i + " non dessinée");
			// Each bar's centre is mapped from panel to page coordinates and must fall on a dark
			// pixel.
			assertTrue(sombre(page, pf.getImageableX() + r.getCenterX() * echelle,
					pf.getImageableY() + r.getCenterY() * echelle), "tâche " + i + " absente de la page");
		}
	}

	@Test
	void exportJpegDeToutLePlanningEnVertical() throws Exception {
		File fichier = new File(dossier.toFile(), "planning.jpg");
		SwingUtilities.invokeAndWait(() -> {
			// les lignes espacées dépassent la page : l'export vertical doit allonger l'image
			CadrePrincipal.ecartVertical = 150;
			DialoguePreferencesExport dlg = new DialoguePreferencesExport(cadre, "Export jpeg", false);
			// Chooses the vertical export of the whole planning and validates it; exportJpeg then
			// reads that choice.
			dlg.jRadioButtonExportIntegraliteVertical_mouseClicked(null);
			dlg.boutonValider();
		});
		// Looks for a JDialog whose first content component is a JFileChooser, approves the JPEG
		// path on the event thread, then ends.
		Thread choix = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
							&& ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
						JFileChooser c = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
						SwingUtilities.invokeLater(() -> {
							c.setSelectedFile(fichier);
							c.approveSelection();
						});
						return;
					}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		choix.start();
		try {
			// exportJpeg is awaited here, so its chooser has to be answered from the choix thread.
			SwingUtilities.invokeAndWait(() -> CadrePrincipal.exportJpeg());
		} finally {
			// Interrupting ends choix if no chooser was found.
			choix.interrupt();
		}
		assertTrue(fichier.exists());
		BufferedImage image = ImageIO.read(fichier);
		assertNotNull(image);
		// The width stays at 810 while only the height grows.
		assertEquals(810, image.getWidth());
		assertTrue(image.getHeight() > 574, "image non allongée : " + image.getHeight());
		// la dernière tâche, sous la hauteur de la page, est dans l'image
		int sombres = 0;
		// Counts dark pixels below row 574, the part that only the lengthened image holds.
		for (int y = 574; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if (sombre(image, x, y))
					sombres++;
		assertTrue(sombres > 200, "bas du planning vide : " + sombres);
	}

	@Test
	void imprimerToutSansNumerosDePages() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			DialogueImprimer dlg = new DialogueImprimer(cadre, "Imprimer", false);
			// Reset first so that the assertion shows OK set it.
			CadrePrincipal.imprimerValider = false;
			dlg.jRadioButtonTout_mouseClicked(null);
			dlg.jButtonOk.doClick();
		});
		assertTrue(CadrePrincipal.imprimerValider);
		assertTrue(CadrePrincipal.imprimerTout);
	}
}
