package fenmeren;

import java.io.Serializable;

/**
 * Hide individual labels; bCacheRectangle hides only the bar and keeps the labels.
 */
public class ClassPreferencesQ extends ClassPreferencesR implements Serializable {

	private static final long serialVersionUID = 4671057738145988399L;
	
	// On peut passer une date en-dessous du rectangle et une autre en-dessous, ou supprimer le libellé Abréviation.
	boolean bCacheDateDebut;
	boolean bCacheDateFin;
	boolean bCacheAbreviation;
	boolean bCacheLibelle1;
	boolean bCacheLibelle2;
	
	boolean bCacheRectangle;// ne cache que le rectangle et laisse le ou les libellé apparents


}
