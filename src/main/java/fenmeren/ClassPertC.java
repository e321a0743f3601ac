package fenmeren;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the computed one.
 */
public class ClassPertC implements Serializable {

	// Successeurs de chaque étape
    ArrayList<ClassPertPredecesseurs> Successeurs = new ArrayList<ClassPertPredecesseurs>();

	// Numéro et nom de l'étape finale
    int iNoEtapePertFinale;
    /**
     * Identifies the final PERT step by both number and name.
     */
    String sNomEtapePertFinale;
 
	// Date de termination du planning (et donc durée total du planning)
    double dDureePlanning;

}
