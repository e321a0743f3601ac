package fenmeren;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * One PERT step; fields from ClassPertB and ClassPertC are inherited, so the full state spans
 * three classes.
 */
public class ClassPert extends ClassPertB implements Serializable {
 
	//---------------------------------------------
    // L'objet 	ClassPert
    // reconstitue, à partir d'une liste de ClassTache, les antécédents de chaque tache
    // et reconstitue également un planning Pert:
    //      calcul et mémorisation de la date sur le plus tot possible (Tot en jours)
    //      calcul et mémorisation de la date sur au plus tard (Tot en jours)
    //      création d'une liste des étapes critiques
    //      renvoie la liste des étapes Pert
    //      calcul de la date de fin du planning
    //
    //--------------------------------------------

    // No de l'élément Pert correspondant à l'ancienne étape Pert (enregistré dans le tableau, avant transformation en Gantt)
    int iNoElementPert;

    // No de l'élément Pert correspondant à l'étape Gantt
    int iNoEtape;

    // niveau de cette étape = niveau supérieur de celui de l'étape précédente. Servira à répercuter la surbrillance du diagramme
    // gantt sur le diagramme Pert
    int iNiveau;

    // le numéro d'étape a été forcé manuellement et ne pas être modifié, même si on change l'ordre
    // des tâches.

    boolean bNumeroDEtapeForceManuellement;

    // Antécédents et successeurs de cette tâche
    //===========================================


    // Antécédent et successeur
    //--------------------------
    ArrayList<ClassPertPredecesseurs> Predecesseurs = new ArrayList<ClassPertPredecesseurs>();

    // Durée de la tache considérée (ou = 0 si délai entre 2 tâches)
    double dDureeTachePrecedente;
    
    // Calcul du Pert
    //=============

	// Délai entre le début et de la tache considérée
    double dDelaiAvantTachePrecedente;
    // Délai entre la fin et de la tache considérée
    double dDelaiAprestachePrecedente;

    // Date au plus tot ou au plus tard de l'étape
    //---------------------
    
    Date DDateAuplusTot;
    
    /**
     * Date form of the latest date; ClassPertB keeps the same value as a day count in a double.
     */
    Date DDateAuplusTard;

    // Etape critique ou pas
    boolean bEtapeCritique;

    // Demande manuelle de forcer l'étape comme critique ou non criqitiue, au dessus des calculs
    //----------------------------------
    
    // transforme l'étape en critique, même si ce n'est pas le cas au niveau du calcul
    boolean bForcerCetteEtapeCommeCritique;

    // transforme l'étape en non critique, même si ce n'est pas le cas au niveau du calcul
    boolean bForcercetteEtapeCommeNonCritique;
    
    // Marge libre et totale des étapes (en jours)(n'intervient pas dans le calcul de la durée du projet)
    //-------------------------------

    double dMargeTotale;

    double dMargeLibre;



}
