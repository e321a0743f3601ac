/*
 * Adds two hide flags to the widths and lot-column flags it inherits.
 */
package fenmeren;

import java.io.Serializable;

public class ClassAffichageColonnesTableB extends ClassAffichageColonnesTableC implements Serializable
 {
    boolean bCacheTachePrecedente;

    boolean bCacheAttribueA;
}
