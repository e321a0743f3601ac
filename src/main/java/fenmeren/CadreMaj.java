package fenmeren;

import java.net.InetAddress;

/**
 * Renseignements sur le poste (adresse IP et nom) notés avec les accès au logiciel.
 */
public class CadreMaj {

	static String getIPAdress() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		}
		catch (Exception e) {
			return "";
		}
	}

	static String getHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		}
		catch (Exception e) {
			return "";
		}
	}
}
