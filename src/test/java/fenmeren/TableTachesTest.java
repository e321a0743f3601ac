package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * "Cliquez ici pour commencer" on an empty chart, then the table on the left typed like a
 * spreadsheet, through the main window's table model and the chart that paints it.
 */
class TableTachesTest {

	static CadrePrincipal cadre;
	static ClassOperation[] opTab;

	@BeforeAll
	static void fenetre() throws Exception {
		opTab = CadrePrincipal.opTab;
		SwingUtilities.invokeAndWait(() -> {
			cadre = new CadrePrincipal();
			cadre.setSize(1200, 800);
			cadre.setVisible(true);
			PlanningSourisTest.planningVide();
			CadrePrincipal.typePlanning = 1;
			CadrePrincipal.modif = false;
		});
		for (int i = 0; i < 100 && CadrePrincipal.jPanelPlanning.getWidth() == 0; i++) Thread.sleep(50);
	}

	@AfterAll
	static void fermeture() throws Exception {
		SwingUtilities.invokeAndWait(() -> cadre.dispose());
		CadrePrincipal.opTab = opTab;
		CadrePrincipal.typePlanning = 1;
		CadrePrincipal.numOperation = 0;
		CadrePrincipal.modif = false;
	}

	@Test
	void lePremierPlanningSeSaisitDansLaTableEtLePlanningSuit() throws Exception {
		PlanningSourisTest.peint();
		clic(CadrePrincipal.rectangleDebut);
		ClassTacheTableau[] t = CadrePrincipal.opTab[0].tache;
		assertEquals(1, CadrePrincipal.opTab[0].nbOperations);
		assertEquals(2, t[0].nbTaches);
		assertEquals(2, CadrePrincipal.typePlanning); // le planning s'ouvre sur les tâches
		assertFalse(CadrePrincipal.bPlanningABasculerVersTable);
		JTable table = CadrePrincipal.jTableTaches;
		assertEquals(0, table.getSelectedRow()); // la table a la main
		assertEquals(3, table.getRowCount()); // les deux lignes et la ligne vide
		assertTrue(CadrePrincipal.modif);
		// La barre de l'opération mène au planning des opérations, qui reste affiché jusqu'à ce
		// qu'une opération soit ouverte
		clic(CadrePrincipal.rectangleOperationHaut);
		PlanningSourisTest.peint();
		assertEquals(1, CadrePrincipal.typePlanning);
		SwingUtilities.invokeAndWait(() -> {
			cadre.ouvreLigne(0);
			CadrePrincipal.dlgCaOp.dispose();
		});
		assertEquals(2, CadrePrincipal.typePlanning);
		// Les barres se lisent sur le fil de Swing, qui redessine encore le planning pendant le test
		int[] x = new int[3];
		SwingUtilities.invokeAndWait(() -> x[0] = CadrePrincipal.rectangleTacheReel[0].x);

		SwingUtilities.invokeAndWait(() -> {
			table.setValueAt("Terrassement", 0, 0);
			table.setValueAt("05/01/" + CadrePrincipal.sAnnee, 0, 1); // la fin suit, 5 jours
			table.setValueAt("02/02/" + CadrePrincipal.sAnnee, 1, 1);
			table.setValueAt("12", 1, 3); // le nombre de jours donne la fin
			table.setValueAt("", 1, 0); // rien n'est changé
			table.setValueAt("Charpente", 2, 0); // la ligne vide devient une tâche
		});
		assertEquals("Terrassement", t[0].nomTache);
		assertEquals("Terrassement", t[0].abreviation);
		assertEquals("09/01/" + CadrePrincipal.sAnnee, t[0].finTache);
		assertEquals("5", t[0].nbJours);
		assertEquals("Tâche 2", t[1].nomTache);
		assertEquals("13/02/" + CadrePrincipal.sAnnee, t[1].finTache);
		assertEquals("12", table.getValueAt(1, 3));
		assertEquals(3, t[0].nbTaches);
		assertEquals(CadreOperations.dateTexte(Calendar.getInstance()), t[2].debutTache);
		assertEquals(4, table.getRowCount());
		PlanningSourisTest.peint();
		SwingUtilities.invokeAndWait(() -> {
			x[1] = CadrePrincipal.rectangleTacheReel[0].x;
			x[2] = CadrePrincipal.rectangleTacheReel[2].width;
		});
		assertTrue(x[1] < x[0]); // la barre a suivi sa date
		assertTrue(x[2] > 0);

		// Dans le planning des opérations, la ligne vide devient une opération
		SwingUtilities.invokeAndWait(() -> {
			CadrePrincipal.typePlanning = 1;
			table.setValueAt("Bâtiment B", 1, 0);
			CadrePrincipal.typePlanning = 2;
		});
		assertEquals(2, CadrePrincipal.opTab[0].nbOperations);
		assertEquals("Bâtiment B", CadrePrincipal.opTab[1].nomOperation);

		// Le nom laissé en cours d'édition sur le planning ne revient pas sur celui tapé dans la table
		SwingUtilities.invokeAndWait(() -> {
			CadrePrincipal.selectionAbreviation(0);
			table.setValueAt("Fouilles", 0, 0);
			CadrePrincipal.finSelection();
		});
		assertEquals("Fouilles", t[0].nomTache);

		// Sans sa dernière tâche, l'opération n'a plus de planning des tâches
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < 3; i++) CadrePrincipal.suppressionLigne(0);
		});
		PlanningSourisTest.peint();
		assertEquals(1, CadrePrincipal.typePlanning);
	}

	@Test
	void uneSaisieLaisseeEnCoursResteAuPlanningOuElleAEteTapee() throws Exception {
		JTable table = CadrePrincipal.jTableTaches;
		SwingUtilities.invokeAndWait(() -> {
			PlanningSourisTest.planningVide();
			CadrePrincipal.debutAffichagePlanning();
			CadrePrincipal.modif = false;
			table.editCellAt(0, 0);
			((JTextField) table.getEditorComponent()).setText("Essai");
		});
		// Avant de le remplacer, elle est validée et le planning proposé à l'enregistrement (ici annulé)
		StringBuilder msg = new StringBuilder();
		Thread t = CadreOperationsTest.fermeMessage(msg);
		SwingUtilities.invokeAndWait(() -> assertFalse(CadrePrincipal.confirmePerteModifications()));
		t.join();
		assertTrue(msg.length() > 0);
		assertEquals("Essai", CadrePrincipal.opTab[0].nomOperation);

		// Un autre planning mis à sa place sans question (sauvegarde automatique) ne la reçoit pas
		SwingUtilities.invokeAndWait(() -> {
			table.editCellAt(0, 0);
			((JTextField) table.getEditorComponent()).setText("Intrus");
			PlanningSourisTest.planningVide();
			CadrePrincipal.debutAffichagePlanning();
		});
		clic(new Rectangle(600, 500, 0, 0));
		assertEquals(0, CadrePrincipal.opTab[0].nbOperations);
		assertFalse("Intrus".equals(CadrePrincipal.opTab[0].nomOperation));
	}

	// Clic du bouton gauche au milieu de r (au cadre de ce test seul : jPanelPlanning garde les
	// écouteurs des cadres des autres tests)
	static void clic(Rectangle r) throws Exception {
		SwingUtilities.invokeAndWait(() -> cadre.jPanelPlanning_mousePressed(new MouseEvent(CadrePrincipal.jPanelPlanning,
				MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, (int) r.getCenterX(), (int) r.getCenterY(), 1, false,
				MouseEvent.BUTTON1)));
		PlanningSourisTest.peint();
	}
}
