/*
 * Holds one version number, dNumVersion, which starts at -1.
 */
package fenmeren;

import java.io.Serializable;

public class ClassParametresFichier  implements Serializable
{
	private static final long serialVersionUID = -2523768238247685994L;
	
	double dNumVersion=-1; 
}
