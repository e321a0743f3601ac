package fenmeren;

import java.io.Serializable;

/**
 * Deuxième classe des paramètres particuliers
 */


public class  ClassParametresParticuliersE extends ClassParametresParticuliersF implements Serializable{

	/**
	 * Changing this serialVersionUID makes previously saved objects of this class fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4844996916940897119L;
	
	/**
	 * Horizontal offsets are measured from the right edge of the frame, while the Gauche fields
	 * below are measured from zero on the left.
	 */
	int iEcartLibelle1Horizontal; //espace entre le libellé 1 ("opération" ou "description") et la droite du cadre
	
    int iEcartLibelle2Horizontal;//espace entre le libellé 2 (économie, conception...) et la droite du cadre

    int iEcartLibelle3Horizontal;//espace entre le libellé 3 (économie, conception...) et la droite du cadre

    int iEcartDateDebutHorizontal;//espace entre le libellé de la date de début et la droite du cadre

    int iEcartDateFinHorizontal;//espace entre le libellé de la date de fin et la droite du cadre

    int iEcartAbreviationHorizontal;//espace entre le libellé de l'abréviation et la droite du cadre

    int iEcartDureeHorizontal;//espace entre le libellé de la durée et la droite du cadre

    /**
     * Measured from zero in the left margin, not from the frame edge like the fields above.
     */
    int iEcartDateDebutGaucheHorizontal;//espace entre le libellé de la date de début dans la marge et le 0 (gauche)
    
    int iEcartDateFinGaucheHorizontal;//espace entre le libellé de la date de fin dans la marge et le 0 (gauche)
    
    int iEcartNumerotationHorizontal;//espace entre le libellé de la numérotation dans la marge et le 0 (gauche)
    
    /**
     * Vertical offsets are measured from the top of the frame, one per label matching the
     * horizontal set.
     */
    int iEcartLibelle1Vertical; //espace entre le libellé 1 ("opération" ou "description") et le haut du cadre
	
    int iEcartLibelle2Vertical;//espace entre le libellé 2 (économie, conception...) et le haut du cadre

    int iEcartLibelle3Vertical;//espace entre le libellé 3 (économie, conception...) et le haut du cadre

    int iEcartDateDebutVertical;//espace entre le libellé de la date de début et le haut du cadre

    int iEcartDateFinVertical;//espace entre le libellé de la date de fin et le haut du cadre

    int iEcartAbreviationVertical;//espace entre le libellé de l'abréviation et le haut du cadre

    int iEcartDureeVertical;//espace entre le libellé de la durée et le haut du cadre

    /**
     * Vertical counterpart of the left-margin date and numbering offsets.
     */
    int iEcartDateDebutGaucheVertical;//espace entre le libellé de la date de début dans la marge et le 0 (gauche)
    
    int iEcartDateFinGaucheVertical;//espace entre le libellé de la date de fin dans la marge et le 0 (gauche)
    
    int iEcartNumerotationVertical;//espace entre le libellé de la numérotation dans la marge et le 0 (gauche)

}
