/*
 * Column count plus a fixed array of 20 widths, all zero until set.
 */
package fenmeren;

import java.io.Serializable;

public class ClassAffichageColonnesTableD implements Serializable
 {
    int iNbColonnesTable;
    int [] iLargeurColonne = new int [20];
}
