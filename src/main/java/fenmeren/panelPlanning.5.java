/*
 * Draws a horizontal calendar strip, one day per column, onto a Graphics2D. choixMois starts on
 * day CadrePrincipal.sJour of the given zero-based month and year, then moves a Calendar forward
 * one day at a time. For each day it draws separator lines, Sunday shading, month boundaries, the
 * day number and the day letter or week label. Leave and post-it drawing are handed to jourConges
 * and affichagePostitDates. It also writes shared static fields on CadrePrincipal: the last date
 * that fits the panel, the start of the next page, the ruler Y and the rectangle of the marked
 * date. After the loop it writes each month's French name and year above the strip, at the x
 * position recorded at each month boundary.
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

//-------------------------------------------------------------------
class panelPlanning extends JPanel implements Printable, KeyListener {


//-------------------------------------------------------------------
void choixMois(int mois, int annee,Graphics2D d,int yh){
//-------------------------------------------------------------------
    int x1=0;int x2=0;int x3=0;int x4=0;
    // x1 through x24 hold the left x of the strip's first column and of the first column of each
    // later month, in the order they are met. A value of 0 marks a slot not yet filled, and the
    // labels at the end skip such slots.
    int x5=0;int x6=0;int x7=0;int x8=0;
    int x9=0;int x10=0;int x11=0;int x12=0;
    int x13=0;int x14=0;int x15=0;int x16=0;
    int x17=0;int x18=0;int x19=0;int x20=0;
    int x21=0;int x22=0;int x23=0;int x24=0;

    // These values hold week-box geometry carried between days. xr1 is the previous Monday's x,
    // xr2 is the current Monday's x, yr1 is the tick row y, yr0 is the top of the day-number text
    // and yr2 is the bottom of the week-label row. jourr is compared with the day of the month on
    // each Monday.
    int xr1=0;int yr1=0;
    int jourr=0;
    int yr0=0;int xr2=0;int yr2=0;

    // Each column is filled 24 px wide, but the step between columns is 24 - 24/12 = 22 px, so
    // neighbouring fills overlap by 2 px.
    int largeur=24;
    // The value -1 means not yet computed. The first day drawn sets it, and week mode then
    // recomputes it on every day.
    int iYHautConges=-1;
    // Every x in this method is margeGauche plus the running offset jourAnnee.
    int margeGauche=CadrePrincipal.pr.marcheGauche+CadrePrincipal.pr.iGaucheMargeGauche;


    // mois is zero-based, so it is shifted by one for the text. With mois 0 the string becomes
    // sJour + "/1/" + annee.
    String sDateAnnee = CadrePrincipal.sJour+"/"+(mois+1)+"/"+ annee;
    DateFormat df1 = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
    Date dateAnnee = new Date();
    // If parsing fails, dateAnnee keeps the instant it was created, so the strip starts at the
    // current date. The time part is cleared just below.
    try { dateAnnee = df1.parse(sDateAnnee);} catch (ParseException ex) {}

    Calendar cal1 = Calendar.getInstance();
    // A week counts in the year that holds at least four of its days. This governs the
    // WEEK_OF_YEAR values shown in the week labels.
    cal1.setMinimalDaysInFirstWeek(4);
    cal1.setTime(dateAnnee); // date seulement
    // Clearing the time fields leaves cal1 holding only a date. The later daily add and the
    // day/month/year comparisons then work on whole days.
    cal1.set(Calendar.HOUR_OF_DAY,0);
    cal1.set(Calendar.MINUTE,0);
    cal1.set(Calendar.SECOND,0);
    cal1.set(Calendar.MILLISECOND,0);
    cal1.get(Calendar.YEAR);

    int anneeActuelle=cal1.get(Calendar.YEAR);
    // jourAnnee is a pixel offset from margeGauche, not a day count. It starts at 1 and grows by
    // 22 per day.
    int jourAnnee=1;
    cal1.get(Calendar.MONTH);
    int moisActuel=cal1.get(Calendar.MONTH);
    // moisEncours2 is the month already being drawn. moisActuel2 is refreshed after each day step,
    // so when the two differ the current day is the first day of a new month.
    int moisEncours2=cal1.get(Calendar.MONTH); // Pour recherche d'un changement mois
    int moisActuel2=cal1.get(Calendar.MONTH);
    // nbMois counts month boundaries crossed. The loop runs until it reaches nbTotalMois.
    int nbMois=0;
    int nbTotalMois=3;
    int anneEnCours=0;
    // Screen drawing covers 3 boundaries and printing covers 24.
    if (CadrePrincipal.impressionEnCours ) nbTotalMois=24; // 24 mois à imprimer
    if (nbTotalMois==24)
    { nbTotalMois=24;
    }
    // This seeds the week number from the start date, so a strip that starts mid-week still has
    // one before its first Sunday or Monday.
    int noSemaine=cal1.get(Calendar.WEEK_OF_YEAR);

// The check happens only at the top. With nbTotalMois 3, the start month's remaining days, two
// full months and the first day of the third month after it are drawn. The loop ends after the day
// on which nbMois reaches 3.
while (nbMois < nbTotalMois){

    // Calendar numbers the days from Sunday = 1 to Saturday = 7. The Sunday and Monday branches
    // and the letter switch below rely on this.
    int jourSemaine=cal1.get(Calendar.DAY_OF_WEEK);
    int jourMois=cal1.get(Calendar.DAY_OF_MONTH);
    // After the loop, anneEnCours holds the year of the last day drawn.
    anneEnCours=cal1.get(Calendar.YEAR);

   // By default a day gets a 1 px tick at yh + 20. Sundays and month boundaries change the height
   // and the y.
   int hauteur=1;
   int y =  yh + 5  + 5 + 10;

   // This draws the full-height line at the left edge of each day column when bAffichageLigneJour
   // is set.
   if (CadrePrincipal.pr.bAffichageLigneJour)
      d.fill3DRect(margeGauche + jourAnnee, y, 1, 10000, true); // ligne entre chaque jour
   // On Sunday the tick is raised to yh + 17 and made 3 px tall. The column can also be shaded in
   // dimancheCouleur from yh + 22 downward.
   if (jourSemaine == 1) {
       noSemaine=cal1.get(Calendar.WEEK_OF_YEAR);
       hauteur=3;
       y =  yh + 5 + 2 + 10;
       Color cf =  CadrePrincipal.tiPl.couleurFondPlanning;
       int rouge = cf.getRed();
       int vert  = cf.getGreen();
       int bleu  = cf.getBlue();
       Color couleur = new Color(rouge,vert,bleu,10);
       couleur=CadrePrincipal.pr.dimancheCouleur;
       d.setColor(couleur); // couleur dimanche

       // couleur d'un jour entier dimanche
       if (CadrePrincipal.pr.dimancheAffichage)
       d.fill3DRect(margeGauche + jourAnnee, y+5, largeur, 10000, false);
   }
   // The week number is read again on Monday, so the label drawn on that Monday shows the week
   // that Monday belongs to.
   if (jourSemaine == 2) noSemaine=cal1.get(Calendar.WEEK_OF_YEAR);

   // position du premier jour
   if (x1==0) x1=margeGauche+jourAnnee;

   // changement de mois
    if (moisEncours2!=moisActuel2){
                    // At a month boundary the divider runs 10000 px down, and y goes back to the
                    // normal tick row.
                    hauteur=10000; // limite mois hauteur de la ligne qui divise par mois
                    y =  yh + 5  + 5 + 10;
                    // This counter is what ends the main loop.
                    nbMois++; // sert pour l'annonce de mois situé dessous
                    moisEncours2=moisActuel2;
                    // ajouter une ligne pour séparer les mois
                    Color couleur = Color.darkGray;
                    // limiteMoisCouleur replaces darkGray before anything is drawn.
                    couleur=CadrePrincipal.pr.limiteMoisCouleur; // Changement mois couleur
                    d.setColor(couleur);
                    // The full-height divider and the 3 px tick at its top are both drawn only
                    // when limiteMoisAffichage is set.
                    if (CadrePrincipal.pr.limiteMoisAffichage)
                    d.fill3DRect(margeGauche + jourAnnee, y, 1, hauteur, true);
           // The ruler y is stored at every boundary, so CadrePrincipal.positionYreglette keeps
           // the value from the last one. That value is always yh + 20.
           if (CadrePrincipal.pr.limiteMoisAffichage)
            d.fill3DRect(margeGauche + jourAnnee, y, 1, 3, true);
            // mémorise position Y de réglette
            CadrePrincipal.positionYreglette=y;
            // The x of this month's first column goes into the first empty slot from x2 upward.
            // Once x2 through x24 are all set, later boundaries record nothing.
            if (x2==0)x2=margeGauche+jourAnnee;
            else{
                if (x3==0)x3=margeGauche+jourAnnee;
                else{
                    if (x4==0)x4=margeGauche+jourAnnee;
                    else{
                        if (x5==0)x5=margeGauche+jourAnnee;
                        else{
                            if (x6==0)x6=margeGauche+jourAnnee;
                            else{
                                if (x7==0)x7=margeGauche+jourAnnee;
                                else{
                                    if (x8==0)x8=margeGauche+jourAnnee;
                                    else{
                                        if (x9==0)x9=margeGauche+jourAnnee;
                                        else{
                                            if (x10==0)x10=margeGauche+jourAnnee;
                                            else{
                                                if (x11==0)x11=margeGauche+jourAnnee;
                                                else{
                                                    if (x12==0)x12=margeGauche+jourAnnee;
                                                    else{
                                                        if (x13==0)x13=margeGauche+jourAnnee;
                                                        else{
                                                            if (x14==0)x14=margeGauche+jourAnnee;
                                                            else{
                                                                if (x15==0)x15=margeGauche+jourAnnee;
                                                                else{
                                                                    if (x16==0)x16=margeGauche+jourAnnee;
                                                                    else{
                                                                        if (x17==0)x17=margeGauche+jourAnnee;
                                                                        else{
                                                                            if (x18==0)x18=margeGauche+jourAnnee;
                                                                            else{
                                                                                if (x19==0)x19=margeGauche+jourAnnee;
                                                                                else{
                                                                                    if (x20==0)x20=margeGauche+jourAnnee;
                                                                                    else{
                                                                                        if (x21==0)x21=margeGauche+jourAnnee;
                                                                                        else{
                                                                                            if (x22==0)x22=margeGauche+jourAnnee;
                                                                                            else{
                                                                                                if (x23==0)x23=margeGauche+jourAnnee;
                                                                                                else{
                                                                                                    if (x24==0)x24=margeGauche+jourAnnee;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }
   else { d.setColor(Color.black);
          // Days that are not month boundaries get a black tick. On Sunday it is light grey.
          if (jourSemaine==1 || jourSemaine==1) d.setColor(Color.lightGray);
          // In week mode the daily tick is not drawn, and the week boxes below take its place.
          if (!CadrePrincipal.re.modeSemaine)d.drawRect(margeGauche+jourAnnee,y,1,hauteur);
   }

   // This maps each day to its French initial letter. Tuesday and Wednesday both give "M".
   String j="";
   switch (jourSemaine)
     {
         case 1:j="D";break;
         // Monday records its own x in xr2 and the tick row in yr1. The week box below uses both.
         case 2:j="L";xr2=margeGauche+jourAnnee;yr1=y;break;
         case 3:j="M";break;
         case 4:j="M";break;
         case 5:j="J";break;
         case 6:j="V";break;
         case 7:j="S";break;
     }

     // hauteur des congés
     if (iYHautConges==-1) iYHautConges=y+9+CadrePrincipal.re.posYintituleBas+2+5;

    // In week mode, each Monday closes the box of the week that ended with the previous day.
    if (CadrePrincipal.re.modeSemaine){
        if (j.compareTo("L")==0) {  // lundi
            // The first Monday has xr1 == 0, so it goes to the else branch and only remembers its
            // x. Later Mondays draw the box from the previous Monday (xr1) to this one (xr2).
            if (xr1!=0 && yr1!=0 && jourr!=jourMois){ // rectangle semaine
                                                      if (CadrePrincipal.re.cadreBasSemaine){
                                                        // yr2 still holds the value set by the previous
                                                        // Monday's label, because this iteration's label
                                                        // code runs further down. The bottom box therefore
                                                        // spans from yr1 + 2 to that earlier yr2.
                                                        d.drawRect(xr1,yr1+2,xr2-xr1,yr2-yr1);
                                                        if (CadrePrincipal.re.traitVerticalSemaine)
                                                            d.drawRect(xr1,yr1+2,1,10000);
                                                      }
                                                      // The top box spans from yr0, which was last set
                                                      // while drawing the previous day's number, down to
                                                      // the tick row yr1.
                                                      if (CadrePrincipal.re.cadreHautSemaine)
                                                      d.drawRect(xr1,yr0,xr2-xr1,yr1-yr0);
                                                      // After a box is drawn, jourr is set to the
                                                      // day-of-week value 2 and the current Monday becomes
                                                      // the left edge of the next box.
                                                      jourr=jourSemaine;
                                                      xr1=xr2;
                                                    }
            else {
                     // On the branch that draws no box, the day of the month is stored and the
                     // left edge still moves to this Monday.
                     jourr=jourMois;
                     xr1=xr2;
                  }
         }

        // yr1 cancels here, so the value is yr2 + 3, just below the week-label row.
        iYHautConges=yr1+2+yr2-yr1+1;
    }

    // Affichge des congés en arrière plan
    jourConges(d,cal1,margeGauche+jourAnnee,iYHautConges,largeur,10000);

    // The default font is size 8 in Fenmeren.npd. It is replaced by fontNoSemaine when that font
    // is set.
    Font f = new Font(Fenmeren.npd, Font.PLAIN,8);
    d.setFont(f);
    try{
        // If fontNoSemaine is null, getFontName throws NullPointerException. The catch then keeps
        // the size-8 default.
        String nomPolicenos=CadrePrincipal.re.fontNoSemaine.getFontName();// polices semaine
        int taillenos=CadrePrincipal.re.fontNoSemaine.getSize();
        f = new Font(nomPolicenos, Font.PLAIN,taillenos);
        d.setFont(f);
    }
    catch(java.lang.NullPointerException maPellicule) {}
    // The day number is drawn with its baseline at yh + 16, that is y - 5, before the
    // posYintituleBasHaut offset is added.
    y=yh+11+10;
    // yr0 is 3 px above the top of the day number, measured with hTexte. The next Monday's top
    // week box starts there.
    yr0=y-3-hTexte(d,f,String.valueOf(jourMois));
    // One-digit numbers start 3 px further right than two-digit ones, which keeps their position
    // in the column closer. With jourAnnee 1, a one-digit number starts at margeGauche + 10 and a
    // two-digit one at margeGauche + 7, before posXintituleBasHaut is added.
    if (jourMois<10 && !CadrePrincipal.pr.bSupprimeToutesDates)
        d.drawString(String.valueOf(jourMois),margeGauche+jourAnnee-2+11+CadrePrincipal.re.posXintituleBasHaut,y-5+CadrePrincipal.re.posYintituleBasHaut);
    if (jourMois>9 && !CadrePrincipal.pr.bSupprimeToutesDates)
        d.drawString(String.valueOf(jourMois),margeGauche+jourAnnee-2+8+CadrePrincipal.re.posXintituleBasHaut,y-5+CadrePrincipal.re.posYintituleBasHaut);
    // The intitule font is built here but only set on d further down. The post-it, today and
    // marked-date code runs in between.
    d.setColor(CadrePrincipal.re.couleurIntituleBas); // intitule sous ligne jours
    String nomPolice=CadrePrincipal.re.policeIntituleBas.getFontName(); // polices  jour en haut et sous chaque colonne
    int taille=CadrePrincipal.re.policeIntituleBas.getSize();
    f = new Font(nomPolice, Font.PLAIN,taille);

    // Affichage des post-it pour un jour sélectionner
    affichagePostitDates(cal1,d,margeGauche+jourAnnee,yr1+2+yr2-yr1,largeur,10000);


    // Aujourdhui
    if (CadrePrincipal.au.bAujourdhui){
        // Today's date is compared field by field with the day being drawn.
        int jourauj = cal1.get(Calendar.DAY_OF_MONTH);
        int moisauj = cal1.get(Calendar.MONTH);
        int anneeauj = cal1.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so this matches only when moisAujourdhui uses the same
        // numbering.
        if (jourauj==CadrePrincipal.au.jourAujourdhui && moisauj==CadrePrincipal.au.moisAujourdhui && anneeauj==CadrePrincipal.au.anneeAujourdhui)
          {
            d.setColor(CadrePrincipal.au.couleurAjourdhui); // couleur ajourdhui
            // Today's column is filled 24 px wide from yr2 + 2 downward. It covers the lines
            // already drawn in that column.
            d.fill3DRect(margeGauche+jourAnnee, yr1+2+yr2-yr1, largeur, 10000, true);
          }
    } // fin aujourdhui
    // Ficelle
    if (CadrePrincipal.au.bFicelle){
        // sDateFicelle is split on its first two slashes into day, month and year text. A string
        // without two slashes cannot be split this way.
        String sDateFicelle=CadrePrincipal.au.sDateFicelle;
        int iPos1=sDateFicelle.indexOf("/");
        int iPos2=0;
        if (iPos1>0) iPos2=sDateFicelle.indexOf("/",iPos1+1);
        String sJour=sDateFicelle.substring(0,iPos1 );
        String sMois=sDateFicelle.substring(iPos1+1,iPos2);
        String sAnnee=sDateFicelle.substring(iPos2+1,sDateFicelle.length());
        // A day part of exactly two spaces skips the match entirely.
        if (sJour.compareTo("  ")!=0){
            int iJour=Integer.valueOf(sJour);
            int iMois=Integer.valueOf(sMois);
            // The month text is one-based, so it is lowered by one to compare with Calendar.MONTH.
            // Month 3 becomes 2.
            iMois--;
            int iAnnee=Integer.valueOf(sAnnee);
            int jourauj = cal1.get(Calendar.DAY_OF_MONTH);
            int moisauj = cal1.get(Calendar.MONTH);
            int anneeauj = cal1.get(Calendar.YEAR);
            // When the marked date is the current day, its column rectangle is stored in shared
            // CadrePrincipal fields. Nothing is drawn for it here.
            if (jourauj==iJour && moisauj==iMois && anneeauj==iAnnee)
              {
                  // The stored rectangle is the column x, y = yr2 + 2, width 24 and height 10000.
                  CadrePrincipal.iXFicelle=margeGauche+jourAnnee;
                  CadrePrincipal.iYFicelle=yr1+2+yr2-yr1;
                  CadrePrincipal.iLFicelle=largeur;
                  CadrePrincipal.iHFicelle=10000;
              }
       }
    }

    // The intitule font built earlier is applied now, so the letter and week labels use it.
    d.setFont(f);
    int posX=0;
    // When week mode and day mode are shown together, every day gets its letter, and Monday also
    // gets a week label 10 px lower.
    if (CadrePrincipal.re.bModeSemaineEtModeJourSimultanes){
            // d12X gives the x of the day letter from the column x plus 10, the font and the
            // letter.
            posX=d12X(margeGauche+jourAnnee+10,d,f,j);
            d.drawString(j,posX+CadrePrincipal.re.posXintituleBas,y+9+CadrePrincipal.re.posYintituleBas);
            // pour semaine
            if (j.compareTo("L")==0) {
                       // The week label reuses j, so the "L" text is replaced by "Semaine "
                       // followed by the week number.
                       j="Semaine ";
                       j=j+String.valueOf(noSemaine);
                       posX=margeGauche+jourAnnee+3;
                       d.drawString(j,posX+CadrePrincipal.re.posXintituleBas,y+9+CadrePrincipal.re.posYintituleBas+10);
                       // yr2 is 2 px below the letter row's baseline, whichever mode is used. The
                       // next Monday's box and the leave height depend on it.
                       yr2=y+9+CadrePrincipal.re.posYintituleBas+2;
               }
    }
    else {
         // In day-only mode each day shows its letter and yr2 is never set.
         if(!CadrePrincipal.re.modeSemaine){
                    posX=d12X(margeGauche+jourAnnee+10,d,f,j);
                    d.drawString(j,posX+CadrePrincipal.re.posXintituleBas,y+9+CadrePrincipal.re.posYintituleBas);
               }
        else {
                // pour semaine
                if (j.compareTo("L")==0) {
                    // In week-only mode, only Monday draws text: the week label on the letter row.
                    j="Semaine ";
                    j=j+String.valueOf(noSemaine);
                    posX=margeGauche+jourAnnee+3;
                    d.drawString(j,posX+CadrePrincipal.re.posXintituleBas,y+9+CadrePrincipal.re.posYintituleBas);
                    // This is the same yr2 formula as in the combined mode.
                    yr2=y+9+CadrePrincipal.re.posYintituleBas+2;
                }
        } // fin else

    }


    // The offset grows by 22 px per day, so the column of day n after the start begins at
    // margeGauche + 1 + 22n.
    jourAnnee=jourAnnee+largeur-largeur/12;
    // Moving to the next day here means the month check at the top of the next iteration sees that
    // day's month.
    cal1.add(Calendar.DAY_OF_YEAR,1);
    anneeActuelle=cal1.get(Calendar.YEAR);
    moisActuel=cal1.get(Calendar.MONTH);
    // This value, compared with moisEncours2, detects the month boundary on the next pass.
    moisActuel2=cal1.get(Calendar.MONTH);


    // While the next column's left edge is still within the panel width, dateFinPlanning is moved
    // to that next day. It stops moving once columns pass the right edge.
    if (  (margeGauche+jourAnnee)<=CadrePrincipal.jPanelPlanning.getWidth()  ){
        // date de fin de planning
        int jj = cal1.get(Calendar.DAY_OF_MONTH);
        // The month is made one-based for the dd/MM text. For example jj 5 and MONTH 2 give
        // "05/03/" followed by the year.
        int mm = cal1.get(Calendar.MONTH)+1;
        int aa = cal1.get(Calendar.YEAR);
        String sjj="";if (jj<10) sjj="0";sjj=sjj+String.valueOf(jj);
        String smm="";if (mm<10) smm="0";smm=smm+String.valueOf(mm);
        String DateAnnee = sjj + "/" + smm + "/" + String.valueOf(aa);
        // The date is rebuilt by formatting and re-parsing with the French short format. If
        // parsing fails, dateAn keeps the current instant.
        DateFormat dft = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
        Date dateAn = new Date();
        try { dateAn = dft.parse(DateAnnee);} catch (ParseException ex) {}
        // A fresh Calendar is made each time, so dateFinPlanning never shares state with cal1. Its
        // time is cleared to midnight just like the start date.
        CadrePrincipal.dateFinPlanning = Calendar.getInstance();
        CadrePrincipal.dateFinPlanning.setMinimalDaysInFirstWeek(4);
        CadrePrincipal.dateFinPlanning.setTime(dateAn); // date seulement
        CadrePrincipal.dateFinPlanning.set(Calendar.HOUR_OF_DAY,0);
        CadrePrincipal.dateFinPlanning.set(Calendar.MINUTE,0);
        CadrePrincipal.dateFinPlanning.set(Calendar.SECOND,0);
        CadrePrincipal.dateFinPlanning.set(Calendar.MILLISECOND,0);
    }

} // Fin boucle mois


    // Pour le début de la page suivante
    anneeActuelle=cal1.get(Calendar.YEAR);
    // After the loop, cal1 has already moved one day past the last column drawn, which is where
    // the next page begins.
    moisActuel=cal1.get(Calendar.MONTH)  ;
    int jour=cal1.get(Calendar.DAY_OF_MONTH);
    // The day is stored without padding, so 5 stays "5".
    CadrePrincipal.sJourPageSuivante = String.valueOf(jour);
    CadrePrincipal.sMoisPageSuivante="";
    // The month stays zero-based and is padded to two digits. Index 3 gives "03" and index 11
    // gives "11".
    if (moisActuel<10) CadrePrincipal.sMoisPageSuivante="0";
    CadrePrincipal.sMoisPageSuivante=CadrePrincipal.sMoisPageSuivante + String.valueOf(moisActuel) ;
    CadrePrincipal.sAnneePageSuivante = String.valueOf(anneeActuelle); // année de la page suivante

    // The names are stored at indexes 1 to 12 and index 0 is left empty, so mois + 1 picks the
    // start month's name directly.
    String[] smois = new String[13];
    smois[1]="janvier";
    smois[2]="février";
    smois[3]="mars";
    smois[4]="avril";
    smois[5]="mai";
    smois[6]="juin";
    smois[7]="juillet";
    smois[8]="août";
    smois[9]="septembre";
    smois[10]="octobre";
    smois[11]="novembre";
    smois[12]="décembre";

    // These hold up to 24 month labels. Label 1 names the start month and each later label names
    // the month after it.
    String sMois1="",sMois2="",sMois3="",sMois4="",sMois5="",sMois6="",sMois7="",sMois8="";
    String sMois9="",sMois10="",sMois11="",sMois12="",sMois13="",sMois14="",sMois15="",sMois16="";
    String sMois17="",sMois18="",sMois19="",sMois20="",sMois21="",sMois22="",sMois23="",sMois24="";
    String sAnnee1="",sAnnee2="",sAnnee3="",sAnnee4="",sAnnee5="",sAnnee6="",sAnnee7="",sAnnee8="";
    String sAnnee9="",sAnnee10="",sAnnee11="",sAnnee12="",sAnnee13="",sAnnee14="",sAnnee15="",sAnnee16="";
    String sAnnee17="",sAnnee18="",sAnnee19="",sAnnee20="",sAnnee21="",sAnnee22="",sAnnee23="",sAnnee24="";

    // The twelve names are rotated to begin at the start month. With mois + 1 equal to 4, labels 1
    // to 12 run from avril to mars.
    switch (mois+1){
      case 1 : sMois1=smois[1];sMois2=smois[2];sMois3=smois[3];sMois4=smois[4];
               sMois5=smois[5];sMois6=smois[6];sMois7=smois[7];sMois8=smois[8];
               sMois9=smois[9];sMois10=smois[10];sMois11=smois[11];sMois12=smois[12];
               sAnnee1=String.valueOf(anneEnCours);
               break;
      case 2 : sMois1=smois[2];sMois2=smois[3];sMois3=smois[4];sMois4=smois[5];
               sMois5=smois[6];sMois6=smois[7];sMois7=smois[8];sMois8=smois[9];
               sMois9=smois[10];sMois10=smois[11];sMois11=smois[12];sMois12=smois[1];
               sAnnee2=String.valueOf(anneEnCours);
               break;
      case 3 : sMois1=smois[3];sMois2=smois[4];sMois3=smois[5];sMois4=smois[6];
               sMois5=smois[7];sMois6=smois[8];sMois7=smois[9];sMois8=smois[10];
               sMois9=smois[11];sMois10=smois[12];sMois11=smois[1];sMois12=smois[2];
               sAnnee3=String.valueOf(anneEnCours);
               break;
      case 4 : sMois1=smois[4];sMois2=smois[5];sMois3=smois[6];sMois4=smois[7];
               sMois5=smois[8];sMois6=smois[9];sMois7=smois[10];sMois8=smois[11];
               sMois9=smois[12];sMois10=smois[1];sMois11=smois[2];sMois12=smois[3];
               sAnnee4=String.valueOf(anneEnCours);
               break;
      case 5 : sMois1=smois[5];sMois2=smois[6];sMois3=smois[7];sMois4=smois[8];
               sMois5=smois[9];sMois6=smois[10];sMois7=smois[11];sMois8=smois[12];
               sMois9=smois[1];sMois10=smois[2];sMois11=smois[3];sMois12=smois[4];
               sAnnee5=String.valueOf(anneEnCours);
               break;
      case 6 : sMois1=smois[6];sMois2=smois[7];sMois3=smois[8];sMois4=smois[9];
               sMois5=smois[10];sMois6=smois[11];sMois7=smois[12];sMois8=smois[1];
               sMois9=smois[2];sMois10=smois[3];sMois11=smois[4];sMois12=smois[5];
               sAnnee6=String.valueOf(anneEnCours);
               break;
      case 7 : sMois1=smois[7];sMois2=smois[8];sMois3=smois[9];sMois4=smois[10];
               sMois5=smois[11];sMois6=smois[12];sMois7=smois[1];sMois8=smois[2];
               sMois9=smois[3];sMois10=smois[4];sMois11=smois[5];sMois12=smois[6];
               sAnnee7=String.valueOf(anneEnCours);
               break;
      case 8 : sMois1=smois[8];sMois2=smois[9];sMois3=smois[10];sMois4=smois[11];
               sMois5=smois[12];sMois6=smois[1];sMois7=smois[2];sMois8=smois[3];
               sMois9=smois[4];sMois10=smois[5];sMois11=smois[6];sMois12=smois[7];
               sAnnee8=String.valueOf(anneEnCours);
               break;
      case 9 : sMois1=smois[9];sMois2=smois[10];sMois3=smois[11];sMois4=smois[12];
               sMois5=smois[1];sMois6=smois[2];sMois7=smois[3];sMois8=smois[4];
               sMois9=smois[5];sMois10=smois[6];sMois11=smois[7];sMois12=smois[8];
               sAnnee9=String.valueOf(anneEnCours);
               break;
      case 10 : sMois1=smois[10];sMois2=smois[11];sMois3=smois[12];sMois4=smois[1];
               sMois5=smois[2];sMois6=smois[3];sMois7=smois[4];sMois8=smois[5];
               sMois9=smois[6];sMois10=smois[7];sMois11=smois[8];sMois12=smois[9];
               sAnnee10=String.valueOf(anneEnCours);
               break;
      case 11 : sMois1=smois[11];sMois2=smois[12];sMois3=smois[1];sMois4=smois[2];
               sMois5=smois[3];sMois6=smois[4];sMois7=smois[5];sMois8=smois[6];
               sMois9=smois[7];sMois10=smois[8];sMois11=smois[9];sMois12=smois[10];
               sAnnee11=String.valueOf(anneEnCours);
               break;
      case 12 : sMois1=smois[12];sMois2=smois[1];sMois3=smois[2];sMois4=smois[3];
               sMois5=smois[4];sMois6=smois[5];sMois7=smois[6];sMois8=smois[7];
               sMois9=smois[8];sMois10=smois[9];sMois11=smois[10];sMois12=smois[11];
               sAnnee12=String.valueOf(anneEnCours);
               break;
    }
    // Labels 13 to 24 repeat the same twelve-name cycle, so label 13 names the start month again.
    switch (mois+1){
      case 1 : sMois13=smois[1];sMois14=smois[2];sMois15=smois[3];sMois16=smois[4];
               sMois17=smois[5];sMois18=smois[6];sMois19=smois[7];sMois20=smois[8];
               sMois21=smois[9];sMois22=smois[10];sMois23=smois[11];sMois24=smois[12];
               sAnnee13=String.valueOf(anneEnCours);
               break;
      case 2 : sMois13=smois[2];sMois14=smois[3];sMois15=smois[4];sMois16=smois[5];
               sMois17=smois[6];sMois18=smois[7];sMois19=smois[8];sMois20=smois[9];
               sMois21=smois[10];sMois22=smois[11];sMois23=smois[12];sMois24=smois[1];
               sAnnee14=String.valueOf(anneEnCours);
               break;
      case 3 : sMois13=smois[3];sMois14=smois[4];sMois15=smois[5];sMois16=smois[6];
               sMois17=smois[7];sMois18=smois[8];sMois19=smois[9];sMois20=smois[10];
               sMois21=smois[11];sMois22=smois[12];sMois23=smois[1];sMois24=smois[2];
               sAnnee15=String.valueOf(anneEnCours);
               break;
      case 4 : sMois13=smois[4];sMois14=smois[5];sMois15=smois[6];sMois16=smois[7];
               sMois17=smois[8];sMois18=smois[9];sMois19=smois[10];sMois20=smois[11];
               sMois21=smois[12];sMois22=smois[1];sMois23=smois[2];sMois24=smois[3];
               sAnnee16=String.valueOf(anneEnCours);
               break;
      case 5 : sMois13=smois[5];sMois14=smois[6];sMois15=smois[7];sMois16=smois[8];
               sMois17=smois[9];sMois18=smois[10];sMois19=smois[11];sMois20=smois[12];
               sMois21=smois[1];sMois22=smois[2];sMois23=smois[3];sMois24=smois[4];
               sAnnee17=String.valueOf(anneEnCours);
               break;
      case 6 : sMois13=smois[6];sMois14=smois[7];sMois15=smois[8];sMois16=smois[9];
               sMois17=smois[10];sMois18=smois[11];sMois19=smois[12];sMois20=smois[1];
               sMois21=smois[2];sMois22=smois[3];sMois23=smois[4];sMois24=smois[5];
               sAnnee18=String.valueOf(anneEnCours);
               break;
      case 7 : sMois13=smois[7];sMois14=smois[8];sMois15=smois[9];sMois16=smois[10];
               sMois17=smois[11];sMois18=smois[12];sMois19=smois[1];sMois20=smois[2];
               sMois21=smois[3];sMois22=smois[4];sMois23=smois[5];sMois24=smois[6];
               sAnnee19=String.valueOf(anneEnCours);
               break;
      case 8 : sMois13=smois[8];sMois14=smois[9];sMois15=smois[10];sMois16=smois[11];
               sMois17=smois[12];sMois18=smois[1];sMois19=smois[2];sMois20=smois[3];
               sMois21=smois[4];sMois22=smois[5];sMois23=smois[6];sMois24=smois[7];
               sAnnee20=String.valueOf(anneEnCours);
               break;
      case 9 : sMois13=smois[9];sMois14=smois[10];sMois15=smois[11];sMois16=smois[12];
               sMois17=smois[1];sMois18=smois[2];sMois19=smois[3];sMois20=smois[4];
               sMois21=smois[5];sMois22=smois[6];sMois23=smois[7];sMois24=smois[8];
               sAnnee21=String.valueOf(anneEnCours);
               break;
      case 10 : sMois13=smois[10];sMois14=smois[11];sMois15=smois[12];sMois16=smois[1];
               sMois17=smois[2];sMois18=smois[3];sMois19=smois[4];sMois20=smois[5];
               sMois21=smois[6];sMois22=smois[7];sMois23=smois[8];sMois24=smois[9];
               sAnnee22=String.valueOf(anneEnCours);
               break;
      case 11 : sMois13=smois[11];sMois14=smois[12];sMois15=smois[1];sMois16=smois[2];
               sMois17=smois[3];sMois18=smois[4];sMois19=smois[5];sMois20=smois[6];
               sMois21=smois[7];sMois22=smois[8];sMois23=smois[9];sMois24=smois[10];
               sAnnee23=String.valueOf(anneEnCours);
               break;
      case 12 : sMois13=smois[12];sMois14=smois[1];sMois15=smois[2];sMois16=smois[3];
               sMois17=smois[4];sMois18=smois[5];sMois19=smois[6];sMois20=smois[7];
               sMois21=smois[8];sMois22=smois[9];sMois23=smois[10];sMois24=smois[11];
               sAnnee24=String.valueOf(anneEnCours);
               break;
    }

    // a1 is the start year, and a2 and a3 are the two years after it.
    String a1=String.valueOf(annee);
    String a2=String.valueOf(annee+1);
    String a3=String.valueOf(annee+2);
    // With start month m (one-based), labels 1 to 13 - m get a1, the next twelve get a2 and the
    // rest get a3. With m = 10, labels 1 to 3 are annee, 4 to 15 are annee + 1 and 16 to 24 are
    // annee + 2.
    switch (mois+1){
      case 1 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a1;sAnnee5=a1;sAnnee6=a1;sAnnee7=a1;sAnnee8=a1;
               sAnnee9=a1;sAnnee10=a1;sAnnee11=a1;sAnnee12=a1;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a2;
               sAnnee17=a2;sAnnee18=a2;sAnnee19=a2;sAnnee20=a2;sAnnee21=a2;sAnnee22=a2;sAnnee23=a2;sAnnee24=a2;
               break;
      case 2 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a1;sAnnee5=a1;sAnnee6=a1;sAnnee7=a1;sAnnee8=a1;
               sAnnee9=a1;sAnnee10=a1;sAnnee11=a1;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a2;
               sAnnee17=a2;sAnnee18=a2;sAnnee19=a2;sAnnee20=a2;sAnnee21=a2;sAnnee22=a2;sAnnee23=a2;sAnnee24=a3;
               break;
      case 3 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a1;sAnnee5=a1;sAnnee6=a1;sAnnee7=a1;sAnnee8=a1;
               sAnnee9=a1;sAnnee10=a1;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a2;
               sAnnee17=a2;sAnnee18=a2;sAnnee19=a2;sAnnee20=a2;sAnnee21=a2;sAnnee22=a2;sAnnee23=a3;sAnnee24=a3;
               break;
      case 4 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a1;sAnnee5=a1;sAnnee6=a1;sAnnee7=a1;sAnnee8=a1;
               sAnnee9=a1;sAnnee10=a2;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a2;
               sAnnee17=a2;sAnnee18=a2;sAnnee19=a2;sAnnee20=a2;sAnnee21=a2;sAnnee22=a3;sAnnee23=a3;sAnnee24=a3;
               break;
      case 5 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a1;sAnnee5=a1;sAnnee6=a1;sAnnee7=a1;sAnnee8=a1;
               sAnnee9=a2;sAnnee10=a2;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a2;
               sAnnee17=a2;sAnnee18=a2;sAnnee19=a2;sAnnee20=a2;sAnnee21=a3;sAnnee22=a3;sAnnee23=a3;sAnnee24=a3;
               break;
      case 6 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a1;sAnnee5=a1;sAnnee6=a1;sAnnee7=a1;sAnnee8=a2;
               sAnnee9=a2;sAnnee10=a2;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a2;
               sAnnee17=a2;sAnnee18=a2;sAnnee19=a2;sAnnee20=a3;sAnnee21=a3;sAnnee22=a3;sAnnee23=a3;sAnnee24=a3;
               break;
      case 7 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a1;sAnnee5=a1;sAnnee6=a1;sAnnee7=a2;sAnnee8=a2;
               sAnnee9=a2;sAnnee10=a2;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a2;
               sAnnee17=a2;sAnnee18=a2;sAnnee19=a3;sAnnee20=a3;sAnnee21=a3;sAnnee22=a3;sAnnee23=a3;sAnnee24=a3;
               break;
      case 8 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a1;sAnnee5=a1;sAnnee6=a2;sAnnee7=a2;sAnnee8=a2;
               sAnnee9=a2;sAnnee10=a2;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a2;
               sAnnee17=a2;sAnnee18=a3;sAnnee19=a3;sAnnee20=a3;sAnnee21=a3;sAnnee22=a3;sAnnee23=a3;sAnnee24=a3;
               break;
      case 9 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a1;sAnnee5=a2;sAnnee6=a2;sAnnee7=a2;sAnnee8=a2;
               sAnnee9=a2;sAnnee10=a2;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a2;
               sAnnee17=a3;sAnnee18=a3;sAnnee19=a3;sAnnee20=a3;sAnnee21=a3;sAnnee22=a3;sAnnee23=a3;sAnnee24=a3;
               break;
      case 10 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a1;sAnnee4=a2;sAnnee5=a2;sAnnee6=a2;sAnnee7=a2;sAnnee8=a2;
               sAnnee9=a2;sAnnee10=a2;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a2;sAnnee16=a3;
               sAnnee17=a3;sAnnee18=a3;sAnnee19=a3;sAnnee20=a3;sAnnee21=a3;sAnnee22=a3;sAnnee23=a3;sAnnee24=a3;
               break;
      case 11 : sAnnee1=a1;sAnnee2=a1;sAnnee3=a2;sAnnee4=a2;sAnnee5=a2;sAnnee6=a2;sAnnee7=a2;sAnnee8=a2;
               sAnnee9=a2;sAnnee10=a2;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a2;sAnnee15=a3;sAnnee16=a3;
               sAnnee17=a3;sAnnee18=a3;sAnnee19=a3;sAnnee20=a3;sAnnee21=a3;sAnnee22=a3;sAnnee23=a3;sAnnee24=a3;
               break;
      case 12 : sAnnee1=a1;sAnnee2=a2;sAnnee3=a2;sAnnee4=a2;sAnnee5=a2;sAnnee6=a2;sAnnee7=a2;sAnnee8=a2;
               sAnnee9=a2;sAnnee10=a2;sAnnee11=a2;sAnnee12=a2;sAnnee13=a2;sAnnee14=a3;sAnnee15=a3;sAnnee16=a3;
               sAnnee17=a3;sAnnee18=a3;sAnnee19=a3;sAnnee20=a3;sAnnee21=a3;sAnnee22=a3;sAnnee23=a3;sAnnee24=a3;
               break;
    }

    // Each label is the month name, a space and its year.
    String sTexte1=sMois1+" "+sAnnee1;
    String sTexte2=sMois2+" "+sAnnee2;
    String sTexte3=sMois3+" "+sAnnee3;
    String sTexte4=sMois4+" "+sAnnee4;
    String sTexte5=sMois5+" "+sAnnee5;
    String sTexte6=sMois6+" "+sAnnee6;
    String sTexte7=sMois7+" "+sAnnee7;
    String sTexte8=sMois8+" "+sAnnee8;
    String sTexte9=sMois9+" "+sAnnee9;
    String sTexte10=sMois10+" "+sAnnee10;
    String sTexte11=sMois11+" "+sAnnee11;
    String sTexte12=sMois12+" "+sAnnee12;
    String sTexte13=sMois13+" "+sAnnee13;
    String sTexte14=sMois14+" "+sAnnee14;
    String sTexte15=sMois15+" "+sAnnee15;
    String sTexte16=sMois16+" "+sAnnee16;
    String sTexte17=sMois17+" "+sAnnee17;
    String sTexte18=sMois18+" "+sAnnee18;
    String sTexte19=sMois19+" "+sAnnee19;
    String sTexte20=sMois20+" "+sAnnee20;
    String sTexte21=sMois21+" "+sAnnee21;
    String sTexte22=sMois22+" "+sAnnee22;
    String sTexte23=sMois23+" "+sAnnee23;
    String sTexte24=sMois24+" "+sAnnee24;

    // The size-9 default is replaced straight away by policeIntituleHaut.
    Font f = new Font(Fenmeren.npd, Font.PLAIN,9);
    // polices mois en haut
    String nomPolice=CadrePrincipal.re.policeIntituleHaut.getFontName();
    // Only the name and size of policeIntituleHaut are copied; its style is always reset to plain.
    int taille=CadrePrincipal.re.policeIntituleHaut.getSize();
    f = new Font(nomPolice, Font.PLAIN,taille);
    d.setFont(f);
    // All month labels share couleurIntituleHaut and the row yh + 8 plus posYintituleHaut.
    d.setColor(CadrePrincipal.re.couleurIntituleHaut); // intitule mois

    // bSupprimeToutesDates hides the month labels here, just as it hides the day numbers in the
    // loop.
    if (!CadrePrincipal.pr.bSupprimeToutesDates){
        // The first label sits at the strip's first column with no extra shift, because that month
        // may already be partly over.
        d.drawString(sTexte1,x1+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        // Labels for later months start 310 px right of the month's first column, which is about
        // 14 columns at 22 px each. With only 3 boundaries on screen, x4 is the single drawn day
        // of the fourth month, and its label still lands 310 px to its right.
        if (x2!=0) d.drawString(sTexte2,x2+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x3!=0) d.drawString(sTexte3,x3+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x4!=0) d.drawString(sTexte4,x4+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x5!=0) d.drawString(sTexte5,x5+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x6!=0) d.drawString(sTexte6,x6+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x7!=0) d.drawString(sTexte7,x7+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x8!=0) d.drawString(sTexte8,x8+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x9!=0) d.drawString(sTexte9,x9+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x10!=0) d.drawString(sTexte10,x10+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x11!=0) d.drawString(sTexte11,x11+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x12!=0) d.drawString(sTexte12,x12+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x13!=0) d.drawString(sTexte13,x13+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x14!=0) d.drawString(sTexte14,x14+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x15!=0) d.drawString(sTexte15,x15+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x16!=0) d.drawString(sTexte16,x16+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x17!=0) d.drawString(sTexte17,x17+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x18!=0) d.drawString(sTexte18,x18+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x19!=0) d.drawString(sTexte19,x19+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x20!=0) d.drawString(sTexte20,x20+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x21!=0) d.drawString(sTexte21,x21+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x22!=0) d.drawString(sTexte22,x22+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x23!=0) d.drawString(sTexte23,x23+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
        if (x24!=0) d.drawString(sTexte24,x24+310+CadrePrincipal.re.posXintituleHaut, yh+8+CadrePrincipal.re.posYintituleHaut);
    }

} // Fin Affichage Calendrier

} // Fin du Module
