/*
 * A counter starting at 0 and three strings that start empty rather than null.
 */
package fenmeren;

import java.io.Serializable;

public class ClassChaineB implements Serializable
{
	private static final long serialVersionUID = 3098433823729812176L;
	
	int nbChaines = 0;
    String nomPremier = "";
    String nomDeuxieme = "";
    String nomTypeLiaison = "";
}
