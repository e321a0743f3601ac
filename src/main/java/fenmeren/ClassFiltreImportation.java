/*
 * Three integer import settings added to the inherited date-column positions and date-format flag.
 */
package fenmeren;

import java.io.Serializable;

public class ClassFiltreImportation extends ClassFiltreImportationB implements Serializable
{
	private static final long serialVersionUID = 6028774548876617471L;

	int nomTache;
    int nomIntitule;
    int montantTache;
}
