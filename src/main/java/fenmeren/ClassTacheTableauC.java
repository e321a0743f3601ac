package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * Per-element fonts and colours; the constructor always gives a non-null photo.
 */
public class ClassTacheTableauC extends ClassTacheTableauD implements Serializable {
	private static final long serialVersionUID = -4910223489201117326L;
	
	Color cRectangle;
	
	Font fDateDebut;
	
	Color cDateDebut;
        
    Font fDateFin;
    
    Color cDateFin;
    
    Font fIntitule;
    
    Color cIntitule;
    
    boolean policeIdentique; 
   
    boolean couleurIdentique;
    
    ClassPhotoTableau photo; // photo correspondant à cette tache
	// le chemin d'accès est stockée à une étape donnée
	//--------------------------------------------
	boolean affichagePhoto; // demander l'affichage de la photo

	/**
	 * Creating the photo here means new tasks never hold a null photo.
	 */
	public ClassTacheTableauC() {
		super();
		photo = new ClassPhotoTableau();
	}
   
}
