/*
 * Marker settings on top of the inherited marker set: display and style flags, text, Date, color,
 * line type, plus separate day, month and year integers.
 */
package fenmeren;

import java.awt.Color;
import java.io.Serializable;
import java.util.Date;

public class ClassAujourdhui extends ClassAujourdhuiB implements Serializable
{

	private static final long serialVersionUID = -1651425659973746684L;

    boolean bAujourdhui;
    boolean b3d;
    boolean bRelief;
    boolean bCreux;
    String sAujourdhui;
    Date dateAujourdhui;
    Color couleurAjourdhui;
    double typeLigneAujourdhui;
    int jourAujourdhui;
    int moisAujourdhui;
    int anneeAujourdhui;
}
