package fenmeren;

import java.io.Serializable;

/**
 * Troisième classe des paramètres particuliers
 */

public class ClassParametresParticuliersF implements Serializable {
	/**
	 * Every subclass in the ClassParametresParticuliers chain serializes these fields too, so
	 * renaming or removing one breaks saved files.
	 */
	private static final long serialVersionUID = 8011935727042242207L;

    /**
     * All five flags default to false, so unset justification means the non-right variant.
     */
    boolean bJustificationDroiteAbreviation;//true si afficher Abreviation est sur à droite true à gauche le libellé

    boolean bJustificationDroiteDateDebut;

    boolean bJustificationDroiteDateFin;

    /**
     * True centres the label; false leaves a 0.5 cm margin instead.
     */
    boolean bJustificationDroiteLibelle1;//true si centrer le libellé au centre false une marge de 0,5cm

    boolean bJustificationDroiteLibelle2;

}
