package fenmeren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.text.DecimalFormat;

import javax.swing.JPanel;

class impressionCOSemaineFG extends JPanel implements Printable {

	// Retourne la largeur de la chaîne de caractères
	int lX(int x, Graphics2D g2, Font f, String s) {
		// The x argument is not used; only the rendered width of s in font f is returned.
		FontMetrics fm = g2.getFontMetrics(f);
		Rectangle2D r = fm.getStringBounds(s, g2);
		int fontWidth = (int) r.getWidth();
		return (fontWidth);
	}

	// Retourne la position x pour que le texte soit aligné à droite
	int lXd(int x, Graphics2D g2, Font f, String s) {
		FontMetrics fm = g2.getFontMetrics(f);
		Rectangle2D r = fm.getStringBounds(s, g2);
		int fontWidth = (int) r.getWidth();
		fontWidth = x - fontWidth;
		return (fontWidth);
	}

	// Supprime tous les espaces et espaces insécables contenus dans une chaîne de caractères
	static String supprimeEspaces(String texte) {
		String texte2 = "";
		String texte1L = "";
		char cLettre;
		int ascii;

		if (texte == null || texte.compareTo("") == 0)
			;
		else
			for (int i = 0; i < texte.length(); i++) {
				texte1L = texte.substring(i, i + 1);
				cLettre = texte1L.charAt(0);
				ascii = cLettre;

				if (texte1L.compareTo(" ") != 0)
					if (ascii != 160)
						texte2 = texte2 + texte1L;
			}

		return (texte2);
	}

	// Convertit un String en double
	double texteVersDouble(String valeur) {
		double montant = 0;
		String heure, heure2, lettre;
		int d, f;
		String texte = "";

		if (valeur != null) {
			valeur = supprimeEspaces(valeur);
			if (valeur.length() > 0) {
				// Only one trailing character is removed: either the currency symbol or "%", not
				// both. So "5%€" keeps its "%" and then parses to 0.
				texte = valeur.substring(valeur.length() - 1, valeur.length());
				if (texte.compareTo(Fenmeren.deviseTva.sSymboleDevise + "") == 0) {
					valeur = valeur.substring(0, valeur.length() - 1);
				}
				if (texte.compareTo("%") == 0)
					valeur = valeur.substring(0, valeur.length() - 1);
			}
		}

		if (valeur == null)
			valeur = "0";
		if (valeur.length() == 0)
			valeur = "0";

		heure = valeur;

		try {
			// The first attempt reads the text as written with a dot decimal separator, for
			// example "12.5".
			montant = Double.valueOf(valeur.trim()).doubleValue();
		} catch (NumberFormatException ex) {
			// On failure, every comma and dot is swapped: "12,5" becomes "12.5". "1.234,56"
			// becomes "1,234.56", which also fails and gives 0.
			heure2 = "";
			d = 0;
			f = 1;
			while (heure2.length() < heure.length()) {
				lettre = heure.substring(d, f);
				if (lettre.compareTo(",") == 0)
					lettre = ".";
				else
					if (lettre.compareTo(".") == 0)
						lettre = ",";
				heure2 = heure2 + lettre;
				d = d + 1;
				f = f + 1;
			}
			try {
				montant = Double.valueOf(heure2.trim()).doubleValue();
			} catch (NumberFormatException ex2) {
				montant = 0;
			}
		}
		
		return (montant);
	}

	// Affichage des données générales relatives à l'opération courante
	@Override
	public void paintComponent(Graphics g) {
		String contenu;
		Font f;
		int x = 0;
		int y = 0;
		int inc = 0;
		int incrementX = 0;
		int typeRecap = ImpCadreFinanceGlobal.typeRecapitulatif;

		// Summary types 2, 8 and 9 widen the frame. Only types 1 to 3 get a title; other types
		// draw an empty title.
		if (typeRecap == 2)
			incrementX = 465;
		if (typeRecap == 8)
			incrementX = 360;
		if (typeRecap == 9)
			incrementX = 365;

		DecimalFormat Decimal2 = new DecimalFormat("0.00");
		DecimalFormat Monetaire = new DecimalFormat("###,###,##0.00 " + Fenmeren.deviseTva.sSymboleDevise);
		DecimalFormat pc = new DecimalFormat("0.00 %");

		Graphics2D g2 = (Graphics2D) g;
		x = 0;
		y = 0;
		inc = 30;

		// Configure le mode de crayonnage
		BasicStroke basicStroke = new BasicStroke(0.5f);


		g2.setStroke(basicStroke);
		f = new Font("TimesRoman", Font.PLAIN, 10);
		g2.setFont(f);

		contenu = "";
		f = new Font("TimesRoman", Font.PLAIN, 15);
		g2.setFont(f);

		// Calcul de la position Y originale pour mémoire
		int YOriginale = y + 4 + 10 + 10;

		// Rectangle matérialisant la page de résumé FG
		g2.drawRect(4, 4, 407 + incrementX, YOriginale);
		// The frame is redrawn from the same corner each time the content grows, so the last
		// drawRect sets the final outline.
		y = y + 20;
		x = 10;

		// Affiche le titre du tableau
		if (typeRecap == 1)
			contenu = "Tableau financier";
		if (typeRecap == 2)
			contenu = "Tableau financier - avancement";
		if (typeRecap == 3)
			contenu = "Tableau financier - retard";

		g2.setColor(new Color(45, 35, 180));
		g2.drawString(contenu, x, y);
		g2.setColor(Color.black);

		f = new Font("TimesRoman", Font.PLAIN, 10);
		g2.setFont(f);

		YOriginale = y + 4 + 10 + 10;
		g2.drawRect(4, 4, 407 +incrementX, YOriginale);

		int numOperation = CadrePrincipal.numOperation;

		contenu = CadrePrincipal.opTab[numOperation].nomOperation;
		y = y + 20;
		x = 10;

		// Affiche le nom de l'opération (si renseigné)
		g2.setColor(Color.black);
		try {
			// A task-operation name that is null makes drawString throw, and the name is then just
			// left out.
			g2.drawString(contenu, x, y);
		}
		catch (java.lang.NullPointerException npe) {
		}


		// Formate la colonne des montants
		x = 400;
		contenu = "Montant HT";
		g2.drawString(contenu, lXd(x + 0, g2, f, contenu), y);

		y = y + 20;
		double totalHT = 0;
		boolean lot;

		// Boucle sur chaque tâche
		for (int i = ImpCadreFinanceGlobal.iNoPremiereLigneImprimee; i < ImpCadreFinanceGlobal.iNoDerniereLigneImprimee; i++) {
			x = 10;

			// Est-ce un lot ?
			lot = CadrePrincipal.opTab[numOperation].tache[i].lot;

			// Contenu de la première colonne (Nom de la tâche)
			contenu = CadrePrincipal.opTab[numOperation].tache[i].nomTache;
			g2.drawString(contenu, x, y);

			// Montant de la tâche
			x = 400;
			double montantHT = CadrePrincipal.opTab[numOperation].tache[i].dMontantHT;

			// Avancement de la tâche
			double avancement = 0;
			// A missing PCrealise or PCretard object counts as 0 %.
			try {
				avancement = CadrePrincipal.opTab[numOperation].tache[i].PCrealise.pcRealise;
			}
			catch (java.lang.NullPointerException npe) {
			}

			// Retard de la tâche
			double retard = 0;
			try {
				retard = CadrePrincipal.opTab[numOperation].tache[i].PCretard.pcRealise;
			}
			catch (java.lang.NullPointerException npe) {
			}

			// Calcul du montant selon l'avancement ou le retard
			if (typeRecap == 2) {
				// Percentages are stored as 0 to 100. For example, 2000 at 25 gives 500.
				montantHT = montantHT * avancement / 100;
			}
			if (typeRecap == 3) {
				montantHT = montantHT * retard / 100;
			}

			contenu = Monetaire.format(montantHT);
			// Lot amounts are added to the total even though the lot line itself shows no amount.
			totalHT = totalHT + montantHT;

			// N'affiche les informations que si ce n'est pas un lot
			if (lot == false) {
				// Formate la colonne du pourcentage
				x = 300;
				if (typeRecap == 2) {
					// DecimalFormat's "%" pattern multiplies by 100, hence the division first. For
					// example, 25 gives "25.00 %".
					contenu = pc.format(avancement / 100);
					g2.drawString(contenu, lXd(x + 0, g2, f, contenu), y);
				}
				if (typeRecap == 3) {
					contenu = pc.format(retard / 100);
					g2.drawString(contenu, lXd(x + 0, g2, f, contenu), y);
				}

				// Formate la colonne des montants
				x = 400;
				contenu = Monetaire.format(montantHT);
				g2.drawString(contenu, lXd(x + 0, g2, f, contenu), y);
			}
			y = y + 10;
		}

		g2.drawRect(4, 4, 407 + incrementX, (y - 10) + 5);
		y = y + 10;

		x = 10;
		contenu = "Total :";
		g2.drawString(contenu, x, y);

		// Formate la colonne du total
		x = 400;
		contenu = Monetaire.format(totalHT);
		g2.drawString(contenu, lXd(x + 0, g2, f, contenu), y);

		// Trace le contour
		g2.drawRect(4, 4, 407 + incrementX, y + 5);
	}


	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		Graphics2D g2D;

		// Une seule page à imprimer
		if (pageIndex >= 1) {
			// Everything fits on one page, so any index after 0 ends the job.
			return (NO_SUCH_PAGE);
		}
		g2D = (Graphics2D) g;

		// Met le panneau à l'échelle de la zone imprimable
		double scaleX = pf.getImageableWidth() / getWidth();
		double scaleY = pf.getImageableHeight() / getHeight();
		// The smaller ratio keeps the panel's aspect ratio while fitting it within both imageable
		// dimensions.
		double scale = Math.min(scaleX, scaleY);
		g2D.translate(pf.getImageableX(), pf.getImageableY());
		g2D.scale(scale, scale);

		print(g2D);

		return (PAGE_EXISTS);
	}

}
