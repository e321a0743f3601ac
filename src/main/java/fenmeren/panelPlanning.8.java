/*
 * Paints a Gantt-style planning chart on a Swing panel and prints it scaled onto one page. The
 * chart shows either the list of operations (typePlanning 1) or the tasks of the selected
 * operation numOperation (typePlanning 2). Nearly all input and output lives in static fields of
 * CadrePrincipal. The panel reads operations, tasks, colours, fonts and display options from
 * there, and writes back hit-test rectangles, scroll limits, horizontal extents and status flags
 * that mouse handling reads between repaints. Each paint resets those rectangles and picks a scale
 * from the paper or export mode. It then draws bars, dates and labels in a first pass over the
 * rows, margin labels in a second pass over the same rows, and finally cartouches, photos, chain
 * links and hover outlines. Some steps start worker threads or call repaint again, so one user
 * action can cause several paints in a row.
 */
package fenmeren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyListener;
import java.awt.image.ImageObserver;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The panel keeps no fields of its own. Everything it draws or records is a static member of
 * CadrePrincipal, so its output depends on what the frame set before repaint and on what earlier
 * paints left behind, such as rectanglefond and the level and lot flags of each row.
 */
class panelPlanning extends JPanel implements Printable, KeyListener {

  /**
   * Draws the whole chart in logical units after one scale transform. Every clickable element gets
   * two rectangles: the plain array holds screen pixels (logical value times largeurEchelle or
   * hauteurEchelle) and the ...Reel array holds logical units. For example, a bar at logical x 100
   * with a scale of 1.5 is stored as pixel x 150 and logical x 100. After the main block, the row
   * count is read again to revalidate the layout and to switch over to the table.
   */
  @Override
  public void paintComponent(Graphics comp) {

    // Both flags are recomputed from the task data in the planning 2 pre-pass below. Clearing them
    // first means a task list that has lost all its lot names or CFC codes stops reserving those
    // columns in the margin.
    CadrePrincipal.bExistenceLots = false;
    CadrePrincipal.bExistenceCFC = false;

    int i;

    // Réinitialisation des postits dates à afficher
    int nbPostitsMax = CadrePrincipal.etDates[0].nbPostits;
    // Every date postit is hidden at the start of each paint. Nothing in this method sets
    // tacheAafficher back to true, so a date postit is drawn only if that flag is true again when
    // the two draw loops below read it. The count comes from entry 0 of etDates.
    for (i = 0; i < nbPostitsMax; i++) {
      CadrePrincipal.etDates[i].tacheAafficher = false;
    }

    // affichagePlanning is always true at this point, so the whole drawing block below always
    // runs.
    boolean affichagePlanning = true;
    // Format de la monnaie
    DecimalFormat Monetaire = new DecimalFormat(
        "###,###,##0.00" + " " + Fenmeren.deviseTva.sSymboleDevise);

    if (affichagePlanning == true) {

      // If de lancement et d'attente du planning 2 si opération unique
      if (CadrePrincipal.modifConges && CadrePrincipal.typePlanning == 2
          && CadrePrincipal.planning1OperationDesTaches == true
          && CadrePrincipal.nbPassagesPlanning1OperationDesTaches == 0) {
        CadrePrincipal.typePlanning = 1;
        CadrePrincipal.planning1OperationDesTaches = false;
      }

      // These markers are recomputed by the row loops. A value of -1 for the two Y positions means
      // no bar has been seen yet in this paint; the first bar drawn fills them in.
      CadrePrincipal.operationTacheSupPlanning = false;
      CadrePrincipal.positionY1erebarre = -1;
      CadrePrincipal.positionY1ereTache = -1;

      // Initialisation des rectangles
      for (int ii = 0; ii < 500; ii++) {
        CadrePrincipal.rectangleOperation[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleOperationReel[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleTache[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleTacheReel[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleAbreviation[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleAbreviationReel[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleIntitule[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleIntituleReel[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectanglePostit[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectanglePostitReel[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectanglePostitDates[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectanglePostitDatesReel[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleDateDebut[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleDateDebutReel[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleDateFin[ii] = new Rectangle(0, 0, 0, 0);
        CadrePrincipal.rectangleDateFinReel[ii] = new Rectangle(0, 0, 0, 0);
      }

      // The single-element hit rectangles are replaced the same way. Others that are updated later
      // with setBounds, such as rectangleDebut, rectangleOperationHaut and
      // rectangleLimiteMargeGauche, are changed in place, so they must already exist.
      CadrePrincipal.rectangleTitre = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectangleTitreReel = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectangleCartouche = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectangleCartoucheReel = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectangleCartouche2 = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectangleCartoucheReel2 = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectanglePhoto = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectanglePhotoReel = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectanglePlusLot = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectanglePlusLotReel = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectanglePlusTache = new Rectangle(0, 0, 0, 0);
      CadrePrincipal.rectanglePlusTacheReel = new Rectangle(0, 0, 0, 0);

      // The stored left margin is raised to at least 30 logical units unless everything is printed
      // horizontally, and the change persists in pr. The working margin adds iGaucheMargeGauche.
      // For example, marcheGauche 20 becomes 30, and with an offset of 15 margeGauche is 45.
      if (CadrePrincipal.pr.marcheGauche < 30
          && CadrePrincipal.imprimerToutHorizontalement == false) {
        CadrePrincipal.pr.marcheGauche = 30;
      }
      int margeGauche = CadrePrincipal.pr.marcheGauche + CadrePrincipal.pr.iGaucheMargeGauche;

      // The superclass clears the panel with its background colour. This has to happen before the
      // scale transform and the custom drawing that follow.
      super.paintComponent(comp);
      Graphics2D d = (Graphics2D) comp;

      // trame des tiretés
      float epaisseur = 3;
      // Dashed stroke: 3 units wide, 10 on and 5 off. It is replaced by the 0.5 stroke below
      // before any line is drawn here; the fills in between ignore the stroke.
      float[] style = {10, 5};
      d.setStroke(new BasicStroke(epaisseur, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, style,
          0));

      // transformateur d'échelle

      double largeurEchelle = this.getSize().getWidth();
      double hauteurEchelle = this.getSize().getHeight();

      // Echelle pour A4
      if (CadrePrincipal.prIm.a4 == true) {
        // A4 page of 810 by 573 logical units. A panel of 1215 by 860 pixels gives scales of 1.5
        // and about 1.5, so one logical unit covers one and a half pixels.
        largeurEchelle = largeurEchelle / 810;
        hauteurEchelle = hauteurEchelle / 573;
      }

      // Echelle pour A3
      if (CadrePrincipal.prIm.a3 == true) {
        // A3 page of 1146 by 810 logical units, the same ratio turned on its long side.
        largeurEchelle = largeurEchelle / 1146;
        hauteurEchelle = hauteurEchelle / 810;
      }

      // Echelle toutVerticalementHorizontalement à l'écran
      if (CadrePrincipal.prIm.toutVerticalementHorizontalement == true
          && CadrePrincipal.testLargeur == false
          && CadrePrincipal.impressionEnCours == false) {
        largeurEchelle = largeurEchelle / 1146;
        hauteurEchelle = hauteurEchelle / 810;
      }

      // Echelle toutVerticalementHorizontalement à l'impression
      if (CadrePrincipal.prIm.toutVerticalementHorizontalement == true
          && CadrePrincipal.impressionEnCours == true) {

        // When printing in fit-everything mode, the height divisor is the content height yMaxi,
        // never less than 810. The width divisor keeps the 297 by 210 page ratio. For example,
        // yMaxi 1200 divides the height by 1200 and the width by 1200*2970/2100, about 1697.1;
        // yMaxi 600 is raised to 810 and the width divisor becomes about 1145.6.
        double yMaximum = CadrePrincipal.yMaxi;

        if (yMaximum < 810) {
          yMaximum = 810;
        }

        // Double.parseDouble(String.valueOf(...)) only converts the number to a double; it does
        // not change the value.
        hauteurEchelle = hauteurEchelle / Double.parseDouble(String.valueOf(yMaximum));

        // Largeur proportionnelle au format 297 x 210
        largeurEchelle =
            largeurEchelle / (Double.parseDouble(String.valueOf(yMaximum)) * 2970.0 / 2100.0);
      }

      // Echelles toutVerticalement
      if (CadrePrincipal.prIm.toutVerticalement == true) {
        // The all-vertical layout uses the A3 logical page.
        largeurEchelle = largeurEchelle / 1146;
        hauteurEchelle = hauteurEchelle / 810;
      }

      // A manual zoom replaces the scale above. The reference page for the chosen format is
      // multiplied by the zoom factor on both axes, and the panel size is divided by the result.
      // For example, A4 with zoom 2 gives 1620 by 1146, so a panel 1620 pixels wide gets a
      // horizontal scale of 1.0.
      if (CadrePrincipal.zoomVerticalManuel != 1) {

        int nouvelleLargeur2;
        int nouvelleHauteur2;
        double largeurEchelle2 = this.getSize().getWidth();
        double hauteurEchelle2 = this.getSize().getHeight();
        double proportions = largeurEchelle2 / hauteurEchelle2;

        nouvelleHauteur2 = -1;
        nouvelleLargeur2 = -1;

        if (CadrePrincipal.prIm.a4 == true) {
          nouvelleLargeur2 = 810;
          nouvelleHauteur2 = 573;
        }

        if (CadrePrincipal.prIm.a3 == true || CadrePrincipal.prIm.toutVerticalement == true
            || CadrePrincipal.prIm.toutVerticalementHorizontalement == true) {
          nouvelleLargeur2 = 1146;
          nouvelleHauteur2 = 810;
        }

        nouvelleHauteur2 = (int) (nouvelleHauteur2 * CadrePrincipal.zoomVerticalManuel);
        hauteurEchelle =
            hauteurEchelle2 / Double.parseDouble(String.valueOf(nouvelleHauteur2));

        nouvelleLargeur2 = (int) (nouvelleLargeur2 * CadrePrincipal.zoomVerticalManuel);
        largeurEchelle = largeurEchelle2 / Double.parseDouble(String.valueOf(nouvelleLargeur2));

      }

      // Whole-height export in all-vertical layout: the width uses 810 units, and the height uses
      // the larger of 1146 and yMax. With yMax 2000, the panel height is divided by 2000, so every
      // row down to the last fits the image.
      if (CadrePrincipal.prIm.toutVerticalement == true && CadrePrincipal.exportIntegraliteVertical) {
        largeurEchelle = this.getSize().getWidth();
        hauteurEchelle = this.getSize().getHeight();
        largeurEchelle = largeurEchelle / 810;
        int nouvelleHauteur = 1146;
        if (CadrePrincipal.yMax > nouvelleHauteur) {
          nouvelleHauteur = CadrePrincipal.yMax;
        }
        hauteurEchelle =
            hauteurEchelle / Double.parseDouble(String.valueOf(nouvelleHauteur));
      }

      // Whole-height export in other layouts: 810 units across, and the height is the larger of
      // 573 and the content bottom yMax recorded by an earlier paint.
      if (CadrePrincipal.export == true && CadrePrincipal.exportIntegraliteVertical) {
        largeurEchelle = this.getSize().getWidth();
        hauteurEchelle = this.getSize().getHeight();
        largeurEchelle = largeurEchelle / 810;
        int nouvelleHauteur = 573;
        if (CadrePrincipal.yMax > nouvelleHauteur) {
          nouvelleHauteur = CadrePrincipal.yMax;
        }
        hauteurEchelle =
            hauteurEchelle / Double.parseDouble(String.valueOf(nouvelleHauteur));
      }

      // Export of the on-screen view always uses the fixed A4 page of 810 by 573, whatever the
      // content height. Because it comes last, it overrides the two export cases above when
      // several flags are set.
      if (CadrePrincipal.export && CadrePrincipal.exportEcran) {
        largeurEchelle = this.getSize().getWidth();
        hauteurEchelle = this.getSize().getHeight();
        largeurEchelle = largeurEchelle / 810;
        int nouvelleHauteur = 573;
        hauteurEchelle =
            hauteurEchelle / Double.parseDouble(String.valueOf(nouvelleHauteur));
      }

      // From here on, all drawing uses logical units. Mouse code converts back using the scales
      // published into CadrePrincipal further down.
      d.scale(largeurEchelle, hauteurEchelle);

      // Nombre d'opérations du planning 1
      int nbOpMax = 0;

      // In planning 1, the number of rows is the operation count stored in the first operation. A
      // missing first entry leaves 0 rows, which leads to the start prompt below.
      if (CadrePrincipal.typePlanning == 1) {
        try {
          nbOpMax = CadrePrincipal.opTab[0].nbOperations;
        } catch (NullPointerException npe) {
        }
      }

      // Nombre de tâches du planning 2
      if (CadrePrincipal.typePlanning == 2) {
        int numOperation = CadrePrincipal.numOperation;
        try {
          nbOpMax = CadrePrincipal.opTab[numOperation].tache[0].nbTaches;
        } catch (NullPointerException npe) {
          nbOpMax = 0;
        }
      }

      // Background bands: the whole area is filled with the odd colour, then one band per row is
      // drawn from rectanglefond. Those rectangles are written later in the row loop, so this pass
      // uses the row positions from the previous paint. The 10000-unit width and height cover any
      // panel.
      if (CadrePrincipal.trFo.trameFond == true) {
        i = 0;
        d.setBackground(CadrePrincipal.trFo.trameImpaire);
        d.setColor(CadrePrincipal.trFo.trameImpaire);
        d.fillRect(0, 0, 10000, 10000);

        // Trace la trame ou alternance de couleurs
        int iTrame = 0;
        int nouvelleValeuriTrame;
        for (; i < nbOpMax; i++) {
          // Parity test: iTrame/2 as a double is compared with the integer division. For example,
          // 4 gives 2.0 against 2, so the row is even; 5 gives 2.5 against 2, so the row is odd.
          boolean paire = false;
          double dNum = iTrame;
          dNum = dNum / 2;
          if (dNum == iTrame / 2) {
            paire = true;
          }

          if (paire == true && (CadrePrincipal.lotTrameFond[i] == false)) {
            d.setColor(CadrePrincipal.trFo.tramePaire);
          }
          if (paire == false && (CadrePrincipal.lotTrameFond[i] == false)) {
            d.setColor(CadrePrincipal.trFo.trameImpaire);
          }

          // A lot row is painted with trameLot and resets the counter. With trameImpaireSuivantLot
          // false, the counter becomes 1 and then 2 after the increment below, so the next row is
          // even. With it true, the counter becomes 0 and then 1, so the next row is odd.
          nouvelleValeuriTrame = 0;
          if (CadrePrincipal.trFo.trameImpaireSuivantLot == false) {
            nouvelleValeuriTrame = 1;
          }
          if (CadrePrincipal.trFo.trameImpaireSuivantLot == true) {
            nouvelleValeuriTrame = 0;
          }

          if (CadrePrincipal.lotTrameFond[i] == true) {
            d.setColor(CadrePrincipal.trFo.trameLot);
            iTrame = nouvelleValeuriTrame;
          }

          // Only the band's y and height come from the stored rectangle. The width is forced to
          // 10000 so the band crosses the whole chart, not just the margin.
          double xTrame = CadrePrincipal.rectanglefond[i].getX();
          double yTrame = CadrePrincipal.rectanglefond[i].getY();
          double wTrame = 10000;
          double hTrame = CadrePrincipal.rectanglefond[i].getHeight();

          d.fillRect((int) xTrame, (int) yTrame, (int) wTrame, (int) hTrame);

          // index pair
          if (i == 0) {
            // The counter moves on for the first row and for every row whose level differs from
            // the row above. Rows flagged with an identical level therefore keep the band colour
            // of the row before them.
            iTrame++;
          } else {
            boolean niveauIdentique = CadrePrincipal.niveauIdentiqueTrameFond[i];
            if (niveauIdentique == false) {
              iTrame++;
            }
          }
        }
      } else {
        // Initialisation de la trame de fond
        d.setBackground(CadrePrincipal.tiPl.couleurFondPlanning);
        // Without bands, the whole area is a single fill of the planning background colour.
        d.setColor(CadrePrincipal.tiPl.couleurFondPlanning);
        d.fillRect(0, 0, 10000, 10000);
      }

      // Marge supérieure
      int yh = (int) CadrePrincipal.tiPl.posHaut;

      // yh is the top margin taken from the title settings. The calendar header is drawn at yh -
      // 10, and the first row is placed relative to yh further down.
      int y = yh;
      int inc = 30;

      Color c1 = Color.gray;
      Color c2 = Color.blue;

      // A thin solid stroke for grid lines, outlines and chain links from here on.
      d.setStroke(new BasicStroke(0.5f));

      Font f2 = new Font(Fenmeren.npd, Font.PLAIN, 9);

      i = 0;

      // Affichage des lignes horizontales
      if (CadrePrincipal.pr.affichageLignesHorizontales == true) {
        // Horizontal guide lines start at yLignesHorizontales and step by ecartVertical, the row
        // pitch, so they follow the rows. For example, a start of 50 with a pitch of 20 draws
        // lines at 50, 70, 90 and so on, each 15000 units long.
        int ecartLH = CadrePrincipal.pr.ecartLignesHorizontales;
        int yy = CadrePrincipal.pr.yLignesHorizontales;
        d.setColor(CadrePrincipal.pr.couleurLignesHorizontales);
        for (; yy < 10000; yy = yy + CadrePrincipal.ecartVertical) {
          d.drawLine(0, yy, 15000, yy);
        }
      }

      // Mise à jour du maximum de la barre de défilement verticale
      int valeurMax = nbOpMax;
      if (valeurMax > 1) {
        valeurMax--;
      }
      // The scrollbar is changed and revalidated only when the row count or the planning type
      // differs from what was last set, not on every paint.
      if (CadrePrincipal.valeurMaxJscrollVcourante != valeurMax
          || CadrePrincipal.valeurPlanningJscrollVcourante != CadrePrincipal.typePlanning) {
        CadrePrincipal.valeurPlanningJscrollVcourante = CadrePrincipal.typePlanning;
        CadrePrincipal.valeurMaxJscrollVcourante = valeurMax;
        CadrePrincipal.jScrollBarVertical.setMaximum(valeurMax);
        CadrePrincipal.jScrollBarVertical.revalidate();
      }

      // coef is the number of logical units per day on the horizontal axis: the annual zoom in the
      // annual view, 11 in the Mensuel view and 22 in the Mens view. If no radio button is
      // selected, it stays 0 and every bar ends up zero units wide.
      int coef = 0;
      String sMois;
      String sAnnee;

      // Affichage de la ligne AN
      if (CadrePrincipal.jRadioButtonAnn.isSelected()) {
        // The annual header is drawn by choixAnnee from the spinner year and month strings, 10
        // units above the top margin.
        coef = CadrePrincipal.zoomAn;
        sMois = CadrePrincipal.sMois;
        sAnnee = CadrePrincipal.sAnnee;
        choixAnnee(Integer.parseInt(sAnnee), Integer.parseInt(CadrePrincipal.sMois), d, yh - 10);
      }

      // Affichage de la ligne Mensuel
      if (CadrePrincipal.jRadioButtonMensuel.isSelected()) {
        coef = 11;
        choixBiMois(Integer.parseInt(CadrePrincipal.sMois), Integer.parseInt(CadrePrincipal.sAnnee),
            d, yh - 10);
      }
      // Affichage de la ligne BiMens
      if (CadrePrincipal.jRadioButtonMens.isSelected()) {
        coef = 22;
        choixMois(Integer.parseInt(CadrePrincipal.sMois), Integer.parseInt(CadrePrincipal.sAnnee),
            d, yh - 10);
      }

      // Décalage semaines et jours dans le mois

      int decalage = 0;
      // In the monthly views, decalage is the day count from 1 January to the first day of the
      // chosen month, as returned by CadreOperations.nbJours. A month string of "0" or "00" leaves
      // it at 0.
      if (CadrePrincipal.jRadioButtonMensuel.isSelected()
          || CadrePrincipal.jRadioButtonMens.isSelected()) {
        String date1erJanvier = "01/01/" + CadrePrincipal.sAnnee;
        String dateMoisEnCours = "01/" + CadrePrincipal.sMois + "/" + CadrePrincipal.sAnnee;
        if (CadrePrincipal.sMois.compareTo("0") != 0 && CadrePrincipal.sMois.compareTo("00") != 0) {
          String sNbJours = CadreOperations.nbJours(date1erJanvier, dateMoisEnCours);
          decalage = Integer.parseInt(sNbJours);
        }
      }

      // Initialisation des couleurs et polices des 5 éléments de la Gantt
      Color[] cou = new Color[10];
      Font[] pol = new Font[10];

      // Déclaration des couleurs et des polices des opérations situées
      // au dessus du planning
      String nomHaut = "";
      Color couleurHaut = null;
      String sDateDebutHaut = "";
      String sDateFinHaut = "";
      Color couhaut[] = new Color[10];
      Font polhaut[] = new Font[10];

      Font police = null;

      // Start of the first row: 30 units below the header, plus 20 in planning 2 for the operation
      // bar and plus 10 in the monthly views. For example, yh 40 in planning 2 Mensuel gives 100.
      // y2 keeps this start for the second pass.
      y = y + 30;

      // Décalage si Planning 2
      if (CadrePrincipal.typePlanning == 2) {
        y = y + 20;
      }

      // Décalage si affichage mensuel ou bi-mensuel
      if (CadrePrincipal.jRadioButtonMensuel.isSelected()
          || CadrePrincipal.jRadioButtonMens.isSelected()) {
        y = y + 10;
      }

      int y2 = y;

      i = 0;

      boolean affichage = true;

      // Affichage du titre du planning
      if (CadrePrincipal.tiPl.titre.length() > 0) {
        // The title is drawn with its baseline at posX, posY. Its frame reaches 10 units past the
        // text on each side, and its hit rectangle is one unit larger again. For example, posX 100
        // with a text width of 200 gives a frame from x 90, 220 wide, and a logical hit rectangle
        // from x 89, 222 wide.
        d.setColor(CadrePrincipal.tiPl.couleur);
        CadrePrincipal.tiPl.police = initPolice(CadrePrincipal.tiPl.police);
        d.setFont(CadrePrincipal.tiPl.police);
        d.drawString(CadrePrincipal.tiPl.titre, (int) CadrePrincipal.tiPl.posX,
            (int) CadrePrincipal.tiPl.posY);

        int larTexte = lTexte(d, CadrePrincipal.tiPl.police, CadrePrincipal.tiPl.titre);
        int hauTexte = hTexte(d, CadrePrincipal.tiPl.police, CadrePrincipal.tiPl.titre);

        // Cadre du titre
        if (CadrePrincipal.tiPl.cadre == true) {
          d.drawRect(
              (int) CadrePrincipal.tiPl.posX - 10, (int) CadrePrincipal.tiPl.posY - hauTexte + 1,
              larTexte + 20, hauTexte + 3);
        }
        // Calcul des rectangles du titre
        CadrePrincipal.rectangleTitre
            .setBounds((int) ((int) (CadrePrincipal.tiPl.posX - 10 - 1) * largeurEchelle),
                (int) (((int) CadrePrincipal.tiPl.posY - hauTexte + 1 - 1) * hauteurEchelle),
                (int) ((larTexte + 20 + 2) * largeurEchelle),
                (int) ((hauTexte + 3 + 5) * hauteurEchelle));
        CadrePrincipal.rectangleTitreReel.setBounds((int) CadrePrincipal.tiPl.posX - 10 - 1,
            (int) CadrePrincipal.tiPl.posY - hauTexte + 1 - 1, larTexte + 20 + 2, hauTexte + 5);

      }

      // Affichage des postits simples
      if (CadrePrincipal.typePlanning == 2) {
        // Simple postits are drawn at their absolute positions. The hit rectangle is moved up from
        // the baseline by the text height minus 2, so that it covers the glyphs rather than the
        // space below them.
        nbPostitsMax = CadrePrincipal.et[0].nbPostits;
        for (i = 0; i < nbPostitsMax; i++) {
          d.setFont(CadrePrincipal.et[i].police);
          d.setColor(CadrePrincipal.et[i].couleur);
          d.drawString(CadrePrincipal.et[i].Postit, CadrePrincipal.et[i].posX,
              CadrePrincipal.et[i].posY);

          int xx = CadrePrincipal.et[i].posX;
          int yy = CadrePrincipal.et[i].posY;
          int ll = lTexte(d, CadrePrincipal.et[i].police, CadrePrincipal.et[i].Postit);
          int hh = hTexte(d, CadrePrincipal.et[i].police, CadrePrincipal.et[i].Postit);
          yy = yy - hh + 2;

          CadrePrincipal.rectanglePostit[i].setBounds((int) (xx * largeurEchelle),
              (int) (yy * hauteurEchelle), (int) (ll * largeurEchelle), (int) (hh * hauteurEchelle));

          CadrePrincipal.rectanglePostitReel[i].setBounds(xx, yy, ll, hh);

        }
      }

      // Affichage des Postits Dates
      if (CadrePrincipal.typePlanning == 2) {
        // Date postits that are not linked to a task are drawn here at fixed coordinates. Linked
        // ones are drawn after the second pass, once the task rows have their final y.
        nbPostitsMax = CadrePrincipal.etDates[0].nbPostits;
        for (i = 0; i < nbPostitsMax; i++) {

          boolean postitAafficher = CadrePrincipal.etDates[i].tacheAafficher;

          if (postitAafficher == true && !CadrePrincipal.etDates[i].bLiaisonTache) {
            d.setFont(CadrePrincipal.etDates[i].police);
            d.setColor(CadrePrincipal.etDates[i].couleur);

            // Texte vertical
            if (CadrePrincipal.etDates[i].bPostitTexteVertical == true) {

              // Vertical text is rotated -90 degrees about the postit's rotation point, drawn, and
              // rotated back. The inverse rotation must follow immediately, otherwise everything
              // drawn later would also be rotated.
              d.rotate(-Math.PI / 2, CadrePrincipal.etDates[i].Xrotation,
                  CadrePrincipal.etDates[i].Yrotation);
              d.drawString(CadrePrincipal.etDates[i].Postit, CadrePrincipal.etDates[i].posX,
                  CadrePrincipal.etDates[i].posY);
              d.rotate(Math.PI / 2, CadrePrincipal.etDates[i].Xrotation,
                  CadrePrincipal.etDates[i].Yrotation);

            } else {
              // Texte horizontal
              if (CadrePrincipal.etDates[i].bPostitTexteVertical == false
                  && CadrePrincipal.etDates[i].bPostitBarreVerticale == false) {
                // Nombre de lignes de texte area
                int iNbLignesTexteArea;
                // Lignes de texte area
                String[] sLignesTexteArea = new String[5];
                // Texte de commentaire
                String sTexteArea = "";

                // Cadre texte Area
                int xCadre = 0;
                int yCadre = 0;
                int lCadre = 0;
                int hCadre = 0;
                boolean bAfficheCadre = false;

                try {
                  bAfficheCadre = CadrePrincipal.etDates[i].bCadre;
                } catch (NullPointerException e) {
                }

                int pos1 = 0;

                int iNoTexteArea = 0;
                int iPosSautLigne = -1;

                // A null Postit makes indexOf throw; the catch leaves the break index at -1, and
                // the length test below then throws too, so no line is drawn.
                sTexteArea = CadrePrincipal.etDates[i].Postit;

                try {
                  iPosSautLigne = sTexteArea.indexOf("\n");
                } catch (NullPointerException e) {
                }

                // Splitting, traced for "ab\ncd": a break at 2 gives "ab", pos1 becomes 3, and no
                // further break is found. The tail test then reads -1+2 < 5, so "cd" is added, for
                // 2 lines in total. Because the break index is -1 at that point, the test amounts
                // to length > 1. A one-character text therefore yields no line, and "ab\n" yields
                // "ab" plus an empty line.
                while (iPosSautLigne > -1) {
                  sLignesTexteArea[iNoTexteArea] = sTexteArea.substring(pos1, iPosSautLigne);
                  pos1 = iPosSautLigne + 1;
                  iPosSautLigne = sTexteArea.indexOf("\n", pos1);
                  iNoTexteArea++;

                }

                try {
                  if (iPosSautLigne + 2 < sTexteArea.length()) {
                    sLignesTexteArea[iNoTexteArea] =
                        sTexteArea.substring(pos1, sTexteArea.length());
                    iNoTexteArea++;
                  }
                } catch (NullPointerException e) {
                }

                iNbLignesTexteArea = iNoTexteArea;
                int hh;
                int ll;

                int yyy = CadrePrincipal.etDates[i].posY;
                yCadre = yyy;

                // Each line is drawn at yyy, then yyy moves down by that line's height plus 2. The
                // frame starts one "a" width left of posX, is as wide as the widest line plus two
                // "a" widths, and its top is the first baseline minus the first line's height.
                for (int iii = 0; iii < iNbLignesTexteArea; iii++) {

                  d.drawString(sLignesTexteArea[iii], CadrePrincipal.etDates[i].posX, yyy);

                  hh = hTexte(d, CadrePrincipal.etDates[i].police, sLignesTexteArea[iii]);
                  yyy = yyy + hh + 2;

                  ll = lTexte(d, CadrePrincipal.etDates[i].police, sLignesTexteArea[iii]);

                  xCadre = CadrePrincipal.etDates[i].posX;
                  int lLettre = lTexte(d, CadrePrincipal.etDates[i].police, "a");

                  xCadre = xCadre - lLettre;
                  hCadre = hCadre + hh + 2;

                  if (ll > lCadre) {
                    lCadre = ll + lLettre + lLettre;
                  }

                  if (iii == 0) {
                    yCadre = yCadre - hh;
                  }
                  if (iii == 0) {
                    hCadre = hCadre + hh / 2;
                  }

                }

                if (bAfficheCadre) {
                  d.drawRect(xCadre, yCadre, lCadre, hCadre);
                }
              } else {

                // A postit with a vertical bar and horizontal text is drawn as one line, without
                // splitting. The bar itself is drawn just below.
                d.drawString(CadrePrincipal.etDates[i].Postit, CadrePrincipal.etDates[i].posX,
                    CadrePrincipal.etDates[i].posY);
              }
            }

            // Barre verticale
            if (CadrePrincipal.etDates[i].bPostitBarreVerticale == true) {
              // The bar is a raised 3D rectangle at its stored coordinates and size, drawn in the
              // postit's colour.
              d.fill3DRect(CadrePrincipal.etDates[i].Xbarre, CadrePrincipal.etDates[i].Ybarre,
                  CadrePrincipal.etDates[i].Lbarre, CadrePrincipal.etDates[i].Hbarre, true);
            }
          }
        }
      }

      // Initialisation de la liste des couleurs personnalisées
      // qui servira à créer les couleurs de la liste des couleurs
      // afin d'avoir toujours sa couleur de prédilection dans la liste
      for (int ii = 0; ii < 10; ii++) {
        CadrePrincipal.coulPerso[ii] = Color.lightGray;
      }

      i = 0;

      // planningTropPetit is recomputed for each row in the first pass, so the last row drawn
      // decides its final value.
      CadrePrincipal.planningTropPetit = false;

      police = null;
      couleurHaut = null;

      couhaut = new Color[10];
      polhaut = new Font[10];

      cou = new Color[10];
      pol = new Font[10];

      // Affectation des données d'échelle
      CadrePrincipal.largeurEchelle = largeurEchelle;
      CadrePrincipal.hauteurEchelle = hauteurEchelle;

      y = y + CadrePrincipal.pr.margeHaute;

      // Both passes start at premiereOperationAffichee, the scroll position. Rows above it are
      // skipped and keep the empty hit rectangles from the reset.
      i = CadrePrincipal.premiereOperationAffichee;
      int iTrame = 0;

      // Nombre d'opérations à afficher
      CadrePrincipal.nbOperationsAafficher = nbOpMax;
      int nbJoursPlus = 0;

      // Récupération valeur xMax
      CadrePrincipal.xMax = 0;
      CadrePrincipal.xMaxEchelle = 0;

      // Clignotement du message "cliquez ici pour commencer"
      if (nbOpMax == 0 && Fenmeren.viewer == false) {

        if (CadrePrincipal.bLanceCliquerIciPourCommencerEnCours == false) {

          Color couleurAappliquer;
          Color couleurSauvegardee = d.getColor();
          couleurAappliquer = Color.blue;

          CadrePrincipal.bLanceCliquerIciPourCommencer = true;

          switch (CadrePrincipal.iLanceCliquerIciPourCommencer) {
            case 0:
              couleurAappliquer = new Color(0, 255, 0);
              break;
            case 1:
              couleurAappliquer = new Color(0, 225, 25);
              break;
            case 2:
              couleurAappliquer = new Color(0, 200, 50);
              break;
            case 3:
              couleurAappliquer = new Color(0, 175, 75);
              break;
            case 4:
              couleurAappliquer = new Color(0, 150, 100);
              break;
            case 5:
              couleurAappliquer = new Color(0, 125, 125);
              break;
            case 6:
              couleurAappliquer = new Color(0, 100, 150);
              break;
            case 7:
              couleurAappliquer = new Color(0, 75, 175);
              break;
            case 8:
              couleurAappliquer = new Color(0, 50, 200);
              break;
            case 9:
              couleurAappliquer = new Color(0, 25, 225);
              break;
            case 10:
              couleurAappliquer = new Color(0, 0, 255);
              break;
            default:
              break;
          }
          d.setColor(couleurAappliquer);
          CadrePrincipal.iLanceCliquerIciPourCommencer++;
          if (CadrePrincipal.iLanceCliquerIciPourCommencer == 11) {
            CadrePrincipal.iLanceCliquerIciPourCommencer = 0;
          }

          String msgDebut = "Cliquez ici pour commencer...";
          Font pDebut = new Font(Fenmeren.npd, Font.PLAIN, 25);
          d.setColor(cou[0]);
          d.setFont(pDebut);
          // The prompt's x is the panel centre minus a third of the text width, converted to
          // logical units by dividing by the scale, then shifted left by half the table width. For
          // example, width 1000, text 300, scale 1 and table 200 give (500 - 100) - 100 = 300. Its
          // y is half the panel height in logical units.
          int nx = (int) ((this.getWidth() / 2 - (int) (lTexte(d, pDebut, msgDebut) / 3))
              / largeurEchelle) - CadrePrincipal.iLargeurTable / 2;
          int ny = (int) (this.getHeight() / 2 / hauteurEchelle);
          d.drawString(msgDebut, nx, ny);
          d.setColor(couleurSauvegardee);

          int hauteurDateDebut = 0;
          hauteurDateDebut = hTexte(d, pDebut, msgDebut);

          // The prompt's hit rectangle starts from a baseline 5 units lower and rises by the text
          // height minus 2, matching how the other text rectangles are built.
          int xx = nx;
          int yy = ny + 5;
          int ll = lTexte(d, pDebut, msgDebut);
          int hh = hTexte(d, pDebut, msgDebut);
          yy = yy - hh + 2;

          CadrePrincipal.rectangleDebut.setBounds((int) (xx * largeurEchelle),
              (int) (yy * hauteurEchelle), (int) (ll * largeurEchelle), (int) (hh * hauteurEchelle));

          CadrePrincipal.rectangleDebutReel.setBounds(xx, yy, ll, hh);

        }

      } else {
        // Once rows exist, the prompt's rectangles are emptied so the prompt can no longer be
        // clicked.
        CadrePrincipal.rectangleDebut.setBounds(0, 0, 0, 0);
        CadrePrincipal.rectangleDebutReel.setBounds(0, 0, 0, 0);
      }

      // Traitement de la fin de décompte des jours de congés
      if (CadrePrincipal.finThreadConges == true && CadrePrincipal.fenetreDesactivee == false) {

        // The holiday count thread starts only when the previous one has finished and the window
        // is active. The flag is cleared first, so later paints skip this step until something
        // sets the flag true again.
        CadrePrincipal.finThreadConges = false;
        CadrePrincipal.decompteCongesThread dct = new CadrePrincipal.decompteCongesThread();
        (new Thread(dct)).start();
      }

      // Classement des couleurs des tâches
      /* Si Planning 2 */

      if (CadrePrincipal.typePlanning == 2) {
        // Planning 2 pre-pass over all tasks: it detects lots and CFC codes and fills the custom
        // colour palette before any row is drawn.
        int o = 0;
        // Récupère les couleurs déjà distribuées sur le planning
        // pour ne pas les proposer dans la liste suivante
        float[] rgb1coulPerso = new float[3];
        float[] rgb1LightGray = new float[3];
        Color.lightGray.getColorComponents(rgb1LightGray);
        int iii, jjj;
        Color couleurSurPlanning;
        float[] rgb1couleurSurPlanning = new float[3];
        boolean couleurExiste;
        CadrePrincipal.iLargeurNumeroEtNomLot = 0;

        // Test s'il y a des codes CFC ou des lots
        for (o = 0; o < nbOpMax; o++) {

          String sNomLotTacheEnCours;
          String sCodeCFC;

          sNomLotTacheEnCours = "";
          try {
            sNomLotTacheEnCours = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].sNomLot;
            if (sNomLotTacheEnCours.length() > 0) {

              CadrePrincipal.bExistenceLots = true;

              String sContenuLot =
                  CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].sNumeroLot + " "
                      + CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].sNomLot;

              // Largeur maximale du numéro et du nom de lot
              police = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].police;
              pol[1] = police;

              if (lTexte(d, pol[1], sContenuLot) > CadrePrincipal.iLargeurNumeroEtNomLot) {
                CadrePrincipal.iLargeurNumeroEtNomLot = lTexte(d, pol[1], sContenuLot);
              }
            }
          } catch (NullPointerException e) {
          }

          sCodeCFC = "";
          try {
            sCodeCFC = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].sCodeCFC;
            // A single non-empty CFC code is enough to turn on the CFC column for every row.
            if (sCodeCFC.length() > 0) {

              CadrePrincipal.bExistenceCFC = true;

            }

          } catch (NullPointerException e) {
          }

        }

        for (o = 0; o < nbOpMax; o++) {
          String sNomLotTacheEnCours = "";
          try {
            sNomLotTacheEnCours = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].sNomLot;
            if (sNomLotTacheEnCours.length() > 0) {

              CadrePrincipal.bExistenceLots = true;

            }
          } catch (NullPointerException e) {
          }

          // Each task's five colours are added to the palette. A colour already present, compared
          // by its RGB components, is skipped; otherwise it takes the first slot that is still
          // light gray. Once all ten slots are used, further colours are dropped.
          cou[0] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].cRectangle;
          cou[1] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].couleur;
          cou[2] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].cIntitule;
          cou[3] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].cDateDebut;
          cou[4] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[o].cDateFin;

          for (jjj = 0; jjj < 5; jjj++) {

            // Vérifie si la couleur est déjà dans la liste
            iii = 0;
            couleurExiste = false;
            // When the colour is null, the component array keeps the previous colour's values, so
            // the comparison repeats the previous result. A task colour equal to light gray
            // matches a free slot and counts as already present.
            couleurSurPlanning = cou[jjj];
            try {
              couleurSurPlanning.getColorComponents(rgb1couleurSurPlanning);
            } catch (NullPointerException e) {
            }

            for (; iii < 10; iii++) {

              try {
                CadrePrincipal.coulPerso[iii].getColorComponents(rgb1coulPerso);

                if (rgb1coulPerso[0] == rgb1couleurSurPlanning[0]
                    && rgb1coulPerso[1] == rgb1couleurSurPlanning[1]
                    && rgb1coulPerso[2] == rgb1couleurSurPlanning[2]) {
                  couleurExiste = true;
                  // Setting the index to 11 ends the search loop as soon as a match or a free slot
                  // is found.
                  iii = 11;
                }
              } catch (NullPointerException e) {
              }
            }

            // Sinon elle remplace la première case encore grise
            if (!couleurExiste) {
              for (iii = 0; iii < 10; iii++) {
                try {
                  CadrePrincipal.coulPerso[iii].getColorComponents(rgb1coulPerso);

                  if (rgb1coulPerso[0] == rgb1LightGray[0]
                      && rgb1coulPerso[1] == rgb1LightGray[1]
                      && rgb1coulPerso[2] == rgb1LightGray[2]) {

                    CadrePrincipal.coulPerso[iii] = couleurSurPlanning;
                    iii = 11;
                  }
                } catch (NullPointerException e) {
                }

              }
            }
          }

        }
      }

      // yJalon is the top of the end-milestone lines. It starts at the first row's y and is
      // shifted by each milestone's offset in turn.
      int yJalon = y;
      CadrePrincipal.xMin = 1000000;

      // The table row height follows the chart's row pitch, so the task table next to the chart
      // stays aligned with the rows.
      CadrePrincipal.jTableTaches.setRowHeight(CadrePrincipal.ecartVertical);

      String sTexteCommentaireAbreviation = "";
      String[] sLignesCommentaireAbreviation = new String[5];
      int iNbLignesCommentaireAbreviation = 0;

      // Boucle générale d'affichage du planning

      for (; i < nbOpMax; i++) {

        if (i == 0) {
          // The collapsed-lot state restarts with the first row. From then on, a lot row with
          // reductionLot true hides the following non-lot rows until a lot row with reductionLot
          // false appears.
          CadrePrincipal.reductionLotEnCours = false;
        }

        boolean bSautDeLigne;
        boolean bTitreLibelle;
        int decalageIntitule2;
        String sIntitule2;
        String sDateDebut = "";
        String sDateFin = "";
        String nomOperation = "";
        String sIntitule = "";
        String sPostit;

        int decalage2000;
        decalage2000 = 0;

        bSautDeLigne = false;
        bTitreLibelle = false;
        decalageIntitule2 = -1;
        sIntitule2 = "";
        boolean bNiveauIdentique = false;
        boolean bAffichageJalonSeul;
        boolean bLot = false;
        boolean bDatesOk;
        bDatesOk = true;
        bAffichageJalonSeul = false;

        Color couleur = null;

        Color PCcouleur = null;
        double PCrealise = 0;

        Color PCcouleurRetard = null;
        double PCrealiseRetard = 0;

        int trait = 0;
        int espace = 0;

        String sNbJoursEnregistres = "";
        String sNbJours2;
        affichage = true;
        boolean modificationEnregistree;
        modificationEnregistree = false;
        String nbJoursTravailles = "";
        double dnbJoursTravailles = 0;
        String snbJoursTotal = "";
        double dnbJoursTotal = 0;

        nbJoursPlus = 0;
        double dMontant;
        dMontant = 0;

        bSautDeLigne = false;
        bTitreLibelle = false;
        bDatesOk = true;

        sTexteCommentaireAbreviation = "";
        sLignesCommentaireAbreviation[0] = "";
        sLignesCommentaireAbreviation[1] = "";
        sLignesCommentaireAbreviation[2] = "";
        sLignesCommentaireAbreviation[3] = "";
        sLignesCommentaireAbreviation[4] = "";
        iNbLignesCommentaireAbreviation = 0;

        bAffichageJalonSeul = false;

        // Affichage des opérations
        if (CadrePrincipal.typePlanning == 1) {
          // For planning 1, the row is an operation: dates, abbreviation, colours, fonts, level
          // flag, lot flag, day counts, progress and dash settings are all read from opTab[i].
          sDateDebut = CadrePrincipal.opTab[i].dateDebut;
          sDateFin = CadrePrincipal.opTab[i].dateFin;
          nomOperation = CadrePrincipal.opTab[i].abreviation;
          couleur = CadrePrincipal.opTab[i].couleur;
          police = CadrePrincipal.opTab[i].police;
          sIntitule = CadrePrincipal.opTab[i].sIntitule;
          bNiveauIdentique = CadrePrincipal.opTab[i].bNiveauIdentique;
          modificationEnregistree = CadrePrincipal.opTab[i].modifEnregistree;
          nbJoursTravailles = CadrePrincipal.opTab[i].nbJoursTravailles;
          bLot = CadrePrincipal.opTab[i].lot;
          // chaine[i] copies the row's chaining flag. The link drawing at the end of the paint
          // tests it for each row.
          CadrePrincipal.chaine[i] = CadrePrincipal.opTab[i].chainage;
          sNbJoursEnregistres = CadrePrincipal.opTab[i].nbJours;
          nbJoursPlus = CadrePrincipal.opTab[i].nbJoursPlus;

          // Progress is read only when a PCrealise object exists. Otherwise PCrealise stays 0 and
          // no progress strip is drawn for this row.
          if (CadrePrincipal.opTab[i].PCrealise != null) {
            PCrealise = CadrePrincipal.opTab[i].PCrealise.pcRealise;
            PCcouleur = CadrePrincipal.opTab[i].PCrealise.couleur;
          }

          if (CadrePrincipal.opTab[i].PT != null) {
            trait = CadrePrincipal.opTab[i].PT.trait;
            espace = CadrePrincipal.opTab[i].PT.espace;

          }

          cou[0] = CadrePrincipal.opTab[i].cRectangle;
          cou[1] = couleur;
          cou[2] = CadrePrincipal.opTab[i].cIntitule;
          cou[3] = CadrePrincipal.opTab[i].cDateDebut;
          cou[4] = CadrePrincipal.opTab[i].cDateFin;

          pol[1] = police;
          pol[2] = CadrePrincipal.opTab[i].fIntitule;
          pol[3] = CadrePrincipal.opTab[i].fDateDebut;
          pol[4] = CadrePrincipal.opTab[i].fDateFin;
        }

        if (CadrePrincipal.typePlanning == 2) {

          // For planning 2, the parent operation's name, colour and dates are kept for the bar
          // drawn above the tasks, while the row data comes from task i.
          nomHaut = CadrePrincipal.opTab[CadrePrincipal.numOperation].abreviation;
          couleurHaut = CadrePrincipal.opTab[CadrePrincipal.numOperation].couleur;
          sDateDebutHaut = CadrePrincipal.opTab[CadrePrincipal.numOperation].dateDebut;
          sDateFinHaut = CadrePrincipal.opTab[CadrePrincipal.numOperation].dateFin;

          sDateDebut = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].debutTache;
          sDateFin = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].finTache;
          nomOperation = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].nomTache;
          couleur = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].couleur;
          police = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].police;
          sIntitule = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sIntitule;

          sTexteCommentaireAbreviation = "";
          // The first comment text is split on "\r\n" into up to five lines. Their number adds
          // extra height to the row when it advances, and the second pass draws them under the
          // abbreviation.
          try {
            sTexteCommentaireAbreviation =
                CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sTexteCommentaire[0];
          } catch (NullPointerException e) {
          }
          int pos1 = 0;
          int iNoCommentaire = 0;
          int iPosSautLigne = -1;

          try {
            iPosSautLigne = sTexteCommentaireAbreviation.indexOf("\r\n");
          } catch (NullPointerException e) {
          }

          // Splitting, traced for "a\r\nb": "a" is taken, pos1 jumps 2 past the break to 3, and
          // the tail test -1+2 < 4 adds "b", for 2 lines. As with postits, a one-character comment
          // gives no line.
          while (iPosSautLigne > -1) {
            sLignesCommentaireAbreviation[iNoCommentaire] =
                sTexteCommentaireAbreviation.substring(pos1, iPosSautLigne);
            pos1 = iPosSautLigne + 2;
            iPosSautLigne = sTexteCommentaireAbreviation.indexOf("\r\n", pos1);
            iNoCommentaire++;
          }

          try {
            if (iPosSautLigne + 2 < sTexteCommentaireAbreviation.length()) {
              sLignesCommentaireAbreviation[iNoCommentaire] =
                  sTexteCommentaireAbreviation.substring(pos1,
                      sTexteCommentaireAbreviation.length());
              iNoCommentaire++;
            }
            iNbLignesCommentaireAbreviation = iNoCommentaire;
          } catch (NullPointerException e) {
          }

          // Two special values of sIntitule2 mark rows that are not tasks: "SautDeLigne" (a blank
          // separator) and "LibelleTitre" (a title). Both suppress the bar, the dates and the
          // labels. A null value throws and leaves both flags false.
          sIntitule2 = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sIntitule2;

          try {
            if (sIntitule2.compareTo("SautDeLigne") == 0) {
              bSautDeLigne = true;
            }
          } catch (NullPointerException e) {
          }
          try {
            if (sIntitule2.compareTo("LibelleTitre") == 0) {
              bTitreLibelle = true;
            }
          } catch (NullPointerException e) {
          }

          decalageIntitule2 =
              CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].decalageIntitule2;

          // A second-label offset of 0 means it was never set, and defaults to 30.
          if (decalageIntitule2 == 0) {
            decalageIntitule2 = 30;
          }

          bNiveauIdentique = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].bNiveauIdentique;
          modificationEnregistree = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].modifEnregistree;
          nbJoursTravailles = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].nbJoursTravailles;
          String sNombreJoursTravaillesSaisi =
              CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sNombreDeJoursTravaillesSaisi;

          // A working-day count typed in by the user takes the place of the computed one. A null
          // or empty entry keeps the computed value.
          try {
            if (sNombreJoursTravaillesSaisi.length() > 0) {
              nbJoursTravailles = sNombreJoursTravaillesSaisi;
            }
          } catch (NullPointerException e) {
          }

          // An unparseable or null day count leaves 0. The same applies to the total just below.
          try {
            try {
              dnbJoursTravailles = Double.parseDouble(nbJoursTravailles);
            } catch (NullPointerException e) {
            }
          } catch (NumberFormatException e) {
          }

          snbJoursTotal = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].nbJoursTotal;
          try {
            try {
              dnbJoursTotal = Double.parseDouble(snbJoursTotal);
            } catch (NullPointerException e) {
            }
          } catch (NumberFormatException e) {
          }

          bLot = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].lot;
          // Lot rows switch the collapsed state on or off according to their own reductionLot
          // flag. Non-lot rows leave it unchanged.
          if (CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].reductionLot == true
              && bLot == true) {
            CadrePrincipal.reductionLotEnCours = true;
          }

          if (CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].reductionLot == false
              && bLot == true) {
            CadrePrincipal.reductionLotEnCours = false;
          }

          CadrePrincipal.chaine[i] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].chainage;
          sNbJoursEnregistres = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].nbJours;
          nbJoursPlus = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].nbJoursPlus;

          dMontant = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].dMontantHT;

          // The task's pre-tax amount is stored per row index, and it is drawn below the bar later
          // in this loop.
          CadrePrincipal.dMontantTache[i] = dMontant;

          // Date finale en haut après décompte des congés
          if (nbJoursPlus > 0
              && CadrePrincipal.opTab[CadrePrincipal.numOperation].sDateFinDecompteConges.compareTo(
                  "") != 0 && CadrePrincipal.typePlanning == 2) {
            sDateFinHaut = CadrePrincipal.opTab[CadrePrincipal.numOperation].sDateFinDecompteConges;
          }

          // Progress comes from PCrealise, drawn from the bar start. A late share comes from
          // PCretard, drawn from the bar end leftwards. A null object leaves the corresponding
          // value at 0, so nothing is drawn for it.
          if (CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PCrealise == null) {
          } else {

            // Affectation des données % d'avancement
            PCrealise = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PCrealise.pcRealise;
            PCcouleur = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PCrealise.couleur;

          }

          if (CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PCretard == null) {
          } else {

            // Affectation des données % d'avancement en retard
            PCrealiseRetard = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PCretard.pcRealise;
            PCcouleurRetard = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PCretard.couleur;
          }

          if (CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PT == null) {

          } else {

            // Affectation des données trait-espace
            trait = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PT.trait;
            espace = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PT.espace;
          }

          cou[0] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].cRectangle;
          cou[1] = couleur;
          cou[2] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].cIntitule;
          cou[3] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].cDateDebut;
          cou[4] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].cDateFin;

          pol[1] = police;
          pol[2] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].fIntitule;
          pol[3] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].fDateDebut;
          pol[4] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].fDateFin;

          couhaut[0] = CadrePrincipal.opTab[CadrePrincipal.numOperation].cRectangle;
          couhaut[1] = couleurHaut;
          couhaut[2] = CadrePrincipal.opTab[CadrePrincipal.numOperation].cIntitule;
          couhaut[3] = CadrePrincipal.opTab[CadrePrincipal.numOperation].cDateDebut;
          couhaut[4] = CadrePrincipal.opTab[CadrePrincipal.numOperation].cDateFin;

          polhaut[1] = CadrePrincipal.opTab[CadrePrincipal.numOperation].police;
          polhaut[2] = CadrePrincipal.opTab[CadrePrincipal.numOperation].fIntitule;
          polhaut[3] = CadrePrincipal.opTab[CadrePrincipal.numOperation].fDateDebut;
          polhaut[4] = CadrePrincipal.opTab[CadrePrincipal.numOperation].fDateFin;
          try {
            bAffichageJalonSeul =
                CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].bAffichageJalonSeul;
          } catch (NullPointerException e) {
          }
        }

        try {
          // "  /  /    " is the value of an empty masked date. If either date is empty, bDatesOk
          // is false, which suppresses the bar, the progress and the label, but the row still
          // takes up its line.
          if (sDateDebut.compareTo("  /  /    ") == 0
              || sDateFin.compareTo("  /  /    ") == 0) {
            bDatesOk = false;
          }
        } catch (NullPointerException e) {
        }

        // Mémorise l'information de Niveau
        CadrePrincipal.niveauIdentiqueTrameFond[i] = bNiveauIdentique;

        // Mémorise l'information de Lot
        CadrePrincipal.lotTrameFond[i] = bLot;

        // Définition des polices à appliquer
        Font f3 = new Font(Fenmeren.npd, Font.PLAIN, 9);
        // Fallbacks: the name colour defaults to black and the name font to f3, the default face
        // at 9 points. Every other colour and font slot that is null falls back to the name slot,
        // for both the row and the operation above.
        if (cou[1] == null) {
          cou[1] = Color.black;
        }
        if (pol[1] == null) {
          pol[1] = f3;
        }
        if (couhaut[1] == null) {
          couhaut[1] = Color.black;
        }
        if (polhaut[1] == null) {
          polhaut[1] = f3;
        }
        if (cou[0] == null) {
          cou[0] = cou[1];
        }
        if (cou[2] == null) {
          cou[2] = cou[1];
        }
        if (cou[3] == null) {
          cou[3] = cou[1];
        }
        if (cou[4] == null) {
          cou[4] = cou[1];
        }

        if (pol[2] == null) {
          pol[2] = pol[1];
        }
        if (pol[3] == null) {
          pol[3] = pol[1];
        }
        if (pol[4] == null) {
          pol[4] = pol[1];
        }

        if (couhaut[0] == null) {
          couhaut[0] = couhaut[1];
        }
        if (couhaut[2] == null) {
          couhaut[2] = couhaut[1];
        }
        if (couhaut[3] == null) {
          couhaut[3] = couhaut[1];
        }
        if (couhaut[4] == null) {
          couhaut[4] = couhaut[1];
        }
        if (polhaut[2] == null) {
          polhaut[2] = polhaut[1];
        }
        if (polhaut[3] == null) {
          polhaut[3] = polhaut[1];
        }
        if (polhaut[4] == null) {
          polhaut[4] = polhaut[1];
        }

        police = initPolice(police);
        pol[1] = initPolice(pol[1]);
        pol[2] = initPolice(pol[2]);
        pol[3] = initPolice(pol[3]);
        pol[4] = initPolice(pol[4]);
        polhaut[1] = initPolice(polhaut[1]);
        polhaut[2] = initPolice(polhaut[2]);
        polhaut[3] = initPolice(polhaut[3]);
        polhaut[4] = initPolice(polhaut[4]);

        // If initPolice returned null, the row font falls back to f2. Null colours become black,
        // and a null operation name becomes empty.
        if (police == null) {
          police = f2;
        }
        if (couleur == null) {
          couleur = Color.black;
        }
        if (couleurHaut == null) {
          couleurHaut = Color.black;
        }
        if (nomHaut == null) {
          nomHaut = "";
        }

        // Troncature des noms d'opération trop longs pour la marge
        int largeur = 0;

        try {
          largeur = lTexte(d, pol[1], nomOperation);
        } catch (NullPointerException e) {
        }
        // Names that are too wide for the margin lose their last character until they fit within
        // margeGauche - 2. For example, with a margin of 45, a name is trimmed until it measures
        // 43 units or less. The operation name above planning 2 is trimmed with the same font.
        if (largeur > 0 && margeGauche > 1) {
          for (; largeur > margeGauche - 2; largeur = lTexte(d, pol[1], nomOperation)) {
            nomOperation = nomOperation.substring(0, nomOperation.length() - 1);
          }

          for (largeur = lTexte(d, pol[1], nomHaut); largeur > margeGauche - 2; largeur =
              lTexte(d, pol[1], nomHaut)) {
            nomHaut = nomHaut.substring(0, nomHaut.length() - 1);

          }
        }

        // Date et calcul de la durée (dates au format jj/mm/aaaa)
        DateFormat df = DateFormat.getDateInstance(3, // Format short
            Locale.FRANCE);
        Date dateDebut = new Date();
        Date dateFin = new Date();
        try {
          try {
            dateDebut = df.parse(sDateDebut);
          } catch (NullPointerException e) {
          }
        } catch (ParseException e) {
        }
        try {
          try {
            dateFin = df.parse(sDateFin);
          } catch (NullPointerException e) {
          }
        } catch (ParseException e) {
        }

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        cal1.setTime(dateDebut);
        cal2.setTime(dateFin);
        // The time of day is set to zero on both calendars, so only the calendar day takes part in
        // the comparisons below.
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);

        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        // je mets le nombre de jours à zéro pour le recompter
        int nbJours = 0;

        int jour = cal1.get(Calendar.DAY_OF_MONTH);
        int mois = cal1.get(Calendar.MONTH);
        int Annee = cal1.get(Calendar.YEAR);
        int jourAnnee = cal1.get(Calendar.DAY_OF_YEAR);

        int jour2 = cal2.get(Calendar.DAY_OF_MONTH);
        int mois2 = cal2.get(Calendar.MONTH);
        int Annee2 = cal2.get(Calendar.YEAR);
        int jourAnnee2 = cal2.get(Calendar.DAY_OF_YEAR);

        // Calcul du jour de départ de la tâche dans le mois
        int ecart = 0;
        // Annual view with zoom below 10: x = day of year × coef + margin + the offset from
        // ecartJours. For example, day 45, coef 2, margin 30 and an offset of -60 give 60. With
        // zoom 10 or more, jourAnnee stays the raw day of the year.
        if (CadrePrincipal.zoomAn < 10) {
          ecart = ecartJours(Annee, mois, coef);
          jourAnnee = jourAnnee * coef;
          jourAnnee = jourAnnee + margeGauche + ecart;
        }

        // Monthly views: x = margin + (offset from ecartJoursMois) × coef + 1. For example, margin
        // 30, an offset of 3 and coef 11 give 64.
        if (coef == 11 || coef == 22) {

          ecart = ecartJoursMois(jour, mois, Annee);

          // Position de la barre
          ecart = ecart * coef;

          jourAnnee = margeGauche + ecart + 1;
        }

        jourAnnee2 = jourAnnee2 + margeGauche + ecart;

        // Compte les jours en remontant jour par jour de la date de fin
        // jusqu'à la date de début
        while (!(Annee2 == Annee && mois2 == mois && jour2 == jour)) {
          cal2.add(Calendar.DAY_OF_YEAR, -1);

          jour2 = cal2.get(Calendar.DAY_OF_MONTH);
          mois2 = cal2.get(Calendar.MONTH);
          Annee2 = cal2.get(Calendar.YEAR);
          nbJours++;
        }

        // Je traite le cas si les dates sont identiques
        if ((nbJours == 0) && Annee2 == Annee && mois2 == mois && jour2 == jour) {
          nbJours = 1;
        } else {
          nbJours++;
        }

        // Durée en jours simple
        String sNbJours = String.valueOf(nbJours);

        // Durée en jour avec coefficient multiplicateur
        nbJours = nbJours * coef;
        int x = 1;

        d.setColor(cou[0]);
        d.setFont(pol[0]);
        String sDateTronquee = "";
        try {
          sDateTronquee = this.dateTronquee(sDateDebut);
        } catch (NullPointerException e) {
        }

        // The row is drawn only when the shortened start date is not empty; a null date comes back
        // as "" from the catch.
        if (sDateTronquee.compareTo("") != 0) {

          boolean trameFond = CadrePrincipal.trFo.trameFond;

          // Trame de fond permettant de distinguer les tâches
          if (CadrePrincipal.trFo.trameFond == true) {

            // The background band for this row has the height of one row pitch, centred on the
            // bar. For example, y 100, line height 10 and pitch 20 give a top of 95 + 5 - 10 = 90
            // and a height of 20. The colour choices in this block are overwritten before anything
            // is drawn; only the stored rectangle and the counter matter.
            int yTrame = y - 5 + CadrePrincipal.hauteurLigne / 2 - CadrePrincipal.ecartVertical / 2;
            int wTrame = CadrePrincipal.ecartVertical;

            boolean paire = false;

            double dNum = iTrame;
            dNum = dNum / 2;

            if (dNum == iTrame / 2) {
              paire = true;
            }

            if (paire == true && (CadrePrincipal.lotTrameFond[i] == false)) {
              d.setColor(CadrePrincipal.trFo.tramePaire);
            }
            if (paire == false && (CadrePrincipal.lotTrameFond[i] == false)) {
              d.setColor(CadrePrincipal.trFo.trameImpaire);
            }

            int nouvelleValeuriTrame = 0;
            if (CadrePrincipal.trFo.trameImpaireSuivantLot == false) {
              nouvelleValeuriTrame = 1;
            }
            if (CadrePrincipal.trFo.trameImpaireSuivantLot == true) {
              nouvelleValeuriTrame = 0;
            }

            if (CadrePrincipal.lotTrameFond[i] == true) {
              d.setColor(CadrePrincipal.trFo.trameLot);
              iTrame = nouvelleValeuriTrame;
            }

            // The band is stored only as wide as the margin. The second pass fills it as the
            // margin band, and the background pass of the next paint widens it to 10000.
            CadrePrincipal.rectanglefond[i].setRect(0, yTrame,
                margeGauche - 2 + 0, wTrame);

            // index pair
            if (i == 0) {
              iTrame++;
            } else {
              boolean niveauIdentique = CadrePrincipal.niveauIdentiqueTrameFond[i];
              if (niveauIdentique == false) {
                iTrame++;
              }
            }
          }

          d.setColor(cou[0]);

          // This condition is always true, so the block runs for lot rows and ordinary rows alike.
          if (bLot == false || bLot == true) {

            String sHer = String.valueOf(y - 5);

            if (bDatesOk == true) {
              // The bar is drawn only for rows with valid dates that are not milestone-only,
              // separator or title rows, and only when they are not hidden by a collapsed lot. A
              // collapsing lot row is itself still drawn. rec3D receives the dash length and gap
              // from trait and espace.
              if (bAffichageJalonSeul == false && bSautDeLigne == false
                  && bTitreLibelle == false) {
                if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
                  rec3D(d, jourAnnee, y - 5, nbJours, CadrePrincipal.hauteurLigne, true, trait,
                      espace);
                }
              }
            }

            // Trace le jalon à l'aplomb de la date de fin de la tâche
            if (CadrePrincipal.typePlanning == 2) {
              // End milestone: a raised vertical bar at the end of the task, running from yJalon
              // down for yMaxiTache units, which is at least 600. For example, a bar starting at
              // 100 and 55 wide puts the milestone at x 153. Its thickness defaults to 5.
              boolean bAffichageJalonFin = false;
              try {
                bAffichageJalonFin =
                    CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].bAffichageJalonFin;
              } catch (NullPointerException e) {
              }

              if (bAffichageJalonFin == true) {

                int xJalon;

                // Hauteur tracé
                if (CadrePrincipal.yMaxiTache < 600) {
                  CadrePrincipal.yMaxiTache = 600;
                }

                // Epaisseur Jalon
                int iJalonFinEpaisseur = 5;
                try {
                  iJalonFinEpaisseur =
                      CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].iJalonFinEpaisseur;
                } catch (NullPointerException e) {
                }
                xJalon = jourAnnee + nbJours - 2;
                d.fill3DRect(xJalon, yJalon, iJalonFinEpaisseur, CadrePrincipal.yMaxiTache, true);

                xJalon--;

                // Texte du jalon
                String sTexteJalonFin = "";
                try {
                  sTexteJalonFin =
                      CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sJalonFin;
                } catch (NullPointerException e) {
                }

                int iYDecalageJalonFin = 0;
                try {
                  iYDecalageJalonFin =
                      CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].iYJalonFin;
                } catch (NullPointerException e) {
                }

                String sTaille = "";
                String sPolice = "";

                // Both strings start empty, so the milestone label always uses Fenmeren.npd at 10
                // points.
                if (sTaille.compareTo("") == 0) {
                  sTaille = "10";
                }

                try {
                  if (sPolice.compareTo("") == 0) {
                    sPolice = Fenmeren.npd;
                  }
                } catch (NullPointerException npe) {
                  sPolice = Fenmeren.npd;
                }

                int taille = Integer.parseInt(sTaille);

                // The offset is added to yJalon itself. Each later milestone therefore starts
                // where the previous ones moved it. The label is drawn rotated -90 degrees about
                // that point, so it reads upwards.
                yJalon = yJalon + iYDecalageJalonFin;

                int StylePolice = Font.PLAIN;
                Font f = new Font(sPolice, StylePolice, taille);
                d.setFont(f);
                d.setColor(Color.black);

                // Trace le texte auquel on aura appliqué une rotation de 90°
                d.rotate(-Math.PI / 2, xJalon, yJalon);
                d.drawString(sTexteJalonFin, xJalon, yJalon);
                d.rotate(Math.PI / 2, xJalon, yJalon);
              }
            }

            // The logical right end of the bar is compared with the panel's pixel width. Since the
            // last row overwrites the flag, only that row's result remains.
            if (this.getWidth() < jourAnnee + nbJours) {
              CadrePrincipal.planningTropPetit = true;
            } else {
              CadrePrincipal.planningTropPetit = false;
            }

            // xMax keeps the rightmost bar end plus 2%. For example, an end at 500 gives 510.
            // Because later rows are compared with this inflated value, an end at 505 does not
            // raise it.
            if (jourAnnee + nbJours > CadrePrincipal.xMax) {
              CadrePrincipal.xMax = jourAnnee + nbJours;

              // Ajout de 2% pour avoir un peu de marge sur la largeur du
              // planning
              double xmax = Double.parseDouble(String.valueOf(CadrePrincipal.xMax));
              xmax = xmax * 1.02;
              CadrePrincipal.xMax = (int) xmax;
            }

            // xMin tracks the leftmost bar start. Separator and title rows are ignored, since they
            // have no real bar.
            if (jourAnnee < CadrePrincipal.xMin && bSautDeLigne == false && bTitreLibelle == false) {
              CadrePrincipal.xMin = jourAnnee;
            }

            if (bLot == true) {
              // carreau gauche
              d.fillRect(jourAnnee, y - 5 + CadrePrincipal.hauteurLigne, 1,
                  CadrePrincipal.hauteurLigne);
              d.fillRect(jourAnnee, y - 5 + CadrePrincipal.hauteurLigne, 3,
                  CadrePrincipal.hauteurLigne / 2);
              // carreau droit
              d.fillRect(jourAnnee + nbJours - 1, y - 5 + CadrePrincipal.hauteurLigne, 1,
                  CadrePrincipal.hauteurLigne);
              d.fillRect(jourAnnee + nbJours - 3, y - 5 + CadrePrincipal.hauteurLigne, 3,
                  CadrePrincipal.hauteurLigne / 2);

            }

            // The y of the first bar is kept once per paint, because the marker was reset to -1 at
            // the start. Planning 1 records it here; planning 2 records its first task here and
            // its operation bar further down.
            if (CadrePrincipal.positionY1erebarre == -1
                && CadrePrincipal.typePlanning == 1) {
              CadrePrincipal.positionY1erebarre = y;
            }

            if (CadrePrincipal.positionY1ereTache == -1
                && CadrePrincipal.typePlanning == 2) {
              CadrePrincipal.positionY1ereTache = y;
            }

            // Vérifie si l'opération dépasse la limite du planning
            if (jourAnnee + nbJours > CadrePrincipal.jPanelPlanning.getWidth()) {
              // This flag is set by any bar whose end passes the panel width and is never cleared
              // in the loop, so one long bar is enough.
              CadrePrincipal.operationTacheSupPlanning = true;
            }

            // Affiche le pourcent réalisé
            int ypc = y - 5 + CadrePrincipal.hauteurLigne / 4 + 1;
            int hpc = CadrePrincipal.hauteurLigne / 2;

            if (PCcouleur != null && PCrealise > 0) {

              d.setColor(PCcouleur);

              // calcul de la surface 2D
              double largeurPCrealise = nbJours * PCrealise / 100;

              if (bDatesOk == true) {
                if (bAffichageJalonSeul == false) {
                  if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
                    d.fillRect(jourAnnee, ypc, (int) largeurPCrealise, hpc);
                    CadrePrincipal.rectangleTachePcRealiseReel[i].setRect(jourAnnee, ypc,
                        (int) largeurPCrealise, hpc);
                  }
                }
              }

              d.setColor(cou[0]);
            }

            // Affiche la barre du pourcent réalisé en retard
            if (PCcouleurRetard != null
                && PCrealiseRetard > 0) {

              d.setColor(PCcouleurRetard);

              // calcul de la surface 2D
              double largeurPCrealiseRetard = nbJours * PCrealiseRetard / 100;
              if (bDatesOk == true) {
                if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
                  d.fillRect(jourAnnee + nbJours - (int) largeurPCrealiseRetard, ypc,
                      (int) largeurPCrealiseRetard, hpc);
                }
              }

              d.setColor(cou[0]);
            }

          }
        }

        // Rectangles des opérations du planning 1
        if (CadrePrincipal.typePlanning == 1) {
          // Planning 1 hit rectangle in pixels: it starts one unit above the bar and is two units
          // taller, which gives a little tolerance. The logical copy is exactly the bar. Both are
          // stored even for rows that were not drawn.
          CadrePrincipal.rectangleOperation[i].setRect(jourAnnee * largeurEchelle,
              (y - 5 - 1) * hauteurEchelle, nbJours * largeurEchelle,
              (CadrePrincipal.hauteurLigne + 2) * hauteurEchelle);

          CadrePrincipal.rectangleOperationReel[i].setRect(jourAnnee, y - 5, nbJours,
              CadrePrincipal.hauteurLigne);

        }
        // Rectangles des tâches du planning 2
        if (CadrePrincipal.typePlanning == 2) {

          // In planning 2, rows hidden by a collapsed lot store no rectangle and keep the empty
          // one from the reset, so they cannot be clicked.
          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            CadrePrincipal.rectangleTache[i].setRect(jourAnnee * largeurEchelle,
                (y - 5 - 1) * hauteurEchelle, nbJours * largeurEchelle,
                (CadrePrincipal.hauteurLigne + 2) * hauteurEchelle);
          }

          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            CadrePrincipal.rectangleTacheReel[i].setRect(jourAnnee, y - 5, nbJours,
                CadrePrincipal.hauteurLigne * 1);
          }

        }

        // Traitement des caractères de la Date de Début
        d.setColor(cou[3]);
        d.setFont(pol[3]);

        // Calcul de la position de la date de début
        int x2 = dX(jourAnnee, d, pol[3], sDateTronquee) - CadrePrincipal.ecartDateDebutH;

        boolean bCacheDateDebut = false;

        bCacheDateDebut = CadrePrincipal.pr.bCacheDateDebut;

        // The start date is skipped when it is hidden, when the row is a lot, when dates are
        // turned off, when the date is empty ("  /  ") or when all dates are suppressed. For
        // milestone-only, separator and title rows the text is not drawn, but its rectangle is
        // still stored.
        if (bCacheDateDebut == false && bLot == false
            && CadrePrincipal.pr.affichageDateDebutFin == true
            && sDateTronquee.compareTo("  /  ") != 0 && CadrePrincipal.pr.bSupprimeToutesDates == false) {

          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            if (bAffichageJalonSeul == false && bSautDeLigne == false
                && bTitreLibelle == false) {
              d.drawString(sDateTronquee, x2, y + CadrePrincipal.ecartDateDebut);
            }
          }

          int hauteurDateDebut = 0;
          hauteurDateDebut = hTexte(d, pol[3], sDateTronquee);

          int xx = x2;
          int yy = y + CadrePrincipal.ecartDateDebut;
          int ll = lTexte(d, pol[3], sDateTronquee);
          int hh = hTexte(d, pol[3], sDateTronquee);
          yy = yy - hh + 2;

          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            CadrePrincipal.rectangleDateDebut[i].setBounds((int) (xx * largeurEchelle),
                (int) (yy * hauteurEchelle), (int) (ll * largeurEchelle),
                (int) (hh * hauteurEchelle));
          }

          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            CadrePrincipal.rectangleDateDebutReel[i].setBounds(xx, yy, ll, hh);
          }
        }

        // Traitement des caractères de la Date de Fin
        int limiteDroite = x2;
        sDateTronquee = "";
        try {
          sDateTronquee = this.dateTronquee(sDateFin);
        } catch (NullPointerException e) {
        }

        // Calcul de la position de la date de fin
        x2 = jourAnnee + nbJours + CadrePrincipal.ecartDateFinH;

        d.setColor(cou[4]);
        d.setFont(pol[4]);
        String sY = String.valueOf(CadrePrincipal.ecartDateFin);
        sY = String.valueOf(y + CadrePrincipal.ecartDateFin);

        boolean bCacheDateFin = false;

        bCacheDateFin = CadrePrincipal.pr.bCacheDateFin;

        if (bCacheDateFin == false && (bLot == false)
            && CadrePrincipal.pr.affichageDateDebutFin == true
            && sDateTronquee.compareTo("  /  ") != 0 && CadrePrincipal.pr.bSupprimeToutesDates == false) {

          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            if (bAffichageJalonSeul == false && bSautDeLigne == false
                && bTitreLibelle == false) {
              d.drawString(sDateTronquee, x2, y + CadrePrincipal.ecartDateFin);
            }
          }

          int hauteurDateFin = 0;
          hauteurDateFin = hTexte(d, pol[4], sDateTronquee);

          int xx = x2;
          int yy = y + CadrePrincipal.ecartDateFin;
          int ll = lTexte(d, pol[4], sDateTronquee);
          int hh = hTexte(d, pol[4], sDateTronquee);
          yy = yy - hh + 2;

          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            CadrePrincipal.rectangleDateFin[i].setBounds((int) (xx * largeurEchelle),
                (int) (yy * hauteurEchelle), (int) (ll * largeurEchelle),
                (int) (hh * hauteurEchelle));
          }

          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            CadrePrincipal.rectangleDateFinReel[i].setBounds(xx, yy, ll, hh);
          }

        }

        // Traitement des caractères de l'Intitulé et du nombre de jours
        // de durée, affichés au dessus de la tâche
        double x3 = jourAnnee + (nbJours / 2);

        String sNbJoursTravailles = "";

        // When holidays are deducted, the label gains " - <n>jt" whenever the working days differ
        // from the calendar days. For example, 7 calendar days and 5 worked give "7j - 5jt".
        if (CadrePrincipal.bcongesAdecompter) {
          dnbJoursTotal = Double.parseDouble(sNbJours);
          if (dnbJoursTravailles != dnbJoursTotal) {
            sNbJoursTravailles = " - " + nbJoursTravailles + "jt";
          } else {
            sNbJoursTravailles = "";
          }
        }

        sPostit = "";

        sNbJours2 = sNbJours;

        // Label text: with both options on, it reads "7j - 5jt - Intitulé", the last part only
        // when an intitulé exists. With days only it reads "7j..."; with the intitulé only, the
        // intitulé alone; with neither, an empty string.
        if (CadrePrincipal.pr.affichageNbJours == true
            && CadrePrincipal.pr.affichageIntitules == true) {

          if (sIntitule != null) {
            if (sIntitule.compareTo("") != 0) {
              sPostit = " - " + sIntitule;
            }
          }

          sNbJours = sNbJours + "j" + sNbJoursTravailles + sPostit;
        } else {
          if (CadrePrincipal.pr.affichageNbJours == true) {
            sNbJours = sNbJours + "j" + sNbJoursTravailles;
          }
          if (CadrePrincipal.pr.affichageIntitules == true) {
            sNbJours = sIntitule;
          }
          if (CadrePrincipal.pr.affichageNbJours == false
              && CadrePrincipal.pr.affichageIntitules == false) {
            sNbJours = "";
          }

        }

        // si planning 1, il faut initialiser le tableau des CadrePrincipal.intituleHaut[]
        if (CadrePrincipal.typePlanning == 1) {
          // Planning 1 stores each operation's heading as days plus intitulé, whatever the display
          // options, for later use by other code.
          CadrePrincipal.intituleHaut[i] = sNbJours2 + "j" + " - " + sIntitule;
        }

        if (sNbJours != null) {
          // d12X gives the x of the text around the centre x3. A null label falls back to the
          // centre itself.
          x2 = d12X((int) x3, d, pol[2], sNbJours);
        } else {
          x2 = (int) x3;
        }

        d.setColor(cou[2]);
        d.setFont(pol[2]);

        // sDateTronquee now holds the end date, so the label, the second label and the amount are
        // drawn only for rows with a non-empty end date.
        if (sDateTronquee.compareTo("") != 0) {

          int hauteurNbJoursIntitule = 0;
          try {
            hauteurNbJoursIntitule = hTexte(d, pol[2], sNbJours);
          } catch (NullPointerException e) {
          }

          if (bLot == false || bLot == true) {

            try {
              try {
                if (sNbJours.compareTo("") != 0 && bDatesOk == true) {
                  // Affichage du nombre de jours centré sur la tâche ou le jalon
                  int iLargeurDuLibelle = 0;
                  int iLargeurRectangle = 0;

                  // With right justification, the label moves further left by half its own width
                  // and half the bar width. For example, a label of 40 on a bar of 55 shifts by 20
                  // + 27 = 47. Otherwise only ecartHorizontalIntitule1 is added.
                  if (CadrePrincipal.bJustificationDroiteLibelle1 == true) {
                    iLargeurDuLibelle = lTexte(d, pol[2], sNbJours);
                    iLargeurRectangle = nbJours;
                  }

                  x2 = x2 + CadrePrincipal.ecartHorizontalIntitule1 - iLargeurDuLibelle / 2
                      - iLargeurRectangle / 2;

                  if (bAffichageJalonSeul == false && bSautDeLigne == false
                      && bTitreLibelle == false) {
                    if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
                      // The label baseline sits above the bar: y minus the label height, minus 3,
                      // minus ecartIntitule.
                      d.drawString(sNbJours, x2, y - hauteurNbJoursIntitule - 3
                          - CadrePrincipal.ecartIntitule);
                    }
                  }

                  // The second label sits a further ecartIntitule2 above the first. An unset value
                  // of 0 becomes -20, which puts it 20 units below the first label.
                  if (sIntitule2.length() > 0) {
                    if (CadrePrincipal.ecartIntitule2 == 0) {
                      CadrePrincipal.ecartIntitule2 = -20;
                    }

                    x2 = d12X((int) x3, d, pol[2], sIntitule2);

                    x2 += CadrePrincipal.ecartHorizontalIntitule1;

                    if (bSautDeLigne == false
                        && bTitreLibelle == false && bTitreLibelle == false
                        && sIntitule2.compareTo("SautDeLigne") != 0) {
                      if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
                        d.drawString(sIntitule2, x2, y - hauteurNbJoursIntitule - 3
                            - CadrePrincipal.ecartIntitule - CadrePrincipal.ecartIntitule2);
                      }
                    }
                  }
                }

              } catch (IllegalArgumentException e) {
              }
            } catch (NullPointerException e) {
            }

            // The hit rectangle starts at x2, which may already hold the second label's position
            // when one was drawn.
            int xx = x2;
            int yy = y - hauteurNbJoursIntitule - 3 - CadrePrincipal.ecartIntitule;
            Font f = pol[2];
            int ll = 0, hh = 0;
            try {
              ll = lTexte(d, f, sNbJours);
            } catch (NullPointerException e) {
            }
            try {
              hh = hTexte(d, f, sNbJours);
            } catch (NullPointerException e) {
            }

            yy = yy - hh + 2;

            if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
              CadrePrincipal.rectangleIntitule[i].setBounds((int) (xx * largeurEchelle),
                  (int) (yy * hauteurEchelle), (int) (ll * largeurEchelle),
                  (int) (hh * hauteurEchelle));
            }

            if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
              CadrePrincipal.rectangleIntituleReel[i].setBounds(xx, yy, ll, hh);
            }

            String sMontant;

            // Montant sous la tâche
            if (dMontant > 0) {

              sMontant = Monetaire.format(dMontant);

              if (sNbJours != null) {
                x2 = d12X((int) x3, d, pol[2], sMontant);
              }

              if (CadrePrincipal.pr.affichageMontant == true && bDatesOk == true
                  && bSautDeLigne == false) {
                d.drawString(sMontant, x2, y + hauteurNbJoursIntitule
                    + decalage2000 - 2 + CadrePrincipal.ecartIntitule + CadrePrincipal.hauteurLigne
                    * 1);
              }
            }
          }
        }

        // Effacement de la marge de gauche
        d.setColor(Color.white);
        d.fillRect(0, 0, margeGauche - 0, 10000);

        d.setColor(cou[1]);
        d.setFont(pol[1]);

        // Passage à la ligne suivante, commentaires d'abréviation compris
        if (affichage == true && bNiveauIdentique == false) {
          if (bAffichageJalonSeul == false) {
            if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
              y += CadrePrincipal.ecartVertical;
              // Recherche le nombre de lignes du commentaire d'abréviation
              if (i > -1 && CadrePrincipal.numOperation > -1) {
                int hauteurtexte = 0;
                try {
                  hauteurtexte =
                      hTexte(d, CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].police,
                          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].nomTache);
                } catch (NullPointerException e) {
                }

                y = y + iNbLignesCommentaireAbreviation * (hauteurtexte + 2);
              }
            }
          }
        }
      }

      // When holidays are to be shown over the tasks, the calendar header is drawn again so it
      // lies on top of the bars.
      if (CadrePrincipal.coTab[0].bAfficheCongesParDessusTaches == true) {
        coef = 0;

        // Affichage de la ligne AN
        if (CadrePrincipal.jRadioButtonAnn.isSelected()) {
          coef = CadrePrincipal.zoomAn;
          sMois = CadrePrincipal.sMois;
          sAnnee = CadrePrincipal.sAnnee;

          choixAnnee(Integer.parseInt(sAnnee), Integer.parseInt(CadrePrincipal.sMois), d,
              yh - 10);
        }

        // Affichage de la ligne Mensuel
        if (CadrePrincipal.jRadioButtonMensuel.isSelected()) {
          coef = 11;
          choixBiMois(Integer.parseInt(CadrePrincipal.sMois),
              Integer.parseInt(CadrePrincipal.sAnnee), d, yh - 10);
        }
        // Affichage de la ligne BiMens
        if (CadrePrincipal.jRadioButtonMens.isSelected()) {
          coef = 22;
          choixMois(Integer.parseInt(CadrePrincipal.sMois),
              Integer.parseInt(CadrePrincipal.sAnnee), d, yh - 10);
        }

        // Décalage semaines et jours dans le mois
        decalage = 0;
        if (CadrePrincipal.jRadioButtonMensuel.isSelected()
            || CadrePrincipal.jRadioButtonMens.isSelected()) {
          String date1erJanvier = "01/01/" + CadrePrincipal.sAnnee;
          String dateMoisEnCours = "01/" + CadrePrincipal.sMois + "/" + CadrePrincipal.sAnnee;
          if (CadrePrincipal.sMois.compareTo("0") != 0 && CadrePrincipal.sMois.compareTo("00") != 0) {
            String sNbJours = CadreOperations.nbJours(date1erJanvier, dateMoisEnCours);
            decalage = Integer.parseInt(sNbJours);
          }
        }
      }

      // Couleurs des boutons de couleurs personnalisées
      for (i = 0; i < 10; i++) {
        switch (i) {

          case 0:
            CadrePrincipal.jButtonCouleurPerso1.setBackground(CadrePrincipal.coulPerso[i]);
          case 1:
            CadrePrincipal.jButtonCouleurPerso2.setBackground(CadrePrincipal.coulPerso[i]);
          case 2:
            CadrePrincipal.jButtonCouleurPerso3.setBackground(CadrePrincipal.coulPerso[i]);
          case 3:
            CadrePrincipal.jButtonCouleurPerso4.setBackground(CadrePrincipal.coulPerso[i]);
          case 4:
            CadrePrincipal.jButtonCouleurPerso5.setBackground(CadrePrincipal.coulPerso[i]);
          case 5:
            CadrePrincipal.jButtonCouleurPerso6.setBackground(CadrePrincipal.coulPerso[i]);
          case 6:
            CadrePrincipal.jButtonCouleurPerso7.setBackground(CadrePrincipal.coulPerso[i]);
          case 7:
            CadrePrincipal.jButtonCouleurPerso8.setBackground(CadrePrincipal.coulPerso[i]);
          case 8:
            CadrePrincipal.jButtonCouleurPerso9.setBackground(CadrePrincipal.coulPerso[i]);
          case 9:
            CadrePrincipal.jButtonCouleurPerso10.setBackground(CadrePrincipal.coulPerso[i]);
            break;
          default:
            break;
        }
      }

      // The second pass starts from the same y as the first, y2 plus the top margin, so margin
      // labels line up with the bars.
      y = y2;
      i = 0;

      y = y + CadrePrincipal.pr.margeHaute;

      // Position verticale de l'opération affichée au dessus du planning 2
      int posY = 0;

      if (CadrePrincipal.typePlanning == 2 && CadrePrincipal.pr.affichageOperationHaut == true) {

        d.setColor(couleurHaut);
        // The operation bar above planning 2 sits at 33 + yh - 10 + top margin -
        // ecartOperationAffichee, plus 15 in the monthly views. For example, yh 40 with zero
        // margin and gap gives 63.
        posY = 33 + yh - 10 + CadrePrincipal.pr.margeHaute - CadrePrincipal.pr.ecartOperationAffichee;
        if (CadrePrincipal.jRadioButtonMensuel.isSelected()
            || CadrePrincipal.jRadioButtonMens.isSelected()) {
          posY = posY + 15;
        }

        // Date et calcul de la durée
        DateFormat df = DateFormat.getDateInstance(3, // Format short
            Locale.FRANCE);
        Date dateDebut = new Date();
        Date dateFin = new Date();
        // Unparseable operation dates keep today. The position, day count and width then follow
        // the same rules as the task bars.
        try {
          dateDebut = df.parse(sDateDebutHaut);

        } catch (ParseException e) {
        }
        try {
          dateFin = df.parse(sDateFinHaut);
        } catch (ParseException e) {
        }

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        cal1.setTime(dateDebut);
        cal2.setTime(dateFin);
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);

        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        // je mets le nombre de jours à zéro pour le recompter
        int nbJours = 0;

        int jour = cal1.get(Calendar.DAY_OF_MONTH);
        int mois = cal1.get(Calendar.MONTH);
        int Annee = cal1.get(Calendar.YEAR);
        int jourAnnee = cal1.get(Calendar.DAY_OF_YEAR);

        int jour2 = cal2.get(Calendar.DAY_OF_MONTH);
        int mois2 = cal2.get(Calendar.MONTH);
        int Annee2 = cal2.get(Calendar.YEAR);
        cal2.get(Calendar.DAY_OF_YEAR);

        // Calcul du jour de départ de la tâche dans le mois
        int ecart = 0;
        if (CadrePrincipal.zoomAn < 10) {
          ecart = ecartJours(Annee, mois, coef);
          jourAnnee = jourAnnee * coef;
          jourAnnee = jourAnnee + margeGauche + ecart;
        }

        if (coef == 11 || coef == 22) {

          ecart = ecartJoursMois(jour, mois, Annee);

          // Position de la barre
          ecart = ecart * coef;

          jourAnnee = margeGauche + ecart + 1;
        }

        // Compte les jours en remontant jour par jour de la date de fin
        // jusqu'à la date de début
        while (!(Annee2 == Annee && mois2 == mois && jour2 == jour)) {
          cal2.add(Calendar.DAY_OF_YEAR, -1);

          jour2 = cal2.get(Calendar.DAY_OF_MONTH);
          mois2 = cal2.get(Calendar.MONTH);
          Annee2 = cal2.get(Calendar.YEAR);
          nbJours++;
        }

        // Je traite le cas si les dates sont identiques
        if ((nbJours == 0) && Annee2 == Annee && mois2 == mois && jour2 == jour) {
          nbJours = 1;
        } else {
          nbJours++;
        }

        // Durée en jours simple
        String sNbJours = String.valueOf(nbJours);

        // Durée en jour avec coefficient multiplicateur
        nbJours = nbJours * coef;

        double posX, largeur;
        posX = jourAnnee;
        largeur = nbJours;

        // The operation bar also widens xMax by the same 2% rule, and always lowers xMin when it
        // starts further left.
        if (jourAnnee + nbJours > CadrePrincipal.xMax) {
          CadrePrincipal.xMax = jourAnnee + nbJours;

          // Ajout de 2% pour avoir un peu de marge sur la largeur du
          // planning
          double xmax = Double.parseDouble(String.valueOf(CadrePrincipal.xMax));
          xmax = xmax * 1.02;
          CadrePrincipal.xMax = (int) xmax;
        }

        if (jourAnnee < CadrePrincipal.xMin) {
          CadrePrincipal.xMin = jourAnnee;
        }

        // Barre de l'opération au dessus du planning

        d.setColor(couhaut[0]);
        d.setFont(polhaut[0]);
        // The operation bar is a raised rectangle one line high, and its pixel rectangle is kept
        // for hit testing.
        d.fill3DRect((int) posX, posY, (int) largeur, CadrePrincipal.hauteurLigne, true);

        if (CadrePrincipal.positionY1erebarre == -1
            && CadrePrincipal.typePlanning == 2) {
          CadrePrincipal.positionY1erebarre = posY;
        }

        // rectangle de l'opération Planning 2
        CadrePrincipal.rectangleOperationHaut.setRect((int) posX * largeurEchelle,
            posY * hauteurEchelle, (int) largeur * largeurEchelle,
            CadrePrincipal.hauteurLigne * hauteurEchelle);

        // Date de début de l'opération
        String arrondi = dateTronquee(sDateDebutHaut);

        // The operation's dates use the same horizontal gaps as the tasks, placed 6 units lower.
        // The end date is one unit further right.
        int x2 = dX((int) posX, d, polhaut[3], arrondi) - CadrePrincipal.ecartDateDebutH;

        d.setColor(couhaut[3]);
        d.setFont(polhaut[3]);

        if (CadrePrincipal.pr.affichageDateDebutFin == true) {
          if (CadrePrincipal.pr.bSupprimeToutesDates == false) {
            d.drawString(arrondi, x2, posY + CadrePrincipal.ecartDateDebut + 6);
          }
        }

        // Date de fin de l'opération
        arrondi = dateTronquee(sDateFinHaut);

        x2 = (int) (posX) + ((int) largeur) + CadrePrincipal.ecartDateFinH + 1;

        d.setColor(couhaut[4]);
        d.setFont(polhaut[4]);
        if (CadrePrincipal.pr.affichageDateDebutFin == true) {
          if (CadrePrincipal.pr.bSupprimeToutesDates == false) {
            d.drawString(arrondi, x2, posY + CadrePrincipal.ecartDateFin + 6);
          }
        }

        // Intitulé et nombre de jours de l'opération au dessus de la barre
        double x3 = posX + (largeur / 2.0);
        // The label uses the operation's stored day count and intitulé rather than the span just
        // computed, and it is cached in intituleHaut. With both display options off, an empty
        // string is drawn.
        String sNbJours2 = CadrePrincipal.opTab[CadrePrincipal.numOperation].nbJours;
        String sIntitule = CadrePrincipal.opTab[CadrePrincipal.numOperation].sIntitule;
        CadrePrincipal.intituleHaut[CadrePrincipal.numOperation] = sNbJours2 + "j" + " - "
            + sIntitule;

        sNbJours = CadrePrincipal.intituleHaut[CadrePrincipal.numOperation];

        x2 = d12X((int) x3, d, polhaut[2], sNbJours);

        d.setColor(couhaut[2]);
        d.setFont(polhaut[2]);

        int hauteurNbJoursIntitule;
        hauteurNbJoursIntitule = hTexte(d, polhaut[2], sNbJours);

        if (CadrePrincipal.pr.affichageNbJours == false && CadrePrincipal.pr.affichageIntitules == false) {
          sNbJours = "";
        }

        d.drawString(sNbJours, x2, posY - hauteurNbJoursIntitule + 2
            - CadrePrincipal.ecartIntitule);

      }

      // Affichage de la ficelle (repère d'avancement)
      if (CadrePrincipal.au.bFicelle == true && CadrePrincipal.typePlanning == 2) {

        boolean bIgnorerLesTachesNonDemarrees = false;
        boolean bIgnorerTachesTerminees = false;

        try {
          if (CadrePrincipal.au.bIgnorerLesTachesNonDemarrees == true) {
            bIgnorerLesTachesNonDemarrees = true;
          }
          if (CadrePrincipal.au.bIgnorerTachesTerminees == true) {
            bIgnorerTachesTerminees = true;
          }
        } catch (NullPointerException e) {
        }

        d.setColor(CadrePrincipal.au.couleurAjourdhuiFicelle);

        for (i = 0; i < nbOpMax; i++) {

          int xx = CadrePrincipal.rectangleTacheReel[i].x;
          int yy = CadrePrincipal.rectangleTacheReel[i].y;
          int ll = CadrePrincipal.rectangleTacheReel[i].width;
          int hh = CadrePrincipal.rectangleTacheReel[i].height;

          // The progress point is the end of the stored progress strip; when that is 0, the bar
          // start is used. Because the strip array is not reset at the start of paint, a value
          // from an earlier paint remains until overwritten. Reading PCrealise also needs the task
          // to have a progress object.
          int xxPcRealise = CadrePrincipal.rectangleTachePcRealiseReel[i].x
              + CadrePrincipal.rectangleTachePcRealiseReel[i].width;
          double dPCRealise = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].PCrealise.pcRealise;

          // The segment between rows runs from this task's bottom to the next task's top, read
          // from index i+1.
          int xxs = CadrePrincipal.rectangleTacheReel[i + 1].x;
          int yys = CadrePrincipal.rectangleTacheReel[i + 1].y;
          int lls = CadrePrincipal.rectangleTacheReel[i + 1].width;
          int hhs = CadrePrincipal.rectangleTacheReel[i + 1].height;

          if (i == 0) {
            // For the first row, the line starts at iYFicelle and runs down to the top of the
            // first task.
            int iHauteur = yy - CadrePrincipal.iYFicelle;
            d.fill3DRect(CadrePrincipal.iXFicelle, CadrePrincipal.iYFicelle,
                CadrePrincipal.iLFicelle, iHauteur, false);
          }

          if (i < nbOpMax - 1) {
            int iHauteur = yys - (yy + hh);
            d.fill3DRect(CadrePrincipal.iXFicelle, yy + hh, CadrePrincipal.iLFicelle, iHauteur,
                false);
          }

          // The three thin strips form an open rectangle around the task's row, from the progress
          // point to the line, using the top edge, bottom edge and left side.
          int ixGauche = xx;
          if (xxPcRealise > 0) {
            ixGauche = xxPcRealise;
          }

          // Option Ignorer terminée
          // ***********************
          if (ixGauche <= CadrePrincipal.iXFicelle
              && bIgnorerTachesTerminees == false) {
            // Trace le haut du rectangle
            d.fill3DRect(ixGauche, yy - 1, CadrePrincipal.iXFicelle - ixGauche, 2, false);
            // Trace le bas du rectangle
            d.fill3DRect(ixGauche, yy + hh - 1, CadrePrincipal.iXFicelle - ixGauche, 2, false);
            // Trace la gauche du rectangle
            d.fill3DRect(ixGauche - 1, yy, 2, hh, false);

          }
          // Option Ignorer terminée
          // ***********************
          if (ixGauche <= CadrePrincipal.iXFicelle
              && bIgnorerTachesTerminees == true) {
            // on affiche tout si pas terminé
            if (dPCRealise < 100) {
              // Trace le haut du rectangle
              d.fill3DRect(ixGauche, yy - 1, CadrePrincipal.iXFicelle - ixGauche, 2, false);
              // Trace le bas du rectangle
              d.fill3DRect(ixGauche, yy + hh - 1, CadrePrincipal.iXFicelle - ixGauche, 2, false);
              // Trace la gauche du rectangle
              d.fill3DRect(ixGauche - 1, yy, 2, hh, false);
            } else
            // Sinon si terminée, la ficelle reste droite
            {
              d.fill3DRect(CadrePrincipal.iXFicelle, yy - 1, CadrePrincipal.iLFicelle,
                  2 + hh + 2,
                  false);
            }
          }
          // Option ne pas afficher les non démarrées
          // ****************************************
          if ((ixGauche > CadrePrincipal.iXFicelle
              && bIgnorerLesTachesNonDemarrees == false) || ixGauche > CadrePrincipal.iXFicelle
              && dPCRealise > 0) {
            // Trace le haut du rectangle
            d.fill3DRect(CadrePrincipal.iXFicelle, yy - 1, ixGauche - CadrePrincipal.iXFicelle, 2,
                false);
            // Trace le bas du rectangle
            d.fill3DRect(CadrePrincipal.iXFicelle, yy + hh - 1, ixGauche - CadrePrincipal.iXFicelle,
                2, false);
            // Trace la gauche du rectangle
            d.fill3DRect(ixGauche - 1, yy, 2, hh, false);
          }
          // ****************************************
          if (ixGauche > CadrePrincipal.iXFicelle
              && bIgnorerLesTachesNonDemarrees == true && dPCRealise == 0) {
            // Tâche non démarrée : la ficelle reste droite
            d.fill3DRect(CadrePrincipal.iXFicelle, yy - 1, CadrePrincipal.iLFicelle, 2 + hh + 2,
                false);
          }

          if (i == nbOpMax - 1) {

            // After the last row, the line continues from that task's bottom down to iHFicelle.
            int iHauteur = CadrePrincipal.iHFicelle - (yy + hh);
            int yyy = yy + hh;
            d.fill3DRect(CadrePrincipal.iXFicelle, yyy, CadrePrincipal.iLFicelle, iHauteur, false);
          }

        }

      }

      // The margin is repainted with the band's odd colour or the plain background, up to
      // margeGauche - 2. This clears it before the margin labels are drawn.
      if (CadrePrincipal.trFo.trameFond == true) {
        d.setBackground(CadrePrincipal.trFo.trameImpaire);
        d.setColor(CadrePrincipal.trFo.trameImpaire);
        d.fillRect(0, 0, margeGauche - 2, 10000);
      } else {
        d.setColor(CadrePrincipal.tiPl.couleurFondPlanning);
        d.fillRect(0, 0, margeGauche - 2, 10000);
      }

      // Détermination du rectangle de la limite de la marge de gauche
      CadrePrincipal.rectangleLimiteMargeGauche.setBounds((int) ((margeGauche - 2) * largeurEchelle),
          (int) (0 * hauteurEchelle), (int) (2 * largeurEchelle),
          (int) (10000 * hauteurEchelle));

      CadrePrincipal.rectangleLimiteMargeGaucheReel.setBounds(margeGauche - 2, 0, 2, 10000);

      d.setColor(couleurHaut);

      d.setColor(couhaut[1]);
      d.setFont(polhaut[1]);

      // The operation name is drawn in the margin at the height of the operation bar. In planning
      // 1, posY stays 0 for this name.
      try {
        if (CadrePrincipal.pr.affichageOperationHaut == true) {
          d.drawString(nomHaut, 1, posY + 6);
        }
      } catch (IllegalArgumentException e) {
      }

      int longueurAbreviationLaPlusLongue = 0;

      // Recherche la plus grande longueur d'abréviation en pixels
      if (CadrePrincipal.typePlanning == 2
          && CadrePrincipal.sousTraitantsOptions.afficheMargeGauche == true
          && CadrePrincipal.sousTraitantsOptions.aligneGauche == true) {
        for (i = 0; i < nbOpMax; i++) {
          int longueurTache = 0;
          try {
            int iNumOperation = CadrePrincipal.numOperation;
            String sNomAbreviation =
                CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].nomTache;
            Font pPoliceAbreviation =
                CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].police;

            Font f3 = new Font(Fenmeren.npd, Font.PLAIN, 9);
            if (pPoliceAbreviation == null) {
              pPoliceAbreviation = f3;
            }

            longueurTache = lTexte(d, pPoliceAbreviation, sNomAbreviation);

            iNumOperation = -1;
          } catch (NullPointerException e) {
          }
          if (longueurTache > longueurAbreviationLaPlusLongue) {
            longueurAbreviationLaPlusLongue = longueurTache;
          }
        }
        i = 0;
      }

      // Second pass over the same visible rows. It draws margin content: abbreviations, CFC codes,
      // comment lines, dates, lot labels, subcontractors and left numbers, plus the margin bands
      // and row frames.
      i = CadrePrincipal.premiereOperationAffichee;
      iTrame = 0;
      int xGauche, xGaucheDates;

      // Largeur du numéro de gauche
      CadrePrincipal.largeurNumeroGaucheMax = 0;

      boolean bAffichageJalonSeul = false;

      for (; i < nbOpMax; i++) {

        String sDateDebut = "";
        String sDateFin = "";
        String nomOperation = "";
        String nomSousTraitant;
        String sIntitule = "";
        String sIntitule2 = "";
        int decalageIntitule2 = 0;
        boolean bNiveauIdentique = false;
        boolean bLot = false;
        Color couleur = null;
        police = null;

        // Indique la longueur de largeur d'un tiret multiplié par le
        // niveau encodé
        int xNiveau = 0;
        affichage = true;
        nomSousTraitant = "";

        boolean bSautDeLigne = false;
        boolean bTitreLibelle = false;

        String sCodeCFC = "";

        // Affichage des numéro d'opération(s)
        if (CadrePrincipal.typePlanning == 1) {
          sDateDebut = CadrePrincipal.opTab[i].dateDebut;
          sDateFin = CadrePrincipal.opTab[i].dateFin;
          nomOperation = CadrePrincipal.opTab[i].abreviation;
          couleur = CadrePrincipal.opTab[i].couleur;
          police = CadrePrincipal.opTab[i].police;
          sIntitule = CadrePrincipal.opTab[i].sIntitule;
          bNiveauIdentique = CadrePrincipal.opTab[i].bNiveauIdentique;
          bLot = CadrePrincipal.opTab[i].lot;

          // Calcul du degré de niveau de la tâche

          int nbNiveaux = 0;
          int nbPixels = 2;

          try {
            nbNiveaux = CadrePrincipal.opTab[i].SN.SNniveau;
          } catch (NullPointerException npe) {
            nbNiveaux = 0;
          }
          try {
            nbPixels = CadrePrincipal.opTab[i].SN.SNnbPixels;
          } catch (NullPointerException npe) {
            nbPixels = 2;
          }

          // The indentation is the level times the pixels per level, with 2 as the default. For
          // example, level 3 at 4 pixels indents by 12 units.
          xNiveau = nbNiveaux * nbPixels;

          // Affectation des couleurs du rectangle, date de début, de fin,
          // et intitulé
          cou[0] = CadrePrincipal.opTab[i].cRectangle;
          cou[1] = couleur;
          cou[2] = CadrePrincipal.opTab[i].cIntitule;
          cou[3] = CadrePrincipal.opTab[i].cDateDebut;
          cou[4] = CadrePrincipal.opTab[i].cDateFin;

          // Affectation des polices de la période complète,
          // date de début, de fin, et intitulé
          pol[1] = police;
          pol[2] = CadrePrincipal.opTab[i].fIntitule;
          pol[3] = CadrePrincipal.opTab[i].fDateDebut;
          pol[4] = CadrePrincipal.opTab[i].fDateFin;

        }

        // Récupère les informations sur les opérations planning2
        if (CadrePrincipal.typePlanning == 2) {

          // Vérifie les CFC
          if (CadrePrincipal.bExistenceCFC == true) {
            try {
              sCodeCFC = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sCodeCFC;
              if (sCodeCFC == null) {
                sCodeCFC = "";
              }
            } catch (NullPointerException e) {
            }
          }

          nomHaut = CadrePrincipal.opTab[CadrePrincipal.numOperation].abreviation;

          sDateDebut = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].debutTache;
          sDateFin = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].finTache;
          nomOperation = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].nomTache;
          couleur = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].couleur;
          police = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].police;
          sIntitule = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sIntitule;

          sIntitule2 = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sIntitule2;

          try {
            if (sIntitule2.compareTo("SautDeLigne") == 0) {

              bSautDeLigne = true;

            }
          } catch (NullPointerException e) {
          }

          try {
            if (sIntitule2.compareTo("LibelleTitre") == 0) {

              bTitreLibelle = true;

            }
          } catch (NullPointerException e) {
          }

          decalageIntitule2 =
              CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].decalageIntitule2;
          bNiveauIdentique = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].bNiveauIdentique;

          // Indication si la tâche est sur un lot ou pas
          bLot = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].lot;
          // The collapse state is followed again, lot by lot, so both passes hide exactly the same
          // rows.
          if (CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].reductionLot == true
              && bLot == true) {
            CadrePrincipal.reductionLotEnCours = true;
          }

          if (CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].reductionLot == false
              && bLot == true) {
            CadrePrincipal.reductionLotEnCours = false;
          }

          // Calcul du degré de niveau de la tâche

          int nbNiveaux = 0;
          int nbPixels = 2;

          try {
            nbNiveaux = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].SN.SNniveau;
          } catch (NullPointerException npe) {
            nbNiveaux = 0;
          }

          try {
            nbPixels = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].SN.SNnbPixels;
          } catch (NullPointerException npe) {
            nbPixels = 2;
          }
          xNiveau = nbNiveaux * nbPixels;

          cou[0] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].cRectangle;
          cou[1] = couleur;
          cou[2] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].cIntitule;
          cou[3] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].cDateDebut;
          cou[4] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].cDateFin;

          pol[1] = police;
          pol[2] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].fIntitule;
          pol[3] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].fDateDebut;
          pol[4] = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].fDateFin;

          sTexteCommentaireAbreviation = "";
          try {
            sTexteCommentaireAbreviation =
                CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sTexteCommentaire[0];
          } catch (NullPointerException e) {
          }
          int pos1 = 0;
          int iNoCommentaire = 0;
          int iPosSautLigne = -1;

          try {
            iPosSautLigne = sTexteCommentaireAbreviation.indexOf("\r\n");
          } catch (NullPointerException e) {
          }

          while (iPosSautLigne > -1) {
            sLignesCommentaireAbreviation[iNoCommentaire] =
                sTexteCommentaireAbreviation.substring(pos1, iPosSautLigne);
            pos1 = iPosSautLigne + 2;
            iPosSautLigne = sTexteCommentaireAbreviation.indexOf("\r\n", pos1);
            iNoCommentaire++;
          }

          try {
            if (iPosSautLigne + 2 < sTexteCommentaireAbreviation.length()) {
              sLignesCommentaireAbreviation[iNoCommentaire] =
                  sTexteCommentaireAbreviation.substring(pos1,
                      sTexteCommentaireAbreviation.length());
              iNoCommentaire++;
            }
            iNbLignesCommentaireAbreviation = iNoCommentaire;
          } catch (NullPointerException e) {
          }

          // The line count is set again outside the try, so a null comment still leaves a valid
          // count.
          iNbLignesCommentaireAbreviation = iNoCommentaire;

          try {
            bAffichageJalonSeul =
                CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].bAffichageJalonSeul;
          } catch (NullPointerException e) {
          }

          nomSousTraitant = "";

          // Récupération du nom du sous-traitant ou du contact s'il existe
          int noSousTraitant = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sousTraitantNo;
          String sContactNom = "";
          String sVille = "";
          String sTelephone = "";

          try {

            if (noSousTraitant > -1) {
              // C'est la raison sociale du sous-traitant (Nom/Prénom
              // si personne physique)
              nomSousTraitant = CadrePrincipal.sousTraitants[noSousTraitant].raisonSociale;

              if (CadrePrincipal.sousTraitantsOptions.bcontactNom == true) {
                sContactNom = CadrePrincipal.sousTraitants[noSousTraitant].contactNom;
                if (sContactNom == null) {
                  sContactNom = "";
                }
                nomSousTraitant = nomSousTraitant + " " + sContactNom;
              }
              if (CadrePrincipal.sousTraitantsOptions.bville == true) {
                sVille = CadrePrincipal.sousTraitants[noSousTraitant].ville;
                if (sVille == null) {
                  sVille = "";
                }
                nomSousTraitant = nomSousTraitant + " " + sVille;
              }

              if (CadrePrincipal.sousTraitantsOptions.btelephone == true) {
                sTelephone = CadrePrincipal.sousTraitants[noSousTraitant].telephone;
                if (sTelephone == null) {
                  sTelephone = "";
                }
                nomSousTraitant = nomSousTraitant + " " + sTelephone;
              }

            }

          } catch (NullPointerException e) {
          }

          // Calcul de la largeur du numéro supplémentaire de gauche
          if (i == 0 && CadrePrincipal.prBaGa.numerotationSupplementaire == true
              && CadrePrincipal.largeurNumeroGaucheMax < 1) {

            for (int j = 0; j < nbOpMax; j++) {

              // Récupération de la plus grande largeur de numéro

              String sNumgauche;
              sNumgauche = "";
              try {
                sNumgauche = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[j].sNumeroGauche;
                Font police2 = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[j].police;

                if (sNumgauche.compareTo("") != 0) {
                  int largeurNumeroGauche = lTexte(d, police2, sNumgauche);

                  if (largeurNumeroGauche > CadrePrincipal.largeurNumeroGaucheMax) {
                    CadrePrincipal.largeurNumeroGaucheMax = largeurNumeroGauche;
                  }
                }
              } catch (NullPointerException e) {
              }

            }

            // ajout de la marge depuis le bord de la marge gauche
            // + largeur du tiret
            CadrePrincipal.largeurNumeroGaucheMax = CadrePrincipal.largeurNumeroGaucheMax + 2 + 5;
          }
        }

        // Mise en format des dates de la colonne de départ
        String sDates = "";

        try {
          if (sDateDebut.length() > 0 && sDateFin.length() > 0) {
            try {
              // Dates are shortened to two-digit years. For example, "12/03/2024" and "15/04/2024"
              // become "12/03/24 15/04/24".
              sDates = sDateDebut.substring(0, 6) + sDateDebut.substring(8, 10) + " "
                  + sDateFin.substring(0, 6) + sDateFin.substring(8, 10);
            } catch (NullPointerException e) {
            }

          }
        } catch (NullPointerException e) {
        } catch (StringIndexOutOfBoundsException sioobe) {

          // Strings too short for the substrings raise an error. A message names the task number,
          // but only while the counter is below 2; the counter keeps increasing on every failure.
          if (CadrePrincipal.iNbPassageErreurAffichage < 2) {
            JOptionPane.showMessageDialog(null, "Il existe un problème avec une des dates de la tâche n°"
                + String.valueOf(i + 1) + "\n" + nomOperation);
          }
          CadrePrincipal.iNbPassageErreurAffichage++;
        }

        // Mémorise l'information de Niveau
        CadrePrincipal.niveauIdentiqueTrameFond[i] = bNiveauIdentique;

        // Mémorise l'information de Lot
        CadrePrincipal.lotTrameFond[i] = bLot;

        // Définition des polices à appliquer

        police = initPolice(police);
        pol[1] = initPolice(pol[1]);
        pol[2] = initPolice(pol[2]);
        pol[3] = initPolice(pol[3]);
        pol[4] = initPolice(pol[4]);
        polhaut[1] = initPolice(polhaut[1]);
        polhaut[2] = initPolice(polhaut[2]);
        polhaut[3] = initPolice(polhaut[3]);
        polhaut[4] = initPolice(polhaut[4]);
        Font f3 = new Font(Fenmeren.npd, Font.PLAIN, 9);
        if (cou[1] == null) {
          cou[1] = Color.black;
        }
        if (pol[1] == null) {
          pol[1] = f3;
        }
        if (couhaut[1] == null) {
          couhaut[1] = Color.black;
        }
        if (polhaut[1] == null) {
          polhaut[1] = f3;
        }
        if (cou[0] == null) {
          cou[0] = cou[1];
        }
        if (cou[2] == null) {
          cou[2] = cou[1];
        }
        if (cou[3] == null) {
          cou[3] = cou[1];
        }
        if (cou[4] == null) {
          cou[4] = cou[1];
        }

        if (pol[2] == null) {
          pol[2] = pol[1];
        }
        if (pol[3] == null) {
          pol[3] = pol[1];
        }
        if (pol[4] == null) {
          pol[4] = pol[1];
        }

        if (couhaut[0] == null) {
          couhaut[0] = couhaut[1];
        }
        if (couhaut[2] == null) {
          couhaut[2] = couhaut[1];
        }
        if (couhaut[3] == null) {
          couhaut[3] = couhaut[1];
        }
        if (couhaut[4] == null) {
          couhaut[4] = couhaut[1];
        }
        if (polhaut[2] == null) {
          polhaut[2] = polhaut[1];
        }
        if (polhaut[3] == null) {
          polhaut[3] = polhaut[1];
        }
        if (polhaut[4] == null) {
          polhaut[4] = polhaut[1];
        }

        d.setFont(pol[1]);
        int x = 1;

        // Troncage de l'abréviation si trop longue

        int largeur = 0;

        try {
          largeur = lTexte(d, pol[1], nomOperation);
        } catch (NullPointerException e) {
        }

        if (margeGauche > 1) {
          for (; largeur > margeGauche - 2; largeur = lTexte(d, pol[1], nomOperation)) {
            nomOperation = nomOperation.substring(0, nomOperation.length() - 1);
          }

          for (largeur = lTexte(d, pol[1], nomHaut); largeur > margeGauche - 2; largeur =
              lTexte(d, pol[1], nomHaut)) {
            nomHaut = nomHaut.substring(0, nomHaut.length() - 1);

          }
        }

        // Trame de fond permettant de distinguer les tâches
        if (CadrePrincipal.trFo.trameFond == true) {

          boolean paire = false;

          double dNum = iTrame;
          dNum = dNum / 2;

          if (dNum == iTrame / 2) {
            paire = true;
          }

          if (paire == true && (CadrePrincipal.lotTrameFond[i] == false)) {
            d.setColor(CadrePrincipal.trFo.tramePaire);
          }
          if (paire == false && (CadrePrincipal.lotTrameFond[i] == false)) {
            d.setColor(CadrePrincipal.trFo.trameImpaire);
          }

          int nouvelleValeuriTrame = 0;
          if (CadrePrincipal.trFo.trameImpaireSuivantLot == false) {
            nouvelleValeuriTrame = 1;
          }
          if (CadrePrincipal.trFo.trameImpaireSuivantLot == true) {
            nouvelleValeuriTrame = 0;
          }

          if (CadrePrincipal.lotTrameFond[i] == true) {
            d.setColor(CadrePrincipal.trFo.trameLot);
            iTrame = nouvelleValeuriTrame;
          }

          double xTrame = CadrePrincipal.rectanglefond[i].getX();
          double yTrame = CadrePrincipal.rectanglefond[i].getY();
          double wTrame = CadrePrincipal.rectanglefond[i].getWidth();
          double hTrame = CadrePrincipal.rectanglefond[i].getHeight();

          d.fillRect((int) xTrame, (int) yTrame, (int) wTrame, (int) hTrame);

          // Redessine si la hauteur de la trame a changé
          if (hTrame != CadrePrincipal.hauteurTrameFond) {
            CadrePrincipal.hauteurTrameFond = hTrame;
            this.repaint();
          }

          // index pair
          if (i == 0) {
            iTrame++;
          } else {
            boolean niveauIdentique = CadrePrincipal.niveauIdentiqueTrameFond[i];
            if (niveauIdentique == false) {
              iTrame++;
            }
          }
        }

        // ******************************************
        // Ecriture des Abréviations et/ou des dates
        d.setColor(cou[1]);
        d.setFont(pol[1]);

        // Then, It writes opération's label
        if (bLot == false) {

          if (affichage == true && bNiveauIdentique == false && bAffichageJalonSeul == false)

          {

            xGauche = 0;
            xGaucheDates = 0;

            // Abréviation de la période alignée à droite
            if (CadrePrincipal.prBaGa.abreviationsAligneesADroite == true) {
              try {
                xGauche = CadrePrincipal.pr.iGaucheMargeGauche + margeGauche - 3 //
                    - lTexte(d, pol[1], nomOperation);
                xGaucheDates = CadrePrincipal.largeurNumeroGaucheMax + x + xNiveau;
              } catch (NullPointerException e) {
              }

              // Abréviation de la période alignée à gauche
            } else {
              xGauche = CadrePrincipal.pr.iGaucheMargeGauche + CadrePrincipal.largeurNumeroGaucheMax
                  + x + xNiveau;
              xGaucheDates = margeGauche - 3 - lTexte(d, pol[1], sDates);
            }

            // When printing across several pages horizontally, margin labels appear only on the
            // first page.
            if (CadrePrincipal.imprimerToutHorizontalement == false
                || CadrePrincipal.pageImpressionEnCours < 2) {

              // Décalage des CFC
              int iXDecalageCFC = 0;
              // When any task has a CFC code, the code is drawn at xGauche and the name moves 30
              // units right to leave room for it.
              if (CadrePrincipal.bExistenceCFC == true) {
                iXDecalageCFC = 30;
              }

              // Abréviation de la tâche
              try {
                if ((CadrePrincipal.reductionLotEnCours == false || bLot == true)
                    && !(bSautDeLigne == true && nomOperation.compareTo("SautDeLigne") == 0)) {

                  // Affichage de la colonne des CFC
                  if (CadrePrincipal.bExistenceCFC == true) {
                    d.drawString(sCodeCFC, xGauche, y + CadrePrincipal.ecartAbreviation);
                  }

                  // Affichage de l'Abréviation de la tâche
                  d.drawString(nomOperation, xGauche + iXDecalageCFC,
                      y + CadrePrincipal.ecartAbreviation);

                }
                if ((CadrePrincipal.reductionLotEnCours == false || bLot == true)
                    && !(bSautDeLigne == true && nomOperation.compareTo("SautDeLigne") == 0)) {

                  // Affichage de la colonne des CFC
                  if (CadrePrincipal.bExistenceCFC == true) {
                    d.drawString(sCodeCFC, xGauche, y + CadrePrincipal.ecartAbreviation);
                  }

                  // Affichage de l'Abréviation de la tâche
                  d.drawString(nomOperation, xGauche + iXDecalageCFC,
                      y + CadrePrincipal.ecartAbreviation);
                }
              } catch (NullPointerException e) {
              }

              int iNioCommentaireAbreviation = 0;
              String sCom = "";

              // Lignes du commentaire sous l'abréviation
              for (iNioCommentaireAbreviation = 0; iNioCommentaireAbreviation < iNbLignesCommentaireAbreviation; iNioCommentaireAbreviation++) {
                sCom = sLignesCommentaireAbreviation[iNioCommentaireAbreviation];
                int hauteurtexte = 0;
                hauteurtexte = hTexte(d,
                    CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].police, nomOperation);
                y = y + hauteurtexte + 2;
                int largeurTexte =
                    lTexte(d, CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].police,
                        "TT");
                d.drawString(sCom, xGauche + largeurTexte, y + CadrePrincipal.ecartAbreviation);
              }

              int iLongueur_sDates;

              // Affichage des dates de la tâche fixées à gauche
              if (sDates.length() > 0) {
                sDates = sDates + " ";
              }
              iLongueur_sDates = lTexte(d, pol[1], sDates);

              if (CadrePrincipal.bExistenceLots == false) {
                iLongueur_sDates = 0;
              }

              // Before the margin dates are drawn, the area from xGaucheDates - 3 down to the
              // bottom is cleared to the background. The text of later rows is drawn over this
              // afterwards.
              if (CadrePrincipal.pr.datesMarcheGaucheAffichage == true

              && CadrePrincipal.sousTraitantsOptions.afficheMargeGauche == false) {

                if (i > -1) {

                  // Efface le fond derrière les dates
                  if (CadrePrincipal.trFo.trameFond == true) {
                    d.setBackground(CadrePrincipal.trFo.trameImpaire);
                    d.setColor(CadrePrincipal.trFo.trameImpaire);
                    if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
                      d.fillRect(xGaucheDates - 3, y + CadrePrincipal.ecartAbreviation - 10,
                          margeGauche - xGaucheDates + 1, 10000);
                    }
                  } else {
                    d.setColor(CadrePrincipal.tiPl.couleurFondPlanning);
                    if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
                      d.fillRect(xGaucheDates - 3, y + CadrePrincipal.ecartAbreviation - 10,
                          margeGauche - xGaucheDates + 1, 10000);
                    }
                  }
                }

                d.setColor(cou[1]);
                if ((CadrePrincipal.reductionLotEnCours == false || bLot == true)
                    && bSautDeLigne == false && bTitreLibelle == false) {
                  d.drawString(sDates, xGaucheDates - iLongueur_sDates,
                      y + CadrePrincipal.ecartAbreviation);
                }
              }

              else {

                // Les dates sont ajoutées au nom du sous-traitant

                if (CadrePrincipal.sousTraitantsOptions.afficheMargeGauche == true

                && CadrePrincipal.pr.datesMarcheGaucheAffichage == true) {

                  // When the subcontractor is shown in the margin, the dates are appended to its
                  // label instead of having their own column.
                  nomSousTraitant = nomSousTraitant + " " + sDates;

                }

              }

              if (CadrePrincipal.bExistenceLots == true) {

                if (i > -1) {
                  boolean trameFond = CadrePrincipal.trFo.trameFond;
                }

                d.setColor(cou[1]);

                // Numéro et nom du lot
                if ((CadrePrincipal.reductionLotEnCours == false || bLot == true)
                    && bSautDeLigne == false && bTitreLibelle == false) {
                  String sNumeroLot = "";

                  try {
                    sNumeroLot = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sNumeroLot;
                    if (sNumeroLot == null) {
                      sNumeroLot = "";
                    }
                    // One-character lot numbers get a leading space so they line up with
                    // two-character ones. The label ends 3 units before the margin, using the
                    // widest width found in the pre-pass.
                    if (sNumeroLot.length() == 1) {
                      sNumeroLot = " " + sNumeroLot;
                    }
                  } catch (NullPointerException e) {
                  }

                  String sNomLot = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sNomLot;

                  if (sNomLot == null) {
                    sNomLot = "";
                  }

                  Color cLot = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].cCouleurLot;
                  if (cLot == null) {
                    cLot = Color.black;
                  }

                  d.setColor(cLot);

                  d.drawString(sNumeroLot + " " + sNomLot, margeGauche
                      - CadrePrincipal.iLargeurNumeroEtNomLot - 3, y + CadrePrincipal.ecartAbreviation);
                }

              }

              // Nom du sous-traitant dans la marge

              if (CadrePrincipal.sousTraitantsOptions.afficheMargeGauche == true) {

                xGauche = 0;
                xGaucheDates = 0;

                // Abréviation de la période alignée à droite
                if (CadrePrincipal.prBaGa.abreviationsAligneesADroite == true) {
                  xGauche = CadrePrincipal.pr.iGaucheMargeGauche + margeGauche - 3 //
                      - lTexte(d, pol[1], nomOperation);
                  xGaucheDates = CadrePrincipal.largeurNumeroGaucheMax + x + xNiveau;

                  // Abréviation de la période alignée à gauche
                } else {
                  xGauche = CadrePrincipal.pr.iGaucheMargeGauche
                      + CadrePrincipal.largeurNumeroGaucheMax + x + xNiveau;

                  // The subcontractor column is either right-aligned to the margin or placed 10
                  // units after the longest abbreviation, depending on the alignment options.
                  if (CadrePrincipal.sousTraitantsOptions.aligneDroit == true) {
                    xGaucheDates = margeGauche - 3 - lTexte(d, pol[1], nomSousTraitant);
                  }

                  if (CadrePrincipal.sousTraitantsOptions.aligneGauche == true) {
                    xGaucheDates = longueurAbreviationLaPlusLongue + 10;
                  }

                }

                if (i > -1) {

                  // Efface le fond derrière le nom du sous-traitant
                  if (CadrePrincipal.trFo.trameFond == true) {
                    d.setBackground(CadrePrincipal.trFo.trameImpaire);
                    d.setColor(CadrePrincipal.trFo.trameImpaire);
                    if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
                      d.fillRect(xGaucheDates - 3, y + CadrePrincipal.ecartAbreviation - 10,
                          margeGauche - xGaucheDates + 1, 10000);
                    }
                  } else {
                    d.setColor(CadrePrincipal.tiPl.couleurFondPlanning);
                    if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
                      d.fillRect(xGaucheDates - 3, y + CadrePrincipal.ecartAbreviation - 10,
                          margeGauche - xGaucheDates + 1, 10000);
                    }
                  }
                }

                d.setColor(cou[1]);

                if ((CadrePrincipal.reductionLotEnCours == false || bLot == true)
                    && bSautDeLigne == false && bTitreLibelle == false) {
                  d.drawString(nomSousTraitant, xGaucheDates, y + CadrePrincipal.ecartAbreviation);
                }
              }
            }

            int xx = xGauche;
            int yy = y + CadrePrincipal.ecartAbreviation;
            int ll = 0;
            try {
              ll = lTexte(d, pol[1], nomOperation);
            } catch (NullPointerException e) {
            }
            int hh = 0;
            try {
              hh = hTexte(d, pol[1], nomOperation);
            } catch (NullPointerException e) {
            }
            yy = yy - hh + 2;

            if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
              // The abbreviation's hit rectangle rises from the baseline by the text height minus
              // 2. Collapsed rows keep an empty rectangle.
              CadrePrincipal.rectangleAbreviation[i].setBounds((int) (xx * largeurEchelle),
                  (int) (yy * hauteurEchelle), (int) (ll * largeurEchelle),
                  (int) (hh * hauteurEchelle));
            }

            if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
              CadrePrincipal.rectangleAbreviationReel[i].setBounds(xx, yy, ll, hh);
            }
          }
        } else {
          if (affichage == true && bNiveauIdentique == false) {

            xGauche = 0;

            // Abréviation du Lot alignée à droite
            if (CadrePrincipal.prBaGa.lotsAlignesADroite == true) {
              // Lot rows show their intitulé, aligned right to the margin or left after the number
              // column. The intitulé is always drawn, even inside a collapsed lot.
              xGauche = margeGauche - 3 - lTexte(d, pol[1], sIntitule);

              // Abréviation du lot alignée à gauche
            } else {
              xGauche = CadrePrincipal.largeurNumeroGaucheMax + x;
            }

            if (!(CadrePrincipal.imprimerToutHorizontalement == true
                && CadrePrincipal.pageImpressionEnCours > 1)) {
              d.drawString(sIntitule, xGauche, y + CadrePrincipal.ecartAbreviation);
            }

            int xx = xGauche;
            int yy = y + CadrePrincipal.ecartAbreviation;
            int ll = lTexte(d, pol[1], sIntitule);
            int hh = hTexte(d, pol[1], sIntitule);
            yy = yy - hh + 2;

            CadrePrincipal.rectangleAbreviation[i].setBounds((int) (xx * largeurEchelle),
                (int) (yy * hauteurEchelle), (int) (ll * largeurEchelle),
                (int) (hh * hauteurEchelle));

            CadrePrincipal.rectangleAbreviationReel[i].setBounds(xx, yy, ll, hh);
          }
        }

        // Indice de dernière opération affichée sur planning
        if ((y + CadrePrincipal.ecartAbreviation) * hauteurEchelle < CadrePrincipal.jPanelPlanning.getHeight()) {
          CadrePrincipal.derniereOperationAffichee = i;
        }

        // Supplément de numérotation à gauche des tâches
        if (CadrePrincipal.prBaGa.numerotationSupplementaire == true
            && CadrePrincipal.typePlanning == 2) {
          // The extra left number is right-aligned to the number column: x = widest number + 1 -
          // this number's width - 9, which leaves room for the dash.
          xGauche = CadrePrincipal.largeurNumeroGaucheMax + 1;

          String sNumgauche;
          sNumgauche = "";
          try {
            sNumgauche = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].sNumeroGauche;
            xGauche = xGauche - lTexte(d, pol[1], sNumgauche) - 4 - 5;

            if ((CadrePrincipal.imprimerToutHorizontalement == false
                || CadrePrincipal.pageImpressionEnCours < 2)
                && (CadrePrincipal.reductionLotEnCours == false || bLot == true)
                && bSautDeLigne == false && bTitreLibelle == false) {
              d.drawString(sNumgauche, xGauche, y + CadrePrincipal.ecartAbreviation);
            }
          } catch (NullPointerException npe) {
            sNumgauche = "";
          }

        }

        // Cadres horizontaux autour des lignes de tâches
        if (CadrePrincipal.typePlanning == 2 && CadrePrincipal.pr.affichageCadresHorizontaux == true) {

          // Light gray frames span the full width around each task row, using the bar rectangle's
          // y and height. Separator and title rows get none.
          double xx = CadrePrincipal.rectangleTacheReel[i].getX() - 1;
          double yy = CadrePrincipal.rectangleTacheReel[i].getY();
          double ww = CadrePrincipal.rectangleTacheReel[i].getWidth() + 2.0;
          double hh = CadrePrincipal.rectangleTacheReel[i].getHeight();
          d.setColor(Color.lightGray);

          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            if (bSautDeLigne == false && bTitreLibelle == false) {
              d.drawRect(0, (int) yy, 10000, (int) hh);
            }
          }

        }

        // The same advance rule as the first pass applies. Comment lines were already added to y
        // while they were drawn, so only the row pitch is added here.
        if (affichage == true && bNiveauIdentique == false && bAffichageJalonSeul == false) {
          if (CadrePrincipal.reductionLotEnCours == false || bLot == true) {
            y += CadrePrincipal.ecartVertical;
          }
        }

        if (CadrePrincipal.export == false) {
          // yMax records the bottom of the last row outside export. Whole-height exports size
          // their scale from the value left by an earlier on-screen paint.
          CadrePrincipal.yMax = y;
        }

      }

      // Lancement du dimensionnement des cadres des lots et du planning
      boolean finThreadTailleLots2 = CadrePrincipal.finThreadTailleLots;
      // These two locals are constants, so the lot sizing thread depends only on
      // finThreadTailleLots. The planning sizing thread also needs its own flag, the window
      // active, and the lot flag as it was read before the first thread reset it.
      boolean finThreadTaillePlanning2 = true;
      boolean fenetreDesactivee2 = false;

      if (finThreadTailleLots2 == true && fenetreDesactivee2 == false
          && finThreadTaillePlanning2 == true) {

        CadrePrincipal.finThreadTailleLots = false;
        CadrePrincipal.tailleLotsThread tl = new CadrePrincipal.tailleLotsThread();
        (new Thread(tl)).start();

      }

      if (CadrePrincipal.finThreadTaillePlanning == true && CadrePrincipal.fenetreDesactivee == false
          && finThreadTailleLots2 == true) {

        CadrePrincipal.finThreadTaillePlanning = false;
        CadrePrincipal.taillePlanningThread tl = new CadrePrincipal.taillePlanningThread();
        (new Thread(tl)).start();

      }

      // Affichage des Cartouches 1
      // ************************

      int larTexte = 0;
      int hauTexte = 0;
      int larTexteMax = 0;
      int hauTexteMax = 0;
      int lc1 = 0;
      int lc2 = 0;
      int lc3 = 0;
      int lc4 = 0;
      int lc5 = 0;
      int lc6 = 0;

      if (CadrePrincipal.ca.chaine1 != null) {

        lc1 = CadrePrincipal.ca.chaine1.length();

      }

      if (CadrePrincipal.ca.chaine2 != null) {
        lc2 = CadrePrincipal.ca.chaine2.length();
      }

      if (CadrePrincipal.ca.chaine3 != null) {
        lc3 = CadrePrincipal.ca.chaine3.length();
      }

      if (CadrePrincipal.ca.chaine4 != null) {
        lc4 = CadrePrincipal.ca.chaine4.length();
      }

      if (CadrePrincipal.ca.chaine5 != null) {
        lc5 = CadrePrincipal.ca.chaine5.length();
      }

      if (CadrePrincipal.ca.chaine6 != null) {
        lc6 = CadrePrincipal.ca.chaine6.length();
      }

      if (lc1 > 0 || lc2 > 0 || lc3 > 0 || lc4 > 0 || lc5 > 0 || lc6 > 0) {

        if (lc1 > 0) {
          d.setColor(CadrePrincipal.ca.couleur);
          CadrePrincipal.ca.police = initPolice(CadrePrincipal.ca.police);
          d.setFont(CadrePrincipal.ca.police);
          d.drawString(CadrePrincipal.ca.chaine1, (int) CadrePrincipal.ca.posX,
              (int) CadrePrincipal.ca.posY);

          hauTexte = hTexte(d, CadrePrincipal.ca.police, CadrePrincipal.ca.chaine1) + 1;
          larTexte = lTexte(d, CadrePrincipal.ca.police, CadrePrincipal.ca.chaine1);

          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          // The total height is set by the highest line index that has text, so an empty line in
          // the middle still counts.
          hauTexteMax = hauTexte;
        }

        if (lc2 > 0) {
          d.setColor(CadrePrincipal.ca.couleur);
          CadrePrincipal.ca.police = initPolice(CadrePrincipal.ca.police);
          d.setFont(CadrePrincipal.ca.police);
          d.drawString(CadrePrincipal.ca.chaine2, (int) CadrePrincipal.ca.posX,
              (int) CadrePrincipal.ca.posY + hauTexte);

          larTexte = lTexte(d, CadrePrincipal.ca.police, CadrePrincipal.ca.chaine2);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 2;
        }

        if (lc3 > 0) {
          d.setColor(CadrePrincipal.ca.couleur);
          CadrePrincipal.ca.police = initPolice(CadrePrincipal.ca.police);
          d.setFont(CadrePrincipal.ca.police);
          d.drawString(CadrePrincipal.ca.chaine3, (int) CadrePrincipal.ca.posX,
              (int) CadrePrincipal.ca.posY + hauTexte * 2);

          larTexte = lTexte(d, CadrePrincipal.ca.police, CadrePrincipal.ca.chaine3);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 3;
        }

        if (lc4 > 0) {
          d.setColor(CadrePrincipal.ca.couleur);
          CadrePrincipal.ca.police = initPolice(CadrePrincipal.ca.police);
          d.setFont(CadrePrincipal.ca.police);
          d.drawString(CadrePrincipal.ca.chaine4, (int) CadrePrincipal.ca.posX,
              (int) CadrePrincipal.ca.posY + hauTexte * 3);

          larTexte = lTexte(d, CadrePrincipal.ca.police, CadrePrincipal.ca.chaine4);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 4;
        }

        if (lc5 > 0) {
          d.setColor(CadrePrincipal.ca.couleur);
          CadrePrincipal.ca.police = initPolice(CadrePrincipal.ca.police);
          d.setFont(CadrePrincipal.ca.police);
          d.drawString(CadrePrincipal.ca.chaine5, (int) CadrePrincipal.ca.posX,
              (int) CadrePrincipal.ca.posY + hauTexte * 4);

          larTexte = lTexte(d, CadrePrincipal.ca.police, CadrePrincipal.ca.chaine5);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 5;
        }

        if (lc6 > 0) {
          d.setColor(CadrePrincipal.ca.couleur);
          CadrePrincipal.ca.police = initPolice(CadrePrincipal.ca.police);
          d.setFont(CadrePrincipal.ca.police);
          d.drawString(CadrePrincipal.ca.chaine6, (int) CadrePrincipal.ca.posX,
              (int) CadrePrincipal.ca.posY + hauTexte * 5);

          larTexte = lTexte(d, CadrePrincipal.ca.police, CadrePrincipal.ca.chaine6);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 6;
        }

        // Cadre du cartouche
        if (CadrePrincipal.ca.cadre == true) {
          d.drawRect((int) CadrePrincipal.ca.posX - 2, (int) CadrePrincipal.ca.posY - hauTexte + 1,
              larTexteMax + 5, hauTexteMax + 2);
        }

        // Calcul des rectangles du cartouche
        CadrePrincipal.rectangleCartouche.setBounds(
            (int) ((int) (CadrePrincipal.ca.posX - 3) * largeurEchelle),
            (int) (((int) CadrePrincipal.ca.posY - hauTexte + 1 - 1) * hauteurEchelle),
            (int) ((larTexteMax + 5 + 2) * largeurEchelle),
            (int) ((hauTexteMax + 4) * hauteurEchelle));

        CadrePrincipal.rectangleCartoucheReel.setBounds((int) CadrePrincipal.ca.posX - 3,
            (int) CadrePrincipal.ca.posY - hauTexte + 1 - 1, larTexteMax + 5 + 2, hauTexteMax + 4);

      }

      // Affichage des Cartouches 2
      // ************************

      larTexte = 0;
      hauTexte = 0;
      larTexteMax = 0;
      hauTexteMax = 0;
      lc1 = 0;
      lc2 = 0;
      lc3 = 0;
      lc4 = 0;
      lc5 = 0;
      lc6 = 0;

      if (CadrePrincipal.ca2.chaine1 != null) {

        lc1 = CadrePrincipal.ca2.chaine1.length();

      }

      if (CadrePrincipal.ca2.chaine2 != null) {
        lc2 = CadrePrincipal.ca2.chaine2.length();
      }

      if (CadrePrincipal.ca2.chaine3 != null) {
        lc3 = CadrePrincipal.ca2.chaine3.length();
      }

      if (CadrePrincipal.ca2.chaine4 != null) {
        lc4 = CadrePrincipal.ca2.chaine4.length();
      }

      if (CadrePrincipal.ca2.chaine5 != null) {
        lc5 = CadrePrincipal.ca2.chaine5.length();
      }

      if (CadrePrincipal.ca2.chaine6 != null) {
        lc6 = CadrePrincipal.ca2.chaine6.length();
      }

      if (lc1 > 0 || lc2 > 0 || lc3 > 0 || lc4 > 0 || lc5 > 0 || lc6 > 0) {

        if (lc1 > 0) {
          d.setColor(CadrePrincipal.ca2.couleur);
          CadrePrincipal.ca2.police = initPolice(CadrePrincipal.ca2.police);
          d.setFont(CadrePrincipal.ca2.police);
          d.drawString(CadrePrincipal.ca2.chaine1, (int) CadrePrincipal.ca2.posX,
              (int) CadrePrincipal.ca2.posY);

          hauTexte = hTexte(d, CadrePrincipal.ca2.police, CadrePrincipal.ca2.chaine1) + 1;
          larTexte = lTexte(d, CadrePrincipal.ca2.police, CadrePrincipal.ca2.chaine1);

          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte;
        }

        if (lc2 > 0) {
          d.setColor(CadrePrincipal.ca2.couleur);
          CadrePrincipal.ca2.police = initPolice(CadrePrincipal.ca2.police);
          d.setFont(CadrePrincipal.ca2.police);
          d.drawString(CadrePrincipal.ca2.chaine2, (int) CadrePrincipal.ca2.posX,
              (int) CadrePrincipal.ca2.posY + hauTexte);

          larTexte = lTexte(d, CadrePrincipal.ca2.police, CadrePrincipal.ca2.chaine2);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 2;
        }

        if (lc3 > 0) {
          d.setColor(CadrePrincipal.ca2.couleur);
          CadrePrincipal.ca2.police = initPolice(CadrePrincipal.ca2.police);
          d.setFont(CadrePrincipal.ca2.police);
          d.drawString(CadrePrincipal.ca2.chaine3, (int) CadrePrincipal.ca2.posX,
              (int) CadrePrincipal.ca2.posY + hauTexte * 2);

          larTexte = lTexte(d, CadrePrincipal.ca2.police, CadrePrincipal.ca2.chaine3);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 3;
        }

        if (lc4 > 0) {
          d.setColor(CadrePrincipal.ca2.couleur);
          CadrePrincipal.ca2.police = initPolice(CadrePrincipal.ca2.police);
          d.setFont(CadrePrincipal.ca2.police);
          d.drawString(CadrePrincipal.ca2.chaine4, (int) CadrePrincipal.ca2.posX,
              (int) CadrePrincipal.ca2.posY + hauTexte * 3);

          larTexte = lTexte(d, CadrePrincipal.ca2.police, CadrePrincipal.ca2.chaine4);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 4;
        }

        if (lc5 > 0) {
          d.setColor(CadrePrincipal.ca2.couleur);
          CadrePrincipal.ca2.police = initPolice(CadrePrincipal.ca2.police);
          d.setFont(CadrePrincipal.ca2.police);
          d.drawString(CadrePrincipal.ca2.chaine5, (int) CadrePrincipal.ca2.posX,
              (int) CadrePrincipal.ca2.posY + hauTexte * 4);

          larTexte = lTexte(d, CadrePrincipal.ca2.police, CadrePrincipal.ca2.chaine5);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 5;
        }

        if (lc6 > 0) {
          d.setColor(CadrePrincipal.ca2.couleur);
          CadrePrincipal.ca2.police = initPolice(CadrePrincipal.ca2.police);
          d.setFont(CadrePrincipal.ca2.police);
          d.drawString(CadrePrincipal.ca2.chaine6, (int) CadrePrincipal.ca2.posX,
              (int) CadrePrincipal.ca2.posY + hauTexte * 5);

          larTexte = lTexte(d, CadrePrincipal.ca2.police, CadrePrincipal.ca2.chaine6);
          if (larTexte > larTexteMax) {
            larTexteMax = larTexte;
          }
          hauTexteMax = hauTexte * 6;
        }

        // Cadre du cartouche
        if (CadrePrincipal.ca2.cadre == true) {
          d.drawRect((int) CadrePrincipal.ca2.posX - 2, (int) CadrePrincipal.ca2.posY - hauTexte + 1,
              larTexteMax + 5, hauTexteMax + 2);
        }

        // Calcul des rectangles du cartouche
        CadrePrincipal.rectangleCartouche2.setBounds(
            (int) ((int) (CadrePrincipal.ca2.posX - 3) * largeurEchelle),
            (int) (((int) CadrePrincipal.ca2.posY - hauTexte + 1 - 1) * hauteurEchelle),
            (int) ((larTexteMax + 5 + 2) * largeurEchelle),
            (int) ((hauTexteMax + 4) * hauteurEchelle));

        CadrePrincipal.rectangleCartoucheReel2.setBounds((int) CadrePrincipal.ca2.posX - 3,
            (int) CadrePrincipal.ca2.posY - hauTexte + 1 - 1, larTexteMax + 5 + 2, hauTexteMax + 4);

      }

      // Rectangles des boutons + sous la dernière abréviation
      int lplot, lptache, hplot, hptache;
      // When the label loop starts at or below nbOpMax, it ends with i equal to nbOpMax, so i - 1
      // is the last row. The "+ lot" button is placed 3 units below that row's abbreviation, and
      // the "+ task" or "+ operation" button 6 units to its right, each sized to its text plus 5
      // across and 2 down.
      if (nbOpMax > 0) {
        // Récupération de la position x et y de la dernière chaine de
        // caractères pour tracer le + juste dessous
        double myx2 = CadrePrincipal.rectangleAbreviationReel[i - 1].getBounds().getX();
        double myy2 = CadrePrincipal.rectangleAbreviationReel[i - 1].getBounds().getY();
        double myw2 = CadrePrincipal.rectangleAbreviationReel[i - 1].getBounds().getWidth();
        double myh2 = CadrePrincipal.rectangleAbreviationReel[i - 1].getBounds().getHeight();

        lplot = lTexte(d, pol[1], CadrePrincipal.sPlusLot) + 5;
        lptache = -1;

        if (CadrePrincipal.typePlanning == 1) {
          lptache = lTexte(d, pol[1], CadrePrincipal.sPlusOperation) + 5;
        }

        if (CadrePrincipal.typePlanning == 2) {
          lptache = lTexte(d, pol[1], CadrePrincipal.sPlusTache) + 5;
        }

        hplot = hTexte(d, pol[1], CadrePrincipal.sPlusLot) + 2;

        hptache = -1;
        if (CadrePrincipal.typePlanning == 1) {
          hptache = hTexte(d, pol[1], CadrePrincipal.sPlusOperation) + 2;
        }
        if (CadrePrincipal.typePlanning == 2) {
          hptache = hTexte(d, pol[1], CadrePrincipal.sPlusTache) + 2;
        }

        myy2 = myy2 + myh2 + 3;

        // Définition des rectangles de + du Gantt et des opérations
        CadrePrincipal.rectanglePlusLot.setBounds((int) (myx2 * largeurEchelle),
            (int) (myy2 * hauteurEchelle), (int) (lplot * largeurEchelle),
            (int) (hplot * hauteurEchelle));

        CadrePrincipal.rectanglePlusLotReel.setBounds((int) myx2, (int) myy2, lplot, hplot);

        CadrePrincipal.rectanglePlusTache.setBounds(
            (int) ((myx2 + lplot + 6.0) * largeurEchelle), (int) (myy2 * hauteurEchelle),
            (int) (lptache * largeurEchelle), (int) (hplot * hauteurEchelle));

        CadrePrincipal.rectanglePlusTacheReel.setBounds((int) (myx2 + lplot + 6.0), (int) myy2,
            lptache, hplot);
      }

      // The magnifier label is cleared here. The drag and hover code below sets it again when
      // something is under the mouse.
      CadrePrincipal.jLblLoupe.setText("");

      // Affiche les postits liés à une tâche
      if (CadrePrincipal.typePlanning == 2) {
        nbPostitsMax = CadrePrincipal.etDates[0].nbPostits;
        for (i = 0; i < nbPostitsMax; i++) {

          boolean postitAafficher = CadrePrincipal.etDates[i].tacheAafficher;

          if (postitAafficher == true && CadrePrincipal.etDates[i].bLiaisonTache) {

            int noTacheLiee = CadrePrincipal.etDates[i].iNoTacheLiee;
            if (noTacheLiee >= CadrePrincipal.premiereOperationAffichee) {

              int xPostit = CadrePrincipal.etDates[i].posX;
              int yPostit = (int) CadrePrincipal.rectangleTacheReel[noTacheLiee].getY()
                  + CadrePrincipal.etDates[i].iyDistanceDeTache;

              d.setFont(CadrePrincipal.etDates[i].police);
              d.setColor(CadrePrincipal.etDates[i].couleur);

              // Texte vertical
              if (CadrePrincipal.etDates[i].bPostitTexteVertical == true) {

                d.rotate(-Math.PI / 2, xPostit, yPostit);
                d.drawString(CadrePrincipal.etDates[i].Postit, xPostit, yPostit);
                d.rotate(+Math.PI / 2, xPostit, yPostit);

              } else {
                // Texte horizontal
                if (CadrePrincipal.etDates[i].bPostitTexteVertical == false
                    && CadrePrincipal.etDates[i].bPostitBarreVerticale == false) {

                  // Nombre de lignes de texte area
                  int iNbLignesTexteArea;
                  // Lignes de texte area
                  String[] sLignesTexteArea = new String[5];
                  // Texte de commentaire
                  String sTexteArea = "";

                  // Cadre texte Area
                  int xCadre = 0, yCadre = 0;
                  int lCadre = 0, hCadre = 0;
                  boolean bAfficheCadre = false;

                  try {
                    bAfficheCadre = CadrePrincipal.etDates[i].bCadre;
                  } catch (NullPointerException e) {
                  }

                  int pos1 = 0;

                  int iNoTexteArea = 0;
                  int iPosSautLigne = -1;

                  sTexteArea = CadrePrincipal.etDates[i].Postit;

                  try {
                    iPosSautLigne = sTexteArea.indexOf("\n");
                  } catch (NullPointerException e) {
                  }

                  while (iPosSautLigne > -1) {
                    sLignesTexteArea[iNoTexteArea] = sTexteArea.substring(pos1, iPosSautLigne);
                    pos1 = iPosSautLigne + 1;
                    iPosSautLigne = sTexteArea.indexOf("\n", pos1);
                    iNoTexteArea++;

                  }

                  try {
                    if (iPosSautLigne + 2 < sTexteArea.length()) {
                      sLignesTexteArea[iNoTexteArea] =
                          sTexteArea.substring(pos1, sTexteArea.length());
                      iNoTexteArea++;
                    }
                  } catch (NullPointerException e) {
                  }

                  iNbLignesTexteArea = iNoTexteArea;
                  int hh;
                  int ll;

                  int yyy = yPostit;
                  yCadre = yyy;

                  for (int iii = 0; iii < iNbLignesTexteArea; iii++) {

                    d.drawString(sLignesTexteArea[iii], xPostit, yyy);

                    hh = hTexte(d, CadrePrincipal.etDates[i].police, sLignesTexteArea[iii]);
                    yyy = yyy + hh + 2;

                    ll = lTexte(d, CadrePrincipal.etDates[i].police, sLignesTexteArea[iii]);

                    xCadre = CadrePrincipal.etDates[i].posX;
                    int lLettre = lTexte(d, CadrePrincipal.etDates[i].police, "a");

                    xCadre = xCadre - lLettre;
                    hCadre = hCadre + hh + 2;

                    if (ll > lCadre) {
                      lCadre = ll + lLettre + lLettre;
                    }

                    if (iii == 0) {
                      yCadre = yCadre - hh;
                    }
                    if (iii == 0) {
                      hCadre = hCadre + hh / 2;
                    }

                  }

                  if (bAfficheCadre) {
                    d.drawRect(xCadre, yCadre, lCadre, hCadre);
                  }
                } else {

                  d.drawString(CadrePrincipal.etDates[i].Postit, xPostit, yPostit);
                }
              }

              // Barre verticale
              if (CadrePrincipal.etDates[i].bPostitBarreVerticale == true) {
                d.fill3DRect(CadrePrincipal.etDates[i].Xbarre, CadrePrincipal.etDates[i].Ybarre,
                    CadrePrincipal.etDates[i].Lbarre, CadrePrincipal.etDates[i].Hbarre, true);
              }

              // Calcul des rectangles du postit date
              int xx = xPostit;
              int yy = yPostit;
              int ll = lTexte(d, CadrePrincipal.etDates[i].police, CadrePrincipal.etDates[i].Postit);
              int hh = hTexte(d, CadrePrincipal.etDates[i].police, CadrePrincipal.etDates[i].Postit);
              yy = yy - hh + 2;

              // For vertical text, width and height are swapped, the origin moves up by the text
              // length and left by the height, and the height gains the old height. For example,
              // 60 wide and 10 high at (100, 200) give (90, 132, 10, 70).
              if (CadrePrincipal.etDates[i].bPostitTexteVertical) {

                int echange = 0;
                yy = yy - ll;
                xx = xx - hh;
                echange = ll;
                ll = hh;
                hh = echange;
                hh = hh + ll;

                CadrePrincipal.rectanglePostitDates[i].setBounds(
                    (int) (xx * CadrePrincipal.largeurEchelle), (int) (yy * CadrePrincipal.hauteurEchelle),
                    (int) (ll * CadrePrincipal.largeurEchelle), (int) (hh * CadrePrincipal.hauteurEchelle));

                CadrePrincipal.rectanglePostitDatesReel[i].setBounds(xx, yy, ll, hh);

              } else {

                CadrePrincipal.rectanglePostitDates[i].setBounds(
                    (int) (xx * CadrePrincipal.largeurEchelle), (int) (yy * CadrePrincipal.hauteurEchelle),
                    (int) (ll * CadrePrincipal.largeurEchelle), (int) (hh * CadrePrincipal.hauteurEchelle));

                CadrePrincipal.rectanglePostitDatesReel[i].setBounds(xx, yy, ll, hh);
              }

            }
          }
        }
      }

      // Affichage de la photo du planning
      int largeurChoisie = 0;
      int positionX = 0;
      int positionY = 0;
      ImageObserver io = null;
      // The planning photo is loaded through Toolkit. Its size is -1 until the image is available,
      // and only then is it placed. Its height keeps the aspect ratio: a 400 by 200 image shown
      // 100 wide gets 50 high. jPanelFond is added to this panel at that spot.
      String cheminPhoto = CadrePrincipal.phTab[0].cheminFichier;
      if (cheminPhoto != null) {
        if (cheminPhoto.compareTo("") != 0) {
          positionX = CadrePrincipal.phTab[0].positionX;
          positionY = CadrePrincipal.phTab[0].positionY;
          largeurChoisie = CadrePrincipal.phTab[0].largeur;
          Image image = Toolkit.getDefaultToolkit().getImage(cheminPhoto);
          double largeur = image.getWidth(io);
          double hauteur = image.getHeight(io);
          boolean tailleOk = false;
          if (hauteur != -1 && largeur != -1) {
            tailleOk = true;
          }
          if (tailleOk == true) {
            CadrePrincipal.jPanelFond.afficheImage("", 2);
            double facteur = largeur / hauteur;
            CadrePrincipal.jPanelFond.setOpaque(false);
            double hauteurV = (int) (largeurChoisie / facteur);
            int hauteurE = (int) hauteurV;
            CadrePrincipal.jPanelFond.setBounds(new Rectangle(positionX, positionY, largeurChoisie,
                hauteurE));
            CadrePrincipal.rectanglePhoto.setBounds((int) (positionX * largeurEchelle),
                (int) (positionY * hauteurEchelle), (int) (largeurChoisie * largeurEchelle),
                (int) (hauteurE * hauteurEchelle));
            CadrePrincipal.rectanglePhotoReel.setBounds(positionX, positionY, largeurChoisie, hauteurE);
            CadrePrincipal.jPanelFond.afficheImage(cheminPhoto, 2);
            this.add(CadrePrincipal.jPanelFond);
          }
        } else {
          // An empty photo path clears the image in jPanelFond.
          CadrePrincipal.jPanelFond.afficheImage("", 2);
        }
      }

      // Photos des opérations ou des tâches
      int nbPhotosMax = 0;
      // When the planning type changes, the photo panels of the other type are moved off-screen to
      // -500, -500 at 10 by 10, their images are cleared, and their count is reset.
      if (CadrePrincipal.typePlanning == 1) {
        try {
          nbPhotosMax = CadrePrincipal.opTab[0].nbOperations;
        } catch (NullPointerException e) {
        }
        CadrePrincipal.nbPhotoMaxOperations = nbPhotosMax;
        if (CadrePrincipal.nbPhotoMaxTaches > 0) {
          for (i = 0; i < CadrePrincipal.nbPhotoMaxTaches; i++) {
            CadrePrincipal.jPanelFondTacheTab[i].setBounds(new Rectangle(-500, -500, 10, 10));
            CadrePrincipal.jPanelFondTacheTab[i].afficheImage("", 2);
          }
          CadrePrincipal.nbPhotoMaxTaches = 0;
        }
      }
      if (CadrePrincipal.typePlanning == 2) {
        nbPhotosMax = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[0].nbTaches;
        CadrePrincipal.nbPhotoMaxTaches = nbPhotosMax;
        if (CadrePrincipal.nbPhotoMaxOperations > 0) {
          for (i = 0; i < CadrePrincipal.nbPhotoMaxOperations; i++) {
            CadrePrincipal.jPanelFondTab[i].setBounds(new Rectangle(-500, -500, 10, 10));
            CadrePrincipal.jPanelFondTab[i].afficheImage("", 2);
          }
          CadrePrincipal.nbPhotoMaxOperations = 0;
        }
      }

      for (i = 0; i < nbPhotosMax; i++) {
        largeurChoisie = 0;
        positionX = 0;
        positionY = 0;
        ImageObserver io2 = null;
        if (CadrePrincipal.typePlanning == 1) {
          // Coming back from the tasks, the task photo panels that have a path are moved
          // off-screen first.
          if (CadrePrincipal.retourTaches) {
            cheminPhoto = "";
            try {
              cheminPhoto =
                  CadrePrincipal.opTab[CadrePrincipal.retourNumOperation].tache[i].photo.cheminFichier;
            } catch (NullPointerException npe) {
              cheminPhoto = "";
            }
            if (cheminPhoto != null && CadrePrincipal.jPanelFondTacheTab[i] != null) {
              CadrePrincipal.jPanelFondTacheTab[i].setBounds(new Rectangle(-500, -500, 10, 10));
            }
          }
          cheminPhoto = "";
          try {
            cheminPhoto = CadrePrincipal.opTab[i].photo.cheminFichier;
          } catch (NullPointerException npe) {
            cheminPhoto = "";
          }
          if (cheminPhoto != null) {
            if (cheminPhoto.compareTo("") != 0) {
              largeurChoisie = CadrePrincipal.opTab[i].photo.largeur;
              // Photo centrée au dessus de l'opération
              positionX = (int) CadrePrincipal.rectangleOperationReel[i].getX()
                  + (int) ((CadrePrincipal.rectangleOperationReel[i].getWidth() - largeurChoisie)
                  / 2.0);
              positionY = (int) CadrePrincipal.rectangleOperationReel[i].getY() - 5;
              Image image = Toolkit.getDefaultToolkit().getImage(cheminPhoto);
              double largeur = image.getWidth(io2);
              double hauteur = image.getHeight(io2);
              boolean tailleOk = false;
              if (hauteur != -1 && largeur != -1) {
                tailleOk = true;
              }
              if (tailleOk == true) {
                CadrePrincipal.jPanelFondTab[i].afficheImage("", 2);
                double facteur = largeur / hauteur;
                CadrePrincipal.jPanelFondTab[i].setOpaque(false);
                double hauteurV = (int) (largeurChoisie / facteur);
                int hauteurE = (int) hauteurV;
                positionY = positionY - hauteurE;
                CadrePrincipal.jPanelFondTab[i]
                    .setBounds(new Rectangle(positionX, positionY, largeurChoisie, hauteurE));
                CadrePrincipal.jPanelFondTab[i].afficheImage(cheminPhoto, 2);
                this.add(CadrePrincipal.jPanelFondTab[i]);
              }
            } else {
              CadrePrincipal.jPanelFondTab[i].setBounds(new Rectangle(-500, -500, 10, 10));
              CadrePrincipal.jPanelFondTab[i].afficheImage("", 2);
            }
          }
        }
        // In planning 2, operation photo panel i is moved off-screen, then the task photo is
        // centred above the task bar by the same rule.
        if (CadrePrincipal.typePlanning == 2) {
          cheminPhoto = "";
          try {
            cheminPhoto = CadrePrincipal.opTab[CadrePrincipal.numOperation].photo.cheminFichier;
          } catch (NullPointerException npe) {
            cheminPhoto = "";
          }
          if (cheminPhoto != null) {
            CadrePrincipal.jPanelFondTab[i].setBounds(new Rectangle(-500, -500, 10, 10));
          }
          cheminPhoto = "";
          try {
            cheminPhoto =
                CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].photo.cheminFichier;
          } catch (NullPointerException npe) {
            cheminPhoto = "";
          }
          if (cheminPhoto != null) {
            if (cheminPhoto.compareTo("") != 0) {
              largeurChoisie = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].photo.largeur;
              // Photo centrée au dessus de la tâche
              positionX = (int) CadrePrincipal.rectangleTacheReel[i].getX()
                  + (int) ((CadrePrincipal.rectangleTacheReel[i].getWidth() - largeurChoisie) / 2.0);
              positionY = (int) CadrePrincipal.rectangleTacheReel[i].getY() - 5;
              Image image = Toolkit.getDefaultToolkit().getImage(cheminPhoto);
              double largeur = image.getWidth(io2);
              double hauteur = image.getHeight(io2);
              boolean tailleOk = false;
              if (hauteur != -1 && largeur != -1) {
                tailleOk = true;
              }
              if (tailleOk == true) {
                CadrePrincipal.jPanelFondTacheTab[i].afficheImage("", 2);
                double facteur = largeur / hauteur;
                CadrePrincipal.jPanelFondTacheTab[i].setOpaque(false);
                double hauteurV = (int) (largeurChoisie / facteur);
                int hauteurE = (int) hauteurV;
                positionY = positionY - hauteurE;
                CadrePrincipal.jPanelFondTacheTab[i]
                    .setBounds(new Rectangle(positionX, positionY, largeurChoisie, hauteurE));
                CadrePrincipal.jPanelFondTacheTab[i].afficheImage(cheminPhoto, 2);
                this.add(CadrePrincipal.jPanelFondTacheTab[i]);
              }
            } else {
              CadrePrincipal.jPanelFondTab[i].setBounds(new Rectangle(-500, -500, 10, 10));
              CadrePrincipal.jPanelFondTab[i].afficheImage("", 2);
            }
          }
        }
      }

      // Lancement planning2 directement quand une seule opération dont des
      // tâches
      if (nbOpMax == 1 && CadrePrincipal.typePlanning != 2) {
        // A planning 1 chart holding a single operation that has tasks opens planning 2 for it
        // directly and asks for a repaint. The flag set here is the one the holiday logic at the
        // top tests.
        if (CadrePrincipal.opTab[0].tache[0].nbTaches > 0) {
          CadrePrincipal.numOperation = 0;
          CadrePrincipal.typePlanning = 2;
          CadrePrincipal.planning1OperationDesTaches = true;
          CadrePrincipal.planningTropPetit = false;
          this.repaint();
          CadrePrincipal.premierDemarragePlanning2 = true;
        }
      }

      // On the first planning 2 paint after that switch, the holiday count thread starts if the
      // previous one has finished.
      if (CadrePrincipal.finThreadConges == true
          && CadrePrincipal.premierDemarragePlanning2) {
        CadrePrincipal.finThreadConges = false;
        CadrePrincipal.decompteCongesThread dct = new CadrePrincipal.decompteCongesThread();

        (new Thread(dct)).start();
        CadrePrincipal.premierDemarragePlanning2 = false;
      }

      // Année suivante
      if (CadrePrincipal.annnePlus == true) {
        // The year is taken from the spinner, moved by one and written back. The request flag is
        // cleared, so each request moves the year only once.
        Object value2 = CadrePrincipal.jSpinnerAnnee.getValue();
        CadrePrincipal.sAnnee = value2.toString();
        int annee = Integer.parseInt(CadrePrincipal.sAnnee);
        annee++;
        CadrePrincipal.sAnnee = String.valueOf(annee);
        CadrePrincipal.jSpinnerAnnee.setValue(new Integer(annee));
        CadrePrincipal.annnePlus = false;
      }

      // Année précédente
      if (CadrePrincipal.annneMoins == true) {
        Object value2 = CadrePrincipal.jSpinnerAnnee.getValue();
        CadrePrincipal.sAnnee = value2.toString();
        int annee = Integer.parseInt(CadrePrincipal.sAnnee);
        annee--;
        CadrePrincipal.sAnnee = String.valueOf(annee);
        CadrePrincipal.jSpinnerAnnee.setValue(new Integer(annee));
        CadrePrincipal.annneMoins = false;
      }

      // Mois suivant
      if (CadrePrincipal.moisPlus == true) {
        // The month index runs from 0 to 11, clamped at 11 here and at 0 in the branch below. The
        // spinner takes the French month name.
        int mois = Integer.parseInt(CadrePrincipal.sMois);
        mois++;
        if (mois > 11) {
          mois = 11;
        }
        CadrePrincipal.sMois = String.valueOf(mois);
        String sMois2 = "";
        switch (mois) {
          case 0:
            sMois2 = "janvier";
            break;
          case 1:
            sMois2 = "février";
            break;
          case 2:
            sMois2 = "mars";
            break;
          case 3:
            sMois2 = "avril";
            break;
          case 4:
            sMois2 = "mai";
            break;
          case 5:
            sMois2 = "juin";
            break;
          case 6:
            sMois2 = "juillet";
            break;
          case 7:
            sMois2 = "août";
            break;
          case 8:
            sMois2 = "septembre";
            break;
          case 9:
            sMois2 = "octobre";
            break;
          case 10:
            sMois2 = "novembre";
            break;
          case 11:
            sMois2 = "décembre";
            break;
          default:
            break;
        }
        CadrePrincipal.jSpinnerMois.setValue(sMois2);
        CadrePrincipal.moisPlus = false;
      }

      // Mois précédent
      if (CadrePrincipal.moisMoins == true) {
        int mois = Integer.parseInt(CadrePrincipal.sMois);
        mois--;
        if (mois < 0) {
          mois = 0;
        }
        CadrePrincipal.sMois = String.valueOf(mois);
        String sMois2 = "";
        switch (mois) {
          case 0:
            sMois2 = "janvier";
            break;
          case 1:
            sMois2 = "février";
            break;
          case 2:
            sMois2 = "mars";
            break;
          case 3:
            sMois2 = "avril";
            break;
          case 4:
            sMois2 = "mai";
            break;
          case 5:
            sMois2 = "juin";
            break;
          case 6:
            sMois2 = "juillet";
            break;
          case 7:
            sMois2 = "août";
            break;
          case 8:
            sMois2 = "septembre";
            break;
          case 9:
            sMois2 = "octobre";
            break;
          case 10:
            sMois2 = "novembre";
            break;
          case 11:
            sMois2 = "décembre";
            break;
          default:
            break;
        }
        CadrePrincipal.jSpinnerMois.setValue(sMois2);
        CadrePrincipal.moisMoins = false;
      }

      // Paramètres par défaut au premier démarrage
      if (CadrePrincipal.premierDemarrage == true) {
        // Defaults for the first start: the view buttons, zoom slider and spinners come from paDe,
        // with "1", "janvier" and the current year as fallbacks. The annual view is chosen when no
        // view is selected, then a repaint applies it all.
        CadrePrincipal.premierDemarrage = false;
        CadrePrincipal.jRadioButtonMens.setSelected(CadrePrincipal.paDe.mensuel);
        CadrePrincipal.jRadioButtonMensuel.setSelected(CadrePrincipal.paDe.biMensuel);
        CadrePrincipal.jRadioButtonAnn.setSelected(CadrePrincipal.paDe.annuel);
        int zoomAnnuel = CadrePrincipal.paDe.sliderAnnuel;
        CadrePrincipal.jSliderAn.setValue(zoomAnnuel);
        CadrePrincipal.zoomAnnuel();
        if (CadrePrincipal.paDe.spinnerJour != null) {
          CadrePrincipal.jSpinnerJour.setValue(CadrePrincipal.paDe.spinnerJour);
        } else {
          CadrePrincipal.jSpinnerJour.setValue("1");
        }
        if (CadrePrincipal.paDe.spinnerMois != null) {
          CadrePrincipal.jSpinnerMois.setValue(CadrePrincipal.paDe.spinnerMois);
        } else {
          CadrePrincipal.jSpinnerMois.setValue("janvier");
        }
        if (CadrePrincipal.paDe.spinnerAnnee != null) {
          CadrePrincipal.jSpinnerAnnee.setValue(CadrePrincipal.paDe.spinnerAnnee);
        } else {
          Integer iii = new Integer(Fenmeren.sAnneeActuelle);
          Object obj = iii;
          CadrePrincipal.jSpinnerAnnee.setValue(obj);
        }
        if (!CadrePrincipal.jRadioButtonAnn.isSelected() && !CadrePrincipal.jRadioButtonMensuel.isSelected()
            && !CadrePrincipal.jRadioButtonMens.isSelected()) {
          CadrePrincipal.jRadioButtonAnn.setSelected(true);
        }
        this.repaint();
      }

      // Cote gauche lors du déplacement d'une tâche
      if (CadrePrincipal.surRecCoteGauche == true) {
        // While a task is being dragged, its left marker is drawn with the new date, which is also
        // shown in the magnifier.
        d.setColor(CadrePrincipal.couleurCote);
        d.fill3DRect((int) CadrePrincipal.recCoteGaucheReel.getX(),
            (int) CadrePrincipal.recCoteGaucheReel.getY(),
            (int) CadrePrincipal.recCoteGaucheReel.getWidth(),
            (int) CadrePrincipal.recCoteGaucheReel.getHeight(), true);
        d.drawString(CadrePrincipal.dateDeplacement, (int) CadrePrincipal.recCoteGaucheReel.getX() + 4,
            (int) CadrePrincipal.recCoteGaucheReel.getY());
        CadrePrincipal.jLblLoupe.setText(CadrePrincipal.dateDeplacement);

      }
      // Cote droite lors de la réduction ou de l'agrandissement d'une tâche
      if (CadrePrincipal.surRecCoteDroit == true) {
        d.setColor(CadrePrincipal.couleurCote);
        d.fill3DRect((int) CadrePrincipal.recCoteDroitReel.getX(),
            (int) CadrePrincipal.recCoteDroitReel.getY(),
            (int) CadrePrincipal.recCoteDroitReel.getWidth(),
            (int) CadrePrincipal.recCoteDroitReel.getHeight(), true);

        // When resizing, the date is shown only while nbJoursPlus, which holds the value from the
        // last row of the first pass, is at most 1. The day count is always shown 10 units lower.
        if (nbJoursPlus <= 1) {
          d.drawString(CadrePrincipal.dateDeplacement, (int) CadrePrincipal.recCoteDroitReel.getX() + 4,
              (int) CadrePrincipal.recCoteDroitReel.getY());
        }
        CadrePrincipal.joursDeplacement = CadrePrincipal.joursDeplacement;
        d.drawString(CadrePrincipal.joursDeplacement, (int) CadrePrincipal.recCoteDroitReel.getX()
            + 8, (int) CadrePrincipal.recCoteDroitReel.getY() + 10);

        CadrePrincipal.jLblLoupe.setText(CadrePrincipal.dateDeplacement);
      }

      // Dessin du rectangle du milieu de la tâche
      if (CadrePrincipal.surRecCoteMilieu == true) {
        d.setColor(CadrePrincipal.couleurCote);
        d.fill3DRect((int) CadrePrincipal.recCoteMilieuReel.getX(),
            (int) CadrePrincipal.recCoteMilieuReel.getY(),
            (int) CadrePrincipal.recCoteMilieuReel.getWidth(),
            (int) CadrePrincipal.recCoteMilieuReel.getHeight(), true);
        d.drawString(CadrePrincipal.dateDeplacement, (int) CadrePrincipal.recCoteMilieuReel.getX()
            + 4, (int) CadrePrincipal.recCoteMilieuReel.getY() - 2);
        CadrePrincipal.jLblLoupe.setText(CadrePrincipal.dateDeplacement);
      }

      // Dessin des chaines des opérations
      if (CadrePrincipal.ch.ligne == true) {
        // Chain links for every row except the last. The loop runs once per stored chain; with no
        // chain list, it runs once and then sets the count to -1 to leave. For example, 0 chains
        // give c = 0 only, while 2 chains give c = 0 and 1.
        for (i = 0; i < nbOpMax - 1; i++) {

          // pour chainage multiple
          int nbChaines = 0;
          try {
            if (CadrePrincipal.typePlanning == 1) {
              nbChaines = CadrePrincipal.opTab[i].tabChaine[0].nbChaines;
            }
            if (CadrePrincipal.typePlanning == 2) {
              nbChaines =
                  CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].tabChaine[0].nbChaines;
            }
          } catch (NullPointerException e) {
          }

          // parcours des chaines multiples (un seul passage s'il n'y en a pas)
          int c = 0;
          while (c < nbChaines || nbChaines == 0) {

            int noDeuxieme = -1;
            int noTypeLiaison = -1;
            if (CadrePrincipal.typePlanning == 1) {
              try {
                noDeuxieme = CadrePrincipal.opTab[i].chaine.noDeuxieme;
              } catch (NullPointerException npe) {
                noDeuxieme = 0;
              }
            }
            if (CadrePrincipal.typePlanning == 2) {
              try {
                noDeuxieme =
                    CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].chaine.noDeuxieme;

              } catch (NullPointerException npe) {
                noDeuxieme = 0;
              }
            }

            if (c > 0) {
              if (CadrePrincipal.typePlanning == 1) {
                noDeuxieme = CadrePrincipal.opTab[i].tabChaine[c].noDeuxieme;
              }
              if (CadrePrincipal.typePlanning == 2) {
                noDeuxieme =
                    CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].tabChaine[c].noDeuxieme;
              }

            }

            // The condition comes down to chaine[i] alone, so any chained row draws its link.
            if (CadrePrincipal.chaine[i] == true && CadrePrincipal.chaine[i] == true
                || (CadrePrincipal.chaine[i] == true && noDeuxieme > i)) {

              double xDebut = 0;
              double xFin = 0;

              double yDebut = 0;
              double yFin = 0;

              if (CadrePrincipal.typePlanning == 1) {

                try {
                  noDeuxieme = CadrePrincipal.opTab[i].chaine.noDeuxieme;
                } catch (NullPointerException npe) {
                  noDeuxieme = 0;
                }

                if (c > 0) {
                  noDeuxieme = CadrePrincipal.opTab[i].tabChaine[c].noDeuxieme;
                }

                try {
                  noTypeLiaison = CadrePrincipal.opTab[i].chaine.noTypeLiaison;
                } catch (NullPointerException npe) {
                  noTypeLiaison = -1;
                }
                if (c > 0) {
                  noTypeLiaison = CadrePrincipal.opTab[i].tabChaine[c].noTypeLiaison;
                }

                // Si jamais on n'a pas correctement initialisé noDeuxieme
                if (noDeuxieme <= i) {
                  noDeuxieme = i + 1;
                }

                // Fin de la première tâche à début de la suivante
                if (noTypeLiaison == 0 || noTypeLiaison == 1) {

                  xDebut = CadrePrincipal.rectangleOperationReel[i].getX()
                      + CadrePrincipal.rectangleOperationReel[i].getWidth();
                  xFin = CadrePrincipal.rectangleOperationReel[noDeuxieme].getX();

                  yDebut = CadrePrincipal.rectangleOperationReel[i].getY()
                      + CadrePrincipal.rectangleOperationReel[i].getHeight() / 2;
                  yFin = CadrePrincipal.rectangleOperationReel[noDeuxieme].getY()
                      + CadrePrincipal.rectangleOperationReel[noDeuxieme].getHeight() / 2;
                }

                // Fin de la première à fin de la suivante
                if (noTypeLiaison == 2 || noTypeLiaison == 3) {

                  xDebut = CadrePrincipal.rectangleOperationReel[i].getX()
                      + CadrePrincipal.rectangleOperationReel[i].getWidth();
                  xFin = CadrePrincipal.rectangleOperationReel[noDeuxieme].getX()
                      + CadrePrincipal.rectangleOperationReel[noDeuxieme].getWidth();

                  yDebut = CadrePrincipal.rectangleOperationReel[i].getY()
                      + CadrePrincipal.rectangleOperationReel[i].getHeight() / 2;
                  yFin = CadrePrincipal.rectangleOperationReel[noDeuxieme].getY()
                      + CadrePrincipal.rectangleOperationReel[noDeuxieme].getHeight() / 2;
                }

                // Début de la première à début de la suivante
                if (noTypeLiaison == 4 || noTypeLiaison == 5) {

                  xDebut = CadrePrincipal.rectangleOperationReel[i].getX();
                  xFin = CadrePrincipal.rectangleOperationReel[noDeuxieme].getX();

                  yDebut = CadrePrincipal.rectangleOperationReel[i].getY()
                      + CadrePrincipal.rectangleOperationReel[i].getHeight() / 2;
                  yFin = CadrePrincipal.rectangleOperationReel[noDeuxieme].getY()
                      + CadrePrincipal.rectangleOperationReel[noDeuxieme].getHeight() / 2;
                }

                // Début de la première à fin de la suivante
                if (noTypeLiaison == 6 || noTypeLiaison == 7) {

                  xDebut = CadrePrincipal.rectangleOperationReel[i].getX();
                  xFin = CadrePrincipal.rectangleOperationReel[noDeuxieme].getX()
                      + CadrePrincipal.rectangleOperationReel[noDeuxieme].getWidth();

                  yDebut = CadrePrincipal.rectangleOperationReel[i].getY()
                      + CadrePrincipal.rectangleOperationReel[i].getHeight() / 2;
                  yFin = CadrePrincipal.rectangleOperationReel[noDeuxieme].getY()
                      + CadrePrincipal.rectangleOperationReel[noDeuxieme].getHeight() / 2;
                }

              }

              // Chaînage du planning 2
              if (CadrePrincipal.typePlanning == 2) {
                try {
                  noDeuxieme =
                      CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].chaine.noDeuxieme;

                } catch (NullPointerException npe) {
                  noDeuxieme = 0;
                }

                // In planning 2, the chain list entry replaces the single chain whenever the list
                // is not empty, including for c = 0.
                if (nbChaines > 0) {
                  noDeuxieme =
                      CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].tabChaine[c].noDeuxieme;
                }

                try {
                  noTypeLiaison =
                      CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].chaine.noTypeLiaison;
                } catch (NullPointerException npe) {
                  noTypeLiaison = -1;
                }
                if (nbChaines > 0) {
                  noTypeLiaison =
                      CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[i].tabChaine[c].noTypeLiaison;
                }

                // Si jamais on n'a pas correctement initialisé noDeuxieme
                if (noDeuxieme <= i) {
                  noDeuxieme = i + 1;
                }

                // Fin de la première tâche à début de la suivante
                if (noTypeLiaison == 0 || noTypeLiaison == 1) {
                  xDebut = CadrePrincipal.rectangleTacheReel[i].getX()
                      + CadrePrincipal.rectangleTacheReel[i].getWidth();
                  xFin = CadrePrincipal.rectangleTacheReel[noDeuxieme].getX();

                  yDebut = CadrePrincipal.rectangleTacheReel[i].getY()
                      + CadrePrincipal.rectangleTacheReel[i].getHeight() / 2;
                  yFin = CadrePrincipal.rectangleTacheReel[noDeuxieme].getY()
                      + CadrePrincipal.rectangleTacheReel[noDeuxieme].getHeight() / 2;
                }

                // Fin de la première à fin de la suivante
                if (noTypeLiaison == 2 || noTypeLiaison == 3) {
                  xDebut = CadrePrincipal.rectangleTacheReel[i].getX()
                      + CadrePrincipal.rectangleTacheReel[i].getWidth();
                  xFin = CadrePrincipal.rectangleTacheReel[noDeuxieme].getX()
                      + CadrePrincipal.rectangleTacheReel[noDeuxieme].getWidth();

                  yDebut = CadrePrincipal.rectangleTacheReel[i].getY()
                      + CadrePrincipal.rectangleTacheReel[i].getHeight() / 2;
                  yFin = CadrePrincipal.rectangleTacheReel[noDeuxieme].getY()
                      + CadrePrincipal.rectangleTacheReel[noDeuxieme].getHeight() / 2;
                }

                // Début de la première à début de la suivante
                if (noTypeLiaison == 4 || noTypeLiaison == 5) {
                  xDebut = CadrePrincipal.rectangleTacheReel[i].getX();
                  xFin = CadrePrincipal.rectangleTacheReel[noDeuxieme].getX();

                  yDebut = CadrePrincipal.rectangleTacheReel[i].getY()
                      + CadrePrincipal.rectangleTacheReel[i].getHeight() / 2;
                  yFin = CadrePrincipal.rectangleTacheReel[noDeuxieme].getY()
                      + CadrePrincipal.rectangleTacheReel[noDeuxieme].getHeight() / 2;
                }

                // Début de la première à fin de la suivante
                if (noTypeLiaison == 6 || noTypeLiaison == 7) {
                  xDebut = CadrePrincipal.rectangleTacheReel[i].getX();
                  xFin = CadrePrincipal.rectangleTacheReel[noDeuxieme].getX()
                      + CadrePrincipal.rectangleTacheReel[noDeuxieme].getWidth();

                  yDebut = CadrePrincipal.rectangleTacheReel[i].getY()
                      + CadrePrincipal.rectangleTacheReel[i].getHeight() / 2;
                  yFin = CadrePrincipal.rectangleTacheReel[noDeuxieme].getY()
                      + CadrePrincipal.rectangleTacheReel[noDeuxieme].getHeight() / 2;
                }

              }

              d.setColor(Color.black);

              // TRACÉ DU CHAINAGE SELON noTypeLiaison

              // Fin de tâche à Début de tâche
              if (noTypeLiaison == 0 || noTypeLiaison == 1) {
                // Sortie de la tâche jusqu'au milieu de l'écart
                d.drawLine((int) xDebut, (int) yDebut, (int) (xDebut + (xFin - xDebut) / 2),
                    (int) yDebut);
                // Descente verticale
                d.drawLine((int) (xDebut + (xFin - xDebut) / 2), (int) yDebut,
                    (int) (xDebut + (xFin - xDebut) / 2), (int) (yDebut + (yFin - yDebut)));
                // Horizontale jusqu'à la tâche suivante
                d.drawLine((int) (xDebut + (xFin - xDebut) / 2), (int) yFin,
                    (int) (xDebut + (xFin - xDebut) / 2 + (xFin - xDebut) / 2), (int) yFin);
              }

              // Fin de tâche à Fin de tâche
              if (noTypeLiaison == 2 || noTypeLiaison == 3) {
                // Horizontale
                d.drawLine((int) xDebut, (int) yDebut, (int) (xDebut + (xFin - xDebut)),
                    (int) yDebut);

                // Descente verticale
                d.drawLine((int) xFin, (int) yDebut, (int) xFin, (int) (yDebut + (yFin - yDebut)));
              }

              // Début de tâche à Début de tâche
              if (noTypeLiaison == 4 || noTypeLiaison == 5) {
                // Descente
                d.drawLine((int) xDebut, (int) yDebut, (int) xDebut, (int) (yDebut + (yFin - yDebut)));
                // Horizontale
                d.drawLine((int) xDebut, (int) yFin, (int) (xDebut + (xFin - xDebut)),
                    (int) yFin);

              }

              // Début de tâche à Fin de tâche
              if (noTypeLiaison == 6 || noTypeLiaison == 7) {
                // Vers la Droite
                d.drawLine((int) (xFin + (xDebut - xFin) / 2), (int) yDebut,
                    (int) (xFin + (xDebut - xFin) / 2 + (xDebut - xFin) / 2), (int) yDebut);

                // Vers le bas
                d.drawLine((int) (xDebut + (xFin - xDebut) / 2), (int) yDebut,
                    (int) (xDebut + (xFin - xDebut) / 2), (int) (yDebut + (yFin - yDebut)));

                // Gauche
                d.drawLine((int) xFin, (int) yFin, (int) (xFin + (xDebut - xFin) / 2), (int) yFin);
              }

            }
            c++;
            if (nbChaines == 0) {
              nbChaines = -1;
            }
          }
        }
      }

      // Matérialisations des rectangles de la souris

      // Rectangle de la tâche ou de l'opération survolée
      if (CadrePrincipal.tourRectangle == true) {
        // For the hovered bar, a light gray column and row are drawn through it as a crosshair,
        // and a black outline one unit wider on each side is drawn around it.
        if (CadrePrincipal.typePlanning == 1) {
          double xx = CadrePrincipal.rectangleOperationReel[CadrePrincipal.noTourRectangle].getX() - 1;
          double yy = CadrePrincipal.rectangleOperationReel[CadrePrincipal.noTourRectangle].getY();
          double ww = CadrePrincipal.rectangleOperationReel[CadrePrincipal.noTourRectangle].getWidth() + 2.0;
          double hh = CadrePrincipal.rectangleOperationReel[CadrePrincipal.noTourRectangle].getHeight();
          d.setColor(Color.lightGray);
          d.drawRect((int) xx, 0, (int) ww, 10000);
          d.drawRect(0, (int) yy, 10000, (int) hh);
          d.setColor(Color.black);
          d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        }
        if (CadrePrincipal.typePlanning == 2) {
          double xx = CadrePrincipal.rectangleTacheReel[CadrePrincipal.noTourRectangle].getX() - 1;
          double yy = CadrePrincipal.rectangleTacheReel[CadrePrincipal.noTourRectangle].getY();
          double ww = CadrePrincipal.rectangleTacheReel[CadrePrincipal.noTourRectangle].getWidth() + 2.0;
          double hh = CadrePrincipal.rectangleTacheReel[CadrePrincipal.noTourRectangle].getHeight();
          d.setColor(Color.lightGray);
          d.drawRect((int) xx, 0, (int) ww, 10000);
          d.drawRect(0, (int) yy, 10000, (int) hh);
          d.setColor(Color.black);
          d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        }
      }

      // Rectangle du nom
      if (CadrePrincipal.tourAbreviation == true) {
        // The hovered abbreviation is outlined, and its full text, which may be trimmed in the
        // margin, appears in the magnifier.
        double xx = CadrePrincipal.rectangleAbreviationReel[CadrePrincipal.noTourAbreviation].getX() - 1;
        double yy = CadrePrincipal.rectangleAbreviationReel[CadrePrincipal.noTourAbreviation].getY();
        double ww = CadrePrincipal.rectangleAbreviationReel[CadrePrincipal.noTourAbreviation].getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleAbreviationReel[CadrePrincipal.noTourAbreviation].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        if (CadrePrincipal.typePlanning == 1) {
          CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.noTourAbreviation].abreviation);
        }
        try {
          if (CadrePrincipal.typePlanning == 2) {
            CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noTourAbreviation].nomTache);
          }
        } catch (NullPointerException e) {
        }
      }

      // Rectangle du nom en cas de sélection
      if (CadrePrincipal.selectionAbreviation > -1) {
        // A selected abbreviation stays outlined while its index is 0 or more, even without
        // hovering.
        double xx = CadrePrincipal.rectangleAbreviationReel[CadrePrincipal.selectionAbreviation].getX() - 1;
        double yy = CadrePrincipal.rectangleAbreviationReel[CadrePrincipal.selectionAbreviation].getY();
        double ww = CadrePrincipal.rectangleAbreviationReel[CadrePrincipal.selectionAbreviation].getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleAbreviationReel[CadrePrincipal.selectionAbreviation].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        if (CadrePrincipal.typePlanning == 1) {
          CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.selectionAbreviation].abreviation);
        }
        try {
          if (CadrePrincipal.typePlanning == 2) {
            CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.selectionAbreviation].nomTache);
          }
        } catch (NullPointerException e) {
        }
      }

      // Rectangle de l'intitulé
      if (CadrePrincipal.tourIntitule == true) {

        // Intitulé hover and selection outline the label and show the full intitulé in the
        // magnifier.
        double xx = CadrePrincipal.rectangleIntituleReel[CadrePrincipal.noTourIntitule].getX() - 1;
        double yy = CadrePrincipal.rectangleIntituleReel[CadrePrincipal.noTourIntitule].getY();
        double ww = CadrePrincipal.rectangleIntituleReel[CadrePrincipal.noTourIntitule].getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleIntituleReel[CadrePrincipal.noTourIntitule].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        if (CadrePrincipal.typePlanning == 1) {
          CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.noTourIntitule].sIntitule);
        }
        try {
          if (CadrePrincipal.typePlanning == 2) {
            CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noTourIntitule].sIntitule);
          }
        } catch (NullPointerException e) {
        }
      }

      // Rectangle de l'intitulé en cas de sélection
      if (CadrePrincipal.selectionIntitule > -1) {
        double xx = CadrePrincipal.rectangleIntituleReel[CadrePrincipal.selectionIntitule].getX() - 1;
        double yy = CadrePrincipal.rectangleIntituleReel[CadrePrincipal.selectionIntitule].getY();
        double ww = CadrePrincipal.rectangleIntituleReel[CadrePrincipal.selectionIntitule].getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleIntituleReel[CadrePrincipal.selectionIntitule].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        if (CadrePrincipal.typePlanning == 1) {
          CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.selectionIntitule].sIntitule);
        }
        try {
          if (CadrePrincipal.typePlanning == 2) {
            CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.selectionIntitule].sIntitule);
          }
        } catch (NullPointerException e) {
        }
      }

      // Si sur texte postit simple
      if (CadrePrincipal.tourPostit == true) {
        // Postit hover draws only an outline; the magnifier text is not changed.
        double xx = CadrePrincipal.rectanglePostitReel[CadrePrincipal.noTourPostit].getX() - 1;
        double yy = CadrePrincipal.rectanglePostitReel[CadrePrincipal.noTourPostit].getY();
        double ww = CadrePrincipal.rectanglePostitReel[CadrePrincipal.noTourPostit].getWidth() + 2.0;
        double hh = CadrePrincipal.rectanglePostitReel[CadrePrincipal.noTourPostit].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }
      // Si sur texte postit date
      if (CadrePrincipal.tourPostitDates == true) {
        double xx = CadrePrincipal.rectanglePostitDatesReel[CadrePrincipal.noTourPostitDates].getX() - 1;
        double yy = CadrePrincipal.rectanglePostitDatesReel[CadrePrincipal.noTourPostitDates].getY();
        double ww = CadrePrincipal.rectanglePostitDatesReel[CadrePrincipal.noTourPostitDates].getWidth() + 2.0;
        double hh = CadrePrincipal.rectanglePostitDatesReel[CadrePrincipal.noTourPostitDates].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }

      // Rectangle de la date de début
      if (CadrePrincipal.tourDateDebut == true) {
        // Date hover and selection outline the date and show the full, unshortened date in the
        // magnifier.
        double xx = CadrePrincipal.rectangleDateDebutReel[CadrePrincipal.noTourDateDebut].getX() - 1;
        double yy = CadrePrincipal.rectangleDateDebutReel[CadrePrincipal.noTourDateDebut].getY();
        double ww = CadrePrincipal.rectangleDateDebutReel[CadrePrincipal.noTourDateDebut].getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleDateDebutReel[CadrePrincipal.noTourDateDebut].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        if (CadrePrincipal.typePlanning == 1) {
          CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.noTourDateDebut].dateDebut);
        }
        try {
          if (CadrePrincipal.typePlanning == 2) {
            CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noTourDateDebut].debutTache);
          }
        } catch (NullPointerException e) {
        }
      }

      // Rectangle de la date de début en cas de sélection
      if (CadrePrincipal.selectionDateDebut > -1) {
        double xx = CadrePrincipal.rectangleDateDebutReel[CadrePrincipal.selectionDateDebut].getX() - 1;
        double yy = CadrePrincipal.rectangleDateDebutReel[CadrePrincipal.selectionDateDebut].getY();
        double ww = CadrePrincipal.rectangleDateDebutReel[CadrePrincipal.selectionDateDebut].getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleDateDebutReel[CadrePrincipal.selectionDateDebut].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        if (CadrePrincipal.typePlanning == 1) {
          CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.selectionDateDebut].dateDebut);
        }
        try {
          if (CadrePrincipal.typePlanning == 2) {
            CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.selectionDateDebut].debutTache);
          }
        } catch (NullPointerException e) {
        }
      }

      // Rectangle de la date de fin
      if (CadrePrincipal.tourDateFin == true) {
        double xx = CadrePrincipal.rectangleDateFinReel[CadrePrincipal.noTourDateFin].getX() - 1;
        double yy = CadrePrincipal.rectangleDateFinReel[CadrePrincipal.noTourDateFin].getY();
        double ww = CadrePrincipal.rectangleDateFinReel[CadrePrincipal.noTourDateFin].getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleDateFinReel[CadrePrincipal.noTourDateFin].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);

        if (CadrePrincipal.typePlanning == 1) {
          CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.noTourDateFin].dateFin);
        }

        try {
          if (CadrePrincipal.typePlanning == 2) {
            CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noTourDateFin].finTache);
          }
        } catch (NullPointerException e) {
        }

      }
      // Rectangle de la date de fin en cas de sélection
      if (CadrePrincipal.selectionDateFin > -1) {
        double xx = CadrePrincipal.rectangleDateFinReel[CadrePrincipal.selectionDateFin].getX() - 1;
        double yy = CadrePrincipal.rectangleDateFinReel[CadrePrincipal.selectionDateFin].getY();
        double ww = CadrePrincipal.rectangleDateFinReel[CadrePrincipal.selectionDateFin].getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleDateFinReel[CadrePrincipal.selectionDateFin].getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);

        if (CadrePrincipal.typePlanning == 1) {
          CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.selectionDateFin].dateFin);
        }

        try {
          if (CadrePrincipal.typePlanning == 2) {
            CadrePrincipal.jLblLoupe.setText(CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.selectionDateFin].finTache);
          }
        } catch (NullPointerException e) {
        }

      }

      // Cartouche si sur
      if (CadrePrincipal.tourCartouche == true) {
        // Hovering a cartouche, the start prompt, the title or the photo draws a black outline
        // around its stored logical rectangle.
        double xx = CadrePrincipal.rectangleCartoucheReel.getX() - 1;
        double yy = CadrePrincipal.rectangleCartoucheReel.getY();
        double ww = CadrePrincipal.rectangleCartoucheReel.getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleCartoucheReel.getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }

      // Cartouche 2 si sur
      if (CadrePrincipal.tourCartouche2 == true) {
        double xx = CadrePrincipal.rectangleCartoucheReel2.getX() - 1;
        double yy = CadrePrincipal.rectangleCartoucheReel2.getY();
        double ww = CadrePrincipal.rectangleCartoucheReel2.getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleCartoucheReel2.getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }

      // Message de début si sur
      if (CadrePrincipal.tourDebut == true) {
        double xx = CadrePrincipal.rectangleDebutReel.getX() - 1;
        double yy = CadrePrincipal.rectangleDebutReel.getY();
        double ww = CadrePrincipal.rectangleDebutReel.getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleDebutReel.getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }

      // Titre si sur
      if (CadrePrincipal.tourTitre == true) {
        double xx = CadrePrincipal.rectangleTitreReel.getX() - 1;
        double yy = CadrePrincipal.rectangleTitreReel.getY();
        double ww = CadrePrincipal.rectangleTitreReel.getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleTitreReel.getHeight();
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }

      // Photo si sur
      if (CadrePrincipal.tourPhoto == true) {
        double xx = CadrePrincipal.rectanglePhotoReel.getX() - 1;
        double yy = CadrePrincipal.rectanglePhotoReel.getY() - 1;
        double ww = CadrePrincipal.rectanglePhotoReel.getWidth() + 2.0;
        double hh = CadrePrincipal.rectanglePhotoReel.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }

      // + Lot si sur
      if (CadrePrincipal.tourPlusLot == true) {
        // Hovering a "+" button redraws its text in black with a frame around it, turning the
        // hidden hit area into a visible button.
        double xx = CadrePrincipal.rectanglePlusLotReel.getX() - 1;
        double yy = CadrePrincipal.rectanglePlusLotReel.getY() - 1 + 2;
        double ww = CadrePrincipal.rectanglePlusLotReel.getWidth() + 2.0;
        double hh = CadrePrincipal.rectanglePlusLotReel.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawString(CadrePrincipal.sPlusLot, (int) (xx + 3), (int) (yy + hh - 3));
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }

      // + Tache ou Opération si sur
      if (CadrePrincipal.tourPlusTache == true) {
        double xx = CadrePrincipal.rectanglePlusTacheReel.getX() - 1;
        double yy = CadrePrincipal.rectanglePlusTacheReel.getY() - 1 + 2;
        double ww = CadrePrincipal.rectanglePlusTacheReel.getWidth() + 2.0;
        double hh = CadrePrincipal.rectanglePlusTacheReel.getHeight() + 2.0;
        d.setColor(Color.black);

        if (CadrePrincipal.typePlanning == 1) {
          d.drawString(CadrePrincipal.sPlusOperation, (int) (xx + 3), (int) (yy + hh - 3));
        }

        if (CadrePrincipal.typePlanning == 2) {
          d.drawString(CadrePrincipal.sPlusTache, (int) (xx + 3), (int) (yy + hh - 3));
        }

        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);

      }

      // Limite de marge de gauche si sur
      if (CadrePrincipal.tourLimiteMargeGauche == true) {
        // The margin limit strip is outlined while the mouse is over it.
        double xx = CadrePrincipal.rectangleLimiteMargeGaucheReel.getX() - 1;
        double yy = CadrePrincipal.rectangleLimiteMargeGaucheReel.getY() - 1;
        double ww = CadrePrincipal.rectangleLimiteMargeGaucheReel.getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleLimiteMargeGaucheReel.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }

      // Selection de la Limite de marge de gauche
      if (CadrePrincipal.selectionLimiteMargeGauche == true) {
        // The selected margin limit's x is converted from pixels to logical units by dividing by
        // the scale. The other values are used as they are.
        double xx =
            (CadrePrincipal.rectangleSelectionLimiteMargeGauche.getX() - 1) / largeurEchelle;
        double yy = CadrePrincipal.rectangleSelectionLimiteMargeGauche.getY() - 1;
        double ww = CadrePrincipal.rectangleSelectionLimiteMargeGauche.getWidth() + 2.0;
        double hh = CadrePrincipal.rectangleSelectionLimiteMargeGauche.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
      }

      // Bouton + du haut si sur
      if (CadrePrincipal.surPlushautReg == true) {
        // The plus and minus buttons are drawn as outlined boxes with a 5 by 1 bar at the centre;
        // the plus adds a 1 by 5 upright bar.
        double xx = CadrePrincipal.recPlushautReg.getX() - 1;
        double yy = CadrePrincipal.recPlushautReg.getY() - 1;
        double ww = CadrePrincipal.recPlushautReg.getWidth() + 2.0;
        double hh = CadrePrincipal.recPlushautReg.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        d.drawRect((int) (xx + ww / 2.0 - 2), (int) (yy + hh / 2.0), 5, 1);
        d.drawRect((int) (xx + ww / 2.0), (int) (yy + hh / 2.0 - 2), 1, 5);
      }

      // Bouton - du haut si sur
      if (CadrePrincipal.surMoinshautReg == true) {
        double xx = CadrePrincipal.recMoinshautReg.getX() - 1;
        double yy = CadrePrincipal.recMoinshautReg.getY() - 1;
        double ww = CadrePrincipal.recMoinshautReg.getWidth() + 2.0;
        double hh = CadrePrincipal.recMoinshautReg.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        d.drawRect((int) (xx + ww / 2.0 - 2), (int) (yy + hh / 2.0), 5, 1);
      }

      // Bouton + du bas si sur
      if (CadrePrincipal.surPlusBasReg == true) {
        double xx = CadrePrincipal.recPlusBasReg.getX() - 1;
        double yy = CadrePrincipal.recPlusBasReg.getY() - 1;
        double ww = CadrePrincipal.recPlusBasReg.getWidth() + 2.0;
        double hh = CadrePrincipal.recPlusBasReg.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        d.drawRect((int) (xx + ww / 2.0 - 2), (int) (yy + hh / 2.0), 5, 1);
        d.drawRect((int) (xx + ww / 2.0), (int) (yy + hh / 2.0 - 2), 1, 5);
      }

      // Bouton - du bas si sur
      if (CadrePrincipal.surMoinsBasReg == true) {
        double xx = CadrePrincipal.recMoinsBasReg.getX() - 1;
        double yy = CadrePrincipal.recMoinsBasReg.getY() - 1;
        double ww = CadrePrincipal.recMoinsBasReg.getWidth() + 2.0;
        double hh = CadrePrincipal.recMoinsBasReg.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        d.drawRect((int) (xx + ww / 2.0 - 2), (int) (yy + hh / 2.0), 5, 1);
      }

      // Bouton + des tâches si sur
      if (CadrePrincipal.surPlusTacheReg == true) {
        double xx = CadrePrincipal.recPlusTacheReg.getX() - 1;
        double yy = CadrePrincipal.recPlusTacheReg.getY() - 1;
        double ww = CadrePrincipal.recPlusTacheReg.getWidth() + 2.0;
        double hh = CadrePrincipal.recPlusTacheReg.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        d.drawRect((int) (xx + ww / 2.0 - 2), (int) (yy + hh / 2.0), 5, 1);
        d.drawRect((int) (xx + ww / 2.0), (int) (yy + hh / 2.0 - 2), 1, 5);
      }

      // Bouton - des tâches si sur
      if (CadrePrincipal.surMoinsTacheReg == true) {
        double xx = CadrePrincipal.recMoinsTacheReg.getX() - 1;
        double yy = CadrePrincipal.recMoinsTacheReg.getY() - 1;
        double ww = CadrePrincipal.recMoinsTacheReg.getWidth() + 2.0;
        double hh = CadrePrincipal.recMoinsTacheReg.getHeight() + 2.0;
        d.setColor(Color.black);
        d.drawRect((int) xx, (int) yy, (int) ww, (int) hh);
        d.drawRect((int) (xx + ww / 2.0 - 2), (int) (yy + hh / 2.0), 5, 1);
      }

      // Counts planning 2 paints after a holiday change. modifConges is cleared on the paint where
      // the counter reaches 2, which ends the back-and-forth handled at the top.
      if (CadrePrincipal.modifConges && CadrePrincipal.typePlanning == 2) {
        if (CadrePrincipal.nbPassagesPlanning1OperationDesTaches == 2) {
          CadrePrincipal.modifConges = false;
        }
        CadrePrincipal.nbPassagesPlanning1OperationDesTaches++;
      }

      // Export de l'aperçu en image
      if (CadrePrincipal.apercu == true) {
        // The preview export runs on the first paint after the request. An existing image is
        // deleted, the panel is saved as a JPEG until the file exists, and exportAaiFin is called.
        // Later paints only increase the pass counter.
        if (CadrePrincipal.apercuPassages == 0) {
          CadrePrincipal.apercu = false;
          File fichier = new File(Start.javaHome + "aai.jpg");
          while (fichier.exists() == true) {
            fichier.delete();
          }

          while (fichier.exists() == false) {
            CadrePrincipal.saveComponentAsJPEG(CadrePrincipal.jPanelPlanning,
                CadrePrincipal.jPanelPlanning.getParent(), Start.javaHome + "\\aai.jpg");
          }
          CadrePrincipal.exportAaiFin();
        }
        CadrePrincipal.apercuPassages++;
      }

      // Récupération de l'ordonnée maximale des tâches
      if (y > CadrePrincipal.yMaxiTache) {
        CadrePrincipal.yMaxiTache = y;
      }

    }

    // The row count is read again after drawing, since the auto-switch above may have changed the
    // planning type. The layout is revalidated only when the count differs from the last one seen.
    int nbOpMax = 0;
    if (CadrePrincipal.typePlanning == 1) {
      nbOpMax = CadrePrincipal.opTab[0].nbOperations;
    }

    if (CadrePrincipal.typePlanning == 2) {
      int numOperation = CadrePrincipal.numOperation;
      try {
        nbOpMax = CadrePrincipal.opTab[numOperation].tache[0].nbTaches;
      } catch (NullPointerException npe) {
        nbOpMax = 0;
      }
    }

    // Revalide le planning si le nombre de tâches a changé
    if (CadrePrincipal.iAncienNbDeTaches != nbOpMax) {
      CadrePrincipal.iAncienNbDeTaches = nbOpMax;
      CadrePrincipal.validationPlanning();
    }

    // Vérifie s'il faut basculer sur le tableau
    if (CadrePrincipal.bPlanningABasculerVersTable == true && nbOpMax > 0) {
      // While the switch to the table is pending, rows 1, 3 and 4 of column 0 are checked, so the
      // table needs at least five rows. Once any of them has text, the counter is set to 100. The
      // counter is also increased on every paint, and when it reaches 100 the flag is cleared, and
      // the table is repainted and refreshed.
      String sValeur =
          CadrePrincipal.jTableTaches.getModel().getValueAt(1, 0).toString();
      String sValeur2 =
          CadrePrincipal.jTableTaches.getModel().getValueAt(3, 0).toString();
      String sValeur3 =
          CadrePrincipal.jTableTaches.getModel().getValueAt(4, 0).toString();

      if (sValeur.length() > 0 || sValeur2.length() > 0 || sValeur3.length() > 0) {
        CadrePrincipal.iPlanningABasculerVersTableNbPassagess = 100;
      }

      if (CadrePrincipal.iPlanningABasculerVersTableNbPassagess
          == 100) {
        CadrePrincipal.bPlanningABasculerVersTable = false;
        CadrePrincipal.iPlanningABasculerVersTableNbPassagess = 0;
        CadrePrincipal.jTableTaches.repaint();
        CadrePrincipal.modelTable.fireTableDataChanged();
      }

      CadrePrincipal.iPlanningABasculerVersTableNbPassagess++;
      CadrePrincipal.validationPlanning();
      CadrePrincipal.validationPlanning();
    }
  }

  // Impression du planning mis à l'échelle de la page
  @Override
  public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {

    if (pageIndex >= 1) {
      return Printable.NO_SUCH_PAGE;
    }

    Graphics2D g2D = (Graphics2D) g;
    double scaleX = pf.getImageableWidth() / getWidth();
    double scaleY = pf.getImageableHeight() / getHeight();
    double scale = Math.min(scaleX, scaleY);
    g2D.translate(pf.getImageableX(), pf.getImageableY());
    g2D.scale(scale, scale);
    print(g2D);
    return Printable.PAGE_EXISTS;

  }
}
