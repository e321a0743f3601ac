/*
 * Serializable holder of one flag marking a task unproductive, initially false.
 */
package fenmeren;

import java.io.Serializable;

public class tacheTableauB implements Serializable {
	private static final long serialVersionUID = -1562296194780370274L;
	
	boolean tacheImproductive = false;
	

}
