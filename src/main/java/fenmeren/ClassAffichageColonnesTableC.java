/*
 * The three lot-column hide flags start true, so those columns are hidden by default.
 */
package fenmeren;

import java.io.Serializable;

public class ClassAffichageColonnesTableC extends ClassAffichageColonnesTableD implements Serializable
 {
    boolean bCacheColonneNumeroLot = true;
    boolean bCacheColonneNomLot = true;
    boolean bCacheColonneCouleurLot = true;
}
