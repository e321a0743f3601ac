/*
 * Parallel set of Ficelle marker settings with the same shape as the subclass fields: flags, text,
 * Date, color, line type and day, month, year.
 */
package fenmeren;

import java.awt.Color;
import java.io.Serializable;
import java.util.Date;

public class ClassAujourdhuiB extends ClassAujourdhuiC implements Serializable
{

    boolean bFicelle;
    boolean b3dFicelle;
    boolean bReliefFicelle;
    boolean bCreuxFicelle;
    String sAujourdhuiFicelle;
    Date dateAujourdhuiFicelle;
    Color couleurAjourdhuiFicelle;
    double typeLigneAujourdhuiFicelle;
    int jourAujourdhuiFicelle;
    int moisAujourdhuiFicelle;
    int anneeAujourdhuiFicelle;
}
