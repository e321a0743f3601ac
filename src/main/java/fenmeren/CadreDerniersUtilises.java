/*
 * A frame offers quick reopening of four recently used files, plus a checkbox to stop it appearing
 * at startup and an Info button that shows a help message. The constructor registers a resize
 * listener, then jbInit lays the controls out on a GridBagLayout and wires each file button to
 * ouvreFichier with its number. ouvreFichier writes the checkbox choice and the chosen name into
 * static state on CadrePrincipal.lo and Fenmeren, asks CadrePrincipal to open the file, then
 * disposes the frame.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class CadreDerniersUtilises extends JFrame {
	private static final long serialVersionUID = 2833519307051399079L;

	/**
	 * The resize listener is added before jbInit; if jbInit throws, the trace is printed and the
	 * frame is still returned, perhaps only partly built.
	 */
	public CadreDerniersUtilises() {
		this.addComponentListener(new ComponentAdapter() {

			public void componentResized(ComponentEvent e) {

				double dHauteurEcran = getSize().getHeight();
				double dLargeurEcran = getSize().getWidth();

				double dPolice;

				// Taille de la fonte proportionnelle à la largeur de la fenêtre

				dPolice = (dLargeurEcran * 12d) / 533d;

				// The truncated size is clamped to 14..22 points: width 800 gives 800*12/533 =
				// 18.01, so 18; width 400 gives 9.0, raised to 14; width 1200 gives 27.0, lowered
				// to 22.
				int iPolice = (int) dPolice;

				if (iPolice < 14)
					iPolice = 14; // Fonte Mini
				if (iPolice > 22)
					iPolice = 22; // Fonte Maxi

				int iNewLrgeur = (int) (dLargeurEcran * 70d / 100d);
				int iNewHauteur = (iPolice * 25) * 1 / 12;

				// All six controls get a new plain font (style 0) at the clamped size, replacing
				// the 12-point fonts set in jbInit.
				jBtndfu1.setFont(new Font("Times New Roman", 0, iPolice));
				jBtndfu2.setFont(new Font("Times New Roman", 0, iPolice));
				jBtndfu3.setFont(new Font("Times New Roman", 0, iPolice));
				jBtndfu4.setFont(new Font("Times New Roman", 0, iPolice));
				jCheckBox1.setFont(new Font("Times New Roman", 0, iPolice));
				jBtnInfo.setFont(new Font("Times New Roman", 0, iPolice));

			}
		});

		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {

		getContentPane().setBackground(SystemColor.controlText);

		GridBagLayout gridBagLayout = new GridBagLayout();
		// Column 0 holds no component and serves as a 30-pixel left margin; the last entry, with
		// width 0 and weight Double.MIN_VALUE, also stays empty.
		gridBagLayout.columnWidths = new int[] { 30, 348, 98, 91, 0 };
		gridBagLayout.rowHeights = new int[] { 22, 22, 22, 22, 22, 0 };
		gridBagLayout.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		getContentPane().setLayout(gridBagLayout);
		// Each ActionListener passes its own button's number, so jBtndfuN opens entry N of the
		// four recent files.
		jBtndfu4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ouvreFichier(4);
			}
		});
		jBtndfu4.setFont(new Font("Times New Roman", 0, 12));
		jBtndfu4.setText("jButton1");
		jBtndfu4.addMouseListener(new CadreDerniersUtilises_jBtndfu4_mouseAdapter(this));
		jBtndfu2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ouvreFichier(2);
			}
		});
		jBtndfu2.setFont(new Font("Times New Roman", 0, 12));
		jBtndfu2.setText("jButton1");
		jBtndfu2.addMouseListener(new CadreDerniersUtilises_jBtndfu2_mouseAdapter(this));
		jBtndfu1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ouvreFichier(1);
			}
		});
		jBtndfu1.setFont(new Font("Times New Roman", 0, 12));
		jBtndfu1.setText("jButton1");
		jBtndfu1.addMouseListener(new CadreDerniersUtilises_jBtndfu1_mouseAdapter(this));

		// Each file button sits in column 1, spans three columns and stretches horizontally with a
		// 5-pixel gap below, one button per row from 0 to 3.
		GridBagConstraints gbc_jBtndfu1 = new GridBagConstraints();
		gbc_jBtndfu1.weightx = 1.0;
		gbc_jBtndfu1.weighty = 0.2;
		gbc_jBtndfu1.fill = GridBagConstraints.HORIZONTAL;
		gbc_jBtndfu1.insets = new Insets(0, 0, 5, 0);
		gbc_jBtndfu1.gridwidth = 3;
		gbc_jBtndfu1.gridx = 1;
		gbc_jBtndfu1.gridy = 0;
		getContentPane().add(jBtndfu1, gbc_jBtndfu1);

		GridBagConstraints gbc_jBtndfu2 = new GridBagConstraints();
		gbc_jBtndfu2.weightx = 1.0;
		gbc_jBtndfu2.weighty = 0.2;
		gbc_jBtndfu2.fill = GridBagConstraints.HORIZONTAL;
		gbc_jBtndfu2.insets = new Insets(0, 0, 5, 0);
		gbc_jBtndfu2.gridwidth = 3;
		gbc_jBtndfu2.gridx = 1;
		gbc_jBtndfu2.gridy = 1;
		getContentPane().add(jBtndfu2, gbc_jBtndfu2);
		jBtndfu3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ouvreFichier(3);
			}
		});
		jBtndfu3.setFont(new Font("Times New Roman", 0, 12));
		jBtndfu3.addMouseListener(new CadreDerniersUtilises_jBtndfu3_mouseAdapter(this));

		GridBagConstraints gbc_jBtndfu3 = new GridBagConstraints();
		gbc_jBtndfu3.weightx = 1.0;
		gbc_jBtndfu3.weighty = 0.2;
		gbc_jBtndfu3.fill = GridBagConstraints.HORIZONTAL;
		gbc_jBtndfu3.insets = new Insets(0, 0, 5, 0);
		gbc_jBtndfu3.gridwidth = 3;
		gbc_jBtndfu3.gridx = 1;
		gbc_jBtndfu3.gridy = 2;
		getContentPane().add(jBtndfu3, gbc_jBtndfu3);
		jBtndfu3.setText("jButton1");

		GridBagConstraints gbc_jBtndfu4 = new GridBagConstraints();
		gbc_jBtndfu4.weightx = 1.0;
		gbc_jBtndfu4.weighty = 0.2;
		gbc_jBtndfu4.fill = GridBagConstraints.HORIZONTAL;
		gbc_jBtndfu4.insets = new Insets(0, 0, 5, 0);
		gbc_jBtndfu4.gridwidth = 3;
		gbc_jBtndfu4.gridx = 1;
		gbc_jBtndfu4.gridy = 3;
		getContentPane().add(jBtndfu4, gbc_jBtndfu4);
		jCheckBox1.setBackground(SystemColor.controlText);
		jCheckBox1.setFont(new Font("Times New Roman", 0, 12));
		jCheckBox1.setForeground(Color.white);
		jCheckBox1.setText("Ne plus afficher cette fenêtre au démarrage");

		// The checkbox uses only column 1 of row 4, leaving column 3 of that row to jBtnInfo.
		GridBagConstraints gbc_jCheckBox1 = new GridBagConstraints();
		gbc_jCheckBox1.weighty = 0.2;
		gbc_jCheckBox1.fill = GridBagConstraints.HORIZONTAL;
		gbc_jCheckBox1.insets = new Insets(0, 0, 0, 5);
		gbc_jCheckBox1.gridx = 1;
		gbc_jCheckBox1.gridy = 4;
		getContentPane().add(jCheckBox1, gbc_jCheckBox1);
		jBtnInfo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A null parent centres the message box on the screen instead of over this frame.
				JOptionPane.showMessageDialog(null,
						"Cette fenêtre permet un accès rapide aux 4 derniers fichiers utilisés dans Fenmeren. Fenmeren permet de créer un nombre illimité de plannings...",
						"Info !", JOptionPane.INFORMATION_MESSAGE);
			}
		});
		jBtnInfo.setFont(new Font("Times New Roman", 0, 12));
		jBtnInfo.setText("Info");
		jBtnInfo.addMouseListener(new CadreDerniersUtilises_jBtnInfo_mouseAdapter(this));

		GridBagConstraints gbc_jBtnInfo = new GridBagConstraints();
		gbc_jCheckBox1.weighty = 0.2;
		gbc_jBtnInfo.fill = GridBagConstraints.HORIZONTAL;
		gbc_jBtnInfo.gridx = 3;
		gbc_jBtnInfo.gridy = 4;
		getContentPane().add(jBtnInfo, gbc_jBtnInfo);

		// Toolkit.getImage loads lazily, so a missing fab1.png under Start.javaHome throws nothing
		// here.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png"); // indiquer le dossier où se
																							// trove votre icone.

		this.setIconImage(icone);
	}

	/**
	 * Field initialisers run before the constructor body, so these components exist when jbInit
	 * and the resize listener use them.
	 */
	JButton jBtndfu2 = new JButton();
	JButton jBtndfu3 = new JButton();
	JButton jBtndfu4 = new JButton();
	JButton jBtndfu1 = new JButton();
	JCheckBox jCheckBox1 = new JCheckBox();
	JButton jBtnInfo = new JButton();

	/**
	 * Expects 1 to 4; any other number opens nothing but still saves the checkbox preference and
	 * closes the frame.
	 */
	public void ouvreFichier(int noFichier) {

		// Desensibilisation de toute la fenêtre

		jBtndfu2.setEnabled(false);
		jBtndfu3.setEnabled(false);
		jCheckBox1.setEnabled(false);
		jBtndfu1.setEnabled(false);
		jBtndfu4.setEnabled(false);

		// ===================================================================
		// Memorisation de l'affichage ou non de cette fenêtre au prochain deramrrage
		// --------------------------------------------------------------------------------------------
		if (jCheckBox1.isSelected() == true)
			CadrePrincipal.lo.affichageDemarrageFenetreDerniersUtilises = false;

		// The two tests are exclusive, so the startup flag is rewritten on every call: false when
		// ticked, true when not.
		if (jCheckBox1.isSelected() == false)
			CadrePrincipal.lo.affichageDemarrageFenetreDerniersUtilises = true;
		// ===================================================================
		// Memorisation du nom du fichier à ouvrir dans Fenmeren.nomFichierOuvert
		// puis ouverture du fichier
		switch (noFichier) {

		// Each case stores the file name in Fenmeren.nomFichierOuvert before calling ouvrirFichier
		// with the matching dfu entry, so the name is already set while the file opens.
		case 1:
			Fenmeren.nomFichierOuvert = CadrePrincipal.lo.nomFichierOuvert1;
			CadrePrincipal.ouvrirFichier(CadrePrincipal.lo.dfu1, false);
			break;
		case 2:
			Fenmeren.nomFichierOuvert = CadrePrincipal.lo.nomFichierOuvert2;
			CadrePrincipal.ouvrirFichier(CadrePrincipal.lo.dfu2, false);
			break;
		case 3:
			Fenmeren.nomFichierOuvert = CadrePrincipal.lo.nomFichierOuvert3;
			CadrePrincipal.ouvrirFichier(CadrePrincipal.lo.dfu3, false);
			break;

		case 4:
			Fenmeren.nomFichierOuvert = CadrePrincipal.lo.nomFichierOuvert4;
			CadrePrincipal.ouvrirFichier(CadrePrincipal.lo.dfu4, false);
			break;

		}
		// ===================================================================

		dispose();
	}

	/**
	 * These five click handlers are empty; the buttons act through their ActionListeners.
	 */
	public void jBtndfu1_mouseClicked(MouseEvent e) {
	}

	public void jBtndfu2_mouseClicked(MouseEvent e) {
	}

	public void jBtndfu3_mouseClicked(MouseEvent e) {
	}

	public void jBtndfu4_mouseClicked(MouseEvent e) {
	}

	public void jBtnInfo_mouseClicked(MouseEvent e) {
	}
}
