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
package fenmeren;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.print.Printable;
import javax.swing.JPanel;

/**
 * As a KeyListener, its keyPressed method receives key presses aimed at this panel. Everything
 * that method reads or changes lives in static fields of CadrePrincipal, not in the panel, so the
 * panel itself holds no editing state between presses.
 */
class panelPlanning extends JPanel implements Printable, KeyListener {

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
    // getKeyCode gives the virtual key code, not the typed character. The numeric tests below
    // match the KeyEvent VK_ constants: 27 is Escape, 8 Backspace, 127 Delete, 10 Enter, 37 Left,
    // 39 Right, 40 Down and 38 Up.
    int touche = e.getKeyCode();
    // Escape calls toucheEchappement() first and then leaves every move mode. This block does not
    // set modif and does not touch the text selections or cursors itself. A text edit open at this
    // point therefore keeps its bar in the displayed string.
    if (touche == 27 && !toucheSpeciale) {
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


    if (touche == 8 && !toucheSpeciale) {//Backspace : Effacement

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
    // display shows "a|c". Every block below requires a cursor greater than 0, so with the cursor
    // at position 0 Delete leaves the text unchanged.
    if (touche == 127 && !toucheSpeciale) {  //Delete : Effacement

      toucheSpeciale = true;
      // As with Backspace, modif is set before it is known whether any text changes.
      CadrePrincipal.modif = true;

      // Post-it Delete. The cursor index is not changed, because the removed character was after
      // it, and the display is rebuilt at the same index.
      if (CadrePrincipal.positionCurseurPostit > 0 && CadrePrincipal.noPostitSelectionne != -1) {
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
      if (CadrePrincipal.positionCurseurPostitDates > 0 && CadrePrincipal.noPostitDatesSelectionne != -1) {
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
      if (CadrePrincipal.positionCurseur > 0 && CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 2) {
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
      if (CadrePrincipal.positionCurseurIntitule > 0 && CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 2) {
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
      if (CadrePrincipal.positionCurseur > 0 && CadrePrincipal.noAbreviationSelectionnee != -1 && CadrePrincipal.typePlanning == 1) {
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
      if (CadrePrincipal.positionCurseurIntitule > 0 && CadrePrincipal.noIntituleSelectionne != -1 && CadrePrincipal.typePlanning == 1) {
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
    if (touche == 10 && !toucheSpeciale) { //Enter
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
    if (touche == 37 && !toucheSpeciale) {//Flèche Gauche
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
      // Date post-it display rebuild. No positionCurseurPostitDates decrement appears above, so
      // the bar is drawn at the unchanged cursor.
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
      // Here the flag is set last rather than first. No later block tests for key code 37, so
      // where this assignment sits does not change which blocks run.
      toucheSpeciale = true;
    }

    // Mirror of Left. It moves elements one unit right and advances each active cursor by one, up
    // to the length of its clean text. The bar can therefore sit after the last character but
    // never beyond it.
    if (touche == 39 && !toucheSpeciale) {//Flèche Droite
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
    if (touche == 40 && !toucheSpeciale) {//Flèche Bas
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
    if (touche == 38 && !toucheSpeciale) {//Flèche Haut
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

      // Codes up to 31, such as Tab, Shift and Control, are ignored. Any code above 31 counts as
      // text, and the character inserted is e.getKeyChar(), not the code.
      if (touche > 31) {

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

}
