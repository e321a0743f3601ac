/*
 * Draws one page of a recap printout on this panel, taking every value from static fields of
 * ImpCadre. The recap type picks the title, the column labels and how rows are laid out.
 * paintComponent draws a header box, then a boxed label row, then table rows from nbLignesDebut up
 * to but not including nbLignesFin, and finally a box around the rows. lX and lXd measure text
 * with the font metrics so cells can be cut to a column width or labels right-aligned. ImpCadre's
 * type, page numbers, row bounds and tables must be set before the panel paints.
 */
package fenmeren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;

import javax.swing.JPanel;

//Panneau d'impression des récapitulatifs (ImpCadre)
class impressionCOSemaine extends JPanel
	{
	//Calcule la largeur text d'une chaine de caractère
	int lX(int x,Graphics2D d,Font f,String s)
	{
		int textWidth;
		//calcul de la largeur du texte sur le rectangle
		FontMetrics fm = d.getFontMetrics(f);
		// Measuring with d's own render context gives the width d will really use when drawing,
		// and the int cast drops the fraction, e.g. 42.7 becomes 42; the x argument plays no part.
		Rectangle2D rect = fm.getStringBounds(s, d);
		textWidth = (int)rect.getWidth();
		return textWidth;
	}
	
	//Calcule la position x pour aligner le texte à droite sur x
	int lXd(int x, Graphics2D d, Font f, String s)
	{
		int textWidth;
		//calcul de la largeur du texte sur le rectangle
		FontMetrics fm = d.getFontMetrics(f);
		Rectangle2D rect = fm.getStringBounds(s, d);
		textWidth = (int)rect.getWidth();
		// Left edge that makes the string end exactly at x, e.g. x = 340 and a width of 30 give
		// 310.
		textWidth = x - textWidth;
		return textWidth;
	}

	//Supprime tous les espaces (y compris insécables) de la chaine de caractère
	static String  supprimeEspaces(String texte)
		{
		// Null or empty input returns this empty string unchanged.
		String texte2 = "";
		String texte1L = "";
		int i = 0;
		if ((texte != null) && (texte.compareTo("") != 0))
			{
			for (i = 0;i < texte.length();i++)
				{
				// Each character is taken as a one-character string; ordinary spaces and character
				// code 160 (non-breaking space) are dropped, so "1 234,50" becomes "1234,50".
				texte1L = texte.substring(i, i + 1);
				char cLettre = texte1L.charAt(0);
				int ascii = cLettre;
				if (texte1L.compareTo(" ") != 0 && ascii != 160)
					texte2 += texte1L;
				}
			return texte2;
			}
		else
			{
			return texte2;
			}
		}

	//Convertit un text en double
	double texteVersDouble(String valeur)
		{
		String texte;
		double montant = 0;
		if (valeur != null)
			{
			// Removing spaces first lets amounts that use spaces as thousand separators parse.
			valeur = supprimeEspaces(valeur);
			if (valeur.length() > 0)
				{
				// Only the last character is tested, and only one trailing currency symbol or
				// percent sign is removed, so "12 %" becomes "12%" and then "12".
				texte = valeur.substring(valeur.length() - 1, valeur.length());
				if (texte.compareTo(Fenmeren.deviseTva.sSymboleDevise + "") == 0) valeur = valeur.substring(0, valeur.length() - 1);
				if (texte.compareTo("%") == 0) valeur = valeur.substring(0, valeur.length() - 1);
				}
			}
		// Null or empty input falls through to a value of 0.
		if (valeur == null) valeur = "0";
		if (valeur.length() == 0) valeur = "0";
		String heure = valeur;
		try
		{
			// The first attempt accepts only Java's own syntax, with a dot as the decimal mark.
			montant = Double.valueOf(valeur.trim()).doubleValue();
		}
		catch (NumberFormatException ex)
		{
			// On failure every comma becomes a dot and every dot a comma, so "12,5" becomes "12.5"
			// and gives 12.5, while "1.234,50" becomes "1,234.50", fails again and gives 0.0.
			String heure2 = "";
			int d = 0;
			int f = 1;
			// heure2 grows by exactly one character per pass, so the loop visits each character of
			// heure once.
			while (heure2.length() < heure.length())
			{
				String lettre = heure.substring(d, f);
				if (lettre.compareTo(",") == 0) lettre = ".";
				else
				{
					if (lettre.compareTo(".") == 0) lettre = ",";
				}
				heure2 = heure2 + lettre;
				d++;
				f++;
			}
			try
			{
				montant = Double.valueOf(heure2.trim()).doubleValue();
			}
			catch (NumberFormatException ex2)
			{
				montant = 0.0D;
			}
		}
		return montant;
	}

	 //Gère les prints
	@Override
	public void paintComponent(Graphics comp) //paint
		{         
		// incrementX widens the header, label and body boxes for the wide layouts; e.g. type 8
		// gives a width of 407 + 360 = 767.
		int typeRecap = ImpCadre.typeRecapitulatif;
		int incrementX = 0;
		if (typeRecap == 2) incrementX = 465;
		if (typeRecap == 8) incrementX = 360;
		if (typeRecap == 9) incrementX = 365;
		DecimalFormat myFormatter = new DecimalFormat ("0.00");
		//format monétaire avec le symbole de la devise
		DecimalFormat monnaieFormateurDevise = new DecimalFormat("###,###,##0.00 " + Fenmeren.deviseTva.sSymboleDevise);
		DecimalFormat tauxTVAformat = new DecimalFormat("0.00 %");
		Graphics2D d = (Graphics2D) comp;//paint
		String contenu = "";
		// y tracks the current line and every string is drawn at y + inc, so the first header line
		// sits at baseline 40.
		int y = 10;
		int inc = 30;
		

		d.setStroke(new BasicStroke(0.5f));//Taille de brosse

		//TAILLE DE POLICE DE CARCATERE 
		Font f = new Font("TimesRoman", Font.PLAIN, 10);
		d.setFont(f);
		// Types 1 to 3 draw their titles in blue before the font drops to 9 points; type 2 uses 11
		// points for them.
		if (ImpCadre.typeRecapitulatif == 1)
			{
			int x = 10;
			contenu = "Agenda quotidien";
			d.setColor(new Color(45,35,180));
			d.drawString(contenu,x,y+inc);
			y=y+20;
			d.drawString(ImpCadre.titre[0],x,y+inc);
			y=y+20;
			d.setColor(Color.black);
			}
		if (ImpCadre.typeRecapitulatif == 2)
			{
			int x = 10;
			f = new Font("TimesRoman", Font.PLAIN, 11);
			d.setFont(f);
			d.setColor(new Color(45,35,180));
			contenu = "Agenda hebdomadaire";
			d.drawString(ImpCadre.titre[0],x,y+inc);
			y=y+20;
			d.setColor(Color.black);
			}
		if (ImpCadre.typeRecapitulatif == 3)
			{
			int x = 10;
			contenu = "Contact ";
			d.setColor(new Color(45,35,180));
			d.drawString(contenu,x,y+inc);
			x=70;
			// The contact title shows cell [13][0] of contTable beside the "Contact" label.
			d.drawString(ImpCadre.contTable[13][0],x,y+inc);
			y=y+20;
			d.setColor(Color.black);
			}
		//police de caractere
		f = new Font("TimesRoman", Font.PLAIN, 9);
		d.setFont(f);

		if (ImpCadre.typeRecapitulatif == 4)
			{
			int x = 10;
			// The title ends with a page counter built from noPage and nbPages, e.g. "(2/5)".
			contenu = "R\u00e9capitulatif des co-traitants - t\u00e2ches par Plannings-dossiers ("+ImpCadre.noPage+"/";
			contenu = contenu + ImpCadre.nbPages + ")";
			d.drawString(contenu,x,y+inc);
			y=y+20;
			x = 10;
			d.drawString("Planning :",x,y+inc);
			x = 100;
			d.drawString(ImpCadre.cotraitant,x,y+inc);
			y=y+10;
			x = 10;
			d.drawString("Dossier :",x,y+inc);
			x = 100;
			d.drawString(ImpCadre.semaine,x,y+inc);
			}
		if (ImpCadre.typeRecapitulatif == 5)
			{
			int x = 10;
			contenu = "PREVISIONNEL OPERATIONS - DOSSIERS ("+ImpCadre.noPage+"/";
			contenu = contenu + ImpCadre.nbPages + ")";
			d.drawString(contenu,x,y+inc);
			}
		if (ImpCadre.typeRecapitulatif == 7)
			{
			int x = 10;
			contenu = "PREVISIONNEL OPERATIONS - DOSSIERS : COUT TOTAL ("+ImpCadre.noPage+"/";
			contenu = contenu + ImpCadre.nbPages + ")";
			d.drawString(contenu,x,y+inc);
			}
		if (ImpCadre.typeRecapitulatif == 8)
			{
			int x = 10;
			contenu = "PREVISIONNEL OPERATIONS - DOSSIERS : COUT TOTAL + MARGES ("+ImpCadre.noPage+"/";
			contenu = contenu + ImpCadre.nbPages + ")";
			d.drawString(contenu,x,y+inc);
			}
		if (ImpCadre.typeRecapitulatif == 9)
			{
			int x = 10;
			contenu = "PREVISIONNEL OPERATIONS - DOSSIERS : COUT TOTAL + MARGES + TAUX A APPLIQUER ("+ImpCadre.noPage+"/";
			contenu = contenu + ImpCadre.nbPages + ")";
			d.drawString(contenu,x,y+inc);
			}
		if (ImpCadre.typeRecapitulatif == 10)
			{
			int x = 10;
			contenu = "Fiche des heures et montants par Planning-dossier ("+ImpCadre.noPage+"/";
			contenu = contenu + ImpCadre.nbPages + ")";
			d.drawString(contenu,x,y+inc);
			}
		// After this step y marks the bottom of the title area; for type 5, y goes from 10 to 30.
		y = y +20;
		// affiche le contour de l'en-tete
		d.drawRect(4,4,407+incrementX, y + 4 + 10);
		// affiche le contour des intitules
		d.drawRect(4,y + 4 + 10 + 4 ,407+incrementX,20);
		// y1 is the top of the row box, 72 in the type 5 example, and is reused for the final
		// outline.
		int y1 = y + 4 + 10 + 4 + 20;
		if (typeRecap == 1)
			{
			d.setColor(new Color(45,35,180));
			int x = 10;
			// Labels are drawn at y + inc, e.g. baseline 60 for type 5, which falls inside the
			// label box from 52 to 72.
			d.drawString("Heure ",x,y+inc);
			x = 70;
			d.drawString("Rendez-vous ",x,y+inc);
			d.setColor(Color.black);
			}
		if (typeRecap == 2)
			{
			f = new Font("TimesRoman", Font.PLAIN, 11);
			d.setFont(f);
			d.setColor(new Color(45,35,180));
			int x = 10;
			d.drawString(ImpCadre.titre[1],x,y+inc);
			x=160;
			d.drawString(ImpCadre.titre[2],x,y+inc);
			x=310;
			d.drawString(ImpCadre.titre[3],x,y+inc);
			x=460;
			d.drawString(ImpCadre.titre[4],x,y+inc);
			x=610;
			d.drawString(ImpCadre.titre[5],x,y+inc);
			x=760;
			d.drawString(ImpCadre.titre[6],x,y+inc);
			d.setColor(Color.black);
			f = new Font("TimesRoman", Font.PLAIN, 9);
			d.setFont(f);
			}
		if (typeRecap == 3)
			{
			int finCarac = 60;
			int x = 0;
			d.setColor(new Color(45,35,180));
			contenu = ImpCadre.contTable[0][0];
			x = 0;
			// The first cell is shortened one character at a time until its width plus 5 fits
			// within 60 pixels; an empty string has width 0, so the loop always stops.
			while (lX(x,d,f,contenu)+5 > finCarac)
				{
				contenu = contenu.substring(0,contenu.length()-1);
				}
			x = 10;
			d.drawString(contenu,x,y+inc);
			x = 70;
			d.drawString(ImpCadre.contTable[2][0],x,y+inc);
			d.setColor(Color.black); //annonce
			}
		if (typeRecap == 10)
			{
			// Each label sits in its own try block, so a NullPointerException raised while drawing
			// one label is ignored and the following labels still draw.
			try{
				int x = 10;
				d.drawString("CLIENTS",x,y+inc);
				} catch( NullPointerException e ){}
			try{
				int x = 150;
				d.drawString("DOSSIERS",x,y+inc);
				} catch( NullPointerException e ){}
			try{
				int x = 300;
				d.drawString("HEURES",x,y+inc);
				} catch( NullPointerException e ){}
			try{
				int x = 360;
				d.drawString("MONTANT",x,y+inc);
				} catch( NullPointerException e ){}
			}
		if (typeRecap == 4)
			{
			try{
				int x = 10;
				d.drawString("COTRAITANT",x,y+inc);
				} catch( NullPointerException e ){}
				
			try{
				int x = 130;
				d.drawString("TACHES",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 210;
				d.drawString("HEURES",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 280;
				d.drawString("MONTANT",x,y+inc);
				} catch( NullPointerException e ){}
			}
		if (typeRecap == 5)
			{
			try{
				int x = 4;
				d.drawString("CLIENTS",x,y+inc);
				} catch( NullPointerException e ){}
				
			try{
				int x = 125;
				d.drawString("DOSSIERS",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 200;
				d.drawString("ESTIMATION",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 265;
				d.drawString("MONTANT",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 340;
				d.drawString("ECART",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 400;
				d.drawString("%",x,y+inc);
				} catch( NullPointerException e ){}
			}
		if (typeRecap == 6)
			{
			try{
				int x = 4;
				d.drawString("CLIENTS",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 104;
				d.drawString("DOSSIERS",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 170;
				d.drawString("TACHES",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 220;
				d.drawString("ESTIMA.",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 265;
				d.drawString("MONTANT",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 340;
				d.drawString("ECART",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 400;
				d.drawString("%",x,y+inc);
				} catch( NullPointerException e ){}
			}
		if (typeRecap == 7)
			{
			try{
				int x = 4;
				d.drawString("CLIENTS",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 104;
				d.drawString("DOSSIERS",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 170;
				d.drawString("ESTIMA.",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 220;
				d.drawString("CFIXES",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 265;
				d.drawString("CVARIA",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 310;
				d.drawString("MONTANT H.",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 380;
				d.drawString("COUT",x,y+inc);
				} catch( NullPointerException e ){}
			}
		if (typeRecap == 8)
			{
			try{
				int x = 10;
				d.drawString("CLIENTS",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 150;
				d.drawString("DOSSIERS",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 300;
				// Labels for the numeric columns are right-aligned so they end at x + 40, e.g.
				// "ESTIMA." ends at 340.
				d.drawString("ESTIMA.",lXd(x+40,d,f,"ESTIMA."),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 360;
				d.drawString("CH.FIXES",lXd(x+40,d,f,"CH.FIXES"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 420;
				d.drawString("CH.VARIA",lXd(x+40,d,f,"CH.VARIA"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 480;
				d.drawString("NB H.",lXd(x+40,d,f,"NB H."),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 540;
				d.drawString("MONTANT",lXd(x+40,d,f,"MONTANT"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 600;
				d.drawString("COUT",lXd(x+40,d,f,"COUT"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 660;
				// The currency symbol is added to the label, and the same full string is measured
				// so the alignment matches what is drawn.
				d.drawString("MARGE " + Fenmeren.deviseTva.sSymboleDevise,lXd(x+40,d,f,"MARGE " + Fenmeren.deviseTva.sSymboleDevise),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 720;
				d.drawString("% MARGE",lXd(x+40,d,f,"% MARGE"),y+inc);
				} catch( NullPointerException e ){}
			}
		if (typeRecap == 9)
			{
			try{
				int x = 4;
				d.drawString("CLIENTS",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 90;
				d.drawString("DOSSIERS",x,y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 180;
				d.drawString("ESTIMA.",lXd(x+40,d,f,"ESTIMA."),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 240;
				d.drawString("CH.FIXES",lXd(x+40,d,f,"CH.FIXES"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 300;
				d.drawString("CH.VARIA",lXd(x+40,d,f,"CH.VARIA"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 360;
				d.drawString("NB H.",lXd(x+40,d,f,"NB H."),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 420;
				d.drawString("MONTANT",lXd(x+40,d,f,"MONTANT"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 480;
				d.drawString("COUT",lXd(x+40,d,f,"COUT"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 540;
				d.drawString("MARGE " + Fenmeren.deviseTva.sSymboleDevise,lXd(x+40,d,f,"MARGE " + Fenmeren.deviseTva.sSymboleDevise),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 600;
				d.drawString("% MARGE",lXd(x+40,d,f,"% MARGE"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 660;
				d.drawString("% CONTRAT",lXd(x+40,d,f,"% CONTRAT"),y+inc);
				} catch( NullPointerException e ){}

			try{
				int x = 720;
				d.drawString("% SOUHAITE",lXd(x+40,d,f,"% SOUHAITE"),y+inc);
				} catch( NullPointerException e ){}
			}
		// Only the rows from nbLignesDebut up to but not including nbLignesFin are drawn, so each
		// page shows its own part of the table.
		int i = ImpCadre.nbLignesDebut;
		// The first row is placed 20 pixels below the label baseline.
		y = y +20;
		while (i < ImpCadre.nbLignesFin)
			{
			contenu = "";
			if (typeRecap == 1)
				{
				int x = 10;
				contenu = ImpCadre.contTable[i][0];
				d.drawString(contenu,x,y+inc);
				x = 70;
				contenu = ImpCadre.contTable[i][1];
				// Appointment text from x = 70 is cut until its width plus 5 fits within 340
				// pixels.
				int finCarac = 340;
				while (lX(0,d,f,contenu)+5 > finCarac)
					{
					contenu = contenu.substring(0,contenu.length()-1);
					}
				d.drawString(contenu,x,y+inc);
				}
			if (typeRecap == 2)
				{
				// The week view has seven columns 150 pixels apart; each shows cell 0 at x and
				// cell 1 at x + 25, with cell 1 cut to fit within 125 pixels.
				int finCarac = 125;
				// Each day has its own row count in nbLignesFin2, indexed 1 to 7; once i reaches a
				// day's count, that column stays blank for the remaining rows.
				if (i < ImpCadre.nbLignesFin2[1])
					{
					int x = 10;
					contenu = ImpCadre.contTable1[i][0];
					d.drawString(contenu,x,y+inc);
					x = 35;
					contenu = ImpCadre.contTable1[i][1];
					while (lX(0,d,f,contenu)+5 > finCarac)
						{
						contenu = contenu.substring(0,contenu.length()-1);
						}
					d.drawString(contenu,x,y+inc);
					}
				if (i < ImpCadre.nbLignesFin2[2])
					{
					int x = 160;
					contenu = ImpCadre.contTable2[i][0];
					d.drawString(contenu,x,y+inc);
					x = 185;
					contenu = ImpCadre.contTable2[i][1];
					while (lX(0,d,f,contenu)+5 > finCarac)
						{
						contenu = contenu.substring(0,contenu.length()-1);
						}
					d.drawString(contenu,x,y+inc);
					}
				if (i < ImpCadre.nbLignesFin2[3])
					{
					int x = 310;
					contenu = ImpCadre.contTable3[i][0];
					d.drawString(contenu,x,y+inc);
					x = 335;
					contenu = ImpCadre.contTable3[i][1];
					while (lX(0,d,f,contenu)+5 > finCarac)
						{
						contenu = contenu.substring(0,contenu.length()-1);
						}
					d.drawString(contenu,x,y+inc);
					}
				if (i < ImpCadre.nbLignesFin2[4])
					{
					int x = 460;
					contenu = ImpCadre.contTable4[i][0];
					d.drawString(contenu,x,y+inc);
					x = 485;
					contenu = ImpCadre.contTable4[i][1];
					while (lX(0,d,f,contenu)+5 > finCarac)
						{
						contenu = contenu.substring(0,contenu.length()-1);
						}
					d.drawString(contenu,x,y+inc);
					}
				if (i < ImpCadre.nbLignesFin2[5])
					{
					int x = 610;
					contenu = ImpCadre.contTable5[i][0];
					d.drawString(contenu,x,y+inc);
					x = 635;
					contenu = ImpCadre.contTable5[i][1];
					while (lX(0,d,f,contenu)+5 > finCarac)
						{
						contenu = contenu.substring(0,contenu.length()-1);
						}
					d.drawString(contenu,x,y+inc);
					}
				if (i < ImpCadre.nbLignesFin2[6])
					{
					int x = 760;
					contenu = ImpCadre.contTable6[i][0];
					d.drawString(contenu,x,y+inc);
					x = 785;
					contenu = ImpCadre.contTable6[i][1];
					while (lX(0,d,f,contenu)+5 > finCarac)
						{
						contenu = contenu.substring(0,contenu.length()-1);
						}
					d.drawString(contenu,x,y+inc);
					}
				if (i < ImpCadre.nbLignesFin2[7])
					{
					int x = 910;
					contenu = ImpCadre.contTable7[i][0];
					d.drawString(contenu,x,y+inc);
					x = 935;
					contenu = ImpCadre.contTable7[i][1];
					while (lX(0,d,f,contenu)+5 > finCarac)
						{
						contenu = contenu.substring(0,contenu.length()-1);
						}
					d.drawString(contenu,x,y+inc);
					}
				}
			if (typeRecap == 3)
				{
				int x = 10;
				// For type 3 the two cells are swapped: cell 1 is shown in the narrow left column
				// and cell 0 in the wide one.
				contenu = ImpCadre.contTable[i][1];
				d.drawString(contenu,x,y+inc);
				x = 70;
				contenu = ImpCadre.contTable[i][0];
				int finCarac = 340;
				while (lX(0,d,f,contenu)+5 > finCarac)
					{
					contenu = contenu.substring(0,contenu.length()-1);
					}
				d.drawString(contenu,x,y+inc);
				}
			// Rows are 10 pixels apart.
			y = y +10;
			i++;
			// Because i is already incremented here, the extra 10 pixels come before row nbLignes
			// - 1, which is drawn 20 pixels below the row above it instead of 10.
			if (i == ImpCadre.nbLignes-1)
				{
				y = y +10;
				}
			}
		// The row box starts at y1 and ends 30 pixels past the last y, which covers the last
		// baseline at y + inc.
		d.drawRect(4,y1,407+incrementX,y-y1+30);
		}
	}
