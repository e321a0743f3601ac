/*
 * Tests static helpers of CadrePrincipal: reading numbers typed with commas, moving tasks and
 * operations up or down, and counting deducted holiday days in a period, also checked against the
 * days jourConges paints and against the holidays window. sauvegarde replaces opTab with four
 * empty operations and coTab with two empty periods, and restauration puts the originals back.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Outils de CadrePrincipal : saisie des nombres, déplacement des lignes, décompte des congés. */
class CadrePrincipalTest {

	ClassOperation[] opTab;
	classConges[] coTab;

	@BeforeEach
	void sauvegarde() {
		opTab = CadrePrincipal.opTab;
		coTab = CadrePrincipal.coTab;
		// 500 slots, of which only the first four operations are built, each with a first task
		// that holds the task count.
		CadrePrincipal.opTab = new ClassOperation[500];
		for (int i = 0; i < 4; i++) {
			CadrePrincipal.opTab[i] = new ClassOperation();
			CadrePrincipal.opTab[i].tache[0] = new ClassTacheTableau();
		}
		CadrePrincipal.coTab = new classConges[] {new classConges(), new classConges()};
	}

	@AfterEach
	void restauration() {
		CadrePrincipal.opTab = opTab;
		CadrePrincipal.coTab = coTab;
	}

	@Test
	void texteEnDoubleLitLaVirguleEtNeLevePasSurUneSaisieEnCours() {
		// A comma works as the decimal point, and spaces and the euro sign are ignored. A trailing
		// comma, an empty text, a lone minus sign or null give 0 instead of an exception.
		assertEquals(12.5, CadrePrincipal.texteEnDouble("12,5"));
		assertEquals(-3.25, CadrePrincipal.texteEnDouble("-3.25"));
		assertEquals(1234.5, CadrePrincipal.texteEnDouble("1 234,50 €"));
		assertEquals(7, CadrePrincipal.texteEnDouble("7,"));
		assertEquals(0, CadrePrincipal.texteEnDouble(""));
		assertEquals(0, CadrePrincipal.texteEnDouble("-"));
		assertEquals(0, CadrePrincipal.texteEnDouble(null));
	}

	@Test
	void deplacementDesTachesGardeLeNombreDeTachesEtLesChainages() {
		ClassTacheTableau[] t = CadrePrincipal.opTab[1].tache;
		for (int i = 0; i < 3; i++) {
			t[i] = new ClassTacheTableau();
			t[i].nomTache = "T" + i;
		}
		t[0].nbTaches = 3;
		// The link is stored on task 1 and numbers both tasks: 1 before 2.
		t[1].chaine.noPremier = 1;
		t[1].chaine.noDeuxieme = 2; // T1 -> T2

		// Moving the last task down or the first task up is refused with false and changes
		// nothing.
		assertFalse(CadrePrincipal.deplaceTacheBas(1, 2));
		assertFalse(CadrePrincipal.deplaceTacheHaut(1, 0));
		assertEquals("T2", t[2].nomTache);

		// T2 moves up to index 1 and T1 goes down to index 2. The link moves with T1, and its
		// numbers follow the tasks: T1 is now 2 and T2 is now 1. The task count stays 3 on t[0].
		assertTrue(CadrePrincipal.deplaceTacheHaut(1, 2));
		assertEquals("T2", t[1].nomTache);
		assertEquals("T1", t[2].nomTache);
		assertEquals(3, t[0].nbTaches);
		assertEquals(2, t[2].chaine.noPremier);
		assertEquals(1, t[2].chaine.noDeuxieme); // toujours T1 -> T2

		// The task count stays on whichever task ends up at index 0.
		assertTrue(CadrePrincipal.deplaceTacheBas(1, 0));
		assertEquals("T2", t[0].nomTache);
		assertEquals(3, t[0].nbTaches);
	}

	@Test
	void deplacementDesOperationsGardeLeNombreDOperations() {
		ClassOperation premiere = CadrePrincipal.opTab[0];
		ClassOperation deuxieme = CadrePrincipal.opTab[1];
		CadrePrincipal.opTab[0].nbOperations = 2;

		assertFalse(CadrePrincipal.deplaceOperationBas(1));
		assertFalse(CadrePrincipal.deplaceOperationHaut(0));
		assertTrue(CadrePrincipal.deplaceOperationBas(0));
		assertSame(deuxieme, CadrePrincipal.opTab[0]);
		assertSame(premiere, CadrePrincipal.opTab[1]);
		// After the swap, the operation count is on the new opTab[0].
		assertEquals(2, CadrePrincipal.opTab[0].nbOperations);
		assertTrue(CadrePrincipal.deplaceOperationHaut(1));
		assertSame(premiere, CadrePrincipal.opTab[0]);
	}

	@Test
	void ajoutDecompteCongesCompteLesJoursADeduireDansLaPeriode() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		classConges aDeduire = CadrePrincipal.coTab[0];
		aDeduire.dateDebut = f.parse("10/03/2025");
		aDeduire.dateFin = f.parse("14/03/2025");
		aDeduire.decompteConges = true;
		classConges nonDeduit = CadrePrincipal.coTab[1];
		nonDeduit.dateDebut = f.parse("12/03/2025");
		nonDeduit.dateFin = f.parse("20/03/2025");
		CadrePrincipal.coTab[0].nbConges = 2;

		// Only the first period is deducted, 10 to 14 March. The 12–18 March period overlaps 12,
		// 13 and 14, which gives 3. 1–10 March shares only the 10th, which gives 1. The whole
		// month gives all 5 days, a period after the holidays gives 0, and reversed or empty dates
		// give 0.
		assertEquals(3, CadrePrincipal.ajoutDecompteConges("12/03/2025", "18/03/2025"));
		assertEquals(1, CadrePrincipal.ajoutDecompteConges("01/03/2025", "10/03/2025"));
		assertEquals(5, CadrePrincipal.ajoutDecompteConges("01/03/2025", "31/03/2025"));
		assertEquals(0, CadrePrincipal.ajoutDecompteConges("15/03/2025", "31/03/2025"));
		assertEquals(0, CadrePrincipal.ajoutDecompteConges("14/03/2025", "10/03/2025"));
		assertEquals(0, CadrePrincipal.ajoutDecompteConges("", "10/03/2025"));

		// Congés repris chaque année mais à cheval sur deux années : décomptés les jours dessinés
		aDeduire.dateDebut = f.parse("24/12/2020");
		aDeduire.dateFin = f.parse("02/01/2021");
		aDeduire.annee = true;
		aDeduire.couleur = Color.red;
		aDeduire.sDateDebut = nonDeduit.sDateDebut = "";
		for (int an = 2020; an <= 2025; an += 5) {
			Calendar jour = CadrePrincipal.lectureDate("30/12/" + an);
			int dessines = 0;
			for (int j = 0; j < 7; j++, jour.add(Calendar.DATE, 1)) {
				BufferedImage image = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
				CadrePrincipal.jPanelPlanning.jourConges(image.createGraphics(), jour, 0, 0, 5, 5);
				dessines += image.getRGB(2, 2) == Color.red.getRGB() ? 1 : 0;
			}
			assertEquals(dessines, CadrePrincipal.ajoutDecompteConges("30/12/" + an, "05/01/" + (an + 1)));
		}
	}

	@Test
	void fenetreCongesAjouteModifieEtSupprimeLesPeriodesDecomptees() {
		CadreConges fenetre = new CadreConges();
		fenetre.jTextFieldDateDebut.setText("21/12/2026");
		fenetre.jTextFieldDateFin.setText("03/01/2027");
		fenetre.jCheckBoxDecompte.setSelected(true);
		fenetre.jBtnAjouter.doClick();
		fenetre.jTextFieldDateDebut.setText("27/07/2026");
		fenetre.jTextFieldDateFin.setText("14/08/2026");
		fenetre.jCheckBoxAnnee.setSelected(true);
		fenetre.jBtnAjouter.doClick();
		assertEquals(2, fenetre.jListConges.getModel().getSize());
		assertTrue(CadrePrincipal.modif && CadrePrincipal.modifConges);
		// 21/12/2026 to 03/01/2027 is 11 + 3 = 14 days, all inside 18/12 to 05/01.
		assertEquals(14, CadrePrincipal.ajoutDecompteConges("18/12/2026", "05/01/2027"));
		// The yearly period 27/07 to 14/08 gives 5 + 14 = 19 days in 2027 as well.
		assertEquals(19, CadrePrincipal.ajoutDecompteConges("01/07/2027", "31/08/2027")); // tous les ans
		// dessinée en 2027 aussi, bien que la période d'avant soit à cheval sur deux années
		BufferedImage image = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
		Calendar jour = CadrePrincipal.lectureDate("01/08/2027");
		CadrePrincipal.jPanelPlanning.jourConges(image.createGraphics(), jour, 0, 0, 5, 5);
		assertEquals(fenetre.couleur.getRGB(), image.getRGB(2, 2));

		fenetre.jListConges.setSelectedIndex(0);
		assertEquals("21/12/2026", fenetre.jTextFieldDateDebut.getText());
		fenetre.jCheckBoxDecompte.setSelected(false);
		// Unticking the deduction and modifying the period removes its days from the count.
		fenetre.jBtnModifier.doClick();
		assertEquals(0, CadrePrincipal.ajoutDecompteConges("18/12/2026", "05/01/2027"));

		fenetre.jListConges.setSelectedIndex(0);
		fenetre.jBtnSupprimer.doClick();
		// Deleting the first period leaves one, and the yearly period still counts 19 days.
		assertEquals(1, CadrePrincipal.coTab[0].nbConges);
		assertEquals(19, CadrePrincipal.ajoutDecompteConges("01/07/2027", "31/08/2027"));
		fenetre.dispose();
		// The flags set by the window are cleared so later tests start with an unchanged planning.
		CadrePrincipal.modif = CadrePrincipal.modifConges = false;
	}
}
