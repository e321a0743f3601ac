/*
 * Shows a small window of buttons that send the browser to fixed shop, site and tutorial pages,
 * plus one that closes the window. Every page button calls openURL, which uses the Java Desktop
 * browser when the platform supports it. Otherwise it starts a system command chosen by
 * Fenmeren.systemType.
 */
package fenmeren;

import java.awt.Desktop;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.net.URI;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Boutiques : liens vers les pages d'achat du logiciel, ouvertes dans le navigateur.
 */
public class CadreBoutiques extends JFrame {

	private static final long serialVersionUID = 1L;

	JButton jBtnBoutiqueLicencesSup = new JButton();
	JButton jButton2 = new JButton();
	JButton jButton3 = new JButton();
	JButton jButton4 = new JButton();
	JButton jBtnQuitter = new JButton();

	public CadreBoutiques() {
		try {
			jbInit();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		getContentPane().setLayout(null);
		setTitle("Boutiques");
		setIconImage(Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png"));
		this.addWindowListener(new CadreBoutiques_this_windowAdapter(this));
		jButton2.setText("Boutique Fenmeren");
		jButton2.setBounds(new Rectangle(40, 20, 320, 25));
		jButton2.addMouseListener(new CadreBoutiques_jButton2_mouseAdapter(this));
		jBtnBoutiqueLicencesSup.setText("Licences supplémentaires");
		jBtnBoutiqueLicencesSup.setBounds(new Rectangle(40, 55, 320, 25));
		jBtnBoutiqueLicencesSup.addMouseListener(new CadreBoutiques_jBtnBoutiqueLicencesSup_mouseAdapter(this));
		jButton3.setText("Site Web Fenmeren");
		jButton3.setBounds(new Rectangle(40, 90, 320, 25));
		jButton3.addMouseListener(new CadreBoutiques_jButton3_mouseAdapter(this));
		jButton4.setText("Tutoriels Vidéo");
		jButton4.setBounds(new Rectangle(40, 125, 320, 25));
		jButton4.addMouseListener(new CadreBoutiques_jButton4_mouseAdapter(this));
		jBtnQuitter.setText("Quitter");
		jBtnQuitter.setBounds(new Rectangle(150, 170, 100, 25));
		jBtnQuitter.addMouseListener(new CadreBoutiques_jBtnQuitter_mouseAdapter(this));
		// All five buttons get the same font and are added to the content pane in one pass.
		for (JButton b : new JButton[] {jButton2, jBtnBoutiqueLicencesSup, jButton3, jButton4, jBtnQuitter}) {
			b.setFont(new Font(Fenmeren.npd, Font.PLAIN, 13));
			getContentPane().add(b);
		}
	}

	// Ouvre la page dans le navigateur ; un échec est sans suite
	static void openURL(String url) {
		// Any failure, such as a malformed URI or a missing command, is swallowed, so the button
		// then does nothing visible.
		try {
			// Desktop is used only when the platform reports support for the BROWSE action.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(url));
			}
			else if (Fenmeren.systemType.compareTo("W") == 0) {
				// On "W" systems the URL is handed to the URL handler of rundll32.
				Runtime.getRuntime().exec(new String[] {"rundll32", "url.dll,FileProtocolHandler", url});
			}
			else {
				// "M" uses open; any other systemType value uses xdg-open.
				Runtime.getRuntime().exec(new String[] {Fenmeren.systemType.compareTo("M") == 0 ? "open" : "xdg-open", url});
			}
		}
		catch (Exception e) {
		}
	}

	public void jButton2_mouseClicked(MouseEvent e) {
		openURL(Fenmeren.boutiqueShareware);
	}

	public void jBtnBoutiqueLicencesSup_mouseClicked(MouseEvent e) {
		// Both shop buttons open the same address.
		openURL(Fenmeren.boutiqueShareware);
	}

	public void jButton3_mouseClicked(MouseEvent e) {
		openURL(Fenmeren.sSiteWeb);
	}

	public void jButton4_mouseClicked(MouseEvent e) {
		openURL("http://www.production-video.example/videos/tutoriels/Tutoriels.html");
	}

	public void jBtnQuitter_mouseClicked(MouseEvent e) {
		dispose();
	}

	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
	}
}
