/*
 * Draws a yearly planning strip into a Graphics2D one day at a time, from the first day of a given
 * month through a number of months set by the zoom and print options. Each day is a column zoomAn
 * pixels wide, moving right from the left margin. Each column gets a day box, Sunday and week
 * marks, month and year limits with labels, week numbers and a today bar, and jourConges and
 * affichagePostitDates add leave and post-it colouring. Layout, colours and switches come from
 * static fields of CadrePrincipal. The method writes back into CadrePrincipal the reglette y, the
 * ficelle rectangle, the last visible date and the next-page start date, so code that reads those
 * fields must run after it.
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
 * A JPanel that is also Printable and a KeyListener; choixAnnee paints the annual view into
 * whatever Graphics2D the caller passes, so the same code can serve screen or printer.
 */
class panelPlanning
    extends JPanel
    implements Printable, KeyListener {

  void choixBiAnnee(int annee, int mois, Graphics2D d, int yh) {
  }

  /**
   * annee and mois give the start month, with mois 0-based because it is turned into mois + 1 for
   * the date string; yh is the top of the drawing band, and every y below is derived from it.
   */
  void choixAnnee(int annee, int mois, Graphics2D d, int yh) {
    int anneeEncours;
    int anneeActuelle;
    int moisEncours;
    int moisActuel;
    int jourAnnee;
    int zoomAn;
    int positionX;
    int largeurPlanning;
    int nbMois;
    int interval;
    int y;

    int jourSemaine;
    int noSemaine;
    int longueurMois;

    String smm;
    String sDateAnnee;
    String sjj;
    String sDateJour;
    // marge gauche du planning
    positionX = CadrePrincipal.pr.marcheGauche
        +
        CadrePrincipal.pr.iGaucheMargeGauche;
    // jourAnnee is the x offset of the current day from positionX: it starts at 1 and grows by
    // zoomAn per day, so with zoomAn 3 the tenth day starts at 1 + 9 * 3 = 28.
    jourAnnee = 1;
    zoomAn = CadrePrincipal.zoomAn;
    // Number of month boundaries to draw: 36 at zoom 1, 24 at zoom 2, 12 otherwise, then doubled
    // once for each print flag that is set, so zoom 1 with a3 and toutVerticalement gives 36 * 2 *
    // 2 = 144.
    interval = 12;
    if (zoomAn == 1) {
      interval = 36;
    }
    if (zoomAn == 2) {
      interval = 24;
    }
    if (CadrePrincipal.prIm.a3) {
      interval *= 2; // pour le format A3
    }
    if (CadrePrincipal.prIm.toutVerticalement) {
      interval *= 2;
    }
    if (CadrePrincipal.prIm.toutVerticalementHorizontalement) {
      interval *= 2;
    }

    // Builds "01/<mois+1>/<annee>" and parses it with the short French date format; if parsing
    // fails, dateAnnee keeps the current date and drawing starts from today instead of the first
    // of the month.
    sDateAnnee = (new StringBuilder("01/")).append(String.valueOf(mois + 1)).append(
        "/").append(String.
                    valueOf(annee)).toString();
    DateFormat df = DateFormat.getDateInstance(3, Locale.FRANCE);
    Date dateAnnee = new Date();
    try {
      dateAnnee = df.parse(sDateAnnee);
    }
    catch (ParseException e) {
    }
    Calendar cal1 = Calendar.getInstance();
    // Week 1 is the first week holding at least four days of the year; noSemaine below is read
    // with this rule, and the time fields are then cleared to midnight.
    cal1.setMinimalDaysInFirstWeek(4);
    cal1.setTime(dateAnnee);
    cal1.set(11, 0);
    cal1.set(12, 0);
    cal1.set(13, 0);
    cal1.set(14, 0);
    // The *Encours values hold the month and year of the last boundary, and the *Actuel values
    // hold those of the current day; they start equal, so the first day drawn never counts as a
    // month change.
    anneeEncours = cal1.get(1);
    anneeActuelle = cal1.get(1);
    jourAnnee = 1;
    moisEncours = cal1.get(2);
    moisActuel = cal1.get(2);
    y = 0;
    Color couleur = null;
    nbMois = 0;
    Font f;
    // Used only when noMoisCentral is 10, so that the year is written a single time for the whole
    // strip.
    boolean anneeAffichee = false;
    // boucle jour par jour jusqu'au nombre de mois voulu
    while (nbMois < interval) {
      // initialisation
      y = yh + 05 + 5;
      // An ordinary day box is 1 pixel high at yh + 10; a Sunday changes this to 3 pixels starting
      // at yh + 7.
      int hauteur = 1;
      // position et couleur dimanche
      jourSemaine = cal1.get(7); // 7=samedi, 1=dimanche
      noSemaine = cal1.get(3);
      // Calendar DAY_OF_WEEK 1 is Sunday; the Sunday mark is drawn only if dimancheAffichage is
      // set, but the colour is set either way.
      if (jourSemaine == 1) {
        hauteur = 3;
        y = yh + 05 + 2;
        couleur = Color.lightGray;
        couleur = CadrePrincipal.pr.dimancheCouleur;
        d.setColor(couleur);
        if (CadrePrincipal.pr.dimancheAffichage) {
          d.drawRect(positionX + jourAnnee, y, zoomAn, hauteur);
        }
        // affichage ligne entre semaines
        hauteur = 10000;
        couleur = CadrePrincipal.pr.cLigneSemainePlanningsAnnuels;
        d.setColor(couleur);
        if (CadrePrincipal.pr.bAffichageLigneSemainePlanningsAnnuels) {
          // The week separator starts three quarters of the way into the Sunday cell and runs to
          // its right edge over the 10000 height, so it forms a nearly vertical line.
          d.drawLine(positionX + jourAnnee + (3 * CadrePrincipal.zoomAn) / 4,
                     y, positionX + jourAnnee + zoomAn, y + hauteur);
        }
        // fin affichage ligne entre semaines
        hauteur = 3;
      }
      //
      // position et couleur congés
      int iPositionSommetConges = CadrePrincipal.coTab[0].
          iPositionSommetConges;
      // Leave colouring is requested for every day; its band starts 17 pixels below yh, further
      // lowered by the iPositionSommetConges of the first coTab entry.
      jourConges(d, cal1, positionX + jourAnnee,
                 yh + 05 + 2 + 10 + 5 + iPositionSommetConges,
                 zoomAn, 10000);
      //
      //////// numero de semaine
      if (jourSemaine == 2) { // 2=lundi
        if (CadrePrincipal.re.annuelsModeSemaine) {
          String j = "";
          // ajout du "Sxx" au lieu de "xx"
          if (CadrePrincipal.re.affichageSsemaine) {
            j = "S";
          }
          j = j + String.valueOf(noSemaine);
          String nomPolice = CadrePrincipal.re.policeIntituleBas.getFontName();
          int taille = CadrePrincipal.re.policeIntituleBas.getSize();
          f = new Font(nomPolice, Font.PLAIN, taille);
          d.setFont(f);
          d.setColor(CadrePrincipal.re.couleurIntituleBas);
          d.drawString(j,
                       CadrePrincipal.re.posXintituleBas + positionX +
                       jourAnnee,
                       y + 9 + CadrePrincipal.re.posYintituleBas);
        }
      }
      // changement de mois
      if (moisEncours != moisActuel) {
        /////////////////////////////////// Intitulé du mois
        // nb de mois realises
        nbMois++;
        // This branch runs on the first day of each new month, because moisActuel is refreshed
        // only after the day advances; nbMois has just counted the boundary, and the loop stops
        // once it reaches interval.
        moisEncours = moisActuel;
        // limite de mois
        hauteur = 10000;
        y = yh + 05 + 5;
        couleur = Color.lightGray;
        couleur = CadrePrincipal.pr.limiteMoisCouleur;
        // limite d'année
        if (anneeEncours != anneeActuelle) {
          // A month limit that is also a year limit is always black and ignores limiteMoisCouleur;
          // anneeEncours catches up so only this one boundary gets the change.
          couleur = Color.black;
          anneeEncours = anneeActuelle;
        }
        d.setColor(couleur);
        if (CadrePrincipal.pr.limiteMoisAffichage) {
          d.drawLine(positionX + jourAnnee + (3 * CadrePrincipal.zoomAn) / 4,
                     y, positionX + jourAnnee + zoomAn, y + hauteur);
        }
        couleur = Color.blue;
        d.setColor(couleur);
        String sMois = ""; // procédure d'intitulé du mois
        String sMois2 = "";
        longueurMois = 0;
        // moisActuel is already the new month, so each case names the month that has just ended:
        // case 0 (January) gives Décembre. Full names are used only above zoom 2, and sMois2
        // always holds the initial.
        switch (moisActuel) {
          case 0:
            sMois = "D";
            if (zoomAn > 2) {
              sMois = "Décembre";
            }
            sMois2 = "D";
            break;
          case 1:
            sMois = "J";
            if (zoomAn > 2) {
              sMois = "Janvier";
            }
            sMois2 = "J";
            break;
          case 2:
            sMois = "F";
            if (zoomAn > 2) {
              sMois = "Février";
            }
            sMois2 = "F";
            break;
          case 3:
            sMois = "M";
            if (zoomAn > 2) {
              sMois = "Mars";
            }
            sMois2 = "M";
            break;
          case 4:
            sMois = "A";
            if (zoomAn > 2) {
              sMois = "Avril";
            }
            sMois2 = "A";
            break;
          case 5:
            sMois = "M";
            if (zoomAn > 2) {
              sMois = "Mai";
            }
            sMois2 = "M";
            break;
          case 6:
            sMois = "J";
            if (zoomAn > 2) {
              sMois = "Juin";
            }
            sMois2 = "J";
            break;
          case 7:
            sMois = "J";
            if (zoomAn > 2) {
              sMois = "Juillet";
            }
            sMois2 = "J";
            break;
          case 8:
            sMois = "A";
            if (zoomAn > 2) {
              sMois = "Août";
            }
            sMois2 = "A";
            break;
          case 9:
            sMois = "S";
            if (zoomAn > 2) {
              sMois = "Septembre";
            }
            sMois2 = "S";
            break;
          case 10:
            sMois = "O";
            if (zoomAn > 2) {
              sMois = "Octobre";
            }
            sMois2 = "O";
            break;
          case 11:
            sMois = "N";
            if (zoomAn > 2) {
              sMois = "Novembre";
            }
            sMois2 = "N";
            break;
        }
        // Methode de longueur du mois : longueurMois en fonction de la police
        f = new Font(Fenmeren.npd, Font.PLAIN, 8);
        String nomPolice = CadrePrincipal.re.policeIntituleBas.getFontName(); // procédure de police
        int taille = CadrePrincipal.re.policeIntituleBas.getSize();
        f = new Font(nomPolice, Font.PLAIN, taille);
        d.setFont(f);
        // Half the width difference between the shown label and its initial; with widths 24 for
        // "Mars" and 8 for "M" this is 8, and week mode shifts the label left by that much.
        longueurMois = lTexte(d, f, String.valueOf(sMois)) -
            lTexte(d, f, String.valueOf(sMois2));
        longueurMois /= 2;
        //
        d.setColor(CadrePrincipal.re.couleurIntituleBas); // couleur du mois
        // suppression des mois éventuels
        // Intitulé des mois
        if (!CadrePrincipal.pr.bSupprimeTousMois) {
          if (zoomAn == 1) {
            if (!CadrePrincipal.re.annuelsModeSemaine) {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas + positionX +
                           jourAnnee - 8 - 10,
                           y + 9 + CadrePrincipal.re.posYintituleBas);
            }
            else {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas - longueurMois +
                           positionX +
                           jourAnnee - 8 - 10,
                           y - 4 +
                           CadrePrincipal.re.posYintituleHaut);
            }
          }
          if (zoomAn == 2) {
            if (!CadrePrincipal.re.annuelsModeSemaine) {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas + positionX +
                           jourAnnee - 8 - 10 - 11,
                           y + 9 + CadrePrincipal.re.posYintituleBas);
            }
            else {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas - longueurMois +
                           positionX +
                           jourAnnee - 8 - 10 - 11,
                           y - 4 +
                           CadrePrincipal.re.posYintituleHaut);
            }
          }
          if (zoomAn == 3) {
            if (!CadrePrincipal.re.annuelsModeSemaine) {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas + positionX +
                           jourAnnee - 8 - 10 - 11 - 15,
                           y + 9 + CadrePrincipal.re.posYintituleBas);
            }
            else {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas - longueurMois +
                           positionX +
                           jourAnnee - 8 - 10 - 11 - 15,
                           y - 4 +
                           CadrePrincipal.re.posYintituleHaut);
            }
          }
          if (zoomAn == 4) {
            if (!CadrePrincipal.re.annuelsModeSemaine) {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas + positionX +
                           jourAnnee - 8 - 10 - 11 - 11 - 20,
                           y + 9 + CadrePrincipal.re.posYintituleBas);
            }
            else {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas - longueurMois +
                           positionX +
                           jourAnnee - 8 - 10 - 11 - 11 - 20,
                           y - 4 +
                           CadrePrincipal.re.posYintituleHaut);
            }
          }
          if (zoomAn == 5) {
            if (!CadrePrincipal.re.annuelsModeSemaine) {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas + positionX +
                           jourAnnee - 8 - 10 - 11 - 11 - 20 - 20,
                           y + 9 + CadrePrincipal.re.posYintituleBas);
            }
            else {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas - longueurMois +
                           positionX +
                           jourAnnee - 8 - 10 - 11 - 11 - 20 - 20,
                           y - 4 +
                           CadrePrincipal.re.posYintituleHaut);
            }
          }
          if (zoomAn == 6) {
            if (!CadrePrincipal.re.annuelsModeSemaine) {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas + positionX +
                           jourAnnee - 8 - 10 - 11 - 11 - 20 - 20 - 20,
                           y + 9 + CadrePrincipal.re.posYintituleBas);
            }
            else {
              d.drawString(sMois,
                           CadrePrincipal.re.posXintituleBas - longueurMois +
                           positionX +
                           jourAnnee - 8 - 10 - 11 - 11 - 20 - 20 - 20,
                           y - 4 +
                           CadrePrincipal.re.posYintituleHaut);
            }
          }
        }
        // Intitulé des années
        int noMoisCentral = 6;
        // Zooms 1 and 2 use month 6, and zooms 3 to 6 use the value 10, which only switches to the
        // write-once branch below.
        if (zoomAn == 3) {
          noMoisCentral = 10;
        }
        if (zoomAn == 4) {
          noMoisCentral = 10;
        }
        if (zoomAn == 5) {
          noMoisCentral = 10;
        }
        if (zoomAn == 6) {
          noMoisCentral = 10;
        }
        nomPolice = CadrePrincipal.re.policeIntituleHaut.getFontName(); // procédure de police
        taille = CadrePrincipal.re.policeIntituleHaut.getSize();
        f = new Font(nomPolice, Font.PLAIN, taille);
        d.setFont(f);
        int decrementAnnee = 0;
        d.setColor(CadrePrincipal.re.couleurIntituleHaut);
        // décalage vers le haut de l'année en mode semaine
        if (CadrePrincipal.re.annuelsModeSemaine) {
          // In week mode the year moves up by its own text height so it clears the month labels,
          // which share the posYintituleHaut row there.
          decrementAnnee = hTexte(d, f, String.valueOf(anneeActuelle));
        }
        ////////
        // Annee au mois central
        if (moisActuel == noMoisCentral && noMoisCentral != 10 &&
            !CadrePrincipal.pr.bSupprimeToutesDates) {
          // Fires at each July boundary, that is at the end of June, so a 36-month strip shows the
          // year three times, each one near the middle of its year.
          d.drawString(String.valueOf(anneeActuelle),
                       positionX + jourAnnee - 23 +
                       CadrePrincipal.re.posXintituleHaut,
                       y - 4 + CadrePrincipal.re.posYintituleHaut -
                       decrementAnnee);
        }
        // Annee affichée une seule fois en début de planning
        if (noMoisCentral == 10 && ! anneeAffichee && ! CadrePrincipal.pr.bSupprimeToutesDates) {
          // Written at the first month boundary only, at the fixed left margin rather than at the
          // day position, using the year of that new month.
          d.drawString(String.valueOf(anneeActuelle),
                       CadrePrincipal.pr.marcheGauche + CadrePrincipal.re.posXintituleHaut,
                       y - 4 + CadrePrincipal.re.posYintituleHaut -
                       decrementAnnee);
          anneeAffichee = true;
        }
      }
      else {
        ///////////// fin test du changement de mois
        // limite de jour
        d.setColor(Color.black);
        // Sundays are outlined in light grey and other days in black; the first day of a month is
        // never boxed, because its column gets the month limit instead.
        if (jourSemaine == 1 || jourSemaine == 1) {
          d.setColor(Color.lightGray);
        }
        d.drawRect(positionX + jourAnnee, y, zoomAn, hauteur);
        // Left holding the y of the last boxed day, so a Sunday at the end of the strip leaves yh
        // + 7 rather than yh + 10.
        CadrePrincipal.positionYreglette = y;
      }
      //
      //////// couleur post it
      affichagePostitDates(cal1, d, positionX + jourAnnee, y, zoomAn, 10000);
      // procédure vbar aujourdui
      if (CadrePrincipal.au.bAujourdhui) {
        // Compared with Calendar.MONTH, so moisAujourdhui must hold a 0-based month; the bar fills
        // the whole day column.
        int jourauj = cal1.get(5);
        int moisauj = cal1.get(2);
        int anneeauj = cal1.get(1);
        if (jourauj == CadrePrincipal.au.jourAujourdhui &&
            moisauj == CadrePrincipal.au.moisAujourdhui &&
            anneeauj == CadrePrincipal.au.anneeAujourdhui) {
          d.setColor(CadrePrincipal.au.couleurAjourdhui);
          d.fill3DRect(positionX + jourAnnee, y,
                       zoomAn, 10000, true);
        }
      }
      // procédure vbar chaine
      if (CadrePrincipal.au.bFicelle) {
        String sDateFicelle = CadrePrincipal.au.sDateFicelle;
        try {
          // Only 8- or 10-character strings are split on their first two slashes: "15/03/2024"
          // gives iPos1 2 and iPos2 5, so day 15, month 3 (stored as 2) and year 2024.
          if (sDateFicelle.length() == 8 || sDateFicelle.length() == 10) { // format de chaine numeriq
            int iPos1 = sDateFicelle.indexOf("/");
            int iPos2 = 0;
            if (iPos1 > 0) {
              iPos2 = sDateFicelle.indexOf("/", iPos1 + 1);
            }
            String sJour = sDateFicelle.substring(0, iPos1);
            String sMois = sDateFicelle.substring(iPos1 + 1, iPos2);
            String sAnnee = sDateFicelle.substring(iPos2 + 1,
                sDateFicelle.length());
            // A day field of two spaces means no date was entered, and the ficelle then follows
            // today's date, as it does for any other string length.
            if (sJour.compareTo("  ") != 0) {
              int iJour = Integer.valueOf(sJour).intValue();
              int iMois = Integer.valueOf(sMois).intValue();
              iMois = iMois - 1;
              int iAnnee = Integer.valueOf(sAnnee).intValue();
              // procédure vbar chaine
              int jourauj = cal1.get(5);
              int moisauj = cal1.get(2);
              int anneeauj = cal1.get(1);
              if (jourauj == iJour && moisauj == iMois &&
                  anneeauj == iAnnee) {
                // The ficelle is not drawn here; only its rectangle is stored in CadrePrincipal,
                // to be used by whatever code draws it later.
                CadrePrincipal.iXFicelle = positionX + jourAnnee;
                CadrePrincipal.iYFicelle = y; // position de départ
                CadrePrincipal.iLFicelle = zoomAn; // largeur
                CadrePrincipal.iHFicelle = 10000; // hauteur
              }
            }
            else {
              // procédure vbar chaine
              int jourauj = cal1.get(5);
              int moisauj = cal1.get(2);
              int anneeauj = cal1.get(1);
              if (jourauj == CadrePrincipal.au.jourAujourdhui &&
                  moisauj == CadrePrincipal.au.moisAujourdhui &&
                  anneeauj == CadrePrincipal.au.anneeAujourdhui) {
                CadrePrincipal.iXFicelle = positionX + jourAnnee;
                CadrePrincipal.iYFicelle = y; // position de départ
                CadrePrincipal.iLFicelle = zoomAn; // largeur
                CadrePrincipal.iHFicelle = 10000; // hauteur
              }
            }
          }
          else {
            // autre format : ficelle sur aujourd'hui
            int jourauj = cal1.get(5);
            int moisauj = cal1.get(2);
            int anneeauj = cal1.get(1);
            if (jourauj == CadrePrincipal.au.jourAujourdhui &&
                moisauj == CadrePrincipal.au.moisAujourdhui &&
                anneeauj == CadrePrincipal.au.anneeAujourdhui) {
              CadrePrincipal.iXFicelle = positionX + jourAnnee;
              CadrePrincipal.iYFicelle = y; // position de départ
              CadrePrincipal.iLFicelle = zoomAn; // largeur
              CadrePrincipal.iHFicelle = 10000; // hauteur
            }
          }
        }
        catch (java.lang.NullPointerException nep) {
        }
      } ////// fin d'affichage de la ficelle
      /////
      jourAnnee = jourAnnee + zoomAn;
      // Calendar DAY_OF_YEAR plus one rolls over month and year ends; the refreshed month and year
      // are what the next pass compares to detect a boundary.
      cal1.add(6, 1); // jour suivant
      anneeActuelle = cal1.get(1);
      moisActuel = cal1.get(2);
      largeurPlanning = CadrePrincipal.jPanelPlanning.getWidth();
      int positionJour = positionX + jourAnnee;
      // While the next day's left edge still fits in the panel width, dateFinPlanning is rebuilt
      // for it, so it ends as the last such day, set to midnight.
      if (positionJour <= largeurPlanning) {
        int jj = cal1.get(5); // jour
        int mm = cal1.get(2) + 1; // mois
        int aa = cal1.get(1); // année
        sjj = "";
        if (jj < 10) {
          sjj = "0";
        };
        sjj = sjj + String.valueOf(jj);
        smm = "";
        if (mm < 10) {
          smm = "0";
        };
        smm = smm + String.valueOf(mm);
        // Rebuilds the day as zero-padded dd/MM/yyyy, e.g. 5 March 2024 becomes "05/03/2024",
        // before parsing it with the same short French format.
        sDateJour = (new StringBuilder(String.valueOf(sjj))).append("/").append(
            smm).append("/").append(String.valueOf(aa)).toString();
        // conversion en date
        DateFormat dft = DateFormat.getDateInstance(3, Locale.FRANCE);
        Date dateAn = new Date();
        try {
          dateAn = dft.parse(sDateJour);
        }
        catch (ParseException e) {
        }
        // conversion en calendar
        CadrePrincipal.dateFinPlanning = Calendar.getInstance();
        // A new Calendar is created for every visible day; it uses the same four-day first-week
        // rule as cal1.
        CadrePrincipal.dateFinPlanning.setMinimalDaysInFirstWeek(4);
        CadrePrincipal.dateFinPlanning.setTime(dateAn);
        CadrePrincipal.dateFinPlanning.set(11, 0);
        CadrePrincipal.dateFinPlanning.set(12, 0);
        CadrePrincipal.dateFinPlanning.set(13, 0);
        CadrePrincipal.dateFinPlanning.set(14, 0);
      }
    }
    //
    anneeActuelle = cal1.get(1);
    moisActuel = cal1.get(2);
    // The loop exits one day after its last boundary, so a strip starting 1 January 2024 with
    // interval 12 ends on 2 January 2025 and stores day "2", month "00" and year "2025".
    int jour = cal1.get(5);
    CadrePrincipal.sJourPageSuivante = String.valueOf(jour);
    CadrePrincipal.sMoisPageSuivante = "";
    // sMoisPageSuivante stores the 0-based Calendar month, zero-padded below 10, so January
    // becomes "00" and November "10".
    if (moisActuel < 10) {
      CadrePrincipal.sMoisPageSuivante = "0";
    }
    CadrePrincipal.sMoisPageSuivante = CadrePrincipal.sMoisPageSuivante +
        String.valueOf(moisActuel);
    CadrePrincipal.sAnneePageSuivante = String.valueOf(anneeActuelle);
    //
    couleur = Color.blue;
    // The Graphics2D is left with blue as its current colour for whatever the caller draws next.
    d.setColor(couleur);
    //
  }

}
