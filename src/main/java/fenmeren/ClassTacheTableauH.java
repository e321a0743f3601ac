package fenmeren;

import java.io.Serializable;

/**
 * Left-hand form of the task number, starting empty.
 */
public class ClassTacheTableauH extends ClassTacheTableauI implements Serializable {
 
	private static final long serialVersionUID = 2404606131388454913L;
    
    String sNumeroGauche=""; // contient la version gauche du numéro de la tâche.
    // On rajoute un à un les noms en cliquant à droite et en minute
    // on enlève un nom en cliquant à gauche et en majuscule
    

}
