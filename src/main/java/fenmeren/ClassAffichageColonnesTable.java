/*
 * Top of the D, C, B chain of column settings; it adds three flags and two colors.
 */
package fenmeren;

import java.awt.Color;
import java.io.Serializable;

public class ClassAffichageColonnesTable extends ClassAffichageColonnesTableB implements Serializable
 {
    boolean bNbJours;

    boolean bPCrealise;
    Color cPCrealise;

    boolean bPCretard;
    Color cPCretard;
}
