/*
 * A currency name and symbol beside ten VAT slots, all null until filled.
 */
package fenmeren;

import java.io.Serializable;

 public class ClassDeviseTva implements Serializable
 {
    private static final long serialVersionUID = -65369086906157524L;

    ClassTva [] tabTva = new ClassTva [10];
    String snomDevise;
    String sSymboleDevise;
 }
