/*
 * Extends ClassLocal3 with slots 5 to 20 of the dfu and nomFichierOuvert string series. They start
 * empty rather than null, so string methods work on a fresh instance. With ClassLocal, the series
 * covers 1 to 20.
 */
package fenmeren;

import java.io.Serializable;

public class ClassLocal2  extends ClassLocal3 implements Serializable
{
	private static final long serialVersionUID = 7778068842521881984L;
	
	String dfu5="",dfu6="",dfu7="",dfu8="";
	String dfu9="",dfu10="",dfu11="",dfu12="";
	String dfu13="",dfu14="",dfu15="",dfu16="";
	String dfu17="",dfu18="",dfu19="",dfu20="";

    String nomFichierOuvert5="",nomFichierOuvert6="",nomFichierOuvert7="",nomFichierOuvert8="";
    String nomFichierOuvert9="",nomFichierOuvert10="",nomFichierOuvert11="",nomFichierOuvert12="";
    String nomFichierOuvert13="",nomFichierOuvert14="",nomFichierOuvert15="",nomFichierOuvert16="";
    String nomFichierOuvert17="",nomFichierOuvert18="",nomFichierOuvert19="",nomFichierOuvert20="";
}
