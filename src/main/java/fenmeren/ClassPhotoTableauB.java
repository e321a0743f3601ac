package fenmeren;

import java.io.Serializable;

/**
 * Base of the photo classes, holding how far the image stretches.
 */
public class ClassPhotoTableauB implements Serializable {
	private static final long serialVersionUID = -1393007792315480463L;

	/**
	 * Zero when the photo display is not stretchable.
	 */
	int incrementX; /* si la photo est en mode "dilatable",
    				    c'est l'incrément de x que cela présentera. si l'affichage des
    				    photos n'est paas dilatable, il sera egal à 0 */
    				 
    int incrementY; //affichage de l'image (anamorphose ou pas)

}
