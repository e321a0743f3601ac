/*
 * Drives CadrePoliceCouleur on the static ten-slot font and colour arrays of the editors: copying
 * one row to all rows, validating colours only, changing only an operation's abbreviation font on
 * the planning, and writing a .pco file then reading it back. Slots with a null font stay null
 * through each change checked here.
 */
package fenmeren;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Font;
import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// CadrePoliceCouleur edits the editors' provisional font/colour arrays (run under Xvfb).
class CadrePoliceCouleurTest {

	@TempDir
	File dossier;

	@Test
	void identiquesPuisCouleursSeules() {
		Font petite = new Font("Dialog", Font.PLAIN, 9);
		Font grande = new Font("Serif", Font.BOLD, 14);
		// Ten slots per array. A null font marks a slot with no font, such as the milestone at
		// index 6.
		CadreOperationTaches.dixPolicesProvi = new Font[] { null, petite, grande, petite, petite, petite, null, null, null, null };
		CadreOperationTaches.dixCouleursProvi = new Color[] { Color.black, Color.black, Color.red, Color.black, Color.black,
				Color.black, Color.black, Color.black, Color.black, Color.black };
		CadrePoliceCouleur cadre = new CadrePoliceCouleur();
		// The label "T" makes the frame edit CadreOperationTaches' arrays; with the label left as
		// it is, the frame uses CadreOperations' arrays, as the third test shows.
		cadre.jLblType.setText("T");
		cadre.this_windowActivated(null);
		assertEquals(10, cadre.jTable1.getRowCount());

		cadre.jTable1.setRowSelectionInterval(2, 2); // Intitulé: red, Serif 14
		// Row 2's colour is copied to all ten slots, but its font only to slots 1 to 5; slot 6
		// keeps its null.
		cadre.jBtnIdentiques_mouseClicked(null);
		cadre.jBtnIdentiquesPolices_mouseClicked(null);
		for (int i = 0; i < 10; i++)
			assertEquals(Color.red, CadreOperationTaches.dixCouleursProvi[i]);
		for (int i = 1; i <= 5; i++)
			assertEquals(grande, CadreOperationTaches.dixPolicesProvi[i]);
		assertNull(CadreOperationTaches.dixPolicesProvi[6]); // a milestone has no font
		// Column 3 of the table shows the red part of each row's colour, here 255 for pure red.
		assertEquals("255", cadre.jTable1.getValueAt(4, 3));

		// "Valider couleurs seules" keeps the new colours and gives the fonts back.
		cadre.jButtonValiderCouleursSeules_mouseClicked(null);
		assertEquals(Color.red, CadreOperationTaches.dixCouleursProvi[0]);
		assertEquals(petite, CadreOperationTaches.dixPolicesProvi[1]);
		assertEquals(grande, CadreOperationTaches.dixPolicesProvi[2]);
	}

	@Test
	void policeDeLAbreviationSeuleSurLePlanning() {
		ClassOperation[] opTab = CadrePrincipal.opTab;
		Font petite = new Font("Dialog", Font.PLAIN, 10);
		ClassOperation o = new ClassOperation();
		o.police = petite;
		CadrePrincipal.opTab = new ClassOperation[] { o };
		// Only the operation's font changes to the new size 14, while fDateDebut keeps the font it
		// had before.
		CadrePrincipal.typePlanning = 1;
		CadrePrincipal.policeCouleurMenu(0, 11, new Font("Serif", Font.PLAIN, 14), null);
		assertEquals(14, o.police.getSize());
		assertEquals(petite, o.fDateDebut); // ses dates gardent leur police
		// The static table and modif flag are put back, so later tests do not see this
		// one-operation planning.
		CadrePrincipal.opTab = opTab;
		CadrePrincipal.modif = false;
	}

	@Test
	void fichierEnregistrePuisRelu() {
		Font[] polices = { null, new Font("Serif", Font.ITALIC, 12), null, new Font("Dialog", Font.PLAIN, 8), null, null, null, null, null, null };
		Color[] couleurs = { Color.blue, new Color(10, 20, 30), null, Color.green, null, null, null, null, null, null };
		CadreOperations.dixPolicesProvi = polices.clone();
		CadreOperations.dixCouleursProvi = couleurs.clone();
		CadrePoliceCouleur cadre = new CadrePoliceCouleur();
		cadre.this_windowActivated(null); // jLblType "O": the operation's arrays
		String nf = new File(dossier, "jeu.pco").getPath();
		// The file holds the state before the changes below. After Plus and Identiques, font 1
		// goes from 12 to 13 points.
		cadre.enregistreFichier(nf);

		cadre.jBtnPlus_mouseClicked(null);
		cadre.jBtnIdentiques_mouseClicked(null);
		assertEquals(13, CadreOperations.dixPolicesProvi[1].getSize());

		// Reading the file back restores both arrays exactly, nulls included. Column 4 of row 1
		// shows that colour's green part, 20.
		cadre.litFichier(nf);
		assertArrayEquals(polices, CadreOperations.dixPolicesProvi);
		assertArrayEquals(couleurs, CadreOperations.dixCouleursProvi);
		assertEquals("20", cadre.jTable1.getValueAt(1, 4));
		cadre.dispose();
	}
}
