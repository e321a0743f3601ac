/*
 * Serializable record of four strings and an active flag; they stay null or false until assigned.
 */
package fenmeren;

import java.io.Serializable;

public class ClassActivation implements Serializable
{

	private static final long serialVersionUID = -8786548724433524446L;

//   Attributs

     String email;
     boolean active;
     String nom;
     String ville;
     String tel;

}
