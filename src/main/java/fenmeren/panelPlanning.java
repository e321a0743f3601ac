/*
 * A Swing panel that registers itself as its own key listener and can roll back text edits held in
 * shared static state on CadrePrincipal. toucheEchappement checks four independent selections
 * (post-it, dated post-it, abbreviation, title), each marked unselected by -1. For each active one,
 * it writes the saved value back to the entry and resets that selection's cursor and index to -1.
 * typePlanning decides where entries live: 1 means opTab itself, 2 means the tasks of
 * opTab[numOperation].
 */
package fenmeren;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Rectangle2D;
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

class panelPlanning extends JPanel implements Printable, 
        KeyListener {

    public panelPlanning() {
        // Key events from this panel are routed to its own handlers, and Swing only delivers them
        // while the panel holds keyboard focus.
        addKeyListener(this);
    }

    @Override
    public void keyTyped(KeyEvent e) {
        e.getKeyCode();
    }

    /**
     * The blocks run in sequence, so one call can restore several selections at once.
     */
    public void toucheEchappement() {
        // Rétablir le post-it quand curseur dedans
        if (CadrePrincipal.noPostitSelectionne != -1) {
            // The saved value is written back before the index is cleared, because that index is
            // what locates the post-it in et.
            CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = CadrePrincipal.valeurPostitSelectionneSauvegarde;
            CadrePrincipal.positionCurseurPostit = -1;
            CadrePrincipal.noPostitSelectionne = -1;
        }
        // Rétablir le post-it daté quand curseur dedans
        if (CadrePrincipal.noPostitDatesSelectionne != -1) {
            CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = CadrePrincipal.valeurPostitDatesSelectionneSauvegarde;
            CadrePrincipal.positionCurseurPostitDates = -1;
            CadrePrincipal.noPostitDatesSelectionne = -1;
        }
        // Rétablir l'Abréviation quand Curseur dedans	
        if (CadrePrincipal.noAbreviationSelectionnee != -1) {
            // Under type 2 the index addresses a task of the current operation, and the task's lot
            // flag picks whether nomTache or sIntitule receives the text.
            if (CadrePrincipal.typePlanning == 2) {
                if (CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot == false) {
                    CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = CadrePrincipal.valeurAbreviationSelectionneeSauvegarde;
                }
                else {
                    CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = CadrePrincipal.valeurAbreviationSelectionneeSauvegarde;
                }
            }
            // Under type 1 the index addresses opTab directly. For any other typePlanning value
            // nothing is restored, but the selection is still cleared below.
            if (CadrePrincipal.typePlanning == 1) {
                if (CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot == false) {
                    CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = CadrePrincipal.valeurAbreviationSelectionneeSauvegarde;
                }
                else {
                    CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = CadrePrincipal.valeurAbreviationSelectionneeSauvegarde;
                }
            }
            // Resetting both values to -1 ends the edit, so a repeated call skips this block.
            CadrePrincipal.positionCurseur = -1;
            CadrePrincipal.noAbreviationSelectionnee = -1;

        }
        // Rétablir l'intitulé de l'opération quand Curseur dedans
        if (CadrePrincipal.noIntituleSelectionne != -1) {
            if (CadrePrincipal.typePlanning == 2) {
                if (CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot == false) {
                    CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = CadrePrincipal.valeurIntituleSelectionneSauvegarde;
                }
                else {
                    CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = CadrePrincipal.valeurIntituleSelectionneSauvegarde;
                }
            }
            if (CadrePrincipal.typePlanning == 1) {
                if (CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot == false) {
                    CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = CadrePrincipal.valeurIntituleSelectionneSauvegarde;
                }
                else {
                    CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = CadrePrincipal.valeurIntituleSelectionneSauvegarde;
                }
            }
            // This mirrors the abbreviation reset and leaves the title unselected.
            CadrePrincipal.positionCurseurIntitule = -1;
            CadrePrincipal.noIntituleSelectionne = -1;

        }
    }

/*
 * Turns key presses on the planning panel into changes to state held in static fields of
 * CadrePrincipal. It can move layout elements one unit per arrow press, reorder the selected
 * operation or task row, and edit in place the text of post-its, date post-its, abbreviations and
 * titles. Each editable text keeps two copies: the clean string in a valeur...Selectionne field
 * with a cursor index in a matching positionCurseur... field, and the displayed string in the
 * model object, which is the clean text with a '|' inserted at the cursor. Every edit rebuilds the
 * displayed copy from the clean one and then calls repaint(). typePlanning picks the model: 1
 * edits entries of opTab directly, while 2 edits the tache array of opTab[numOperation].
 */
/**
 * As a KeyListener, its keyPressed method receives key presses aimed at this panel. Everything
 * that method reads or changes lives in static fields of CadrePrincipal, not in the panel, so the
 * panel itself holds no editing state between presses.
 */

  /**
   * Dispatches on the key code through a chain of if blocks. The local toucheSpeciale flag makes
   * the chain behave like a switch: the first block that handles the key sets it, which shuts out
   * every later block, including the character-insertion block at the end. Several selections can
   * be active at once, for example a post-it index and an abbreviation index. In that case one key
   * press edits each of them in turn, in the order the blocks appear.
   */
  @Override
  public void keyPressed(KeyEvent e) {
    // Starts false on every call, so nothing carries over from one key press to the next. Each
    // handled branch must set it to true, or the final block would also try to insert the key as a
    // character.
    boolean toucheSpeciale = false;
    // getKeyCode gives the virtual key code, not the typed character.
    int touche = e.getKeyCode();
    // Escape calls toucheEchappement() first and then leaves every move mode. This block does not
    // set modif and does not touch the text selections or cursors itself. A text edit open at this
    // point therefore keeps its bar in the displayed string.
    if (touche == KeyEvent.VK_ESCAPE && !toucheSpeciale) {
      toucheSpeciale = true;
      toucheEchappement();
      // After these six tests all move flags are false whatever their prior state. Later arrow
      // presses then go back to cursor movement and row reordering instead of shifting an element.
      if (CadrePrincipal.deplacementCartouche) {
        CadrePrincipal.deplacementCartouche = false;
      }
      if (CadrePrincipal.deplacementCartouche2) {
        CadrePrincipal.deplacementCartouche2 = false;
      }
      if (CadrePrincipal.deplacementTitre) {
        CadrePrincipal.deplacementTitre = false;
      }
      if (CadrePrincipal.deplacementPhoto) {
        CadrePrincipal.deplacementPhoto = false;
      }
      if (CadrePrincipal.deplacementPostit) {
        CadrePrincipal.deplacementPostit = false;
      }
      if (CadrePrincipal.deplacementPostitDates) {
        CadrePrincipal.deplacementPostitDates = false;
      }
      // A single repaint follows the cleared flags, and it runs even when no flag was set.
      repaint();
    }


    if (touche == KeyEvent.VK_BACK_SPACE && !toucheSpeciale) {//Backspace : Effacement

      // modif is set before any block below checks for a selection. A Backspace with nothing
      // selected therefore still flags the plan as modified.
      toucheSpeciale = true;
      CadrePrincipal.modif = true;

      // Post-it Backspace needs a selected note and a cursor past the first character. For
      // example, with clean text "abc" and cursor 2: gauche is "a", droit is "c", the clean text
      // becomes "ac", the cursor becomes 1 and the display shows "a|c". At cursor 0 nothing
      // happens, because there is no character to the left.
      if (CadrePrincipal.positionCurseurPostit > 0 && CadrePrincipal.noPostitSelectionne != -1) {
        // substring(0, pos - 1) drops the character just before the cursor, and droit keeps
        // everything from the cursor on.
        String gauche = CadrePrincipal.valeurPostitSelectionne.substring(0, CadrePrincipal.positionCurseurPostit - 1);
        String droit = CadrePrincipal.valeurPostitSelectionne.substring(CadrePrincipal.positionCurseurPostit, CadrePrincipal.valeurPostitSelectionne.length());
        String global = gauche + droit;
        // The model first gets the text without a bar. A few steps later this value is replaced by
        // the barred version, so only the barred string is left in the model when the method
        // returns.
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = global;
        CadrePrincipal.valeurPostitSelectionne = global;
        // The cursor moves back one only after the clean text is stored, so the bar is drawn where
        // the deleted character was.
        CadrePrincipal.positionCurseurPostit--;
        gauche = CadrePrincipal.valeurPostitSelectionne.substring(0, CadrePrincipal.positionCurseurPostit);
        droit = CadrePrincipal.valeurPostitSelectionne.substring(CadrePrincipal.positionCurseurPostit, CadrePrincipal.valeurPostitSelectionne.length());
        // The '|' is the visible cursor. It exists only in the model string and never in
        // valeurPostitSelectionne, so every cursor index counts characters of the clean text.
        global = gauche + "|" + droit;
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = global;
        repaint();
      }

      // Same Backspace logic for date post-its, which use etDates and their own cursor and
      // selection fields. If a post-it and a date post-it are both selected, one press deletes a
      // character in each.
      if (CadrePrincipal.positionCurseurPostitDates > 0 && CadrePrincipal.noPostitDatesSelectionne != -1) {
        String gauche = CadrePrincipal.valeurPostitDatesSelectionne.substring(0, CadrePrincipal.positionCurseurPostitDates - 1);
        String droit = CadrePrincipal.valeurPostitDatesSelectionne.substring(CadrePrincipal.positionCurseurPostitDates, CadrePrincipal.valeurPostitDatesSelectionne.length());
        String global = gauche + droit;
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = global;
        CadrePrincipal.valeurPostitDatesSelectionne = global;
        CadrePrincipal.positionCurseurPostitDates--;
        gauche = CadrePrincipal.valeurPostitDatesSelectionne.substring(0, CadrePrincipal.positionCurseurPostitDates);
        droit = CadrePrincipal.valeurPostitDatesSelectionne.substring(CadrePrincipal.positionCurseurPostitDates, CadrePrincipal.valeurPostitDatesSelectionne.length());
        global = gauche + "|" + droit;
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = global;
        repaint();
      }

      // Abbreviation in a task planning (typePlanning 2). The target is the task at
      // noAbreviationSelectionnee inside operation numOperation. The lot flag picks the field:
      // nomTache for an ordinary task, sIntitule for a lot.
      if (CadrePrincipal.positionCurseur > 0 && CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 2) {
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur - 1);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + droit;
        // The same lot test is repeated before the barred write below, so the clean write and the
        // barred write land in the same field.
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        CadrePrincipal.valeurAbreviationSelectionnee = global;
        // positionCurseur is the abbreviation cursor in both planning types; titles have their own
        // positionCurseurIntitule, so an abbreviation and a title can hold different cursor
        // positions.
        CadrePrincipal.positionCurseur--;
        gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        repaint();
      }

      // Title in a task planning. Both outcomes of the lot test write sIntitule, so lots and
      // ordinary tasks are edited the same way.
      if (CadrePrincipal.positionCurseurIntitule > 0 && CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule - 1);
        String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        String global = gauche + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        CadrePrincipal.valeurIntituleSelectionne = global;
        CadrePrincipal.positionCurseurIntitule--;
        gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
        droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        repaint();
      }

      // Abbreviation in an operation planning (typePlanning 1). Here noAbreviationSelectionnee
      // indexes opTab itself, and lot picks abreviation for an ordinary operation or sIntitule for
      // a lot.
      if (CadrePrincipal.positionCurseur > 0 && CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur - 1);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        CadrePrincipal.valeurAbreviationSelectionnee = global;
        CadrePrincipal.positionCurseur--;
        gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        repaint();
      }

      // Title in an operation planning, indexed directly in opTab. The text always goes to
      // sIntitule.
      if (CadrePrincipal.positionCurseurIntitule > 0 && CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule - 1);
        String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        String global = gauche + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        CadrePrincipal.valeurIntituleSelectionne = global;
        CadrePrincipal.positionCurseurIntitule--;
        gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
        droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        repaint();
      }

    }

    // Delete removes the character after the cursor: the cursor stays put and only droit skips one
    // character. For example, with clean text "abc" and cursor 1, the result is "ac" and the
    // display shows "a|c". Every block below requires the cursor to be before the end of the text,
    // so with the cursor at the end Delete leaves the text unchanged.
    if (touche == KeyEvent.VK_DELETE && !toucheSpeciale) {  //Delete : Effacement

      toucheSpeciale = true;
      // As with Backspace, modif is set before it is known whether any text changes.
      CadrePrincipal.modif = true;

      // Post-it Delete. The cursor index is not changed, because the removed character was after
      // it, and the display is rebuilt at the same index.
      if (CadrePrincipal.positionCurseurPostit < CadrePrincipal.valeurPostitSelectionne.length() && CadrePrincipal.noPostitSelectionne != -1) {
        String gauche = CadrePrincipal.valeurPostitSelectionne.substring(0, CadrePrincipal.positionCurseurPostit);
        // positionCurseurPostit + 1 skips exactly one character to the right of the cursor.
        String droit = CadrePrincipal.valeurPostitSelectionne.substring(CadrePrincipal.positionCurseurPostit + 1, CadrePrincipal.valeurPostitSelectionne.length());
        String global = gauche + droit;
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = global;
        CadrePrincipal.valeurPostitSelectionne = global;
        gauche = CadrePrincipal.valeurPostitSelectionne.substring(0, CadrePrincipal.positionCurseurPostit);
        droit = CadrePrincipal.valeurPostitSelectionne.substring(CadrePrincipal.positionCurseurPostit, CadrePrincipal.valeurPostitSelectionne.length());
        global = gauche + "|" + droit;
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = global;
        repaint();
      }

      // Date post-it Delete, using etDates and positionCurseurPostitDates in the same way.
      if (CadrePrincipal.positionCurseurPostitDates < CadrePrincipal.valeurPostitDatesSelectionne.length() && CadrePrincipal.noPostitDatesSelectionne != -1) {
        String gauche = CadrePrincipal.valeurPostitDatesSelectionne.substring(0, CadrePrincipal.positionCurseurPostitDates);
        String droit = CadrePrincipal.valeurPostitDatesSelectionne.substring(CadrePrincipal.positionCurseurPostitDates + 1, CadrePrincipal.valeurPostitDatesSelectionne.length());
        String global = gauche + droit;
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = global;
        CadrePrincipal.valeurPostitDatesSelectionne = global;
        gauche = CadrePrincipal.valeurPostitDatesSelectionne.substring(0, CadrePrincipal.positionCurseurPostitDates);
        droit = CadrePrincipal.valeurPostitDatesSelectionne.substring(CadrePrincipal.positionCurseurPostitDates, CadrePrincipal.valeurPostitDatesSelectionne.length());
        global = gauche + "|" + droit;
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = global;
        repaint();
      }

      // Abbreviation Delete in a task planning. The lot test routes the text to nomTache or
      // sIntitule of opTab[numOperation].tache[noAbreviationSelectionnee].
      if (CadrePrincipal.positionCurseur < CadrePrincipal.valeurAbreviationSelectionnee.length() && CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 2) {
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur + 1, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        CadrePrincipal.valeurAbreviationSelectionnee = global;
        gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        repaint();
      }

      // Title Delete in a task planning; sIntitule receives the text in both branches.
      if (CadrePrincipal.positionCurseurIntitule < CadrePrincipal.valeurIntituleSelectionne.length() && CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
        String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule + 1, CadrePrincipal.valeurIntituleSelectionne.length());
        String global = gauche + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        CadrePrincipal.valeurIntituleSelectionne = global;
        gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
        droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        repaint();
      }

      // Abbreviation Delete in an operation planning. The text goes to abreviation or, for a lot,
      // sIntitule of opTab[noAbreviationSelectionnee].
      if (CadrePrincipal.positionCurseur < CadrePrincipal.valeurAbreviationSelectionnee.length() && CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur + 1, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        CadrePrincipal.valeurAbreviationSelectionnee = global;
        gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        repaint();
      }

      // Title Delete in an operation planning, written to sIntitule of the opTab entry.
      if (CadrePrincipal.positionCurseurIntitule < CadrePrincipal.valeurIntituleSelectionne.length() && CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
        String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule + 1, CadrePrincipal.valeurIntituleSelectionne.length());
        String global = gauche + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        CadrePrincipal.valeurIntituleSelectionne = global;
        gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
        droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        repaint();
      }

    }

    // Enter ends every move mode and commits every open text edit. For each selection, gauche +
    // droit is simply the whole clean text, so the commit rewrites the model field without the '|'
    // bar. It then sets the cursor and the selection index to -1.
    if (touche == KeyEvent.VK_ENTER && !toucheSpeciale) { //Enter
      toucheSpeciale = true;
      CadrePrincipal.modif = true;
      if (CadrePrincipal.deplacementCartouche) {
        CadrePrincipal.deplacementCartouche = false;
      }
      if (CadrePrincipal.deplacementCartouche2) {
        CadrePrincipal.deplacementCartouche2 = false;
      }
      if (CadrePrincipal.deplacementTitre) {
        CadrePrincipal.deplacementTitre = false;
      }
      if (CadrePrincipal.deplacementPhoto) {
        CadrePrincipal.deplacementPhoto = false;
      }
      if (CadrePrincipal.deplacementPostit) {
        CadrePrincipal.deplacementPostit = false;
      }
      if (CadrePrincipal.deplacementPostitDates) {
        CadrePrincipal.deplacementPostitDates = false;
      }
      // For example, with clean text "abc" and cursor 1 shown as "a|bc", the note goes back to
      // "abc" and is deselected.
      if (CadrePrincipal.noPostitSelectionne != -1) {
        String gauche = CadrePrincipal.valeurPostitSelectionne.substring(0, CadrePrincipal.positionCurseurPostit);
        String droit = CadrePrincipal.valeurPostitSelectionne.substring(CadrePrincipal.positionCurseurPostit, CadrePrincipal.valeurPostitSelectionne.length());
        String global = gauche + droit;
        if (CadrePrincipal.noPostitSelectionne != -1) {
          CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = global;
        }
        // Every post-it block tests noPostitSelectionne != -1, so resetting it here keeps later
        // key presses from reaching this note.
        CadrePrincipal.positionCurseurPostit = -1;
        CadrePrincipal.noPostitSelectionne = -1;
      }
      // Same commit for a date post-it, clearing noPostitDatesSelectionne and its cursor.
      if (CadrePrincipal.noPostitDatesSelectionne != -1) {
        String gauche = CadrePrincipal.valeurPostitDatesSelectionne.substring(0, CadrePrincipal.positionCurseurPostitDates);
        String droit = CadrePrincipal.valeurPostitDatesSelectionne.substring(CadrePrincipal.positionCurseurPostitDates, CadrePrincipal.valeurPostitDatesSelectionne.length());
        String global = gauche + droit;
        if (CadrePrincipal.noPostitDatesSelectionne != -1) {
          CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = global;
        }
        CadrePrincipal.positionCurseurPostitDates = -1;
        CadrePrincipal.noPostitDatesSelectionne = -1;
      }
      // Abbreviation commit. The planning type picks opTab[numOperation].tache[...] for type 2 or
      // opTab[...] for type 1. The selection is cleared in either case, even when typePlanning is
      // neither value and no field is written.
      if (CadrePrincipal.noAbreviationSelectionnee != -1) {
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + droit;
        if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 2) {
          if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot) {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
          }
        }
        if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
          if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
            CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
          }
        }
        CadrePrincipal.positionCurseur = -1;
        CadrePrincipal.noAbreviationSelectionnee = -1;
      }
      // Title commit. The clean text goes to sIntitule of the task or the operation, and both
      // title fields are reset to -1 afterwards.
      if (CadrePrincipal.noIntituleSelectionne != -1) {
        String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
        String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        String global = gauche + droit;
        if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
          if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot) {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          }
        }
        if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
          if (!CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot) {
            CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          }
        }
        CadrePrincipal.positionCurseurIntitule = -1;
        CadrePrincipal.noIntituleSelectionne = -1;
      }
      toucheSpeciale = true;
      repaint();
    }

    // Left arrow does two independent things. It shifts every element in move mode one unit left.
    // It also moves each active text cursor one character left, stopping at 0, and then rebuilds
    // the barred display of each selected text. A move flag and a text selection can both be
    // active, in which case one press does both.
    if (touche == KeyEvent.VK_LEFT && !toucheSpeciale) {//Flèche Gauche
      if (CadrePrincipal.deplacementCartouche) {
        // ca, ca2 and tiPl are shifted with the double literal 1d; the photo and post-its are
        // shifted with the int literal 1.
        CadrePrincipal.ca.posX = CadrePrincipal.ca.posX - 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementCartouche2) {
        CadrePrincipal.ca2.posX = CadrePrincipal.ca2.posX - 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementTitre) {
        CadrePrincipal.tiPl.posX = CadrePrincipal.tiPl.posX - 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPhoto) {
        // Only phTab[0] moves, because the photo move mode carries no photo index.
        CadrePrincipal.phTab[0].positionX = CadrePrincipal.phTab[0].positionX - 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPostit) {
        // This indexes et with noPostitSelectionne, so that index must be valid whenever
        // deplacementPostit is true.
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].posX = CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].posX - 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPostitDates) {
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].posX = CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].posX - 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      // The cursors step left before the display rebuilds below, so each rebuild draws the bar at
      // the new position. At 0 a cursor stays where it is and its bar is simply redrawn in place.
      if (CadrePrincipal.positionCurseur > 0 && CadrePrincipal.noAbreviationSelectionnee != -1) {
        CadrePrincipal.positionCurseur--;
      }
      if (CadrePrincipal.positionCurseurIntitule > 0 && CadrePrincipal.noIntituleSelectionne != -1) {
        CadrePrincipal.positionCurseurIntitule--;
      }
      if (CadrePrincipal.positionCurseurPostit > 0 && CadrePrincipal.noPostitSelectionne != -1) {
        CadrePrincipal.positionCurseurPostit--;
      }
      if (CadrePrincipal.positionCurseurPostitDates > 0 && CadrePrincipal.noPostitDatesSelectionne != -1) {
        CadrePrincipal.positionCurseurPostitDates--;
      }
      // For example, with clean text "abc" and cursor 2 before the press, the cursor becomes 1 and
      // the note shows "a|bc".
      if (CadrePrincipal.noPostitSelectionne != -1) {
        int positionCurseurPostit = CadrePrincipal.positionCurseurPostit;
        String gauche = CadrePrincipal.valeurPostitSelectionne.substring(0, positionCurseurPostit);
        String droit = CadrePrincipal.valeurPostitSelectionne.substring(CadrePrincipal.positionCurseurPostit, CadrePrincipal.valeurPostitSelectionne.length());
        String global = gauche + "|" + droit;
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = global;
        repaint();
      }
      // Date post-it display rebuild, with the bar at the cursor decremented above.
      if (CadrePrincipal.noPostitDatesSelectionne != -1) {
        int positionCurseurPostitDates = CadrePrincipal.positionCurseurPostitDates;
        String gauche = CadrePrincipal.valeurPostitDatesSelectionne.substring(0, positionCurseurPostitDates);
        String droit = CadrePrincipal.valeurPostitDatesSelectionne.substring(CadrePrincipal.positionCurseurPostitDates, CadrePrincipal.valeurPostitDatesSelectionne.length());
        String global = gauche + "|" + droit;
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = global;
        repaint();
      }
      // Task planning abbreviation. The barred text goes to nomTache, or to sIntitule for a lot.
      if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 2) {
        int positionCurseur = CadrePrincipal.positionCurseur;
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, positionCurseur);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        repaint();
      }
      // Task planning title: sIntitule receives the barred text.
      if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        int positionCurseurIntitule = CadrePrincipal.positionCurseurIntitule;
        String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, positionCurseurIntitule);
        String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        String global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        repaint();
      }
      // Operation planning abbreviation. The barred text goes to abreviation, or to sIntitule for
      // a lot.
      if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
        int positionCurseur = CadrePrincipal.positionCurseur;
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, positionCurseur);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        repaint();
      }
      // Operation planning title: the barred text goes to sIntitule of
      // opTab[noIntituleSelectionne].
      if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        int positionCurseurIntitule = CadrePrincipal.positionCurseurIntitule;
        String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, positionCurseurIntitule);
        String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        String global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        repaint();
      }
      // Here the flag is set last rather than first. No later block tests for VK_LEFT, so
      // where this assignment sits does not change which blocks run.
      toucheSpeciale = true;
    }

    // Mirror of Left. It moves elements one unit right and advances each active cursor by one, up
    // to the length of its clean text. The bar can therefore sit after the last character but
    // never beyond it.
    if (touche == KeyEvent.VK_RIGHT && !toucheSpeciale) {//Flèche Droite
      toucheSpeciale = true;
      if (CadrePrincipal.deplacementCartouche) {
        // Positive x shifts to the right; the same 1d and 1 step sizes as Left apply.
        CadrePrincipal.ca.posX = CadrePrincipal.ca.posX + 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementCartouche2) {
        CadrePrincipal.ca2.posX = CadrePrincipal.ca2.posX + 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementTitre) {
        CadrePrincipal.tiPl.posX = CadrePrincipal.tiPl.posX + 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPhoto) {
        CadrePrincipal.phTab[0].positionX = CadrePrincipal.phTab[0].positionX + 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPostit) {
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].posX = CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].posX + 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPostitDates) {
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].posX = CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].posX + 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      // The length call is evaluated before the selection test. valeurAbreviationSelectionnee must
      // therefore be non-null whenever Right is pressed, even with no abbreviation selected, and
      // the same holds for the three value fields tested below.
      if (CadrePrincipal.positionCurseur < CadrePrincipal.valeurAbreviationSelectionnee.length() && CadrePrincipal.noAbreviationSelectionnee != -1) {
        CadrePrincipal.positionCurseur++;
      }
      if (CadrePrincipal.positionCurseurIntitule < CadrePrincipal.valeurIntituleSelectionne.length() && CadrePrincipal.noIntituleSelectionne != -1) {
        CadrePrincipal.positionCurseurIntitule++;
      }
      if (CadrePrincipal.positionCurseurPostit < CadrePrincipal.valeurPostitSelectionne.length() && CadrePrincipal.noPostitSelectionne != -1) {
        CadrePrincipal.positionCurseurPostit++;
      }
      if (CadrePrincipal.positionCurseurPostitDates < CadrePrincipal.valeurPostitDatesSelectionne.length() && CadrePrincipal.noPostitDatesSelectionne != -1) {
        CadrePrincipal.positionCurseurPostitDates++;
      }
      // For example, with clean text "ab" and cursor 1 before the press, the cursor becomes 2,
      // which equals the length, and the display shows "ab|". A further Right leaves it there.
      if (CadrePrincipal.noPostitSelectionne != -1) {
        String gauche = CadrePrincipal.valeurPostitSelectionne.substring(0, CadrePrincipal.positionCurseurPostit);
        String droit = CadrePrincipal.valeurPostitSelectionne.substring(CadrePrincipal.positionCurseurPostit, CadrePrincipal.valeurPostitSelectionne.length());
        String global = gauche + "|" + droit;
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = global;
        repaint();
      }
      if (CadrePrincipal.noPostitDatesSelectionne != -1) {
        String gauche = CadrePrincipal.valeurPostitDatesSelectionne.substring(0, CadrePrincipal.positionCurseurPostitDates);
        String droit = CadrePrincipal.valeurPostitDatesSelectionne.substring(CadrePrincipal.positionCurseurPostitDates, CadrePrincipal.valeurPostitDatesSelectionne.length());
        String global = gauche + "|" + droit;
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = global;
        repaint();
      }
      // Operation planning abbreviation. The barred text goes to abreviation, or to sIntitule for
      // a lot.
      if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        repaint();
      }
      // Task planning abbreviation, written into
      // opTab[numOperation].tache[noAbreviationSelectionnee].
      if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 2) {
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        repaint();
      }
      // Task planning title: sIntitule of the selected task gets the barred text.
      if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
        String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        String global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        repaint();
      }
      if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
        String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
        String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
        String global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
        }
        repaint();
      }
      // Operation planning title: sIntitule of opTab[noIntituleSelectionne] gets the barred text.
      if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
        String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
        String global = gauche + "|" + droit;
        if (!CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot) {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        } else {
          CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
        }
        repaint();
      }
    }

    // Down adds 1 to posY of each element in move mode. For a selected row, it asks CadrePrincipal
    // to move that row. modif is set at the top, so even a press that changes nothing marks the
    // plan as modified.
    if (touche == KeyEvent.VK_DOWN && !toucheSpeciale) {//Flèche Bas
      toucheSpeciale = true;
      CadrePrincipal.modif = true;
      if (CadrePrincipal.deplacementCartouche) {
        CadrePrincipal.ca.posY = CadrePrincipal.ca.posY + 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementCartouche2) {
        CadrePrincipal.ca2.posY = CadrePrincipal.ca2.posY + 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementTitre) {
        CadrePrincipal.tiPl.posY = CadrePrincipal.tiPl.posY + 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPhoto) {
        // As with the horizontal moves, only phTab[0] is moved.
        CadrePrincipal.phTab[0].positionY = CadrePrincipal.phTab[0].positionY + 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPostit) {
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].posY = CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].posY + 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPostitDates) {
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].posY = CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].posY + 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      // Task planning row move. The selected index is incremented only when deplaceTacheBas
      // returns true, and on false it stays where it is.
      if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 2) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceTacheBas(CadrePrincipal.numOperation, CadrePrincipal.noAbreviationSelectionnee);
        if (deplacementOk) {
          CadrePrincipal.noAbreviationSelectionnee++;
        }
        repaint();
      }
      if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceTacheBas(CadrePrincipal.numOperation, CadrePrincipal.noIntituleSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noIntituleSelectionne++;
        }
        repaint();
      }
      // The date selection indexes trigger the same row-move calls. If more than one of the four
      // selection indexes is set, each one makes its own call, so one press can request several
      // moves.
      if (CadrePrincipal.noDateDebutSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceTacheBas(CadrePrincipal.numOperation, CadrePrincipal.noDateDebutSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noDateDebutSelectionne++;
        }
        repaint();
      }
      if (CadrePrincipal.noDateFinSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceTacheBas(CadrePrincipal.numOperation, CadrePrincipal.noDateFinSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noDateFinSelectionne++;
        }
        repaint();
      }
      // Operation planning row move. deplaceOperationBas gets the opTab index, and the selection
      // index is incremented only on a true result.
      if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceOperationBas(CadrePrincipal.noAbreviationSelectionnee);
        if (deplacementOk) {
          CadrePrincipal.noAbreviationSelectionnee++;
        }
        repaint();
      }
      if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceOperationBas(CadrePrincipal.noIntituleSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noIntituleSelectionne++;
        }
        repaint();
      }
      if (CadrePrincipal.noDateDebutSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceOperationBas(CadrePrincipal.noDateDebutSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noDateDebutSelectionne++;
        }
        repaint();
      }
      if (CadrePrincipal.noDateFinSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceOperationBas(CadrePrincipal.noDateFinSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noDateFinSelectionne++;
        }
        repaint();
      }

    }

    // Mirror of Down. It subtracts 1 from posY of each element in move mode, date post-its
    // included. For a selected row it calls deplaceTacheHaut or deplaceOperationHaut, and the
    // index is decremented only on a true result.
    if (touche == KeyEvent.VK_UP && !toucheSpeciale) {//Flèche Haut
      toucheSpeciale = true;
      CadrePrincipal.modif = true;
      if (CadrePrincipal.deplacementCartouche) {
        CadrePrincipal.ca.posY = CadrePrincipal.ca.posY - 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementCartouche2) {
        CadrePrincipal.ca2.posY = CadrePrincipal.ca2.posY - 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementTitre) {
        CadrePrincipal.tiPl.posY = CadrePrincipal.tiPl.posY - 1d;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPhoto) {
        CadrePrincipal.phTab[0].positionY = CadrePrincipal.phTab[0].positionY - 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      if (CadrePrincipal.deplacementPostit) {
        CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].posY = CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].posY - 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      // Date post-it move, indexing etDates with noPostitDatesSelectionne, which must be valid
      // while deplacementPostitDates is true.
      if (CadrePrincipal.deplacementPostitDates) {
        CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].posY = CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].posY - 1;
        CadrePrincipal.modif = true;
        repaint();
      }
      // Task planning: the selected index is decremented only when deplaceTacheHaut returns true.
      if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 2) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceTacheHaut(CadrePrincipal.numOperation, CadrePrincipal.noAbreviationSelectionnee);
        if (deplacementOk) {
          CadrePrincipal.noAbreviationSelectionnee--;
        }
        repaint();
      }
      if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceTacheHaut(CadrePrincipal.numOperation, CadrePrincipal.noIntituleSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noIntituleSelectionne--;
        }
        repaint();
      }
      if (CadrePrincipal.noDateDebutSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceTacheHaut(CadrePrincipal.numOperation, CadrePrincipal.noDateDebutSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noDateDebutSelectionne--;
        }
        repaint();
      }
      if (CadrePrincipal.noDateFinSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceTacheHaut(CadrePrincipal.numOperation, CadrePrincipal.noDateFinSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noDateFinSelectionne--;
        }
        repaint();
      }
      // Operation planning: deplaceOperationHaut gets the opTab index, and the selection index
      // drops by one only when the call succeeds.
      if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceOperationHaut(CadrePrincipal.noAbreviationSelectionnee);
        if (deplacementOk) {
          CadrePrincipal.noAbreviationSelectionnee--;
        }
        repaint();
      }
      if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceOperationHaut(CadrePrincipal.noIntituleSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noIntituleSelectionne--;
        }
        repaint();
      }
      if (CadrePrincipal.noDateDebutSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceOperationHaut(CadrePrincipal.noDateDebutSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noDateDebutSelectionne--;
        }
        repaint();
      }
      if (CadrePrincipal.noDateFinSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
        toucheSpeciale = true;
        boolean deplacementOk = CadrePrincipal.deplaceOperationHaut(CadrePrincipal.noDateFinSelectionne);
        if (deplacementOk) {
          CadrePrincipal.noDateFinSelectionne--;
        }
        repaint();
      }

    }

    // Reached only when no branch above handled the key.
    if (!toucheSpeciale) { //touche classique

      // Codes up to 31, such as Tab, Shift and Control, are ignored, and so are the Ctrl shortcuts
      // (Ctrl without Alt) and the Ctrl+Alt keys that make no printable character (AltGr comes as
      // Ctrl+Alt on Windows). Any other code above 31 counts as text, and the character inserted is
      // e.getKeyChar().
      if (touche > 31 && (!e.isControlDown() || e.isAltDown() && !Character.isISOControl(e.getKeyChar())
          && e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)) {

        toucheSpeciale = true;
        CadrePrincipal.modif = true;

        // Insertion at the cursor. For example, with clean text "ac" and cursor 1, typing b gives
        // gauche "a" and droit "c", the clean text "abc", cursor 2, and the display "ab|c".
        if (CadrePrincipal.noPostitSelectionne != -1) {
          String gauche = CadrePrincipal.valeurPostitSelectionne.substring(0, CadrePrincipal.positionCurseurPostit);
          String droit = CadrePrincipal.valeurPostitSelectionne.substring(CadrePrincipal.positionCurseurPostit, CadrePrincipal.valeurPostitSelectionne.length());
          String global = gauche + e.getKeyChar() + droit;
          CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = global;
          CadrePrincipal.valeurPostitSelectionne = global;
          // The cursor advances after the clean text is stored, so the bar lands after the
          // inserted character.
          CadrePrincipal.positionCurseurPostit++;
          gauche = CadrePrincipal.valeurPostitSelectionne.substring(0, CadrePrincipal.positionCurseurPostit);
          droit = CadrePrincipal.valeurPostitSelectionne.substring(CadrePrincipal.positionCurseurPostit, CadrePrincipal.valeurPostitSelectionne.length());
          global = gauche + "|" + droit;
          CadrePrincipal.et[CadrePrincipal.noPostitSelectionne].Postit = global;
          repaint();
        }

        // Same insertion for a date post-it, through etDates and positionCurseurPostitDates.
        if (CadrePrincipal.noPostitDatesSelectionne != -1) {
          String gauche = CadrePrincipal.valeurPostitDatesSelectionne.substring(0, CadrePrincipal.positionCurseurPostitDates);
          String droit = CadrePrincipal.valeurPostitDatesSelectionne.substring(CadrePrincipal.positionCurseurPostitDates, CadrePrincipal.valeurPostitDatesSelectionne.length());
          String global = gauche + e.getKeyChar() + droit;
          CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = global;
          CadrePrincipal.valeurPostitDatesSelectionne = global;
          CadrePrincipal.positionCurseurPostitDates++;
          gauche = CadrePrincipal.valeurPostitDatesSelectionne.substring(0, CadrePrincipal.positionCurseurPostitDates);
          droit = CadrePrincipal.valeurPostitDatesSelectionne.substring(CadrePrincipal.positionCurseurPostitDates, CadrePrincipal.valeurPostitDatesSelectionne.length());
          global = gauche + "|" + droit;
          CadrePrincipal.etDates[CadrePrincipal.noPostitDatesSelectionne].Postit = global;
          repaint();
        }

        // Task planning abbreviation insertion. The lot test routes the text to nomTache or
        // sIntitule, both for the clean write and for the barred write.
        if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 2) {
          String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
          String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
          String global = gauche + e.getKeyChar() + droit;
          if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot) {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
          }
          CadrePrincipal.valeurAbreviationSelectionnee = global;
          CadrePrincipal.positionCurseur++;
          gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
          droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
          global = gauche + "|" + droit;
          if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].lot) {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].nomTache = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
          }
          repaint();
        }

        // Task planning title insertion into sIntitule of the selected task.
        if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
          String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
          String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
          String global = gauche + e.getKeyChar() + droit;
          if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot) {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          }
          CadrePrincipal.valeurIntituleSelectionne = global;
          CadrePrincipal.positionCurseurIntitule++;
          gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
          droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
          global = gauche + "|" + droit;
          if (!CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].lot) {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          }
          repaint();
        }

        // Operation planning abbreviation insertion into abreviation, or into sIntitule for a lot.
        if (CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
          String gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
          String droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
          String global = gauche + e.getKeyChar() + droit;
          if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
            CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
          }
          CadrePrincipal.valeurAbreviationSelectionnee = global;
          CadrePrincipal.positionCurseur++;
          gauche = CadrePrincipal.valeurAbreviationSelectionnee.substring(0, CadrePrincipal.positionCurseur);
          droit = CadrePrincipal.valeurAbreviationSelectionnee.substring(CadrePrincipal.positionCurseur, CadrePrincipal.valeurAbreviationSelectionnee.length());
          global = gauche + "|" + droit;
          if (!CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].lot) {
            CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].abreviation = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.noAbreviationSelectionnee].sIntitule = global;
          }
          repaint();
        }

        // Operation planning title insertion. sIntitule of opTab[noIntituleSelectionne] receives
        // the text, and the title cursor advances by one.
        if (CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
          String gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
          String droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
          String global = gauche + e.getKeyChar() + droit;
          if (!CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot) {
            CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          }
          CadrePrincipal.valeurIntituleSelectionne = global;
          CadrePrincipal.positionCurseurIntitule++;
          gauche = CadrePrincipal.valeurIntituleSelectionne.substring(0, CadrePrincipal.positionCurseurIntitule);
          droit = CadrePrincipal.valeurIntituleSelectionne.substring(CadrePrincipal.positionCurseurIntitule, CadrePrincipal.valeurIntituleSelectionne.length());
          global = gauche + "|" + droit;
          if (!CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].lot) {
            CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          } else {
            CadrePrincipal.opTab[CadrePrincipal.noIntituleSelectionne].sIntitule = global;
          }
          repaint();
        }

      }

    }

  }

/*
 * Measures text and draws leave days on a planning panel, and passes key releases to
 * CadrePrincipal. The text helpers ask the Graphics2D for font metrics and turn a string's bounds
 * into a pixel width, a height, or an x position for right-aligned or centred text. jourConges
 * walks the shared CadrePrincipal.coTab leave entries and fills a raised rectangle for the given
 * day, in the colour of the last entry that matches. An entry matches either by weekday name or by
 * a start-to-end period.
 */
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
				chevauchementAnnee = false; // pour cette période seule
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
	/**
	 * A Swing panel that is also a Printable and a KeyListener. choixBiMois paints into whatever
	 * Graphics2D it is passed, so the same drawing code serves the on-screen planning and the
	 * printed pages.
	 */
  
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
//-------------------------------------------------------------------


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
/**
 * A JPanel that is also Printable and a KeyListener; choixAnnee paints the annual view into
 * whatever Graphics2D the caller passes, so the same code can serve screen or printer.
 */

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
    cal1.set(Calendar.HOUR_OF_DAY, 0);
    cal1.set(Calendar.MINUTE, 0);
    cal1.set(Calendar.SECOND, 0);
    cal1.set(Calendar.MILLISECOND, 0);
    // The *Encours values hold the month and year of the last boundary, and the *Actuel values
    // hold those of the current day; they start equal, so the first day drawn never counts as a
    // month change.
    anneeEncours = cal1.get(Calendar.YEAR);
    anneeActuelle = cal1.get(Calendar.YEAR);
    jourAnnee = 1;
    moisEncours = cal1.get(Calendar.MONTH);
    moisActuel = cal1.get(Calendar.MONTH);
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
      jourSemaine = cal1.get(Calendar.DAY_OF_WEEK); // 7=samedi, 1=dimanche
      noSemaine = cal1.get(Calendar.WEEK_OF_YEAR);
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
        int jourauj = cal1.get(Calendar.DAY_OF_MONTH);
        int moisauj = cal1.get(Calendar.MONTH);
        int anneeauj = cal1.get(Calendar.YEAR);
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
              int jourauj = cal1.get(Calendar.DAY_OF_MONTH);
              int moisauj = cal1.get(Calendar.MONTH);
              int anneeauj = cal1.get(Calendar.YEAR);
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
              int jourauj = cal1.get(Calendar.DAY_OF_MONTH);
              int moisauj = cal1.get(Calendar.MONTH);
              int anneeauj = cal1.get(Calendar.YEAR);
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
            int jourauj = cal1.get(Calendar.DAY_OF_MONTH);
            int moisauj = cal1.get(Calendar.MONTH);
            int anneeauj = cal1.get(Calendar.YEAR);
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
      cal1.add(Calendar.DAY_OF_YEAR, 1); // jour suivant
      anneeActuelle = cal1.get(Calendar.YEAR);
      moisActuel = cal1.get(Calendar.MONTH);
      largeurPlanning = CadrePrincipal.jPanelPlanning.getWidth();
      int positionJour = positionX + jourAnnee;
      // While the next day's left edge still fits in the panel width, dateFinPlanning is rebuilt
      // for it, so it ends as the last such day, set to midnight.
      if (positionJour <= largeurPlanning) {
        int jj = cal1.get(Calendar.DAY_OF_MONTH); // jour
        int mm = cal1.get(Calendar.MONTH) + 1; // mois
        int aa = cal1.get(Calendar.YEAR); // année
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
        CadrePrincipal.dateFinPlanning.set(Calendar.HOUR_OF_DAY, 0);
        CadrePrincipal.dateFinPlanning.set(Calendar.MINUTE, 0);
        CadrePrincipal.dateFinPlanning.set(Calendar.SECOND, 0);
        CadrePrincipal.dateFinPlanning.set(Calendar.MILLISECOND, 0);
      }
    }
    //
    anneeActuelle = cal1.get(Calendar.YEAR);
    moisActuel = cal1.get(Calendar.MONTH);
    // The loop exits one day after its last boundary, so a strip starting 1 January 2024 with
    // interval 12 ends on 2 January 2025 and stores day "2", month "00" and year "2025".
    int jour = cal1.get(Calendar.DAY_OF_MONTH);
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

/*
 * Drawing helpers for a planning panel: they reset a font to plain style, shorten a date string to
 * day/month, place the date post-its for one day, count days between dates and draw dashed 3D
 * rectangles. The post-it method only writes into shared state in CadrePrincipal: positions in
 * etDates[i], and clickable bounds in both rectanglePostitDates (scaled) and
 * rectanglePostitDatesReel (unscaled). Both day-count methods step a Calendar one day at a time
 * toward a reference date held in CadrePrincipal, so their cost grows with the distance between
 * the dates.
 */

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
				xx = xx + l1 + l2;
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
/**
 * The panel keeps no fields of its own. Everything it draws or records is a static member of
 * CadrePrincipal, so its output depends on what the frame set before repaint and on what earlier
 * paints left behind, such as rectanglefond and the level and lot flags of each row.
 */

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
          int nx = (int) ((this.getWidth() / 2 - (lTexte(d, pDebut, msgDebut) / 3))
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
          try {
            dnbJoursTravailles = Double.parseDouble(nbJoursTravailles);
          } catch (NullPointerException | NumberFormatException e) {
          }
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
          if (nbJoursTravailles != null && dnbJoursTravailles != dnbJoursTotal) {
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
      if (nbOpMax == 1 && CadrePrincipal.typePlanning != 2 && !CadrePrincipal.retourTaches) {
        // A planning 1 chart holding a single operation that has tasks opens planning 2 for it
        // directly and asks for a repaint, unless the user asked for the operations (retourTaches,
        // until an operation is opened or another planning is shown). The flag set here is the
        // one the holiday logic at the top tests.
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
                CadrePrincipal.jPanelPlanning.getParent(), Start.javaHome + "aai.jpg");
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
        // La table prend la main : le nom de la première ligne est prêt à être tapé
        CadrePrincipal.jTableTaches.changeSelection(0, 0, false, false);
        CadrePrincipal.jTableTaches.requestFocusInWindow();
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
