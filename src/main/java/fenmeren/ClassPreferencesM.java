package fenmeren;

import java.io.Serializable;

/**
 * Off by default.
 */
public class ClassPreferencesM extends ClassPreferencesN implements Serializable {
	private static final long serialVersionUID = -7580824464145562314L;
	// Permet le redimensionnement automatique du planning en largeur
	boolean redimensionnementAutomatiqueLot = false;
}
