/*
 * Serializable set of seven weekday flags and eleven named holiday flags. All are false until set,
 * and a fixed serialVersionUID keeps stored copies readable.
 */
package fenmeren;

import java.io.Serializable;

public class ClassJoursChomes implements Serializable
{
    private static final long serialVersionUID = -7393068731945984898L;

    boolean lundi;
    boolean mardi;
    boolean mercredi;
    boolean jeudi;
    boolean vendredi;
    boolean samedi;
    boolean dimanche;
    
    boolean jourAn;
    boolean paques;
    boolean premierMai;
    boolean huitMai;
    boolean ascension;
    boolean lundiPentecote;
    boolean quatorzeJuillet;
    boolean quinzeAout;
    boolean premierNovembre;
    boolean onzeNovembre;
    boolean noel;
    
}
