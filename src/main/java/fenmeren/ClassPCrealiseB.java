/*
 * Root of ClassPCrealise, holding only the sMontantRealise string.
 */
package fenmeren;

import java.io.Serializable;

public class ClassPCrealiseB implements Serializable 
{
	private static final long serialVersionUID = 9002561566238338100L;
	
	String sMontantRealise;
}
