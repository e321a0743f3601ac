package fenmeren;

/**
 * Ouvre une page dans le navigateur du système.
 */
public class BareBonesBrowserLaunch {

	static void openURL(String url) {
		CadreBoutiques.openURL(url);
	}
}
