/*
 * Draws the calendar header and day-column grid of a planning view onto a Graphics2D, for both the
 * screen and printing. choixBiMois starts from a day and month given as text and moves forward one
 * day at a time, each day taking an 11-pixel column. For each day it draws the Sunday shading, the
 * month boundary lines, the day number, a day letter or week label, and the leave and post-it
 * layers, and it marks today and a chosen "ficelle" day. It records the x position of each month
 * boundary as it goes, then writes the month-and-year titles above those positions. All settings
 * are read from static fields of CadrePrincipal, and results are written back there: ruler y, last
 * visible date, ficelle rectangle and the start of the next page.
 */
package fenmeren;

import java.awt.Color;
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

	/**
	 * A Swing panel that is also a Printable and a KeyListener. choixBiMois paints into whatever
	 * Graphics2D it is passed, so the same drawing code serves the on-screen planning and the
	 * printed pages.
	 */
	class panelPlanning extends JPanel implements  Printable, KeyListener{
  
    /**
     * mois is zero-based, because the date text is built with mois+1, and annee is the full year;
     * yh is the top y of the header band. The day loop does not stop at the panel edge. It stops
     * once nbTotalMois month changes have been counted, so it draws about 4 months on screen or 36
     * when printing, and anything past the panel width is clipped by the Graphics2D.
     */
    void choixBiMois(int mois, int annee, Graphics2D  d, int yh) {
    	// x1 will hold the left edge of the first column, and x2..x24 the x of each month boundary
    	// in the order they are met. A value of 0 means the slot is still free. Only 24 slots
    	// exist, so when printing 36 months any boundary after the 23rd is not recorded and gets
    	// no title.
    	int	x1=0;
    	int	x2=0;
    	int	x3=0;
    	int	x4=0;
    	int	x5=0;
    	int	x6=0;
    	int	x7=0;
    	int	x8=0;
    	int	x9=0;
    	int	x10=0;
    	int	x11=0;
    	int	x12=0;
    	int	x13=0;
    	int	x14=0;
    	int	x15=0;
    	int	x16=0;
    	int	x17=0;
    	int	x18=0;
    	int	x19=0;
    	int	x20=0;
    	int	x21=0;
    	int	x22=0;
    	int	x23=0;
    	int	x24=0;
    	// These describe the week frames in week mode. xr1 and xr2 are the left and right x of the
    	// week being closed, yr1 is the top of the lower frame, yr2 is the bottom of the week
    	// label, and yr0 is the top of the upper frame above the day numbers.
    	int	xr1=0, yr1=0, yr2=0, xr2=0;
    	// Compared with the current day of the month before a finished week's frame is drawn; it
    	// is set on every Monday pass in week mode.
    	int	jourr=0;
        int     yr0=0;
    	int	iYHautConges=-1;
    	int jour;
	    int		moisActuel;

	// jourAnnee is the x offset of the current column from the left margin. It starts at 1 and
	// grows by 11 per day, so the third day starts at margeGauche+23. nbMois counts month
	// boundaries crossed so far and is compared against nbTotalMois to end the loop.
	int	anneeActuelle,
			moisActuel2,
			jourAnnee=1,
			nbMois=0,
			nbTotalMois=4,
			margeGauche=CadrePrincipal.pr.marcheGauche+CadrePrincipal.pr.iGaucheMargeGauche;
			// Printing asks for 36 month changes instead of 4, so the printed pages cover a much
			// longer span than one screen.
			if  (CadrePrincipal.impressionEnCours==true) {
				nbTotalMois=36;
			}
		Date dateAnnee;
		int jourSemaine,jourMois ;

		int		y,
				hauteur;

		String sDateAnnee,
				j="",
				sTexte1="",sTexte2="",sTexte3="",sTexte4="",sTexte5="",sTexte6="",
				sTexte7="",sTexte8="",sTexte9="",sTexte10="",sTexte11="",sTexte12="",
				sTexte13="",sTexte14="",sTexte15="",sTexte16="",sTexte17="",sTexte18="",
				sTexte19="",sTexte20="",sTexte21="",sTexte22="",sTexte23="",sTexte24="";

	String 		sMois1="",
			sMois2="",
			sMois3="",
			sMois4="",
			sMois5="",
			sMois6="",
			sMois7="",
			sMois8="",
			sMois9="",
			sMois10="",
			sMois11="",
			sMois12="",
			sMois13="",
			sMois14="",
			sMois15="",
			sMois16="",
			sMois17="",
			sMois18="",
			sMois19="",
			sMois20="",
			sMois21="",
			sMois22="",
			sMois23="",
			sMois24="";
    int	noSemaine;
    
    String sAnnee1,
		sAnnee2,
		sAnnee3,
		sAnnee4,
		sAnnee5,
		sAnnee6,
		sAnnee7,
		sAnnee8,
		sAnnee9,
		sAnnee10,
		sAnnee11,
		sAnnee12,
		sAnnee13,
		sAnnee14,
		sAnnee15,
		sAnnee16,
		sAnnee17,
		sAnnee18,
		sAnnee19,
		sAnnee20,
		sAnnee21,
		sAnnee22,
		sAnnee23,
		sAnnee24;
    
    String DateAnnee,sjj,smm;
	int jj,mm,aa,nmois;
      
    // Month names are stored at indexes 1..12, so index 0 stays null. The label switch further
    // down reads snmois[mois-k] and snmois[mois+k] within that range.
    String[] snmois=new String[13];
	
    String nomPolicenos,nomPolice;
	Color couleur, cf;
	
	int taillenos,taille,posX,anneeAffiche,
	 jourauj, moisauj, anneeauj,
 		iJour, iMois, iAnnee;
	 
	String sDateFicelle, sJour,sMois,sAnnee;
	int iPos1,iPos2;
 
	// Week numbers use the rule that week 1 is the first week with at least four days in the new
	// year. The first day of the week is not set here, so it still comes from the default locale.
	Calendar cal1 = Calendar.getInstance();
	cal1.setMinimalDaysInFirstWeek(4);
	Font f;
 
          //Initialisation
		sDateAnnee=CadrePrincipal.sJour+"/"+(mois+1)+"/"+annee;
		// The start date is built as "day/month/year" from CadrePrincipal.sJour, with month
		// mois+1, and is parsed with the French short date format. For example, mois=0 puts "1" in
		// the month position.
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
		// If parsing throws, the empty catch leaves dateAnnee at the current time, so the planning
		// then starts on today's date.
		dateAnnee = new Date();
		try
			{
		dateAnnee = df.parse(sDateAnnee);
			}
	catch (ParseException ex)
		{
			}
	// The time of day is reset to midnight so that each add of one day lands exactly on the next
	// calendar day. Later comparisons use only day, month and year.
	cal1.setTime(dateAnnee);
   cal1.set(Calendar.HOUR_OF_DAY, 0);
   cal1.set(Calendar.MINUTE, 0);
   cal1.set(Calendar.SECOND, 0);
   cal1.set(Calendar.MILLISECOND, 0);
  // moisEncours2 is the month of the previous column and moisActuel2 is the month of the current
  // one. On the first pass they are equal, so the starting day never counts as a month boundary.
  anneeActuelle=cal1.get(Calendar.YEAR);
  moisActuel=cal1.get(Calendar.MONTH);
  moisActuel2=cal1.get(Calendar.MONTH);
  int moisEncours2=cal1.get(Calendar.MONTH);
  // This is the initial week number for the case where the first day is neither a Sunday nor a
  // Monday. The Sunday and Monday branches below refresh it.
  noSemaine=cal1.get(Calendar.WEEK_OF_YEAR);
  // Each pass draws one day column and then advances cal1 by one day. nbMois only changes in the
  // month-boundary branch.
  while (nbMois < nbTotalMois) {
	  jourSemaine = cal1.get(Calendar.DAY_OF_WEEK) ;  //===> jourSemaine=1 jour=dimanche
	   jourMois= cal1.get(Calendar.DATE);
	  // These are the defaults for an ordinary day: a 1-pixel separator starting 20 pixels below
	  // yh. The Sunday and month-change branches override them.
	  hauteur=1; y=yh+ 5+ 5 + 10;
		// The optional daily line is 10000 pixels tall on purpose. It runs down past any realistic
		// panel height and is clipped when drawn.
		if (CadrePrincipal.pr.bAffichageLigneJour) {
			d.fill3DRect(margeGauche +jourAnnee, y, 1, 10000, true);	
		}

	  //Dimanche--> colore la colonne
	  if (jourSemaine==1) { 
		  // The week number is refreshed on Sundays and again on Mondays, so the "Semaine N" label
		  // drawn on a Monday always uses that Monday's week number.
		  noSemaine=cal1.get(Calendar.WEEK_OF_YEAR);
		  // A Sunday starts 3 pixels higher than other days (yh+17 instead of yh+20) and has a
		  // separator 3 pixels tall.
		  hauteur=3; y=yh+ 5+2 + 10;
			cf=CadrePrincipal.tiPl.couleurFondPlanning;
			int rouge = cf.getRed();
			int vert = cf.getGreen();
			int bleu = cf.getBlue();  
			couleur = new Color(rouge,vert,bleu,10); 
			// The Sunday fill always uses pr.dimancheCouleur. The translucent colour built just
			// above is replaced before it is used.
			couleur=CadrePrincipal.pr.dimancheCouleur;
		    d.setColor(couleur);
  			if  (CadrePrincipal.pr.dimancheAffichage) {
				// The shading is 12 pixels wide while columns are 11 apart, so it overlaps the
				// next column's first pixel. It starts at y+5, below the header lines.
				d.fill3DRect(margeGauche +jourAnnee , y+5, 12, 10000, false);
			}
	  } //Fin si (DIMANCHE)
    if (jourSemaine==2) { //===> 2  jour=lundi
			noSemaine=cal1.get(Calendar.WEEK_OF_YEAR);
		}
 	//======================================================
	//======================================================
		//======================================================
	if (x1==0) { 
  		// Only the very first column sets x1, which is where the first month title is placed.
  		x1=margeGauche +jourAnnee;
	}
	//======================================================
	//======================================================
	//======================================================
	 if (moisEncours2!=moisActuel2) {		    			
       // A month boundary line runs the full 10000-pixel height, unlike the short separator of an
       // ordinary day.
       hauteur=10000; y=yh+ 5+ 5 + 10;
		 // The loop ends once this reaches nbTotalMois, but only after the rest of this pass has
		 // run. The first day of the last month counted is therefore still drawn. On screen,
		 // starting in month m, the loop stops after drawing the first of month m+4.
		 nbMois++;
		  moisEncours2=moisActuel2;
			couleur=Color.darkGray;
			couleur=CadrePrincipal.pr.limiteMoisCouleur;
			d.setColor(couleur);

			if  (CadrePrincipal.pr.limiteMoisAffichage) {
				// Both fills are gated by the same flag. The second one only draws over the top 3
				// pixels of the line the first has already drawn.
				d.fill3DRect(margeGauche +jourAnnee, y, 1, hauteur, true);	
			}
			if  (CadrePrincipal.pr.limiteMoisAffichage) {
				d.fill3DRect(margeGauche +jourAnnee, y, 1, 3, true);	
			}
			  // This publishes the y of the most recent month line to CadrePrincipal, for a ruler
			  // drawn elsewhere.
			  CadrePrincipal.positionYreglette=y;
			  // The boundary x goes into the first free slot, so x2 is the first month change, x3
			  // the second, and so on. This matches sTexte2, sTexte3 and the rest, because sMois2
			  // is the month after the starting one.
			  if (x2==0) {
					x2=margeGauche +jourAnnee;
				}
				else if (x3==0) {
					x3=margeGauche +jourAnnee; 
				}
				else if (x4==0) {
					x4=margeGauche +jourAnnee; 
				}
				else if (x5==0) {
					x5=margeGauche +jourAnnee; 
				}
				else if (x6==0) {
					x6=margeGauche +jourAnnee; 
				}
				else if (x7==0) {
					x7=margeGauche +jourAnnee; 
				}
				else if (x8==0) {
					x8=margeGauche +jourAnnee; 
				}
				else if (x9==0) {
					x9=margeGauche +jourAnnee; 
				}
				else if (x10==0) {
					x10=margeGauche +jourAnnee; 
				}
				else if (x11==0) {
					x11=margeGauche +jourAnnee; 
				}
				else if (x12==0) {
					x12=margeGauche +jourAnnee; 
				}
				else if (x13==0) {
					x13=margeGauche +jourAnnee; 
				}
				else if (x14==0) {
					x14=margeGauche +jourAnnee; 
				}
				else if (x15==0) {
					x15=margeGauche +jourAnnee; 
				}
				else if (x16==0) {
					x16=margeGauche +jourAnnee; 
				}
				else if (x17==0) {
					x17=margeGauche +jourAnnee; 
				}
				else if (x18==0) {
					x18=margeGauche +jourAnnee; 
				}
				else if (x19==0) {
					x19=margeGauche +jourAnnee; 
				}
				else if (x20==0) {
					x20=margeGauche +jourAnnee; 
				}
				else if (x21==0) {
					x21=margeGauche +jourAnnee; 
				}
				else if (x22==0) {
					x22=margeGauche +jourAnnee; 
				}	
				else if (x23==0) {
					x23=margeGauche +jourAnnee; 
				}
				else if (x24==0) {
					x24=margeGauche +jourAnnee; 
				}
		}
		else {
		 		// Traits VERTICAUX de séparation
		  			d.setColor(Color.black);
					// An ordinary day gets a black separator, or a light gray one on Sunday. It is
					// drawn only in day mode; in week mode the week frames take its place.
					if ((jourSemaine == 1)||(jourSemaine == 1)) { //===> jourSemaine=1 jour=dimanche
						d.setColor(Color.lightGray);	
					}
					if  (CadrePrincipal.re.modeSemaine==false) {
					
	  					d.drawRect(margeGauche +jourAnnee, y, 1, hauteur);
					}
		}

	 	switch (jourSemaine) {
	 	
			case 1: j="D"; break;  //dimanche
			case 2: j="L"; //jour=lundi 
					xr2=margeGauche +jourAnnee; 
					yr1=y; break;
			case 3: j="M"; break;  //mardi
			case 4: j="M"; break;  //mercredi
			  case 5: j="J"; break;  //jeudi
			  case 6: j="V"; break;  //vendredi
			  case 7: j="S"; break; //samedi
				default: break;			
		}////Fin de jourSemaine
		
				if (iYHautConges==-1) {
		       		// This is computed only once, from the first column's y. It therefore depends
		       		// on whether the first day is a Sunday (yh+17) or not (yh+20), plus the
		       		// bottom-label offset and 7 pixels.
		       		iYHautConges=y+9+CadrePrincipal.re.posYintituleBas+2+5;
				}


	  	// In week mode, each Monday draws the frames of the week that just ended, from xr1 to xr2.
	  	// The lower frame is drawn from yr1 down to yr2, and yr2 is still the value left by the
	  	// previous Monday's label, because this Monday's label is drawn later in the pass. On the
	  	// first Monday xr1 is 0, so nothing is drawn and the week is only opened.
	  	if  (CadrePrincipal.re.modeSemaine==true) {
	  		if (j.compareTo("L") ==0) {
		  		if (xr1!=0 && yr1!=0 && jourr!=jourMois ) {
			  		if (CadrePrincipal.re.cadreBasSemaine) {
			  			d.drawRect(xr1, yr1+2, (xr2-xr1), (yr2-yr1));
						if (CadrePrincipal.re.traitVerticalSemaine) {
							d.drawRect(xr1, yr1+2, 1, 10000);
						}
					}
					if (CadrePrincipal.re.cadreHautSemaine) {
						d.drawRect(xr1, yr0, (xr2-xr1), (yr1-yr0));
					}


					jourr=jourSemaine;
					xr1=xr2;
					}
	  			else { 
					jourr=jourMois;
					xr1=xr2; 
				}
			}
			// In week mode the leave layer starts 3 pixels below the last week label:
			// yr1+2+yr2-yr1+1 reduces to yr2+3. Before the first Monday label, yr2 is 0, which
			// gives y=3.
			iYHautConges=yr1+2+yr2-yr1+1;
		}

			// Congés du jour
		jourConges(d,cal1,margeGauche+jourAnnee,iYHautConges,12,10000);
		 // A fixed size-8 font is used to measure the day number's height. That height sets yr0,
		 // the top of the upper week frame: y-3 minus the text height.
		 f=  new Font(Fenmeren.npd, Font.PLAIN, 8);

		d.setFont(f);;
		 y=yh+ 11 + 10;
			yr0=y-3-hTexte(d, f,""+jourMois);
            // If re.fontNoSemaine is null, the NullPointerException is caught and the day numbers
            // keep the size-8 font. Otherwise they use its name and size with the style forced to
            // plain.
            try{
            	nomPolicenos=CadrePrincipal.re.fontNoSemaine.getFontName();
            	taillenos = CadrePrincipal.re.fontNoSemaine.getSize();
				f=  new Font(nomPolicenos, Font.PLAIN, taillenos);
				d.setFont(f);
	 }
	 catch (NullPointerException e) {
			}



		 // One-digit day numbers are shifted 3 pixels further right than two-digit ones (offset 7
		 // instead of 4), so both sit roughly centred in the 11-pixel column.
		 if (jourMois<10) {
			d.drawString(""+jourMois,margeGauche +jourAnnee-2+7+CadrePrincipal.re.posXintituleBasHaut,y-5+CadrePrincipal.re.posYintituleBasHaut);
		}
		if (jourMois>9) {
			d.drawString(""+jourMois,margeGauche +jourAnnee-2+4+CadrePrincipal.re.posXintituleBasHaut,y-5+CadrePrincipal.re.posYintituleBasHaut);
		 }

		// Post-it dates start at yr2+2, just under the week label. They are drawn over the leave
		// layer.
		affichagePostitDates(cal1, d,margeGauche+jourAnnee,yr1+2+yr2-yr1,12,10000);			


	// Affichage "JOUR AUJOURD'HUI"	
			if (CadrePrincipal.au.bAujourdhui) { 
				jourauj=cal1.get(Calendar.DAY_OF_MONTH);
				moisauj=cal1.get(Calendar.MONTH);
				anneeauj=cal1.get(Calendar.YEAR);
				if (jourauj==CadrePrincipal.au.jourAujourdhui && moisauj==CadrePrincipal.au.moisAujourdhui && anneeauj==CadrePrincipal.au.anneeAujourdhui) {
					d.setColor(CadrePrincipal.au.couleurAjourdhui);
					d.fill3DRect(margeGauche +jourAnnee, yr1+2+yr2-yr1, 12, 10000, false);
				}
			}
			
			// Affichage "Ficelle"SUR UN JOUR PRECIS	
			if (CadrePrincipal.au.bFicelle) { 
				sDateFicelle=CadrePrincipal.au.sDateFicelle;
				iPos1=sDateFicelle.indexOf("/");
				iPos2=0;
				if (iPos1>0) {
					iPos2=sDateFicelle.indexOf("/",iPos1+1);
				}
				sJour= sDateFicelle.substring(0, iPos1);
				sMois= sDateFicelle.substring(iPos1+1, iPos2);
				sAnnee= sDateFicelle.substring(iPos2+1,sDateFicelle.length());
				
				// A day part made of two spaces means no ficelle date is set. Any other value must
				// be plain digits, or Integer.valueOf throws NumberFormatException.
				if (sJour.compareTo("  ") !=0) { 
  				iJour = Integer.valueOf(sJour);
				iMois = Integer.valueOf(sMois);
				iMois=iMois-1;
				iAnnee = Integer.valueOf(sAnnee);
				
				jourauj=cal1.get(Calendar.DAY_OF_MONTH);
				moisauj=cal1.get(Calendar.MONTH);
				anneeauj=cal1.get(Calendar.YEAR);
				if (jourauj==iJour && moisauj==iMois && anneeauj==iAnnee) {
					// Only the matching column's rectangle is stored in CadrePrincipal: left x,
					// top yr2+2, width 12, height 10000. Nothing is drawn here, and the values
					// stay from the last match if the date falls outside the drawn range.
					CadrePrincipal.iXFicelle=margeGauche +jourAnnee;
					CadrePrincipal.iYFicelle=yr1+2+yr2-yr1;
					CadrePrincipal.iLFicelle=12;
					CadrePrincipal.iHFicelle=10000;
				}
				}
			}
		
		// Les caractères du DESSOUS de la colonne
        d.setColor(CadrePrincipal.re.couleurIntituleBas);
        nomPolice=CadrePrincipal.re.policeIntituleBas.getFontName();
        taille = CadrePrincipal.re.policeIntituleBas.getSize();
        f=  new Font(nomPolice, Font.PLAIN, taille);
	
         posX=0;

jourMois=cal1.get(Calendar.DATE);
anneeAffiche=cal1.get(Calendar.YEAR);
		if (noSemaine==2 && j.compareTo("L") ==0) {
		}
		// When both modes are on, the day letter is drawn for every day. On Mondays, "Semaine N"
		// is also drawn 10 pixels lower, and yr2 is recorded 2 pixels below the letter line for
		// the next Monday's frame.
		if (CadrePrincipal.re.bModeSemaineEtModeJourSimultanes) {
				posX=d12X(margeGauche +jourAnnee+5,d,f,j);
				d.drawString(j,posX+CadrePrincipal.re.posXintituleBas,y+9+CadrePrincipal.re.posYintituleBas);
			  	 if (j.compareTo("L") ==0) {
		 			 j="Semaine ";
					 j=j+noSemaine;
					 posX=margeGauche+jourAnnee+3;
					 d.drawString(j,posX+CadrePrincipal.re.posXintituleBas,(y+9+CadrePrincipal.re.posYintituleBas)+10);
					 yr2=y+9+CadrePrincipal.re.posYintituleBas+2;
			 	}
			  //Semaine
		}
		else {
			// Day mode draws only the letter, placed by d12X from the column's centre-left (x+5).
			// Week mode draws only the Monday "Semaine N" label, 3 pixels inside the column, and
			// records yr2.
			if (CadrePrincipal.re.modeSemaine==false) {
					posX=d12X(margeGauche +jourAnnee+5,d,f,j);
					d.drawString(j,posX+CadrePrincipal.re.posXintituleBas,y+9+CadrePrincipal.re.posYintituleBas);
			}
			else { 	
		  		if (j.compareTo("L") ==0) {
					j="Semaine ";
		 			j=j+noSemaine;
					posX=margeGauche+jourAnnee+3 ;
					d.drawString(j,posX+CadrePrincipal.re.posXintituleBas, y+9+CadrePrincipal.re.posYintituleBas);
					yr2=y+9+CadrePrincipal.re.posYintituleBas+2;
				} //Semaine
			} //else
		}

	        
	       // Ajout d'un jour
		jourAnnee=jourAnnee+11;	    
		cal1.add(Calendar.DAY_OF_YEAR, 1);
		anneeActuelle=cal1.get(Calendar.YEAR);
		moisActuel=cal1.get(Calendar.MONTH);
		moisActuel2=cal1.get(Calendar.MONTH);
		// The next day becomes dateFinPlanning only while its column still starts within
		// jPanelPlanning's width. The final value is the last day whose column starts on screen,
		// unless the month count ends the loop first.
		if ((margeGauche +jourAnnee)<=CadrePrincipal.jPanelPlanning.getWidth()) {
			jj=cal1.get(Calendar.DAY_OF_MONTH);
			mm=(cal1.get(Calendar.MONTH))+1;
			aa=cal1.get(Calendar.YEAR);
			sjj="";
			if (jj<10) {
				sjj="0";
			}
			sjj=sjj+String.valueOf(jj);
			smm="";
			if (mm<10) {
				smm="0";
			}
			smm=smm+String.valueOf(mm);
			// The day is rebuilt as zero-padded text and parsed with the same French short format
			// as the start date. For example, day 5 of month 3 becomes "05/03/" followed by the
			// year. If parsing throws, dateAn keeps the current time.
			DateAnnee=sjj+"/"+smm+"/"+String.valueOf(aa);
			DateFormat dft = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
			Date dateAn = new Date();
			try
				{
				dateAn = dft.parse(DateAnnee);
				}
			catch (ParseException ex)
				{
					}
			CadrePrincipal.dateFinPlanning=Calendar.getInstance();
			CadrePrincipal.dateFinPlanning.setMinimalDaysInFirstWeek(4);
		    CadrePrincipal.dateFinPlanning.setTime(dateAn);
		    CadrePrincipal.dateFinPlanning.set(Calendar.HOUR_OF_DAY, 0);
		    CadrePrincipal.dateFinPlanning.set(Calendar.MINUTE, 0);
		    CadrePrincipal.dateFinPlanning.set(Calendar.SECOND, 0);
		    CadrePrincipal.dateFinPlanning.set(Calendar.MILLISECOND, 0);
		} //Fin si (margeGauche +jourAnnee)<=largeur du planning
	 } //fin boucle Ajout d'un jour
	 //============================================================
 anneeActuelle=cal1.get(Calendar.YEAR);
 moisActuel=cal1.get(Calendar.MONTH);
 jour=cal1.get(Calendar.DAY_OF_MONTH);

 //Init données page suivante : jour mois annee
 CadrePrincipal.sJourPageSuivante=String.valueOf(jour);
// The month is taken from Calendar.MONTH, so it is zero-based. It is padded to two characters only
// while below 10: month index 2 gives "02", and 10 gives "10". The day is stored without padding.
CadrePrincipal.sMoisPageSuivante="";
  if (moisActuel<10) {
		CadrePrincipal.sMoisPageSuivante="0";
 }
	CadrePrincipal.sMoisPageSuivante=CadrePrincipal.sMoisPageSuivante+String.valueOf(moisActuel);
CadrePrincipal.sAnneePageSuivante=String.valueOf(anneeActuelle);
   sMois1="";
  sMois2="";
  sMois3="";
  sMois4="";
  sMois5="";
  sMois6="";
  sMois7="";
  sMois8="";
  sMois9="";
  sMois10="";
  sMois11="";
  sMois12="";
  sMois13="";
  sMois14="";
  sMois15="";
  sMois16="";
  sMois17="";
  sMois18="";
  sMois19="";
  sMois20="";
  sMois21="";
  sMois22="";
  sMois23="";
  sMois24="";
 
   // Every year label defaults to the starting year. If mois is outside 0..11, the switch takes
   // the default branch and each title becomes an empty month name followed by this year.
   sAnnee1=String.valueOf(annee);
  sAnnee2=sAnnee1;
  sAnnee3=sAnnee1;
  sAnnee4=sAnnee1;
  sAnnee5=sAnnee1;
  sAnnee6=sAnnee1;
  sAnnee7=sAnnee1;
  sAnnee8=sAnnee1;
  sAnnee9=sAnnee1;
  sAnnee10=sAnnee1;
  sAnnee11=sAnnee1;
  sAnnee12=sAnnee1;
  sAnnee13=sAnnee1;
  sAnnee14=sAnnee1;
  sAnnee15=sAnnee1;
  sAnnee16=sAnnee1;
  sAnnee17=sAnnee1;
  sAnnee18=sAnnee1;
  sAnnee19=sAnnee1;
  sAnnee20=sAnnee1;
  sAnnee21=sAnnee1;
  sAnnee22=sAnnee1;
  sAnnee23=sAnnee1;
  sAnnee24=sAnnee1;
 
   //Intitulés de MOIS
   	snmois[1]="janvier";
   	snmois[2]="fevrier";
   	snmois[3]="mars";
   	snmois[4]="avril";
   	snmois[5]="mai";
   	snmois[6]="juin";
   	snmois[7]="juillet";
   	snmois[8]="août";
   	snmois[9]="septembre";
   	snmois[10]="octobre";
   	snmois[11]="novembre";
   	snmois[12]="décembre";
   	
  // nmois is the 1-based starting month. Titles 1 to 12 list the twelve months from it onward.
  // Titles 13 to 24 repeat them from snmois: the indexes run mois+1 upward until 12, then wrap to
  // mois-k. For nmois=3, sMois13=snmois[3] is mars, sMois23=snmois[1] is janvier and
  // sMois24=snmois[2] is fevrier.
  nmois=mois+1;
  switch (nmois) 	{
 			 case 1: 
 			  sMois1="janvier";sMois2="février";sMois3="mars";sMois4="avril";sMois5="mai";
 			  sMois6="juin";sMois7="juillet";sMois8="août";sMois9="septembre";sMois10="octobre";
 			  sMois11="novembre";sMois12="décembre";
 			 sMois13=snmois[mois+1];
 			 sMois14=snmois[mois+2];
 			 sMois15=snmois[mois+3];
 			 sMois16=snmois[mois+4];
 			 sMois17=snmois[mois+5];
 			 sMois18=snmois[mois+6];
 			 sMois19=snmois[mois+7];
 			 sMois20=snmois[mois+8];
 			 sMois21=snmois[mois+9];
 			 sMois22=snmois[mois+10];
 			 sMois23=snmois[mois+11];
 			 sMois24=snmois[mois+12];
 			  

 			  sAnnee1=String.valueOf(annee);
 			  sAnnee2=String.valueOf(annee);
 			  sAnnee3=String.valueOf(annee);
 			  sAnnee4=String.valueOf(annee);
 			  sAnnee5=String.valueOf(annee);
 			  sAnnee6=String.valueOf(annee);
 			  sAnnee7=String.valueOf(annee);
 			  sAnnee8=String.valueOf(annee);
 			  sAnnee9=String.valueOf(annee);
 			  sAnnee10=String.valueOf(annee);
 			  sAnnee11=String.valueOf(annee);
 			  sAnnee12=String.valueOf(annee);
 			 sAnnee13=String.valueOf(annee+1);
 			 sAnnee14=String.valueOf(annee+1);
 			 sAnnee15=String.valueOf(annee+1);
 			 sAnnee16=String.valueOf(annee+1);
 			 sAnnee17=String.valueOf(annee+1);
 			 sAnnee18=String.valueOf(annee+1);
 			 sAnnee19=String.valueOf(annee+1);
 			 sAnnee20=String.valueOf(annee+1);
 			 sAnnee21=String.valueOf(annee+1);
 			 sAnnee22=String.valueOf(annee+1);
 			 sAnnee23=String.valueOf(annee+1);
 			 sAnnee24=String.valueOf(annee+1);
 			 		 
 			 break;
 			 // Starting in February, the year moves up at each January in the list. sAnnee12 (the
 			 // first janvier) is annee+1 and sAnnee24 (the second janvier) is annee+2.
 			 case 2: 
      		  sMois1="février";sMois2="mars";sMois3="avril";sMois4="mai";sMois5="juin";
     			  sMois6="juillet";sMois7="août";sMois8="septembre";sMois9="octobre";sMois10="novembre";sMois11="décembre";sMois12="janvier";
			  sMois13=snmois[mois+1];
  			 sMois14=snmois[mois+2];
  			 sMois15=snmois[mois+3];
 			 sMois16=snmois[mois+4];
  			 sMois17=snmois[mois+5];
  			 sMois18=snmois[mois+6];
  			 sMois19=snmois[mois+7];
   			 sMois20=snmois[mois+8];
   			 sMois21=snmois[mois+9];
   			 sMois22=snmois[mois+10];
   			  sMois23=snmois[mois+11];
   			 sMois24=snmois[mois];

     			  sAnnee1=String.valueOf(annee);
      			  sAnnee2=String.valueOf(annee);
      			  sAnnee3=String.valueOf(annee);
      			  sAnnee4=String.valueOf(annee);
      			  sAnnee5=String.valueOf(annee);
      			  sAnnee6=String.valueOf(annee);
      			  sAnnee7=String.valueOf(annee);
      			  sAnnee8=String.valueOf(annee);
      			  sAnnee9=String.valueOf(annee);
      			  sAnnee10=String.valueOf(annee);
      			  sAnnee11=String.valueOf(annee);
      			 sAnnee12=String.valueOf(annee+1);
      			 sAnnee13=String.valueOf(annee+1);
      			 sAnnee14=String.valueOf(annee+1);
      			 sAnnee15=String.valueOf(annee+1);
      			 sAnnee16=String.valueOf(annee+1);
      			 sAnnee17=String.valueOf(annee+1);
      			 sAnnee18=String.valueOf(annee+1);
      			 sAnnee19=String.valueOf(annee+1);
      			 sAnnee20=String.valueOf(annee+1);
      			 sAnnee21=String.valueOf(annee+1);
      			 sAnnee22=String.valueOf(annee+1);
      			 sAnnee23=String.valueOf(annee+1);
      			 sAnnee24=String.valueOf(annee+2);
      
 			 break;
 			 // Starting in March, titles 11 to 22 carry annee+1 and titles 23 and 24 (janvier and
 			 // février of the second cycle) carry annee+2. Each later case shifts this change one
 			 // title earlier.
 			 case 3: sMois1="mars";sMois2="avril";sMois3="mai";sMois4="juin";sMois5="juillet";sMois6="août";sMois7="septembre";sMois8="octobre";sMois9="novembre";sMois10="décembre";sMois11="janvier";sMois12="février";
			sMois13=snmois[mois+1];
		     		 sMois14=snmois[mois+2];
		     		 sMois15=snmois[mois+3];
		    		 sMois16=snmois[mois+4];
		     		 sMois17=snmois[mois+5];
		     		 sMois18=snmois[mois+6];
		     		 sMois19=snmois[mois+7];
		      		 sMois20=snmois[mois+8];
		      		 sMois21=snmois[mois+9];
		      		 sMois22=snmois[mois+10];
		      		  sMois23=snmois[mois-1];
		      		 sMois24=snmois[mois];
		     			  sAnnee1=String.valueOf(annee);
		     			  sAnnee2=String.valueOf(annee);
		     			  sAnnee3=String.valueOf(annee);
		     			  sAnnee4=String.valueOf(annee);
		     			  sAnnee5=String.valueOf(annee);
		     			  sAnnee6=String.valueOf(annee);
		     			  sAnnee7=String.valueOf(annee);
		     			  sAnnee8=String.valueOf(annee);
		     			  sAnnee9=String.valueOf(annee);
		     			  sAnnee10=String.valueOf(annee);
		     			  sAnnee11=String.valueOf(annee+1);
		     			  sAnnee12=String.valueOf(annee+1);
		     			 sAnnee13=String.valueOf(annee+1);
		     			 sAnnee14=String.valueOf(annee+1);
		     			 sAnnee15=String.valueOf(annee+1);
		     			 sAnnee16=String.valueOf(annee+1);
		     			 sAnnee17=String.valueOf(annee+1);
		     			 sAnnee18=String.valueOf(annee+1);
		     			 sAnnee19=String.valueOf(annee+1);
		     			 sAnnee20=String.valueOf(annee+1);
		     			 sAnnee21=String.valueOf(annee+1);
		     			 sAnnee22=String.valueOf(annee+1);
		     			 sAnnee23=String.valueOf(annee+2);
		     			 sAnnee24=String.valueOf(annee+2);


 			 break;
 			 case 4: sMois1="avril";sMois2="mai";sMois3="juin";sMois4="juillet";sMois5="août";sMois6="septembre";sMois7="octobre";sMois8="novembre";sMois9="décembre";sMois10="janvier";sMois11="février";sMois12="mars";
  				sMois13=snmois[mois+1];
			     	 sMois14=snmois[mois+2];
			     	 sMois15=snmois[mois+3];
			    		 sMois16=snmois[mois+4];
			     		 sMois17=snmois[mois+5];
			     		 sMois18=snmois[mois+6];
			     		 sMois19=snmois[mois+7];
			      		 sMois20=snmois[mois+8];
			      		 sMois21=snmois[mois+9];
			      		  sMois22=snmois[mois-2];
			      		  sMois23=snmois[mois-1];
			      		 sMois24=snmois[mois];

  			  sAnnee1=String.valueOf(annee);
  			  sAnnee2=String.valueOf(annee);
  			  sAnnee3=String.valueOf(annee);
  			  sAnnee4=String.valueOf(annee);
  			  sAnnee5=String.valueOf(annee);
  			  sAnnee6=String.valueOf(annee);
  			  sAnnee7=String.valueOf(annee);
  			  sAnnee8=String.valueOf(annee);
  			  sAnnee9=String.valueOf(annee);
  			  sAnnee10=String.valueOf(annee+1);
  			  sAnnee11=String.valueOf(annee+1);
  			  sAnnee12=String.valueOf(annee+1);
  			 sAnnee13=String.valueOf(annee+1);
  			 sAnnee14=String.valueOf(annee+1);
  			 sAnnee15=String.valueOf(annee+1);
  			 sAnnee16=String.valueOf(annee+1);
  			 sAnnee17=String.valueOf(annee+1);
  			 sAnnee18=String.valueOf(annee+1);
  			 sAnnee19=String.valueOf(annee+1);
  			 sAnnee20=String.valueOf(annee+1);
  			 sAnnee21=String.valueOf(annee+1);
  			 sAnnee22=String.valueOf(annee+2);
  			 sAnnee23=String.valueOf(annee+2);
  			 sAnnee24=String.valueOf(annee+2);

		  	  break;
			case 5: sMois1="mai";sMois2="juin";sMois3="juillet";sMois4="août";sMois5="septembre";sMois6="octobre";sMois7="novembre";sMois8="décembre";sMois9="janvier";sMois10="février";sMois11="mars";sMois12="avril";
    				sMois13=snmois[mois+1];
			     	 sMois14=snmois[mois+2];
			     	 sMois15=snmois[mois+3];
			    		 sMois16=snmois[mois+4];
			     		 sMois17=snmois[mois+5];
			     		 sMois18=snmois[mois+6];
			     		 sMois19=snmois[mois+7];
			      		 sMois20=snmois[mois+8];
			      		  sMois21=snmois[mois-3];
			      		  sMois22=snmois[mois-2];
			      		  sMois23=snmois[mois-1];
			      		 sMois24=snmois[mois];
 
    				  sAnnee1=String.valueOf(annee);
    				  sAnnee2=String.valueOf(annee);
    				  sAnnee3=String.valueOf(annee);
    				  sAnnee4=String.valueOf(annee);
    				  sAnnee5=String.valueOf(annee);
    				  sAnnee6=String.valueOf(annee);
    				  sAnnee7=String.valueOf(annee);
    				  sAnnee8=String.valueOf(annee);
    				  sAnnee9=String.valueOf(annee+1);
    				  sAnnee10=String.valueOf(annee+1);
			  		  sAnnee11=String.valueOf(annee+1);
			  		  sAnnee12=String.valueOf(annee+1);
			  		 sAnnee13=String.valueOf(annee+1);
			  		 sAnnee14=String.valueOf(annee+1);
			  		 sAnnee15=String.valueOf(annee+1);
			  		 sAnnee16=String.valueOf(annee+1);
			  		 sAnnee17=String.valueOf(annee+1);
			  		 sAnnee18=String.valueOf(annee+1);
			  		 sAnnee19=String.valueOf(annee+1);
			  		 sAnnee20=String.valueOf(annee+1);
			  		 sAnnee21=String.valueOf(annee+2);
			  		 sAnnee22=String.valueOf(annee+2);
			  		 sAnnee23=String.valueOf(annee+2);
			  		 sAnnee24=String.valueOf(annee+2);
  

			 break;
			 case 6: sMois1="juin";sMois2="juillet";sMois3="août";sMois4="septembre";sMois5="octobre";sMois6="novembre";sMois7="décembre";sMois8="janvier";sMois9="février";sMois10="mars";sMois11="avril";
     		  		sMois12="mai";
     				sMois13=snmois[mois+1];
 			     	 sMois14=snmois[mois+2];
 			     	 sMois15=snmois[mois+3];
 			    		 sMois16=snmois[mois+4];
 			     		 sMois17=snmois[mois+5];
 			     		 sMois18=snmois[mois+6];
 			     		 sMois19=snmois[mois+7];
 			      		  sMois20=snmois[mois-4];
 			      		  sMois21=snmois[mois-3];
 			      		  sMois22=snmois[mois-2];
 			      		  sMois23=snmois[mois-1];
 			      		 sMois24=snmois[mois];

     				  sAnnee1=String.valueOf(annee);
     				  sAnnee2=String.valueOf(annee);
     				  sAnnee3=String.valueOf(annee);
     				  sAnnee4=String.valueOf(annee);
     				  sAnnee5=String.valueOf(annee);
     				  sAnnee6=String.valueOf(annee);
     				  sAnnee7=String.valueOf(annee);
     				  sAnnee8=String.valueOf(annee+1);
     				  sAnnee9=String.valueOf(annee+1);
     				  sAnnee10=String.valueOf(annee+1);
 			  		  sAnnee11=String.valueOf(annee+1);
 			  		  sAnnee12=String.valueOf(annee+1);
 			  		 sAnnee13=String.valueOf(annee+1);
 			  		 sAnnee14=String.valueOf(annee+1);
 			  		 sAnnee15=String.valueOf(annee+1);
 			  		 sAnnee16=String.valueOf(annee+1);
 			  		 sAnnee17=String.valueOf(annee+1);
 			  		 sAnnee18=String.valueOf(annee+1);
 			  		 sAnnee19=String.valueOf(annee+1);
 			  		 sAnnee20=String.valueOf(annee+2);
 			  		 sAnnee21=String.valueOf(annee+2);
 			  		 sAnnee22=String.valueOf(annee+2);
 			  		 sAnnee23=String.valueOf(annee+2);
 			  		 sAnnee24=String.valueOf(annee+2);
    

			 break;
			 case 7: sMois1="juillet";sMois2="août";sMois3="septembre";sMois4="octobre";sMois5="novembre";sMois6="décembre";sMois7="janvier";sMois8="février";sMois9="mars";sMois10="avril";
			      		  sMois11="mai";
			      		  sMois12="juin";
			     sMois13=snmois[mois+1];
			 		 sMois14=snmois[mois+2];
			 		 sMois15=snmois[mois+3];
			 		 sMois16=snmois[mois+4];
			 		 sMois17=snmois[mois+5];
			 		 sMois18=snmois[mois+6];
			 		  sMois19=snmois[mois-5];
			 		  sMois20=snmois[mois-4];
			 		  sMois21=snmois[mois-3];
			 		  sMois22=snmois[mois-2];
			 		  sMois23=snmois[mois-1];
			      	 sMois24=snmois[mois];


				sAnnee1=String.valueOf(annee);
     				  sAnnee2=String.valueOf(annee);
     				  sAnnee3=String.valueOf(annee);
     				  sAnnee4=String.valueOf(annee);
     				  sAnnee5=String.valueOf(annee);
     				  sAnnee6=String.valueOf(annee);
     				  sAnnee7=String.valueOf(annee+1);
     				  sAnnee8=String.valueOf(annee+1);
     				  sAnnee9=String.valueOf(annee+1);
     				  sAnnee10=String.valueOf(annee+1);
     				  sAnnee11=String.valueOf(annee+1);
     				  sAnnee12=String.valueOf(annee+1);
 			  		 sAnnee13=String.valueOf(annee+1);
 			  		 sAnnee14=String.valueOf(annee+1);
 			  		 sAnnee15=String.valueOf(annee+1);
 			  		 sAnnee16=String.valueOf(annee+1);
 			  		 sAnnee17=String.valueOf(annee+1);
 			  		 sAnnee18=String.valueOf(annee+1);
 			  		 sAnnee19=String.valueOf(annee+2);
 			  		 sAnnee20=String.valueOf(annee+2);
 			  		 sAnnee21=String.valueOf(annee+2);
 			  		 sAnnee22=String.valueOf(annee+2);
 			  		 sAnnee23=String.valueOf(annee+2);
 			  		 sAnnee24=String.valueOf(annee+2);
  

			 break;
			 case 8: sMois1="août";sMois2="septembre";sMois3="octobre";sMois4="novembre";sMois5="décembre";sMois6="janvier";sMois7="février";sMois8="mars";sMois9="avril";
			    			     		  sMois10="mai";
			    			     		  sMois11="juin";
			    			     		  sMois12="juillet";
			    			     sMois13=snmois[mois+1];
			    			 		 sMois14=snmois[mois+2];
			    			 		 sMois15=snmois[mois+3];
			    			 		 sMois16=snmois[mois+4];
			    			 		 sMois17=snmois[mois+5];
			    			 		 sMois18=snmois[mois-6];
			    			 		 sMois19=snmois[mois-5];
			    			 		 sMois20=snmois[mois-4];
			    			 		 sMois21=snmois[mois-3];
			    			 		  sMois22=snmois[mois-2];
			    			 		  sMois23=snmois[mois-1];
			    			 	 sMois24=snmois[mois];


	    		sAnnee1=String.valueOf(annee);
	         		  sAnnee2=String.valueOf(annee);
	     				  sAnnee3=String.valueOf(annee);
	     				  sAnnee4=String.valueOf(annee);
	     				  sAnnee5=String.valueOf(annee);
	     				  sAnnee6=String.valueOf(annee+1);
	     				  sAnnee7=String.valueOf(annee+1);
	     				  sAnnee8=String.valueOf(annee+1);
	     				  sAnnee9=String.valueOf(annee+1);
	     				  sAnnee10=String.valueOf(annee+1);
	     				  sAnnee11=String.valueOf(annee+1);
	     				  sAnnee12=String.valueOf(annee+1);
	 			  		 sAnnee13=String.valueOf(annee+1);
	 			  		 sAnnee14=String.valueOf(annee+1);
	 			  		 sAnnee15=String.valueOf(annee+1);
	 			  		 sAnnee16=String.valueOf(annee+1);
	 			  		 sAnnee17=String.valueOf(annee+1);
	 			  		 sAnnee18=String.valueOf(annee+2);
	 			  		 sAnnee19=String.valueOf(annee+2);
	 			  		 sAnnee20=String.valueOf(annee+2);
	 			  		 sAnnee21=String.valueOf(annee+2);
	 			  		 sAnnee22=String.valueOf(annee+2);
	 			  		 sAnnee23=String.valueOf(annee+2);
	 			  		 sAnnee24=String.valueOf(annee+2);
  

			 break;
			 case 9: sMois1="septembre";sMois2="octobre";sMois3="novembre";sMois4="décembre";sMois5="janvier";sMois6="février";sMois7="mars";sMois8="avril";
			    			  sMois9="mai";
			    			  sMois10="juin";
			    			  sMois11="juillet";
			    			  sMois12="août";
			    			 sMois13=snmois[mois+1];
			    	 		 sMois14=snmois[mois+2];
			    	 		 sMois15=snmois[mois+3];
			    	 		 sMois16=snmois[mois+4];
			    	 		 sMois17=snmois[mois-7];
			    	 		 sMois18=snmois[mois-6];
			    	 		 sMois19=snmois[mois-5];
			    	 		 sMois20=snmois[mois-4];
			    	 		 sMois21=snmois[mois-3];
			    	 		  sMois22=snmois[mois-2];
			    	 		  sMois23=snmois[mois-1];
			    					 	 sMois24=snmois[mois];
		
	    			sAnnee1=String.valueOf(annee);
	         		  sAnnee2=String.valueOf(annee);
	     				  sAnnee3=String.valueOf(annee);
	     				  sAnnee4=String.valueOf(annee);
	     				  sAnnee5=String.valueOf(annee+1);
	     				  sAnnee6=String.valueOf(annee+1);
	     				  sAnnee7=String.valueOf(annee+1);
	     				  sAnnee8=String.valueOf(annee+1);
	     				  sAnnee9=String.valueOf(annee+1);
	     				  sAnnee10=String.valueOf(annee+1);
	     				  sAnnee11=String.valueOf(annee+1);
	     				  sAnnee12=String.valueOf(annee+1);
	 			  		 sAnnee13=String.valueOf(annee+1);
	 			  		 sAnnee14=String.valueOf(annee+1);
	 			  		 sAnnee15=String.valueOf(annee+1);
	 			  		 sAnnee16=String.valueOf(annee+1);
	 			  		 sAnnee17=String.valueOf(annee+2);
	 			  		 sAnnee18=String.valueOf(annee+2);
	 			  		 sAnnee19=String.valueOf(annee+2);
	 			  		 sAnnee20=String.valueOf(annee+2);
	 			  		 sAnnee21=String.valueOf(annee+2);
	 			  		 sAnnee22=String.valueOf(annee+2);
	 			  		 sAnnee23=String.valueOf(annee+2);
	 			  		 sAnnee24=String.valueOf(annee+2);
  

			 break;
			 case 10: sMois1="octobre";sMois2="novembre";sMois3="décembre";sMois4="janvier";sMois5="février";sMois6="mars";sMois7="avril";
			    			   sMois8="mai";
			    			   sMois9="juin";
			    			   sMois10="juillet";
			    			   sMois11="août";
			    			   sMois12="septembre";
			    			 sMois13=snmois[mois+1];
			    	 		 sMois14=snmois[mois+2];
			    	 		 sMois15=snmois[mois+3];
			    	 		 sMois16=snmois[mois-8];
			    	 		 sMois17=snmois[mois-7];
			    	 		 sMois18=snmois[mois-6];
			    	 		 sMois19=snmois[mois-5];
			    	 		 sMois20=snmois[mois-4];
			    	 		 sMois21=snmois[mois-3];
			    	 		  sMois22=snmois[mois-2];
			    	 		  sMois23=snmois[mois-1];
			    					 	 sMois24=snmois[mois];
		    			sAnnee1=String.valueOf(annee);
	         		  sAnnee2=String.valueOf(annee);
	     				  sAnnee3=String.valueOf(annee);
	     				  sAnnee4=String.valueOf(annee+1);
	     				  sAnnee5=String.valueOf(annee+1);
	     				  sAnnee6=String.valueOf(annee+1);
	     				  sAnnee7=String.valueOf(annee+1);
	     				  sAnnee8=String.valueOf(annee+1);
	     				  sAnnee9=String.valueOf(annee+1);
	     				  sAnnee10=String.valueOf(annee+1);
	     				  sAnnee11=String.valueOf(annee+1);
	     				  sAnnee12=String.valueOf(annee+1);
	 			  		 sAnnee13=String.valueOf(annee+1);
	 			  		 sAnnee14=String.valueOf(annee+1);
	 			  		 sAnnee15=String.valueOf(annee+1);
	 			  		 sAnnee16=String.valueOf(annee+2);
	 			  		 sAnnee17=String.valueOf(annee+2);
	 			  		 sAnnee18=String.valueOf(annee+2);
	 			  		 sAnnee19=String.valueOf(annee+2);
	 			  		 sAnnee20=String.valueOf(annee+2);
	 			  		 sAnnee21=String.valueOf(annee+2);
	 			  		 sAnnee22=String.valueOf(annee+2);
	 			  		 sAnnee23=String.valueOf(annee+2);
	 			  		 sAnnee24=String.valueOf(annee+2);


 
			 break;
			 case 11: sMois1="novembre";sMois2="décembre";sMois3="janvier";sMois4="février";sMois5="mars";sMois6="avril";sMois7="mai";
			    			    sMois8="juin";
			    			    sMois9="juillet";
			    			    sMois10="août";
			    			    sMois11="septembre";
			    			    sMois12="octobre";
			    			 sMois13=snmois[mois+1];
			    	 		 sMois14=snmois[mois+2];
			    	 		  sMois15=snmois[mois-9];
			    			  sMois16=snmois[mois-8];
			    	 		 sMois17=snmois[mois-7];
			    	 		 sMois18=snmois[mois-6];
			    	 		 sMois19=snmois[mois-5];
			    	 		 sMois20=snmois[mois-4];
			    	 		 sMois21=snmois[mois-3];
			    	 		  sMois22=snmois[mois-2];
			    	 		  sMois23=snmois[mois-1];
			    					 	 sMois24=snmois[mois];
			       			sAnnee1=String.valueOf(annee);
	         		  sAnnee2=String.valueOf(annee);
	     				  sAnnee3=String.valueOf(annee+1);
	     				  sAnnee4=String.valueOf(annee+1);
	     				  sAnnee5=String.valueOf(annee+1);
	     				  sAnnee6=String.valueOf(annee+1);
	     				  sAnnee7=String.valueOf(annee+1);
	     				  sAnnee8=String.valueOf(annee+1);
	     				  sAnnee9=String.valueOf(annee+1);
	     				  sAnnee10=String.valueOf(annee+1);
	     				  sAnnee11=String.valueOf(annee+1);
	     				  sAnnee12=String.valueOf(annee+1);
	 			  		 sAnnee13=String.valueOf(annee+1);
	 			  		 sAnnee14=String.valueOf(annee+1);
	 			  		 sAnnee15=String.valueOf(annee+2);
	 			  		 sAnnee16=String.valueOf(annee+2);
	 			  		 sAnnee17=String.valueOf(annee+2);
	 			  		 sAnnee18=String.valueOf(annee+2);
	 			  		 sAnnee19=String.valueOf(annee+2);
	 			  		 sAnnee20=String.valueOf(annee+2);
	 			  		 sAnnee21=String.valueOf(annee+2);
	 			  		 sAnnee22=String.valueOf(annee+2);
	 			  		 sAnnee23=String.valueOf(annee+2);
	 			  		 sAnnee24=String.valueOf(annee+2);
  

			 break;
			 // Starting in December, only title 1 keeps annee. Titles 2 to 13 carry annee+1, and
			 // from title 14, the second janvier, they carry annee+2.
			 case 12: sMois1="décembre";sMois2="janvier";sMois3="février";sMois4="mars";sMois5="avril";sMois6="mai";
			    			     sMois7="juin";
			    			     sMois8="juillet";
			    			     sMois9="août";
			    			     sMois10="septembre";
			    			     sMois11="octobre";
			    			     sMois12="novembre";
			    			 sMois13=snmois[mois+1];
			    	 		  sMois14=snmois[mois-10];
			    	 		  sMois15=snmois[mois-9];
			    			  sMois16=snmois[mois-8];
			    	 		 sMois17=snmois[mois-7];
			    	 		 sMois18=snmois[mois-6];
			    	 		 sMois19=snmois[mois-5];
			    	 		 sMois20=snmois[mois-4];
			    	 		 sMois21=snmois[mois-3];
			    	 		  sMois22=snmois[mois-2];
			    	 		  sMois23=snmois[mois-1];
			    					 	 sMois24=snmois[mois];
			     			sAnnee1=String.valueOf(annee);
	         		  sAnnee2=String.valueOf(annee+1);
	     				  sAnnee3=String.valueOf(annee+1);
	     				  sAnnee4=String.valueOf(annee+1);
	     				  sAnnee5=String.valueOf(annee+1);
	     				  sAnnee6=String.valueOf(annee+1);
	     				  sAnnee7=String.valueOf(annee+1);
	     				  sAnnee8=String.valueOf(annee+1);
	     				  sAnnee9=String.valueOf(annee+1);
	     				  sAnnee10=String.valueOf(annee+1);
	     				  sAnnee11=String.valueOf(annee+1);
	     				  sAnnee12=String.valueOf(annee+1);
	 			  		 sAnnee13=String.valueOf(annee+1);
	 			  		 sAnnee14=String.valueOf(annee+2);
	 			  		 sAnnee15=String.valueOf(annee+2);
	 			  		 sAnnee16=String.valueOf(annee+2);
	 			  		 sAnnee17=String.valueOf(annee+2);
	 			  		 sAnnee18=String.valueOf(annee+2);
	 			  		 sAnnee19=String.valueOf(annee+2);
	 			  		 sAnnee20=String.valueOf(annee+2);
	 			  		 sAnnee21=String.valueOf(annee+2);
	 			  		 sAnnee22=String.valueOf(annee+2);
	 			  		 sAnnee23=String.valueOf(annee+2);
	 			  		 sAnnee24=String.valueOf(annee+2);
  


			 break;
			default:  break;
    }



   // Each title is "month year". sTexte1 goes with x1, and sTexteN goes with the N-th recorded x
   // slot.
   sTexte1=sMois1+" "+sAnnee1;
   sTexte2=sMois2+" "+sAnnee2;
   sTexte3=sMois3+" "+sAnnee3;
  sTexte4=sMois4+" "+sAnnee4;
  sTexte5=sMois5+" "+sAnnee5;
  sTexte6=sMois6+" "+sAnnee6;
  sTexte7=sMois7+" "+sAnnee7;
  sTexte8=sMois8+" "+sAnnee8;
  sTexte9=sMois9+" "+sAnnee9;
  sTexte10=sMois10+" "+sAnnee10;
  sTexte11=sMois11+" "+sAnnee11;
  sTexte12=sMois12+" "+sAnnee12;
  sTexte13=sMois13+" "+sAnnee13;
  sTexte14=sMois14+" "+sAnnee14;
  sTexte15=sMois15+" "+sAnnee15;
  sTexte16=sMois16+" "+sAnnee16;
  sTexte17=sMois17+" "+sAnnee17;
  sTexte18=sMois18+" "+sAnnee18;
  sTexte19=sMois19+" "+sAnnee19;
  sTexte20=sMois20+" "+sAnnee20;
  sTexte21=sMois21+" "+sAnnee21;
  sTexte22=sMois22+" "+sAnnee22;
  sTexte23=sMois23+" "+sAnnee23;
  sTexte24=sMois24+" "+sAnnee24;
  
		  // Les caractères du HAUT de la colonne
		f=  new Font(Fenmeren.npd, Font.PLAIN, 9);
		// The top titles use the name and size of re.policeIntituleHaut with the style forced to
		// plain. The size-9 font created just above is replaced before it is used.
		nomPolice=CadrePrincipal.re.policeIntituleHaut.getFontName();
		taille = CadrePrincipal.re.policeIntituleHaut.getSize();
		f=  new Font(nomPolice, Font.PLAIN, taille);
		d.setFont(f);;
			d.setColor(CadrePrincipal.re.couleurIntituleHaut);
			// When pr.bSupprimeToutesDates is set, none of the month titles are drawn. The grid
			// and day labels above are not affected.
			if (CadrePrincipal.pr.bSupprimeToutesDates==false) {
						// The first title sits at the left edge of the first column. Every later
						// title sits 140 pixels to the right of its month boundary, plus the user
						// offsets.
						d.drawString(sTexte1,x1+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut	);
						// sTexte2 is drawn without checking x2. If no month change occurred, it
						// lands at x=140 plus the offset.
						d.drawString(sTexte2,x2+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						// Titles from the third onward are drawn only if a boundary was recorded
						// in their slot, so months past the end of the loop get no title.
						if (x3!=0) { 
							d.drawString(sTexte3,x3+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x4!=0) { 
							d.drawString(sTexte4,x4+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x5!=0) { 
							d.drawString(sTexte5,x5+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x6!=0) { 
							d.drawString(sTexte6,x6+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x7!=0) { 
							d.drawString(sTexte7,x7+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x8!=0) { 
							d.drawString(sTexte8,x8+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x9!=0) { 
							d.drawString(sTexte9,x9+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x10!=0) { 
							d.drawString(sTexte10,x10+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x11!=0) { 
							d.drawString(sTexte11,x11+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x12!=0) { 
							d.drawString(sTexte12,x12+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x13!=0) { 
							d.drawString(sTexte13,x13+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x14!=0) { 
							d.drawString(sTexte14,x14+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x15!=0) { 
							d.drawString(sTexte15,x15+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x16!=0) { 
							d.drawString(sTexte16,x16+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x17!=0) { 
							d.drawString(sTexte17,x17+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x18!=0) { 
							d.drawString(sTexte18,x18+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x19!=0) { 
							d.drawString(sTexte19,x19+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x20!=0) { 
							d.drawString(sTexte20,x20+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x21!=0) { 
							d.drawString(sTexte21,x21+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x22!=0) { 
							d.drawString(sTexte22,x22+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x23!=0) { 
							d.drawString(sTexte23,x23+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
						if (x24!=0) { 
							d.drawString(sTexte24,x24+140+CadrePrincipal.re.posXintituleHaut,yh+ 8+CadrePrincipal.re.posYintituleHaut);
						}
			}//fin si (CadrePrincipal.pr.bSupprimeToutesDates==false) 
    }   
    
 
}
