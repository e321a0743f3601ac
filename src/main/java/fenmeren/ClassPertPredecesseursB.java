package fenmeren;

import java.io.Serializable;

/**
 * Successor half of the link; the same object serves in both Predecesseurs and Successeurs lists.
 */
public class ClassPertPredecesseursB implements Serializable {
 
	// No du successeur de cette tache
    int iNoSuccesseur;
    String sNomSuccesseur;

}
