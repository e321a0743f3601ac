/*
 * Adds nothing but its own serialVersionUID to the inherited agenda line fields.
 */
package fenmeren;

import java.io.Serializable;

public class  ClassJourAgenda extends ClassJourAgendaTableau implements Serializable
{
	private static final long serialVersionUID = -8550569130188949693L;

}
