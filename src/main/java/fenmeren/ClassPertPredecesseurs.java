package fenmeren;

import java.io.Serializable;

/**
 * Holds a predecessor, and through ClassPertPredecesseursB a successor, in one object.
 */
public class ClassPertPredecesseurs extends ClassPertPredecesseursB implements Serializable {

	// No du predecesseur de cette tache
    int iNoPredecesseur;
    String sNomPredecessseur;




}
