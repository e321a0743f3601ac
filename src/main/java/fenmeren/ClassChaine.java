package fenmeren;

import java.awt.Color;
import java.io.Serializable;

public class ClassChaine extends ClassChaineB implements Serializable, Cloneable
{

	private static final long serialVersionUID = 4769997929779280756L;

	/**
	 * -1 marks every numeric field as unset; the eight booleans select the link type, start or
	 * finish to start or finish, with or without delay.
	 */
	int typePlanning = -1;
    int noPremier = -1;
    int noDeuxieme = -1;
    int noTypeLiaison = -1;
    Color couleur;
    int typeTrait = -1;
    int trait = -1;
    int espace = -1;
    int epaisseur = -1;
    boolean debutadebut = false;
    boolean debutadebutdelai = false;
    boolean debutafin = false;
    boolean debutafindelai = false;
    boolean finadebut = false;
    boolean finadebutdelai = false;
    boolean finafin = false;
    boolean finafindelai = false;

	/**
	 * Copie du tableau et de chacun de ses chaînages : CadreChaine change la copie (le nombre
	 * rangé dans le premier), les chaînages enregistrés restent tels quels jusqu'à Valider.
	 */
	static ClassChaine[] copie(ClassChaine[] tab) {
		ClassChaine[] copie = new ClassChaine[tab.length];
		for (int i = 0; i < tab.length; i++)
			try {
				copie[i] = tab[i] == null ? null : (ClassChaine) tab[i].clone();
			} catch (CloneNotSupportedException e) {
			}
		return copie;
	}
}
