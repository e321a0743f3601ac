package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Drawing settings for sub-levels of the task numbering.
 */
public class ClassSousNiveau implements Serializable { /*
														 * Gère les sous-niveaux
														 */

	private static final long serialVersionUID = 2760798478359868790L;

	/**
	 * Levels run from 0 to 9.
	 */
	int SNniveau = 0; // niveau de 0 à 9

	int SNnbCaracteres = 2; // nb caractères pour chaque sous-niveau

	String SNcaractere = " "; // caractère utilisé (lettre ou signe)

	Color SNcouleurCaractere = Color.black; // couleur du caractère

	Font SNpoliceCaractere; // police du caratère

	/**
	 * Pixel gap between two sub-levels, default 2.
	 */
	int SNnbPixels = 2; // nombre d'écart (en pixels) entre deux sous-niveaux

	Color SNcouleurLigne; // couleur des lignes

	double SNtypeLigne; // type des lignes

	double SNepaisseurLigne; // épaisseur des lignes

	int SNtypeTerminaison; // type des terminaisons
	
}
