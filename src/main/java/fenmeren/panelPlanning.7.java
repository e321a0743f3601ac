/*
 * Drawing helpers for a planning panel: they reset a font to plain style, shorten a date string to
 * day/month, place the date post-its for one day, count days between dates and draw dashed 3D
 * rectangles. The post-it method only writes into shared state in CadrePrincipal: positions in
 * etDates[i], and clickable bounds in both rectanglePostitDates (scaled) and
 * rectanglePostitDatesReel (unscaled). Both day-count methods step a Calendar one day at a time
 * toward a reference date held in CadrePrincipal, so their cost grows with the distance between
 * the dates.
 */
package fenmeren;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyListener;
import java.awt.print.Printable;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import javax.swing.JPanel;

class panelPlanning extends JPanel implements Printable, KeyListener{

	//fonction qui rend une police de style normal, de même nom et de même taille que la police source
	Font initPolice(Font policeSource){
		// A null font is returned as is, so callers may pass null.
		Font policeRetour = policeSource;
		if (policeSource != null){
			String nomPolice = policeSource.getFontName();
			int taillePolice = policeSource.getSize();
			// Style 0 is Font.PLAIN; the name and size of the source are kept.
			policeRetour = new Font(nomPolice,0,taillePolice);
		}
		return policeRetour;
	}

	// si le texte est de la forme : 01/10/2007 par exemple, on renvoie 01/10 (la fin est ignorée)
	// s'il n'y a pas 2 slash, on renvoie la date entière
	String dateTronquee(String dateComplete){
		String sDateTronquee = "";
		// An empty input returns ""; a null input throws NullPointerException at compareTo.
		if (dateComplete.compareTo("")!=0){
			int nbSlash = 0;
			int position = 0;
			// Example "01/10/2007": "01" is copied, the first slash adds "/", "10" is copied, and
			// the second slash ends the loop, giving "01/10". A string with fewer than two slashes
			// is copied whole.
			while (nbSlash < 2 && position < dateComplete.length()){
				String lettre = dateComplete.substring(position,position+1);
				if (lettre.compareTo("/") == 0){
					nbSlash ++;
					if (nbSlash == 1) sDateTronquee += "/";
				}
				else
					sDateTronquee += lettre; 
				position ++;
			}
		}
		return sDateTronquee;
	}

	// Postit dates : positionne les postits de la date cal1, leur barre verticale et leur zone cliquable
	void affichagePostitDates(Calendar cal1, Graphics2D d, int xPostit, int yBarre, int lBarre, int hBarre){
		int yy = 0 ;
		int xx = 0 ;
		int ll = 0 ;
		int hh = 0 ;
		int jourauj = cal1.get(Calendar.DAY_OF_MONTH);
		int moisauj = cal1.get(Calendar.MONTH);
		int anneeauj = cal1.get(Calendar.YEAR);
		
		// Only planning type 2 has date post-its; for other types nothing is updated.
		if (CadrePrincipal.typePlanning == 2){

			// on parcourt tous les jalons pour voir s'il y a la date du jour
			int nbPostitsMax = CadrePrincipal.etDates[0].nbPostits;

			for (int i = 0; i < nbPostitsMax; i++){
				// si le postit existe, n'est pas vide et correspond à la date du jour
				if ((CadrePrincipal.etDates[i].Postit.length() > 0) && (jourauj == CadrePrincipal.etDates[i].jourPostit) && (moisauj == CadrePrincipal.etDates[i].moisPostit) && (anneeauj == CadrePrincipal.etDates[i].anneePostit)){

					// Le postit est à placer
					CadrePrincipal.etDates[i].tacheAafficher = true;

					// modif positions des points clés pour coller avec celle du postit
					// pas de décalage vertical : après essai ce n'est pas utile de décaler
					int decrement = 0;
					if (CadrePrincipal.etDates[i].bPostitTexteVertical){
						CadrePrincipal.etDates[i].Xrotation = xPostit;
						CadrePrincipal.etDates[i].Yrotation = CadrePrincipal.etDates[i].posY - decrement;
						CadrePrincipal.etDates[i].posX = xPostit;
						CadrePrincipal.etDates[i].posY = CadrePrincipal.etDates[i].posY - decrement;
					}
					else{
						CadrePrincipal.etDates[i].Xrotation = xPostit;
						CadrePrincipal.etDates[i].Yrotation = CadrePrincipal.etDates[i].posY - decrement;
						CadrePrincipal.etDates[i].posX = xPostit;
						CadrePrincipal.etDates[i].posY = CadrePrincipal.etDates[i].posY - decrement;
					}

					// on positionne aussi la barre verticale si besoin
					if (CadrePrincipal.etDates[i].bPostitBarreVerticale){
						// The bar starts 2 pixels right of the post-it's x position.
						CadrePrincipal.etDates[i].Xbarre = xPostit + 2;
						CadrePrincipal.etDates[i].Ybarre = yBarre;
						CadrePrincipal.etDates[i].Lbarre = lBarre;
						CadrePrincipal.etDates[i].Hbarre = hBarre;
					}

					// calcul de la zone cliquable du postit
					xx = xPostit;
					yy = CadrePrincipal.etDates[i].posY;
					// The width and height come from lTexte and hTexte, using this post-it's font
					// and text.
					ll = lTexte(d, CadrePrincipal.etDates[i].police, CadrePrincipal.etDates[i].Postit);
					hh = hTexte(d, CadrePrincipal.etDates[i].police, CadrePrincipal.etDates[i].Postit);

					// ATTENTION on recentre l'objet sur le point clé en y
					yy = yy  - hh + 2;

					// décalage supplémentaire si option postit texte vertical
					if (CadrePrincipal.etDates[i].bPostitTexteVertical){
						// For vertical text the box moves up by the text length and left by its
						// height, then width and height swap and the height grows by the new
						// width. Example: xx 200, yy 88, ll 60, hh 14 give xx 186, yy 28, ll 14,
						// hh 74.
						int echange = 0;
						yy = yy - ll;
						xx = xx - hh;
						echange = ll;
						ll = hh;
						hh = echange;
						hh += ll;
						// The scaled rectangle multiplies by largeurEchelle and hauteurEchelle and
						// truncates to int; the Reel rectangle keeps the unscaled drawing
						// coordinates.
						CadrePrincipal.rectanglePostitDates[i].setBounds( (int)(xx * CadrePrincipal.largeurEchelle),
								(int)(yy * CadrePrincipal.hauteurEchelle),
								(int)(ll * CadrePrincipal.largeurEchelle),
								(int)(hh * CadrePrincipal.hauteurEchelle));
						CadrePrincipal.rectanglePostitDatesReel[i].setBounds(xx, yy, ll, hh);
					}
					else{
						CadrePrincipal.rectanglePostitDates[i].setBounds( (int)(xx * CadrePrincipal.largeurEchelle),
								(int)(yy * CadrePrincipal.hauteurEchelle),
								(int)(ll * CadrePrincipal.largeurEchelle),
								(int)(hh * CadrePrincipal.hauteurEchelle));
						CadrePrincipal.rectanglePostitDatesReel[i].setBounds(xx, yy, ll, hh);
					}
				}
			}
		}
	}



	// renvoie, multiplié par coef et de signe inversé, le nombre de jours entre CadrePrincipal.cDate1erJanvier et le 01/01/annee1
	int ecartJours(int annee1, int mois1, int coef){
		int nbJours = 0;
		String sAnnee1 = String.valueOf(annee1);
		// The French short format reads "01/01/2008" as day/month/year; if parsing fails, the
		// current date from new Date() is used instead.
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT,Locale.FRANCE);
		Date dDateAnnee1 = new Date();
		String sDateAnnee1 = "01/01/"+sAnnee1;
		try{dDateAnnee1 = df.parse(sDateAnnee1);}catch(ParseException e){}
		Calendar cDateAnnee1 = Calendar.getInstance();
		cDateAnnee1.setTime(dDateAnnee1);

		// incrément de +1 ou -1 jours
		int increment = 0;

		// calcul des dates de début, fin et date manipulée en jours mois année
		int jour = CadrePrincipal.cDate1erJanvier.get(Calendar.DAY_OF_MONTH);
		int mois2 = CadrePrincipal.cDate1erJanvier.get(Calendar.MONTH);
		int Annee = CadrePrincipal.cDate1erJanvier.get(Calendar.YEAR);
		int jour2 = cDateAnnee1.get(Calendar.DAY_OF_MONTH);
		int mois3 = cDateAnnee1.get(Calendar.MONTH);
		int Annee2 = cDateAnnee1.get(Calendar.YEAR);
		int jour3 = jour2;
		int mois4 = mois3;
		int annee3 = Annee2;
		// Each date becomes a key year*1E07 + month*10000 + day; month is 0–11 and day is at most
		// 31, so the parts never overlap. Example: 1 October 2007 (month 9) gives 20070090001.
		double date1 = Annee*1E07 + mois2*10000.0 + jour;
		double date2 = Annee2*1E07 + mois3*10000.0 + jour2;
		// The step moves the target toward the reference; equal dates leave it at 0 and skip the
		// loop.
		if (date1 > date2) increment = 1;
		if (date1 < date2) increment = -1;
		// boucle sur le nombre de jours
		while (date1 != date2){
			nbJours = nbJours + increment;
			cDateAnnee1.add(Calendar.DAY_OF_YEAR, increment);
			jour2 = cDateAnnee1.get(Calendar.DAY_OF_MONTH);
			mois3 = cDateAnnee1.get(Calendar.MONTH);
			Annee2 = cDateAnnee1.get(Calendar.YEAR);
			date2 = Annee2*1E07 + mois3*10000.0 + jour2;
		}
		// inversion du signe
		nbJours = -nbJours;

		// passage à la largeur réelle du tracé (et pas en jours)
		nbJours = nbJours * coef;
		return(nbJours);
	}

	// idem à ecartJours mais se base sur CadrePrincipal.cDate1erMois et la date jour1/mois1/annee1, sans coefficient
	int ecartJoursMois(int jour1, int mois1, int annee1){
		int nbJours = 0;
		String sAnnee1 = String.valueOf(annee1);
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT,Locale.FRANCE);
		Date dDateAnnee1 = new Date();
		// mois1 is 0-based, as in Calendar, so 1 is added for the text. Example: 5, 2, 2008 gives
		// "5/3/2008".
		String sDateAnnee1 = ""+jour1+"/"+(mois1+1)+"/"+sAnnee1;
		try{dDateAnnee1 = df.parse(sDateAnnee1);}catch(ParseException e){}
		Calendar cDateAnnee1 = Calendar.getInstance();
		cDateAnnee1.setTime(dDateAnnee1);

		// incrément de +1 ou -1 jours
		int increment = 0;

		// calcul des dates de début, fin et date manipulée en jours mois année
		int jour = CadrePrincipal.cDate1erMois.get(Calendar.DAY_OF_MONTH);
		int mois2 = CadrePrincipal.cDate1erMois.get(Calendar.MONTH);
		int Annee = CadrePrincipal.cDate1erMois.get(Calendar.YEAR);
		int jour2 = cDateAnnee1.get(Calendar.DAY_OF_MONTH);
		int mois3 = cDateAnnee1.get(Calendar.MONTH);
		int Annee2 = cDateAnnee1.get(Calendar.YEAR);
		int jour3 = jour2;
		int mois4 = mois3;
		int annee3 = Annee2;
		double date1 = Annee*1E07 + mois2*10000.0 + jour;
		double date2 = Annee2*1E07 + mois3*10000.0 + jour2;
		if (date1 > date2) increment = 1;
		if (date1 < date2) increment = -1;
		// boucle sur le nombre de jours
		while (date1 != date2){
			nbJours = nbJours + increment;
			cDateAnnee1.add(Calendar.DAY_OF_YEAR, increment);
			jour2 = cDateAnnee1.get(Calendar.DAY_OF_MONTH);
			mois3 = cDateAnnee1.get(Calendar.MONTH);
			Annee2 = cDateAnnee1.get(Calendar.YEAR);
			date2 = Annee2*1E07 + mois3*10000.0 + jour2;
		}
		// inversion du signe
		nbJours = -nbJours;

		// Returns the number of days from cDate1erMois to the given date, positive when the date
		// is later.
		return(nbJours);
	}

	// Le rectangle est affiché en relief, en tirets de longueur l1 séparés de l2 si l1 et l2 ne sont pas nuls
	void rec3D(Graphics2D d, double x, double y, double w, double h, boolean b, int l1, int l2){
		int i = 0;
		double xx = x;
		double l = l1;
		// on fait des tirets si l1 et l2 sont renseignés
		if ((l1 != 0) && (l2 != 0)){
			// Full dashes are drawn while they fit. Example: x 0, w 20, l1 10, l2 5 draws a dash
			// at 0 and moves xx to 15; the next dash would end at 25, so the loop stops.
			while ((xx + l1) <= (x + (w))){
				d.fill3DRect((int)xx, (int)y, (int)l, (int)h, b);
				xx = (double)(xx + l1 + l2);
				i++;
			}
			// on termine le tiretage si reste de la place
			l = x + w - xx - 1;
			if (xx < (x + w)){
				d.fill3DRect((int)xx, (int)y, (int)l, (int)h, b);
			}
			// si la ligne est très petite et que aucun tiret n'a fonctionné (if ne suffit pas vu le +1 sur la fin...)
			if (xx == (x + w)){
				d.fill3DRect((int)xx, (int)y, 1, (int)h, b);
			}
		}
		else{
			// pas de tiretage
			d.fill3DRect((int)x, (int)y, (int)w, (int)h, b);
		}
	}
}
