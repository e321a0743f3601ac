/*
 * Contact record; every text field starts empty except Nom, which stays null until set. nbContacts
 * and noCon are plain integers.
 */
package fenmeren;

import java.io.Serializable;

public class ClassContacts implements Serializable
{
	private static final long serialVersionUID = 8030493741491266703L;

//  Attributs

    int nbContacts;

    String Nom;
    String Prenom = "", Societe = "";
    String Adresse = "", CpltAdresse = "", CP = "", Ville = "";
    String Telephone = "", Mobile = "", Telecopie = "";
    String Email = "";
    String SiteWeb = "";
    String Commentaire = "";

    int noCon;

}
