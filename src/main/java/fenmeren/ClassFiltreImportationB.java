/*
 * Positions of the start and end date columns, and a flag for the date order.
 */
package fenmeren;

import java.io.Serializable;

public class ClassFiltreImportationB implements Serializable
{
    int iPosColonneDateDebut;
    int iPosColonneDateFin;

    boolean bFormatDeDateAmericain;
}
