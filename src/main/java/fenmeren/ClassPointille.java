package fenmeren;

import java.io.Serializable;

/**
 * Dash pattern for dotted lines: length of each dash, then the gap after it.
 */
public class ClassPointille implements Serializable {
	/*
     * Classe utilisée pour les pointillés
     * 
     */
	private static final long serialVersionUID = -3833396534467684281L;
	
	int trait;
	
	int espace;
}
