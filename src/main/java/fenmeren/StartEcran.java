package fenmeren;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.lang.reflect.Method;

/**
 * Ecran de démarrage : affiche l'image de lancement, démarre le logiciel puis ferme l'écran.
 */
public class StartEcran extends Window {

	private static final long serialVersionUID = 1L;

	static StartEcran ecran = null;

	Image image;

	StartEcran(Image image) {
		super(null);
		this.image = image;
		int largeur = image.getWidth(this);
		int hauteur = image.getHeight(this);
		setSize(largeur, hauteur);
		setLocation((Toolkit.getDefaultToolkit().getScreenSize().width - largeur) / 2,
				(Toolkit.getDefaultToolkit().getScreenSize().height - hauteur) / 2);
	}

	public void paint(Graphics g) {
		g.drawImage(image, 0, 0, this);
	}

	// Affiche l'écran de démarrage ; une image absente ou illisible n'empêche pas le démarrage
	static void Ecran(Image image) {
		if (image == null || ecran != null) return;
		try {
			MediaTracker mt = new MediaTracker(new java.awt.Canvas());
			mt.addImage(image, 0);
			mt.waitForID(0);
			if (mt.isErrorID(0) || image.getWidth(null) <= 0) return;
			ecran = new StartEcran(image);
			ecran.setVisible(true);
		}
		catch (Exception e) {
			ecran = null;
		}
	}

	// Appelle la méthode main de la classe nommée et revient quand elle se termine
	static void invokeMain(String nomClasse, String[] args) {
		try {
			Method main = Class.forName(nomClasse).getMethod("main", String[].class);
			main.invoke(null, (Object) args);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Ferme l'écran de démarrage s'il a été affiché
	static void EcranDispose() {
		if (ecran != null) {
			ecran.dispose();
			ecran = null;
		}
	}
}
