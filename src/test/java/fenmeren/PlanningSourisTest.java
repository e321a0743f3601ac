/*
 * Drives the main window's chart through the listeners attached to jPanelPlanning. It builds
 * MouseEvent and KeyEvent objects and calls each listener directly on the Swing thread, rather
 * than posting the events to the queue. The window is built once per class. Before each test,
 * planning() replaces CadrePrincipal.opTab with a planning of two operations, the first holding
 * three tasks, and then paints so the static rectangles the tests click (rectangleAbreviation,
 * rectangleTache, rectangleTacheReel) match it. Each helper that clicks or types ends with
 * peint(), and the shared static state is put back after all tests.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Calendar;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The chart worked with the mouse and the keys, through the listeners the main window puts on
 * jPanelPlanning: a planning of two operations, the first with three tasks, shown as its tasks.
 */
class PlanningSourisTest {

	/**
	 * Built once in fenetre() and disposed in fermeture(); the tests read most state from static
	 * fields of CadrePrincipal, and use this instance for its popup menu and menu item.
	 */
	static CadrePrincipal cadre;
	/**
	 * CadrePrincipal.opTab as it was before this class ran, put back in fermeture() because every
	 * fixture replaces it.
	 */
	static ClassOperation[] opTab;
	/**
	 * Task array of operation 0 in the current fixture, set in planning(); t[0] also carries
	 * nbTaches, the task count of the operation.
	 */
	ClassTacheTableau[] t;

	/**
	 * Saves opTab first, then shows the window at 1200 by 800 on the Swing thread.
	 */
	@BeforeAll
	static void fenetre() throws Exception {
		opTab = CadrePrincipal.opTab;
		SwingUtilities.invokeAndWait(() -> {
			cadre = new CadrePrincipal();
			cadre.setSize(1200, 800);
			cadre.setVisible(true);
		});
		// Polls at most 100 times at 50 ms, five seconds in all, until layout gives the panel a
		// width, since every click position comes from the painted chart.
		for (int i = 0; i < 100 && CadrePrincipal.jPanelPlanning.getWidth() == 0; i++) Thread.sleep(50);
	}

	@AfterAll
	static void fermeture() throws Exception {
		// Restores the shared static state so test classes run later in the same JVM find the
		// original opTab and planning type 1.
		SwingUtilities.invokeAndWait(() -> cadre.dispose());
		CadrePrincipal.opTab = opTab;
		CadrePrincipal.typePlanning = 1;
	}

	// Vue annuelle à partir du 1er janvier de l'année en cours, planning vide (sur le fil de Swing)
	static void planningVide() {
		CadrePrincipal.premierDemarrage = false;
		CadrePrincipal.jRadioButtonAnn.setSelected(true);
		// Day and month spinners take strings, the month as its French name, while the year
		// spinner takes an Integer.
		CadrePrincipal.jSpinnerJour.setValue("1");
		CadrePrincipal.jSpinnerMois.setValue("janvier");
		CadrePrincipal.jSpinnerAnnee.setValue(Calendar.getInstance().get(Calendar.YEAR));
		// 500 operations, each with an object in task slot 0, so code reading opTab[i].tache[0]
		// for any i below 500 gets an object rather than null.
		CadrePrincipal.opTab = new ClassOperation[500];
		for (int i = 0; i < 500; i++) {
			CadrePrincipal.opTab[i] = new ClassOperation();
			CadrePrincipal.opTab[i].tache[0] = new ClassTacheTableau();
		}
	}

	/**
	 * Builds the fixture on the Swing thread: year slider at zoom 2, operations 0 and 1 named GO
	 * and SO over March and April, and three tasks T0 to T2 in operation 0. typePlanning 2 with
	 * numOperation 0 makes the chart show the tasks of operation 0 rather than the operations, and
	 * the final paint lays out the rectangles the tests click.
	 */
	@BeforeEach
	void planning() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Zoom 2
			planningVide();
			CadrePrincipal.jSliderAn.setValue(2);
			String annee = CadrePrincipal.sAnnee;
			CadrePrincipal.opTab[0].abreviation = "GO";
			CadrePrincipal.opTab[1].abreviation = "SO";
			for (int i = 0; i < 2; i++) {
				CadrePrincipal.opTab[i].dateDebut = "01/03/" + annee;
				CadrePrincipal.opTab[i].dateFin = "30/04/" + annee;
			}
			// The operation count is kept on opTab[0], just as the task count is kept on t[0] two
			// steps below.
			CadrePrincipal.opTab[0].nbOperations = 2;
			t = CadrePrincipal.opTab[0].tache;
			for (int i = 0; i < 3; i++) {
				t[i] = new ClassTacheTableau();
				t[i].nomTache = "T" + i;
				// Task i runs from March i+2 to March 12+i: T0 from day 2 to day 12, T1 from 3 to
				// 13, T2 from 4 to 14. The "0" prefix gives two digits only while i+2 stays below
				// 10.
				t[i].debutTache = "0" + (i + 2) + "/03/" + annee;
				t[i].finTache = "1" + (i + 2) + "/03/" + annee;
			}
			t[0].nbTaches = 3;
			CadrePrincipal.typePlanning = 2;
			CadrePrincipal.numOperation = 0;
		});
		peint();
	}

	/**
	 * Closes any selection or abbreviation edit a test left open through finSelection, so the next
	 * fixture does not start in edit mode.
	 */
	@AfterEach
	void finSaisie() throws Exception {
		SwingUtilities.invokeAndWait(() -> CadrePrincipal.finSelection());
	}

	// Lue sur le fil de Swing : le clignotement redessine le planning pendant le test
	static double largeurTache() throws Exception {
		// One-element array carries the width out of the lambda, which can only capture
		// effectively final locals; invokeAndWait returns only after the read has run.
		double[] largeur = new double[1];
		SwingUtilities.invokeAndWait(() -> largeur[0] = CadrePrincipal.rectangleTacheReel[0].getWidth());
		return largeur[0];
	}

	static void peint() throws Exception {
		// paintImmediately paints the whole panel synchronously, so when invokeAndWait returns,
		// the chart's rectangles read afterwards reflect the state just set.
		SwingUtilities.invokeAndWait(() -> CadrePrincipal.jPanelPlanning.paintImmediately(0, 0,
				CadrePrincipal.jPanelPlanning.getWidth(), CadrePrincipal.jPanelPlanning.getHeight()));
	}

	/**
	 * Full left click at the centre of r: a move first, as a real pointer arrives before pressing,
	 * then press, release and click, each handled before the next, then a paint.
	 */
	static void clic(Rectangle r) throws Exception {
		souris(MouseEvent.MOUSE_MOVED, (int) r.getCenterX(), (int) r.getCenterY());
		souris(MouseEvent.MOUSE_PRESSED, (int) r.getCenterX(), (int) r.getCenterY());
		souris(MouseEvent.MOUSE_RELEASED, (int) r.getCenterX(), (int) r.getCenterY());
		souris(MouseEvent.MOUSE_CLICKED, (int) r.getCenterX(), (int) r.getCenterY());
		peint();
	}

	/**
	 * One MouseEvent sourced on jPanelPlanning goes to every mouse or motion listener whose method
	 * matches id. A move carries no modifiers; every other id carries BUTTON1_DOWN_MASK, button 1
	 * and one click. An id outside the five handled reaches no listener, and since listeners are
	 * called directly, the panel needs no focus.
	 */
	static void souris(int id, int x, int y) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			MouseEvent e = new MouseEvent(CadrePrincipal.jPanelPlanning, id, System.currentTimeMillis(),
					id == MouseEvent.MOUSE_MOVED ? 0 : InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1);
			for (MouseListener l : CadrePrincipal.jPanelPlanning.getMouseListeners()) {
				if (id == MouseEvent.MOUSE_PRESSED) l.mousePressed(e);
				if (id == MouseEvent.MOUSE_RELEASED) l.mouseReleased(e);
				if (id == MouseEvent.MOUSE_CLICKED) l.mouseClicked(e);
			}
			for (MouseMotionListener l : CadrePrincipal.jPanelPlanning.getMouseMotionListeners()) {
				if (id == MouseEvent.MOUSE_MOVED) l.mouseMoved(e);
				if (id == MouseEvent.MOUSE_DRAGGED) l.mouseDragged(e);
			}
		});
	}

	/**
	 * Sends only KEY_PRESSED with no modifiers to each key listener, then repaints; no KEY_TYPED
	 * follows, so the typed character must be taken from keyPressed.
	 */
	static void touche(int code, char c) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			KeyEvent e = new KeyEvent(CadrePrincipal.jPanelPlanning, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, c);
			for (KeyListener l : CadrePrincipal.jPanelPlanning.getKeyListeners()) l.keyPressed(e);
		});
		peint();
	}

	/**
	 * Clicking abbreviation 1 opens it for editing, shown by a '|' caret after the name. x,
	 * backspace, y, Enter leaves T1y: the backspace removes x, and Enter keeps the edit and resets
	 * noAbreviationSelectionnee to -1. Escape drops the typed z, and a click elsewhere on the
	 * panel also cancels, leaving T0 unchanged.
	 */
	@Test
	void unClicSurUneAbreviationLaModifieEntreeGardeEchapEtClicAilleursAnnulent() throws Exception {
		clic(CadrePrincipal.rectangleAbreviation[1]);
		assertEquals("T1|", t[1].nomTache);
		touche(KeyEvent.VK_X, 'x');
		touche(KeyEvent.VK_BACK_SPACE, '\b');
		touche(KeyEvent.VK_Y, 'y');
		touche(KeyEvent.VK_ENTER, '\n');
		assertEquals("T1y", t[1].nomTache);
		assertEquals(-1, CadrePrincipal.noAbreviationSelectionnee);

		clic(CadrePrincipal.rectangleAbreviation[2]);
		touche(KeyEvent.VK_Z, 'z');
		assertEquals("T2z|", t[2].nomTache);
		touche(KeyEvent.VK_ESCAPE, (char) 27);
		assertEquals("T2", t[2].nomTache);

		clic(CadrePrincipal.rectangleAbreviation[0]);
		touche(KeyEvent.VK_Z, 'z');
		// clic aims at the centre of this 2-by-2 box, about 19 pixels in from the right and bottom
		// edges.
		clic(new Rectangle(CadrePrincipal.jPanelPlanning.getWidth() - 20, CadrePrincipal.jPanelPlanning.getHeight() - 20, 2, 2));
		assertEquals("T0", t[0].nomTache);
		assertEquals(-1, CadrePrincipal.noAbreviationSelectionnee);
	}

	/**
	 * A right press on task 1's bar opens jPopupMenuPlanning, and the insert-after item adds a
	 * task at index 2, pushing T2 to index 3 for four tasks. The new task starts the day after T1
	 * ends (day 13 → 14) and ends on day 24, and its bar begins where T1's bar ends. It opens in
	 * name editing, so x and Enter name it.
	 */
	@Test
	void leClicDroitSurUneBarreInsereApresElleUneTacheAuNomTapeSurPlace() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Rectangle r = CadrePrincipal.rectangleTache[1];
			// Built here because souris only sends button 1; the popupTrigger argument is true, as
			// a real right press on most platforms would give.
			MouseEvent e = new MouseEvent(CadrePrincipal.jPanelPlanning, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
					InputEvent.BUTTON3_DOWN_MASK, (int) r.getCenterX(), (int) r.getCenterY(), 1, true, MouseEvent.BUTTON3);
			for (MouseListener l : CadrePrincipal.jPanelPlanning.getMouseListeners()) l.mousePressed(e);
			assertTrue(cadre.jPopupMenuPlanning.isVisible());
			cadre.jMenuItemInsertionApres.doClick();
		});
		peint();
		String annee = CadrePrincipal.sAnnee;
		assertEquals(4, t[0].nbTaches);
		assertEquals("T1", t[1].nomTache);
		assertEquals("T2", t[3].nomTache);
		assertEquals("14/03/" + annee, t[2].debutTache); // T1 va du 03/03 au 13/03
		assertEquals("24/03/" + annee, t[2].finTache);
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(CadrePrincipal.rectangleTacheReel[1].getMaxX(), CadrePrincipal.rectangleTacheReel[2].x);
			assertTrue(CadrePrincipal.rectangleIntitule[2].width > 0); // "11j" au-dessus de la barre
		});
		touche(KeyEvent.VK_X, 'x');
		touche(KeyEvent.VK_ENTER, '\n');
		assertEquals("x", t[2].nomTache);
	}

	/**
	 * Task 0 links to task 1 and holds a list of two links, to task 2 then task 1; task 1 links to
	 * task 2; date note 0 is tied to task 2. Deleting row 2 must clear task 1's only link and drop
	 * the entry for task 2 from task 0's list, leaving one entry pointing at 1. It must also untie
	 * the note.
	 */
	@Test
	void laSuppressionDUneTacheFaitTomberLesChainagesEtLePostitQuiYAllaient() throws Exception {
		t[0].chainage = true;
		t[0].chaine = chaine(1);
		t[0].tabChaine[0] = chaine(2);
		t[0].tabChaine[1] = chaine(1);
		t[0].tabChaine[0].nbChaines = 2;
		t[1].chainage = true;
		t[1].chaine = chaine(2);
		CadrePrincipal.etDates[0].bLiaisonTache = true;
		CadrePrincipal.etDates[0].iNoTacheLiee = 2;
		// nbPostits is raised to 1 only around suppressionLigne, so the deletion visits note 0,
		// and is set back to 0 afterwards.
		SwingUtilities.invokeAndWait(() -> { // un post-it lié à la tâche supprimée, hors dessin
			CadrePrincipal.etDates[0].nbPostits = 1;
			CadrePrincipal.suppressionLigne(2);
			CadrePrincipal.etDates[0].nbPostits = 0;
		});
		assertFalse(t[1].chainage);
		assertTrue(t[0].chainage);
		assertEquals(1, t[0].tabChaine[0].nbChaines);
		assertEquals(1, t[0].tabChaine[0].noDeuxieme);
		assertFalse(CadrePrincipal.etDates[0].bLiaisonTache);
	}

	/**
	 * Link to the task at index noDeuxieme, with link type 1; the other fields keep ClassChaine's
	 * defaults.
	 */
	static ClassChaine chaine(int noDeuxieme) {
		ClassChaine c = new ClassChaine();
		c.noDeuxieme = noDeuxieme;
		c.noTypeLiaison = 1;
		return c;
	}

	/**
	 * With abbreviation 0 selected, each Down swaps the selected row with the next: T0,T1,T2
	 * becomes T1,T0,T2 and then T1,T2,T0, with selectionAbreviation 2. Up goes back to T1,T0,T2,
	 * and Enter ends the move with three tasks. The title is given text, font and position so it
	 * is drawn; a click puts it in move mode, and Right then Down twice move it from 300,20 to
	 * 301,22.
	 */
	@Test
	void lesFlechesDeplacentLaLigneChoisieEtLeTitreEnModeDeplacement() throws Exception {
		clic(CadrePrincipal.rectangleAbreviation[0]);
		touche(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
		touche(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
		assertEquals("T0|", t[2].nomTache);
		assertEquals("T2", t[1].nomTache);
		assertEquals(2, CadrePrincipal.selectionAbreviation);
		touche(KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED);
		touche(KeyEvent.VK_ENTER, '\n');
		assertEquals("T1", t[0].nomTache);
		assertEquals("T0", t[1].nomTache);
		assertEquals("T2", t[2].nomTache);
		assertEquals(3, t[0].nbTaches);

		CadrePrincipal.tiPl.titre = "Chantier";
		CadrePrincipal.tiPl.police = new java.awt.Font("Dialog", java.awt.Font.BOLD, 14);
		CadrePrincipal.tiPl.posX = 300;
		CadrePrincipal.tiPl.posY = 20;
		peint();
		clic(CadrePrincipal.rectangleTitre);
		assertTrue(CadrePrincipal.deplacementTitre);
		touche(KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
		touche(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
		touche(KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
		touche(KeyEvent.VK_ENTER, '\n');
		assertEquals(301.0, CadrePrincipal.tiPl.posX);
		assertEquals(22.0, CadrePrincipal.tiPl.posY);
		assertFalse(CadrePrincipal.deplacementTitre);
		// tiPl is static and shared, so its text is emptied before leaving.
		CadrePrincipal.tiPl.titre = "";
	}

	/**
	 * Raising the zoom from 2 to 5 must widen each bar by 5/2, within half a pixel. Then the two
	 * plus boxes of the ruler are clicked: the upper one moves the view one year on, in both
	 * sAnnee and the year spinner, and clears annnePlus. The lower one moves it one month on, to
	 * sMois 1 and février.
	 */
	@Test
	void lesCasesDeLaRegletteAvancentDUnAnEtDUnMoisEtLeZoomElargitLesBarres() throws Exception {
		int annee = Integer.parseInt(CadrePrincipal.sAnnee);
		double largeur = largeurTache();
		assertTrue(largeur > 0);
		SwingUtilities.invokeAndWait(() -> CadrePrincipal.jSliderAn.setValue(5));
		peint();
		assertEquals(5, CadrePrincipal.zoomAn);
		assertEquals(largeur * 5 / 2, largeurTache(), 0.5);

		// Run directly so the ruler boxes are set for the current view; they are kept in chart
		// units, hence pixels() before clicking.
		CadrePrincipal.rectanglesReglette();
		clic(pixels(CadrePrincipal.recPlushautReg));
		peint();
		assertEquals(String.valueOf(annee + 1), CadrePrincipal.sAnnee);
		assertEquals(annee + 1, CadrePrincipal.jSpinnerAnnee.getValue());
		assertFalse(CadrePrincipal.annnePlus);
		clic(pixels(CadrePrincipal.recPlusBasReg));
		peint();
		assertEquals("1", CadrePrincipal.sMois);
		assertEquals("février", CadrePrincipal.jSpinnerMois.getValue());
	}

	/**
	 * jour is one day in pixels, zoomAn times largeurEchelle. A press on the last pixel of T0's
	 * bar and a drag 14 days right grab its right edge, and the magnifier label shows day 12 + 14
	 * = 26. On release, T0 spans days 2 to 26, 25 days counted inclusively. A press in the middle
	 * of T1's bar moves the whole bar; 7 days left keeps its 11 days.
	 */
	@Test
	void leBoutDroitDUneBarreLAllongeEtSonMilieuLaDeplaceAvecLesCotes() throws Exception {
		String annee = CadrePrincipal.sAnnee;
		double jour = CadrePrincipal.zoomAn * CadrePrincipal.largeurEchelle;
		// Cleared first so the check after release proves the drag set it.
		CadrePrincipal.modif = false;
		Rectangle r = barre(0);
		int y = (int) r.getCenterY();
		souris(MouseEvent.MOUSE_PRESSED, r.x + r.width - 1, y);
		souris(MouseEvent.MOUSE_DRAGGED, r.x + r.width - 1 + (int) Math.round(14 * jour), y);
		peint();
		assertTrue(CadrePrincipal.surRecCoteDroit);
		assertEquals("26/03/" + annee, CadrePrincipal.jLblLoupe.getText());
		assertEquals("25", CadrePrincipal.joursDeplacement);
		souris(MouseEvent.MOUSE_RELEASED, r.x + r.width - 1 + (int) Math.round(14 * jour), y);
		assertEquals("02/03/" + annee, t[0].debutTache);
		assertEquals("26/03/" + annee, t[0].finTache);
		assertEquals("25", t[0].nbJours);
		assertTrue(CadrePrincipal.modif);
		assertFalse(CadrePrincipal.surRecCoteDroit);

		peint();
		r = barre(1);
		y = (int) r.getCenterY();
		souris(MouseEvent.MOUSE_PRESSED, (int) r.getCenterX(), y);
		assertTrue(CadrePrincipal.surRecCoteMilieu);
		souris(MouseEvent.MOUSE_DRAGGED, (int) r.getCenterX() - (int) Math.round(7 * jour), y);
		peint();
		// Computed with datePlusJours2 because 7 days before 3 March lands in February, whose
		// length depends on the year.
		String debut = CadreOperations.datePlusJours2("03/03/" + annee, "-7");
		assertTrue(CadrePrincipal.surRecCoteGauche);
		assertEquals(debut, CadrePrincipal.jLblLoupe.getText());
		souris(MouseEvent.MOUSE_RELEASED, (int) r.getCenterX() - (int) Math.round(7 * jour), y);
		assertEquals(debut, t[1].debutTache);
		assertEquals("06/03/" + annee, t[1].finTache);
		assertEquals("11", t[1].nbJours);
		assertFalse(CadrePrincipal.surRecCoteGauche);
	}

	/**
	 * Copies rectangleTache[i] on the Swing thread, so repaints during the test cannot change the
	 * rectangle being used.
	 */
	static Rectangle barre(int i) throws Exception {
		Rectangle[] r = new Rectangle[1];
		SwingUtilities.invokeAndWait(() -> r[0] = new Rectangle(CadrePrincipal.rectangleTache[i]));
		return r[0];
	}

	// Rectangle of the chart's units, in pixels of the panel
	static Rectangle pixels(Rectangle r) {
		// Each value is scaled and truncated: with largeurEchelle 1.5, an x of 10 gives 15 and an
		// x of 7 gives 10.
		return new Rectangle((int) (r.x * CadrePrincipal.largeurEchelle), (int) (r.y * CadrePrincipal.hauteurEchelle),
				(int) (r.width * CadrePrincipal.largeurEchelle), (int) (r.height * CadrePrincipal.hauteurEchelle));
	}
}
