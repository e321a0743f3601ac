/*
 * Adds nbJoursAvecConges, which starts at -1 instead of Java's default 0.
 */
package fenmeren;

import java.io.Serializable;

public class ClassOperationTableauI extends ClassOperationTableauJ implements Serializable
{
	private static final long serialVersionUID = -3079198155320734264L;
	int nbJoursAvecConges=-1;
}
