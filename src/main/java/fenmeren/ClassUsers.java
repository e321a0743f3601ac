package fenmeren;

import java.io.File;

/**
 * Session of this user on a shared planning (Fenmeren.users). fermetureFichierUser() releases
 * the user's session file when the program closes; with no shared session open it does nothing.
 */
public class ClassUsers {

	/**
	 * File marking this user's session on the shared planning, or null when none is open.
	 */
	File fichierUser;

	void fermetureFichierUser() {
		if (fichierUser != null) {
			fichierUser.delete();
			fichierUser = null;
		}
	}
}
