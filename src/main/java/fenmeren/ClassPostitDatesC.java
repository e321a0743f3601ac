package fenmeren;

import java.io.Serializable;

/**
 * Defaults to no frame and no arrow for new postits.
 */
public class ClassPostitDatesC implements Serializable {

	// permet de changer l'affichage: blanc=> gris puis noir
	boolean bCadre = false;
	
	// lorsuqe le postit est accroché à une tâche, tracé d'une flèche (ou pas) vers la tache
	//--------------------------
	boolean bFlecheVersTache = false;
	
}
