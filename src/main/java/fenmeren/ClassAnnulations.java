/*
 * Plain, non-serializable holder of two counters and two strings.
 */
package fenmeren;

public class ClassAnnulations
{
    int nbAnnulations;
    int noAnnulation;
    String nomAnnulation; 
    String cheminFichierAnnulation;
}
