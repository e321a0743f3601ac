/*
 * Serializable photo record holding a count, a file path, a position, a width and the increments
 * inherited from ClassPhotoTableauB.
 */
package fenmeren;

import java.io.Serializable;

public class ClassPhotoTableau extends ClassPhotoTableauB implements Serializable {
	
	private static final long serialVersionUID = -4799652775946001058L;
	
	int nbPhotos;
    String cheminFichier;
    int positionX;
    int positionY;
    int largeur;
}
