/*
 * Holds one default path string, which is null until assigned.
 */
package fenmeren;

import java.io.Serializable;

public class  ClassPreferencesK extends ClassPreferencesL implements Serializable{

	private static final long serialVersionUID = -5700707277730847240L;

	String snomCheminDefaut;

}
