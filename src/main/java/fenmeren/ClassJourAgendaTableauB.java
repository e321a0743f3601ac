/*
 * Holds one string, noPeriodique, that every agenda line inherits.
 */
package fenmeren;

import java.io.Serializable;

public class  ClassJourAgendaTableauB implements Serializable
{
	private static final long serialVersionUID = -5005237488016991016L;

	String noPeriodique;
 }
