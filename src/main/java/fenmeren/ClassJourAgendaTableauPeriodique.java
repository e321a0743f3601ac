/*
 * A repeating agenda entry: counters, start and end dates kept as strings, seven weekday flags and
 * one template line. Each instance creates its own rdv line.
 */
package fenmeren;

import java.io.Serializable;

public class  ClassJourAgendaTableauPeriodique implements Serializable
{
	private static final long serialVersionUID = 1548077390357427221L;

        int nbPeriodiques;
        int noPeriodique;
        
        String dateDebut;
        String dateFin;
        
        boolean lundi;
        boolean mardi;
        boolean mercredi;
        boolean jeudi;
        boolean vendredi;
        boolean samedi;
        boolean dimanche;
        
        ClassJourAgendaTableau rdv  = new ClassJourAgendaTableau();
  
}
