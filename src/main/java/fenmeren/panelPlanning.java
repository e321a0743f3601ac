/*
 * A Swing panel that registers itself as its own key listener and can roll back text edits held in
 * shared static state on CadrePrincipal. toucheEchappement checks three independent selections
 * (post-it, abbreviation, title), each marked unselected by -1. For each active one, it writes the
 * saved value back to the entry and resets that selection's cursor and index to -1. typePlanning
 * decides where entries live: 1 means opTab itself, 2 means the tasks of opTab[numOperation].
 */
package fenmeren;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.print.Printable;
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

}
