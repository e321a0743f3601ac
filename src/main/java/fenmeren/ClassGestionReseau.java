package fenmeren;

import java.io.Serializable;

/**
 * Single-user or network use of the program (CadrePrincipal.geRe, set by CadreGestionReseau and
 * saved in "Params"). A fresh install is single-user.
 */
public class ClassGestionReseau implements Serializable {

	private static final long serialVersionUID = 6480263370712458215L;

	boolean versionMonoposte = true;
	boolean versionReseau = false;
}
