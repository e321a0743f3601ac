package fenmeren;

import java.io.Serializable;

/**
 * One flag per ClassSousTraitant field; all default to true, so every detail shows until turned
 * off.
 */
public class ClassSousTraitantOptionsB implements Serializable {

	private static final long serialVersionUID = -665387375894452069L;
	// la raison sociale montrée et est à true. A false, elle ne sera pas affichée
	//----------------------------------
	boolean braisonSociale=true;
	
	// le nom du contact
	//------------------------------------
	boolean bcontactNom=true;
	
	// le prénom du contact
	//------------------------------------------
	boolean bcontactPrenom=true;
	
	// l'adresse  
	//------------------
	boolean badresse=true;
	
	// le complément d'adresse
	//-------------------
	boolean bcpltAdresse=true;
    
	//code postal
	//------------------
	boolean bcodePostal=true;
	
	// ville 
	boolean bville=true;
	
	// téléphone
	boolean btelephone=true;
	
	// mobile
	boolean bmobile=true;
	
	// téléfax
	boolean btelecopie=true;
        
	// email
	//----------------
	boolean bemail=true;
	
	// commentaire 1  
	//------------------
	boolean bcom1=true;
	
	// commentaire 2
	//-------------------
	boolean bcom2=true;
	
	// civilité
	//-------------------------
	boolean bcivilite=true;
	
	// site web
	//-------------------
	boolean bsiteWeb=true;
	
	
}
