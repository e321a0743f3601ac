/*
 * Measures text and draws leave days on a planning panel, and passes key releases to
 * CadrePrincipal. The text helpers ask the Graphics2D for font metrics and turn a string's bounds
 * into a pixel width, a height, or an x position for right-aligned or centred text. jourConges
 * walks the shared CadrePrincipal.coTab leave entries and fills a raised rectangle for the given
 * day, in the colour of the last entry that matches. An entry matches either by weekday name or by
 * a start-to-end period.
 */
package fenmeren;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Rectangle2D;
import java.awt.print.Printable;
import java.util.Calendar;
import java.util.Date;
import javax.swing.JPanel;

class panelPlanning extends JPanel
		implements Printable, KeyListener {
	public void panelPlanning_keyPressed(KeyEvent e) {
		e.getKeyCode();
	}

	@Override
	public void keyReleased(KeyEvent e) {
		e.getKeyCode();
		// Only the Control key resets the shared ctrlOn flag; every released key, Control
		// included, is then passed on to gestionTouchesControles.
		if (e.getKeyCode() == KeyEvent.VK_CONTROL)
			CadrePrincipal.ctrlOn = false;
		CadrePrincipal.gestionTouchesControles(e);
		e = null;
	}

	/**
	 * Calcul de la longueur de la chaine
	 * 
	 * @param g       : le graphique
	 * @param police  : la police à utiliser
	 * @param chaine: chaîne de caractères
	 * @return la longueur de la chaine
	 */
	int lTexte(Graphics2D g, Font police, String chaine) {
		FontMetrics fm = g.getFontMetrics(police);
		Rectangle2D rect = fm.getStringBounds(chaine, g);
		// The cast drops the fraction, so a width of 42.7 pixels is returned as 42.
		int textWidth = (int) (rect.getWidth());
		return (textWidth);
	}

	/**
	 * Calcul de la hauteur de la chaine
	 * 
	 * @param g             : le graphique
	 * @param police  : la police à utiliser
	 * @param chaine: chaîne de caractères
	 * @return la hauteur de la chaine
	 */
	int hTexte(Graphics2D g, Font police, String chaine) {
		FontMetrics fm = g.getFontMetrics(police);
		Rectangle2D rect = fm.getStringBounds(chaine, g);
		int textHeight = (int) (rect.getHeight());
		return (textHeight);
	}

	/**
	 * dX
	 * Alignement horizontal à droite
	 * @param x           l'abscisse de référence pour X
	 * @param g           le graphique
	 * @param jFont     la police avec ses attributs
	 * @param chaine la chaîne de caractères pour calcul taille
	 */
	int dX(int x, Graphics2D g, Font jFont, String chaine) {
		FontMetrics fm = g.getFontMetrics(jFont);
		Rectangle2D rect = fm.getStringBounds(chaine, g);
		// Calcul largeur en pixels
		int textWidth = (int) (rect.getWidth());
		// On enlève la valeur de textWidth à x
		textWidth = x - textWidth;
		// Position à gauche de X moins textWidth (le texte se termine en x)
		return (textWidth);
	}

	/**
	 * d12X
	 * Alignement horizontal centré
	 * @param x           l'abscisse de référence pour X
	 * @param g           le graphique
	 * @param jFont     la police avec ses attributs
	 * @param chaine la chaîne de caractères pour calcul taille
	 */
	int d12X(int x, Graphics2D g, Font jFont, String chaine) {
		FontMetrics fm = g.getFontMetrics(jFont);
		Rectangle2D rect = fm.getStringBounds(chaine, g);
		// Calcul largeur en pixels
		double textWidth = (rect.getWidth());
		// On enlève la valeur de textWidth/2 à x
		textWidth = x - textWidth / 2;
		// Position à gauche de X moins textWidth/2 (le texte est centré sur x)
		return ((int) textWidth);
	}

	void jourConges(Graphics2D g, Calendar calc, int x, int y, int l, int h) {
		int i;
		boolean conges = false;
		boolean chevauchementAnnee = false;
		Color couleur = Color.black;

		// The entry count is read from the first element, so coTab must hold at least one element
		// for the loop to start.
		for (i = 0; i < CadrePrincipal.coTab[0].nbConges; i++) {
			Date dtD = CadrePrincipal.coTab[i].dateDebut;
			Date dtF = CadrePrincipal.coTab[i].dateFin;
			String dtDd = CadrePrincipal.coTab[i].sDateDebut;
			String dtDf = CadrePrincipal.coTab[i].sDateFin;
			// Vérification si c'est un jour
			// DAY_OF_WEEK: 1 = dimanche, 2 = lundi, ..., 7 = samedi
			int js = calc.get(Calendar.DAY_OF_WEEK);

			// The weekday test ignores the dates entirely. Any later matching entry, by weekday or
			// period, overwrites the colour chosen here.
			if ((dtDd.compareTo("lundi") == 0 && js == 2)
					|| (dtDd.compareTo("mardi") == 0 && js == 3)
					|| (dtDd.compareTo("mercredi") == 0 && js == 4)
					|| (dtDd.compareTo("jeudi") == 0 && js == 5)
					|| (dtDd.compareTo("vendredi") == 0 && js == 6)
					|| (dtDd.compareTo("samedi") == 0 && js == 7)
					|| (dtDd.compareTo("dimanche") == 0 && js == 1)) {
				conges = true;
				couleur = CadrePrincipal.coTab[i].couleur;
			}

			boolean periodique = false;
			// The annee flag selects a comparison on month and day only, so the period recurs
			// every year.
			periodique = CadrePrincipal.coTab[i].annee;

			// Vérification d'une période
			if (dtD != null && dtF != null) {
				Calendar cald = java.util.Calendar.getInstance();
				cald.setTime(dtD);
				Calendar calf = java.util.Calendar.getInstance();
				calf.setTime(dtF);
				// jour debut
				int jourd = cald.get(Calendar.DATE);
				// mois debut
				int moisd = cald.get(Calendar.MONTH); // Janvier = 0, donc +1
				moisd++;
				// annee debut
				int anneed = cald.get(Calendar.YEAR);
				// jour fin
				int jourf = calf.get(Calendar.DATE);
				// mois fin
				int moisf = calf.get(Calendar.MONTH);// Janvier = 0, donc +1
				moisf++;
				// annee fin
				int anneef = calf.get(Calendar.YEAR);
				// controle d'un chevauchement dans l'annee
				if (anneed != anneef)
					chevauchementAnnee = true; // si différence
				// date début: aammjj aa: année année en cours, si pas annee aamm en cours

				int dd = 0;
				if (!periodique) {
					// controle normal dans années différentes
					dd = (anneed) * 10000 + (moisd) * 100 + jourd;
				} else {
					// controle périodique dans même année et éventuel chevauchement
					dd = (moisd) * 100 + jourd;
					if (chevauchementAnnee) {
						dd = (anneed) * 10000 + (moisd) * 100 + jourd;
					}
				}
				int df = 0;
				if (!periodique) {
					// controle normal dans années différentes
					df = (anneef) * 10000 + (moisf) * 100 + jourf;
				} else {
					// controle périodique dans même année et éventuel chevauchement
					df = (moisf) * 100 + jourf;
					if (chevauchementAnnee) {
						df = (anneef) * 10000 + (moisf) * 100 + jourf;
					}
				}
				// date courante
				int jourc = calc.get(Calendar.DATE);
				int moisc = calc.get(Calendar.MONTH) + 1;
				int anneec = calc.get(Calendar.YEAR);
				int dc = 0; // date courante
				if (!periodique) {
					// controle normal dans années différentes
					dc = (anneec) * 10000 + (moisc) * 100 + jourc;
				} else {
					// controle périodique dans même année et éventuel chevauchement
					dc = (moisc) * 100 + jourc;
					if (chevauchementAnnee) {
						dc = (anneec) * 10000 + (moisc) * 100 + jourc;
					}
				}
				// Both bounds are inclusive. A periodic key range that wraps past month 12 can
				// only match through the full-year keys chosen above.
				if (dc >= dd && dc <= df) {
					conges = true;
					couleur = CadrePrincipal.coTab[i].couleur;
				}
			} // si date debut et fin
		} // pour

		// si conges, affichage 3Drect
		if (conges) {
			// The background is saved and restored so the caller's graphics state is unchanged.
			// fill3DRect draws with the current colour, so setColor must come first.
			Color fond = g.getBackground();
			g.setBackground(Color.white);
			g.setColor(couleur);
			g.fill3DRect(x + 0, y + 0, l, h, true);
			g.setBackground(fond);
		}
	}
}
