package fenmeren;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one and any field change alters it.
 */
public class ClassPertB extends ClassPertC implements Serializable{

	// Date au plus tot ou au plus tard de l'étape

    double dDateAuplusTot;
    
    /**
     * Day counts, parallel to the Date fields of ClassPert.
     */
    double dDateAuplusTard;



}
