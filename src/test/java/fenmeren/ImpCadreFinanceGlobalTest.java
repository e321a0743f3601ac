package fenmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JDialog;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tableau financier d'une opération écrit en PDF par le bouton PDF de ImpCadreFinanceGlobal. */
class ImpCadreFinanceGlobalTest {

	@TempDir
	Path dossier;

	@AfterEach
	void fermeFenetres() {
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/** Nombre de points sombres d'une bande horizontale de la page rendue (y en points). */
	static int pointsSombres(BufferedImage page, int yHaut, int yBas) {
		int n = 0;
		for (int y = yHaut; y < yBas; y++)
			for (int x = 0; x < page.getWidth(); x++)
				if ((page.getRGB(x, y) & 0xff) < 128)
					n++;
		return n;
	}

	@Test
	void tableauFinancierEcritEnPdf() throws Exception {
		// Une opération neuve dans la première place libre, rendue vide à la fin
		int n = CadrePrincipal.opTab[0].nbOperations;
		int numOperation = CadrePrincipal.numOperation;
		String javaUserPath = Start.javaUserPath;
		ClassOperation op = new ClassOperation();
		CadrePrincipal.opTab[n] = op;
		op.nomOperation = "Maison Durand";
		String[] noms = { "Terrassement", "Maçonnerie", "Toiture" };
		double[] montants = { 1200, 8450.5, 3100 };
		for (int i = 0; i < 3; i++) {
			op.tache[i] = new ClassTacheTableau();
			op.tache[i].nomTache = noms[i];
			op.tache[i].dMontantHT = montants[i];
		}
		op.tache[0].nbTaches = 3;
		CadrePrincipal.numOperation = n;
		ImpCadreFinanceGlobal.typeRecapitulatif = 1;
		ImpCadreFinanceGlobal.noPage = 0;
		ImpCadreFinanceGlobal.iNoPremiereLigneImprimee = 0;
		Start.javaUserPath = dossier.toString() + File.separator;

		ImpCadreFinanceGlobal dlg = new ImpCadreFinanceGlobal();
		dlg.setSize(420, 620);
		dlg.setVisible(true);

		// Sans lecteur PDF, l'ouverture du fichier échoue et un message s'affiche : il est fermé.
		Thread fermeMessages = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
						w.dispose();
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		fermeMessages.start();
		try {
			dlg.jBtnImprimerPDF_mouseClicked(null);
		} finally {
			fermeMessages.interrupt();
			CadrePrincipal.opTab[n] = new ClassOperation();
			CadrePrincipal.opTab[n].tache[0] = new ClassTacheTableau();
			CadrePrincipal.numOperation = numOperation;
			Start.javaUserPath = javaUserPath;
		}

		File pdf = new File(dossier.toFile(), "Tableau financier-p1.pdf");
		assertTrue(pdf.exists());
		try (PDDocument doc = Loader.loadPDF(pdf)) {
			assertEquals(1, doc.getNumberOfPages());
			BufferedImage page = new PDFRenderer(doc).renderImage(0);
			// Le cadre du titre et les trois lignes de tâches sont dessinés sous le haut de page.
			int lignes = pointsSombres(page, 0, page.getHeight() / 3);
			int bas = pointsSombres(page, page.getHeight() / 2, page.getHeight());
			assertTrue(lignes > 1000, "tableau absent du PDF : " + lignes);
			assertTrue(bas < lignes, "bas de page chargé : " + bas);
		}
	}
}
