/*
 * Provides a Swing frame for editing the réglette's label settings: fonts, colours, pixel offsets
 * of the upper and lower labels, the week-mode options and the no-dates options. The settings are
 * held in static fields that all instances share. Every slider handler and the Valider button pass
 * them through enregistre into CadrePrincipal.re and CadrePrincipal.pr, and the slider handlers
 * then repaint CadrePrincipal.jPanelPlanning. The Fichier réglette menu writes CadrePrincipal.re
 * to a .reg file with Java serialization, or reads one back through a class-name filter and then
 * calls CadrePrincipal.afficheContenuReglette. Small adapter classes at the end forward AWT events
 * to the frame's handler methods.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * The constructor installs a resize-driven font scaler and then builds the form in jbInit. Because
 * the fields below are static, the values chosen here persist when the frame is closed and opened
 * again during the same run.
 */
public class CadrePreferencesReglette extends JFrame {
	private static final long serialVersionUID = -2580622111484852592L;
	/**
	 * Fonts for the upper label, the lower label and the Police Jours button. Each stays null
	 * until it is set. When enregistre finds one still null, it puts a plain 9-point Fenmeren.npd
	 * font in its place.
	 */
	static Font policeIntituleHaut; 
	static Font policeIntituleBas; 
	static Font policeNoSemaine; 
	/**
	 * Colours for the upper and lower labels. They are null until chosen, and enregistre
	 * substitutes Color.blue for a null one.
	 */
	static Color couleurIntituleHaut; 
	static Color couleurIntituleBas; 
	/**
	 * Offsets in slider units, which enregistre copies into the posX and posY fields of
	 * CadrePrincipal.re. Horizontal values equal the slider value. Vertical values are the slider
	 * value negated, so a vertical slider at 50 stores -50.
	 */
	static int decalageHxIntituleHaut; 
	static int decalageVyIntituleHaut; 
	static int decalageHxIntituleBas; 
	static int decalageVyIntituleBas; 
	/**
	 * This pair is fed by the two sliders on grid rows 8 and 9, both of which span -800 to 800.
	 */
	static int decalageHxIntituleBasHaut; 
	static int decalageVyIntituleBasHaut; 
	/**
	 * Heading placed at fixed bounds inside jPanelSansDates, above the two no-dates check boxes.
	 */
	JLabel jLblPlanningsSansDates = new JLabel("Plannings sans dates :");
	JLabel lblDcalageHorizontalIntitul = new JLabel();
	JLabel lblDcalageHorizontalIntitul_1 = new JLabel();
	/**
	 * These check boxes sit in jPanelModeSemaine at absolute bounds. enregistre copies their
	 * states to re.annuelsModeSemaine and re.affichageSsemaine.
	 */
	JCheckBox jCheckBoxAnnuelsModeSemaine = new JCheckBox();
	JCheckBox jCheckBoxAffichageSsemaine = new JCheckBox();
	/**
	 * The resize listener is registered before the form is built, so later resizes restyle the
	 * components that jbInit configures. If jbInit throws, the exception is printed and the frame
	 * is still returned, possibly only partly built.
	 */
	public CadrePreferencesReglette() {
				this.addComponentListener(new ComponentAdapter() {
					public void componentResized(ComponentEvent e) {
					  double largeur = getSize().getWidth();
					  double hauteur = getSize().getHeight();
					  // Only the width drives the size: width × 12 / 800 + 1 points, clamped to
					  // 14..22. A width of 800 px gives 13, which is raised to 14. A width of 1200
					  // px gives 19. A width of 1600 px gives 25, which is lowered to 22.
					  double dPolice = largeur * 12d / 800d;
					  // Taken together, the -12 and +13 steps add one point to the scaled value.
					  dPolice -= 12;
					  dPolice += 13;
					  // The cast truncates. For example, 1150 px gives 17.25 + 1 = 18.25, which
					  // becomes 18.
					  int iPolice = (int) dPolice;
					  if (iPolice < 14) iPolice = 14;
					  if (iPolice > 22) iPolice = 22;
					  // These UIManager keys are global. Every JOptionPane created afterward uses
					  // this size, including the position notice and the save warning in this
					  // frame.
					  UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
					  UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
					  UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));
					  // Each listed label, check box and button gets a new plain Times New Roman
					  // font at the computed size, replacing the 12-point Fenmeren.npd font from
					  // jbInit. A component added to the form scales with the window only if it is
					  // also listed here.
					  jLlbPositionHautePlanning.setFont(new Font("Times New Roman", 0, iPolice));
					  jLblPoliceMoisOuAnnee.setFont(new Font("Times New Roman", 0, iPolice));
					  jLblCouleurIntituleHaut.setFont(new Font("Times New Roman", 0, iPolice));
					  jLblDecalageX.setFont(new Font("Times New Roman", 0, iPolice));
					  jLblDecalageY.setFont(new Font("Times New Roman", 0, iPolice));
					  jLblIntituleBas.setFont(new Font("Times New Roman", 0, iPolice));
					  jLblCouleurIntituleBas.setFont(new Font("Times New Roman", 0, iPolice));
					  jLabel2.setFont(new Font("Times New Roman", 0, iPolice));
					  lblDcalageHorizontalIntitul.setFont(new Font("Times New Roman", 0, iPolice));
					  lblDcalageHorizontalIntitul_1.setFont(new Font("Times New Roman", 0, iPolice));
					  jLblDecalageHxIntituleBas.setFont(new Font("Times New Roman", 0, iPolice));
					  jLblDecalageVyIntituleBas.setFont(new Font("Times New Roman", 0, iPolice));
					  jCheckBoxModeSemaine.setFont(new Font("Times New Roman", 0, iPolice));
					  jCheckBoxCadreHaut.setFont(new Font("Times New Roman", 0, iPolice));
					  jCheckBoxCadreBas.setFont(new Font("Times New Roman", 0, iPolice));
					  jCheckBoxModeSemaineEtJourSimultanes.setFont(new Font("Times New Roman", 0, iPolice));
					  jCheckBoxTraitsVerticaux.setFont(new Font("Times New Roman", 0, iPolice));
					  jLblPlanningsSansDates.setFont(new Font("Times New Roman", 0, iPolice));
					  jCheckBoxSupressionToutesdates.setFont(new Font("Times New Roman", 0, iPolice));
					  jCheckBoxSuppressionTousLesMois.setFont(new Font("Times New Roman", 0, iPolice));
					  jBtnOk.setFont(new Font("Times New Roman", 0, iPolice));
					  jBtnAnnuler.setFont(new Font("Times New Roman", 0, iPolice));
					  jBtnPositionHautePlanning.setFont(new Font("Times New Roman", 0, iPolice));
					  jBtnPoliceIntituleHaut.setFont(new Font("Times New Roman", 0, iPolice));
					  jBtnCouleurIntituleHaut.setFont(new Font("Times New Roman", 0, iPolice));
					  jBtnPoliceIntituléBas.setFont(new Font("Times New Roman", 0, iPolice));
					  jBtnCouleurIntituleBas.setFont(new Font("Times New Roman", 0, iPolice));
					  jBtnPoliceNoSemaine.setFont(new Font("Times New Roman", 0, iPolice));
					}
				});
				try {
					jbInit();
				} catch (Exception exception) {
					exception.printStackTrace();
				}

	}
	/**
	 * Configures each component and adds it to the content pane; it runs once, from the
	 * constructor. The grid has six columns and twenty 20-pixel rows. Labels go in column 1 and
	 * controls in column 4. The week group and the no-dates group are absolute-layout panels, each
	 * spanning three rows.
	 */
	private void jbInit() throws Exception {
		// Window activation is forwarded to this_windowActivated through the window adapter class.
		this.addWindowListener(new CadrePreferencesReglette_this_windowAdapter(this));
		jMenuFichierReglette.setText("Fichier r\u00e9glette"); //"Fichier réglette"
		jMenuItemOuvrirFichierReglette.setText("Ouvrir fichier r\u00e9glette"); //"Ouvrir fichier réglette"
		// The two menu items reach the open and save handlers through their own adapter classes.
		jMenuItemOuvrirFichierReglette.addActionListener(new CadrePreferencesReglette_jMenuItemOuvrirFichierReglette_actionAdapter(this));
		jMenuItemEnregistrerFichierReglette.setText("Enregistrer fichier r\u00e9glette"); //"Enregistrer fichier réglette"
		jMenuItemEnregistrerFichierReglette.addActionListener(new CadrePreferencesReglette_jMenuItemEnregistrerFichierReglette_actionAdapter(this));
		jFileChooser1.setBounds(new Rectangle(540, 32, 584, 397));
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Column 1 is the only column with a real positive weight, so it takes up any extra window
		// width. All row weights are zero, so spare height is shared through each constraint's
		// weighty: 0.05 per label row and 0.15 per panel.
		gridBagLayout.columnWidths = new int[]{10, 222, 26, 10, 201, 10};
		gridBagLayout.rowHeights = new int[]{20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20};
		gridBagLayout.columnWeights = new double[]{0.0, 1.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
		getContentPane().setLayout(gridBagLayout);
		// Police Jours opens the font dialog for policeNoSemaine. The mouse adapter added a few
		// lines below forwards to a handler with an empty body, so this listener does all the
		// work.
		jBtnPoliceNoSemaine.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				policeNoSemaine();
			}
		});
		// These 12-point fonts apply only until the first componentResized event replaces them
		// with the scaled Times New Roman size.
		jBtnPoliceNoSemaine.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnPoliceNoSemaine.setToolTipText("");
		jBtnPoliceNoSemaine.setText("Police Jours"); 
		jBtnPoliceNoSemaine.addMouseListener(new CadrePreferencesReglette_jBtnPoliceNoSemaine_mouseAdapter(this));
		jLlbPositionHautePlanning.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLlbPositionHautePlanning.setText("Position haute planning :"); 
		GridBagConstraints gbc_jLlbPositionHautePlanning = new GridBagConstraints();
		// The weighty of 0.05 lets this row share spare height with the other label rows in
		// proportion.
		gbc_jLlbPositionHautePlanning.weighty = 0.05;
		gbc_jLlbPositionHautePlanning.anchor = GridBagConstraints.WEST;
		gbc_jLlbPositionHautePlanning.insets = new Insets(0, 0, 5, 5);
		gbc_jLlbPositionHautePlanning.gridx = 1;
		gbc_jLlbPositionHautePlanning.gridy = 0;
		getContentPane().add(jLlbPositionHautePlanning, gbc_jLlbPositionHautePlanning);
		// This button only shows an information message pointing to the Insertion menu; it changes
		// no setting.
		jBtnPositionHautePlanning.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				 JOptionPane.showMessageDialog(null, "Vous pouvez r\u00e9gler la position haute du planning dans le menu Insertion, Sous-menu Titre...", "Attention !", JOptionPane.INFORMATION_MESSAGE); 
			}
		});
		jBtnPositionHautePlanning.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnPositionHautePlanning.setText("Position haute"); 
		jBtnPositionHautePlanning.addMouseListener(new CadrePreferencesReglette_jBtnPositionHautePlanning_mouseAdapter(this));
		GridBagConstraints gbc_jBtnPositionHautePlanning = new GridBagConstraints();
		gbc_jBtnPositionHautePlanning.fill = GridBagConstraints.BOTH;
		gbc_jBtnPositionHautePlanning.insets = new Insets(0, 0, 5, 0);
		// Column 4 holds the controls. Fill BOTH stretches each button to its whole cell.
		gbc_jBtnPositionHautePlanning.gridx = 4;
		gbc_jBtnPositionHautePlanning.gridy = 0;
		getContentPane().add(jBtnPositionHautePlanning, gbc_jBtnPositionHautePlanning);
		jLblPoliceMoisOuAnnee.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblPoliceMoisOuAnnee.setText("Police intitul\u00e9 haut mois ou ann\u00e9e :"); //"Police intitulé haut mois ou année :"
		GridBagConstraints gbc_jLblPoliceMoisOuAnnee = new GridBagConstraints();
		gbc_jLblPoliceMoisOuAnnee.weighty = 0.05;
		gbc_jLblPoliceMoisOuAnnee.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblPoliceMoisOuAnnee.insets = new Insets(0, 0, 5, 5);
		// A gridwidth of 2 lets the long label run on into the narrow column 2.
		gbc_jLblPoliceMoisOuAnnee.gridwidth = 2;
		gbc_jLblPoliceMoisOuAnnee.gridx = 1;
		gbc_jLblPoliceMoisOuAnnee.gridy = 1;
		getContentPane().add(jLblPoliceMoisOuAnnee, gbc_jLblPoliceMoisOuAnnee);
        // The horizontal upper offset spans -800..800. Mouse release, pointer motion over the
        // slider and key presses all lead to decalageHx.
        jSliderDecalageHx.setMaximum(800);
        jSliderDecalageHx.setMinimum(-800);
		jSliderDecalageHx.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jSliderDecalageHx.addMouseListener(new CadrePreferencesReglette_jSliderDecalageHx_mouseAdapter(this));
		jSliderDecalageHx.addMouseMotionListener(new CadrePreferencesReglette_jSliderDecalageHx_mouseMotionAdapter(this));
		jSliderDecalageHx.addKeyListener(new CadrePreferencesReglette_jSliderDecalageHx_keyAdapter(this));
		jBtnPoliceIntituleHaut.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnPoliceIntituleHaut.setText("Police intitul\u00e9 haut"); //"Police intitulé haut"
		jBtnPoliceIntituleHaut.addMouseListener(new CadrePreferencesReglette_jBtnPoliceIntituleHaut_mouseAdapter(this));
		// The upper-font button reaches policeIntituleHaut through an action adapter class rather
		// than an inline listener.
		jBtnPoliceIntituleHaut.addActionListener(new CadrePreferencesReglette_jBtnPoliceIntituleHaut_actionAdapter(this));
		GridBagConstraints gbc_jBtnPoliceIntituleHaut = new GridBagConstraints();
		gbc_jBtnPoliceIntituleHaut.fill = GridBagConstraints.BOTH;
		gbc_jBtnPoliceIntituleHaut.insets = new Insets(0, 0, 5, 0);
		gbc_jBtnPoliceIntituleHaut.gridx = 4;
		gbc_jBtnPoliceIntituleHaut.gridy = 1;
		getContentPane().add(jBtnPoliceIntituleHaut, gbc_jBtnPoliceIntituleHaut);
		jLblCouleurIntituleHaut.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblCouleurIntituleHaut.setText("Couleur intitul\u00e9 haut mois ou ann\u00e9e :"); //"Couleur intitulé haut mois ou année :"
		GridBagConstraints gbc_jLblCouleurIntituleHaut = new GridBagConstraints();
		gbc_jLblCouleurIntituleHaut.weighty = 0.05;
		gbc_jLblCouleurIntituleHaut.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblCouleurIntituleHaut.insets = new Insets(0, 0, 5, 5);
		gbc_jLblCouleurIntituleHaut.gridx = 1;
		gbc_jLblCouleurIntituleHaut.gridy = 2;
		getContentPane().add(jLblCouleurIntituleHaut, gbc_jLblCouleurIntituleHaut);
		// Opens the colour dialog for the upper label. Only the static colour and the button's
		// text colour change; CadrePrincipal.re is not updated at this point.
		jBtnCouleurIntituleHaut.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				couleurIntituleHaut();
			}
		});
		jBtnCouleurIntituleHaut.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnCouleurIntituleHaut.setText("Couleur intitul\u00e9 haut"); //"Couleur intitulé haut"
		jBtnCouleurIntituleHaut.addMouseListener(new CadrePreferencesReglette_jBtnCouleurIntituleHaut_mouseAdapter(this));
		GridBagConstraints gbc_jBtnCouleurIntituleHaut = new GridBagConstraints();
		gbc_jBtnCouleurIntituleHaut.fill = GridBagConstraints.BOTH;
		gbc_jBtnCouleurIntituleHaut.insets = new Insets(0, 0, 5, 0);
		gbc_jBtnCouleurIntituleHaut.gridx = 4;
		gbc_jBtnCouleurIntituleHaut.gridy = 2;
		getContentPane().add(jBtnCouleurIntituleHaut, gbc_jBtnCouleurIntituleHaut);
		jLblDecalageX.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblDecalageX.setText("D\u00e9calage horizontal intitul\u00e9 haut :"); //"Décalage horizontal intitulé haut :"
		GridBagConstraints gbc_jLblDecalageX = new GridBagConstraints();
		gbc_jLblDecalageX.weighty = 0.05;
		gbc_jLblDecalageX.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblDecalageX.insets = new Insets(0, 0, 5, 5);
		gbc_jLblDecalageX.gridx = 1;
		gbc_jLblDecalageX.gridy = 3;
		getContentPane().add(jLblDecalageX, gbc_jLblDecalageX);
		GridBagConstraints gbc_jSliderDecalageHx = new GridBagConstraints();
		gbc_jSliderDecalageHx.anchor = GridBagConstraints.WEST;
		gbc_jSliderDecalageHx.fill = GridBagConstraints.BOTH;
		gbc_jSliderDecalageHx.insets = new Insets(0, 0, 5, 0);
		gbc_jSliderDecalageHx.gridx = 4;
		gbc_jSliderDecalageHx.gridy = 3;
		getContentPane().add(jSliderDecalageHx, gbc_jSliderDecalageHx);
		jLblDecalageY.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblDecalageY.setText("D\u00e9calage vertical intitul\u00e9 haut :"); //"Décalage vertical intitulé haut :"
		GridBagConstraints gbc_jLblDecalageY = new GridBagConstraints();
		gbc_jLblDecalageY.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblDecalageY.weighty = 0.05;
		gbc_jLblDecalageY.insets = new Insets(0, 0, 5, 5);
		gbc_jLblDecalageY.gridx = 1;
		gbc_jLblDecalageY.gridy = 4;
		getContentPane().add(jLblDecalageY, gbc_jLblDecalageY);
		// Opens the lower-label font dialog. When no lower font exists yet, the dialog is
		// prefilled from policeNoSemaine.
		jBtnPoliceIntituléBas.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				policeIntituléBas();
			}
		});
		jBtnPoliceIntituléBas.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnPoliceIntituléBas.setText("Police intitul\u00e9 bas"); //"Police intitulé bas"
		jBtnPoliceIntituléBas.addMouseListener(new CadrePreferencesReglette_jBtnPoliceIntitulue9Bas_mouseAdapter(this));
        // The vertical upper offset spans -200..200. Its handlers pass -1, so the stored offset
        // has the opposite sign of the slider.
        jSliderDecalageVy.setMaximum(200);
        jSliderDecalageVy.setMinimum(-200);
		jSliderDecalageVy.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jSliderDecalageVy.addMouseListener(new CadrePreferencesReglette_jSliderDecalageVy_mouseAdapter(this));
		jSliderDecalageVy.addMouseMotionListener(new CadrePreferencesReglette_jSliderDecalageVy_mouseMotionAdapter(this));
		jSliderDecalageVy.addKeyListener(new CadrePreferencesReglette_jSliderDecalageVy_keyAdapter(this));
		GridBagConstraints gbc_jSliderDecalageVy = new GridBagConstraints();
		gbc_jSliderDecalageVy.anchor = GridBagConstraints.WEST;
		gbc_jSliderDecalageVy.fill = GridBagConstraints.BOTH;
		gbc_jSliderDecalageVy.insets = new Insets(0, 0, 5, 0);
		gbc_jSliderDecalageVy.gridx = 4;
		gbc_jSliderDecalageVy.gridy = 4;
		getContentPane().add(jSliderDecalageVy, gbc_jSliderDecalageVy);
		jLblIntituleBas.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblIntituleBas.setText("Police intitul\u00e9 bas jour ou mois :"); //"Police intitulé bas jour ou mois :"
		GridBagConstraints gbc_jLblIntituleBas = new GridBagConstraints();
		gbc_jLblIntituleBas.weighty = 0.05;
		gbc_jLblIntituleBas.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblIntituleBas.insets = new Insets(0, 0, 5, 5);
		gbc_jLblIntituleBas.gridwidth = 2;
		gbc_jLblIntituleBas.gridx = 1;
		gbc_jLblIntituleBas.gridy = 5;
		getContentPane().add(jLblIntituleBas, gbc_jLblIntituleBas);
		GridBagConstraints gbc_jBtnPoliceIntituléBas = new GridBagConstraints();
		gbc_jBtnPoliceIntituléBas.fill = GridBagConstraints.BOTH;
		gbc_jBtnPoliceIntituléBas.insets = new Insets(0, 0, 5, 0);
		gbc_jBtnPoliceIntituléBas.gridx = 4;
		gbc_jBtnPoliceIntituléBas.gridy = 5;
		getContentPane().add(jBtnPoliceIntituléBas, gbc_jBtnPoliceIntituléBas);
		jLblCouleurIntituleBas.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblCouleurIntituleBas.setText("Couleur intitul\u00e9 bas jour ou mois :"); //"Couleur intitulé bas jour ou mois :"
		GridBagConstraints gbc_jLblCouleurIntituleBas = new GridBagConstraints();
		gbc_jLblCouleurIntituleBas.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblCouleurIntituleBas.weighty = 0.05;
		gbc_jLblCouleurIntituleBas.gridwidth = 3;
		gbc_jLblCouleurIntituleBas.insets = new Insets(0, 0, 5, 5);
		gbc_jLblCouleurIntituleBas.gridx = 1;
		gbc_jLblCouleurIntituleBas.gridy = 6;
		getContentPane().add(jLblCouleurIntituleBas, gbc_jLblCouleurIntituleBas);
		jBtnCouleurIntituleBas.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				couleurIntituleBas();
			}
		});
		jBtnCouleurIntituleBas.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnCouleurIntituleBas.setText("Couleur intitul\u00e9 bas"); //"Couleur intitulé bas"
		jBtnCouleurIntituleBas.addMouseListener(new CadrePreferencesReglette_jBtnCouleurIntituleBas_mouseAdapter(this));
		GridBagConstraints gbc_jBtnCouleurIntituleBas = new GridBagConstraints();
		gbc_jBtnCouleurIntituleBas.fill = GridBagConstraints.BOTH;
		gbc_jBtnCouleurIntituleBas.insets = new Insets(0, 0, 5, 0);
		gbc_jBtnCouleurIntituleBas.gridx = 4;
		gbc_jBtnCouleurIntituleBas.gridy = 6;
		getContentPane().add(jBtnCouleurIntituleBas, gbc_jBtnCouleurIntituleBas);
		jLabel2.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLabel2.setText("Police Jours :"); 
		GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
		gbc_jLabel2.weighty = 0.05;
		gbc_jLabel2.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel2.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel2.gridwidth = 2;
		gbc_jLabel2.gridx = 1;
		gbc_jLabel2.gridy = 7;
		getContentPane().add(jLabel2, gbc_jLabel2);
		GridBagConstraints gbc_jBtnPoliceNoSemaine = new GridBagConstraints();
		gbc_jBtnPoliceNoSemaine.fill = GridBagConstraints.BOTH;
		gbc_jBtnPoliceNoSemaine.insets = new Insets(0, 0, 5, 0);
		gbc_jBtnPoliceNoSemaine.gridx = 4;
		gbc_jBtnPoliceNoSemaine.gridy = 7;
		getContentPane().add(jBtnPoliceNoSemaine, gbc_jBtnPoliceNoSemaine);
        // The horizontal lower offset spans -800..800 and uses the same three event hooks as the
        // upper horizontal slider.
        jSliderDecalageHxIntituleBas.setMaximum(800);
        jSliderDecalageHxIntituleBas.setMinimum(-800);
		jSliderDecalageHxIntituleBas.addMouseListener(new CadrePreferencesReglette_jSliderDecalageHxIntituleBas_mouseAdapter(this));
		jSliderDecalageHxIntituleBas.addMouseMotionListener(new CadrePreferencesReglette_jSliderDecalageHxIntituleBas_mouseMotionAdapter(this));
		jSliderDecalageHxIntituleBas.addKeyListener(new CadrePreferencesReglette_jSliderDecalageHxIntituleBas_keyAdapter(this));
		// This vertical slider reacts to a click, a release and a key press, but not to pointer
		// motion. Like the other vertical sliders, it negates its value before storing it.
		jSliderDecalageVyIntituleBasHaut.addMouseListener(new java.awt.event.MouseAdapter() {
			
			public void mouseClicked(MouseEvent e) {
				decalageVyIntituleBasHaut(-1);
			}
			
			public void mouseReleased(MouseEvent e) {
				decalageVyIntituleBasHaut(-1);
			}
		});
		jSliderDecalageVyIntituleBasHaut.addKeyListener(new java.awt.event.KeyAdapter() {
			
			public void keyPressed(KeyEvent e) {
				decalageVyIntituleBasHaut(-1);
			}
		});
		// The horizontal BasHaut slider stores its value unchanged, on a click, a release or a key
		// press.
		jSliderDecalageHxIntituleBasHaut.addMouseListener(new java.awt.event.MouseAdapter() {
			
			public void mouseClicked(MouseEvent e) {
				decalageHxIntituleBasHaut();
			}
			
			public void mouseReleased(MouseEvent e) {
				decalageHxIntituleBasHaut();
			}
		});
		jSliderDecalageHxIntituleBasHaut.addKeyListener(new java.awt.event.KeyAdapter() {
			
			public void keyPressed(KeyEvent e) {
				decalageHxIntituleBasHaut();
			}
		});
		lblDcalageHorizontalIntitul.setText("D\u00e9calage horizontal intitul\u00e9 bas (haut) :"); 
		lblDcalageHorizontalIntitul.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
		GridBagConstraints gbc_lblDcalageHorizontalIntitul = new GridBagConstraints();
		gbc_lblDcalageHorizontalIntitul.weighty = 0.05;
		gbc_lblDcalageHorizontalIntitul.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblDcalageHorizontalIntitul.insets = new Insets(0, 0, 5, 5);
		gbc_lblDcalageHorizontalIntitul.gridwidth = 2;
		gbc_lblDcalageHorizontalIntitul.gridx = 1;
		gbc_lblDcalageHorizontalIntitul.gridy = 8;
		getContentPane().add(lblDcalageHorizontalIntitul, gbc_lblDcalageHorizontalIntitul);
		// The range is set after the listeners. Both BasHaut sliders span -800..800, which is
		// wider than the ±200 of the other two vertical sliders.
		jSliderDecalageHxIntituleBasHaut.setMinimum(-800);
		jSliderDecalageHxIntituleBasHaut.setMaximum(800);
		GridBagConstraints gbc_jSliderDecalageHxIntituleBasHaut = new GridBagConstraints();
		gbc_jSliderDecalageHxIntituleBasHaut.anchor = GridBagConstraints.WEST;
		gbc_jSliderDecalageHxIntituleBasHaut.fill = GridBagConstraints.BOTH;
		gbc_jSliderDecalageHxIntituleBasHaut.insets = new Insets(0, 0, 5, 0);
		gbc_jSliderDecalageHxIntituleBasHaut.gridx = 4;
		gbc_jSliderDecalageHxIntituleBasHaut.gridy = 8;
		getContentPane().add(jSliderDecalageHxIntituleBasHaut, gbc_jSliderDecalageHxIntituleBasHaut);
		lblDcalageHorizontalIntitul_1.setText("D\u00e9calage vertical intitul\u00e9 bas (haut) :");
		lblDcalageHorizontalIntitul_1.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
		GridBagConstraints gbc_lblDcalageHorizontalIntitul_1 = new GridBagConstraints();
		gbc_lblDcalageHorizontalIntitul_1.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblDcalageHorizontalIntitul_1.weighty = 0.05;
		gbc_lblDcalageHorizontalIntitul_1.insets = new Insets(0, 0, 5, 0);
		gbc_lblDcalageHorizontalIntitul_1.gridwidth = 4;
		gbc_lblDcalageHorizontalIntitul_1.gridx = 1;
		gbc_lblDcalageHorizontalIntitul_1.gridy = 9;
		getContentPane().add(lblDcalageHorizontalIntitul_1, gbc_lblDcalageHorizontalIntitul_1);
		jSliderDecalageVyIntituleBasHaut.setMinimum(-800);
		jSliderDecalageVyIntituleBasHaut.setMaximum(800);
		GridBagConstraints gbc_jSliderDecalageVyIntituleBasHaut = new GridBagConstraints();
		gbc_jSliderDecalageVyIntituleBasHaut.anchor = GridBagConstraints.WEST;
		gbc_jSliderDecalageVyIntituleBasHaut.fill = GridBagConstraints.BOTH;
		gbc_jSliderDecalageVyIntituleBasHaut.insets = new Insets(0, 0, 5, 0);
		gbc_jSliderDecalageVyIntituleBasHaut.gridx = 4;
		gbc_jSliderDecalageVyIntituleBasHaut.gridy = 9;
		getContentPane().add(jSliderDecalageVyIntituleBasHaut, gbc_jSliderDecalageVyIntituleBasHaut);
		jLblDecalageHxIntituleBas.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblDecalageHxIntituleBas.setText("D\u00e9calage horizontal intitul\u00e9 bas (bas) :"); //"Décalage horizontal intitulé bas (bas) :"
		GridBagConstraints gbc_jLblDecalageHxIntituleBas = new GridBagConstraints();
		gbc_jLblDecalageHxIntituleBas.weighty = 0.05;
		gbc_jLblDecalageHxIntituleBas.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblDecalageHxIntituleBas.insets = new Insets(0, 0, 5, 5);
		gbc_jLblDecalageHxIntituleBas.gridwidth = 2;
		gbc_jLblDecalageHxIntituleBas.gridx = 1;
		gbc_jLblDecalageHxIntituleBas.gridy = 10;
		getContentPane().add(jLblDecalageHxIntituleBas, gbc_jLblDecalageHxIntituleBas);
		GridBagConstraints gbc_jSliderDecalageHxIntituleBas = new GridBagConstraints();
		gbc_jSliderDecalageHxIntituleBas.anchor = GridBagConstraints.WEST;
		gbc_jSliderDecalageHxIntituleBas.fill = GridBagConstraints.BOTH;
		gbc_jSliderDecalageHxIntituleBas.insets = new Insets(0, 0, 5, 0);
		gbc_jSliderDecalageHxIntituleBas.gridx = 4;
		gbc_jSliderDecalageHxIntituleBas.gridy = 10;
		getContentPane().add(jSliderDecalageHxIntituleBas, gbc_jSliderDecalageHxIntituleBas);
		jLblDecalageVyIntituleBas.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLblDecalageVyIntituleBas.setText("D\u00e9calage vertical intitul\u00e9 bas (bas) :"); //"Décalage vertical intitulé bas (bas) :"
		GridBagConstraints gbc_jLblDecalageVyIntituleBas = new GridBagConstraints();
		gbc_jLblDecalageVyIntituleBas.weighty = 0.05;
		gbc_jLblDecalageVyIntituleBas.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblDecalageVyIntituleBas.insets = new Insets(0, 0, 5, 5);
		gbc_jLblDecalageVyIntituleBas.gridwidth = 2;
		gbc_jLblDecalageVyIntituleBas.gridx = 1;
		gbc_jLblDecalageVyIntituleBas.gridy = 11;
		getContentPane().add(jLblDecalageVyIntituleBas, gbc_jLblDecalageVyIntituleBas);
        // The vertical lower offset spans -200..200, and its handlers pass -1 as the sign.
        jSliderDecalageVyIntituleBas.setMaximum(200);
        jSliderDecalageVyIntituleBas.setMinimum(-200);
		jSliderDecalageVyIntituleBas.addMouseListener(new CadrePreferencesReglette_jSliderDecalageVyIntituleBas_mouseAdapter(this));
		jSliderDecalageVyIntituleBas.addMouseMotionListener(new CadrePreferencesReglette_jSliderDecalageVyIntituleBas_mouseMotionAdapter(this));
		jSliderDecalageVyIntituleBas.addKeyListener(new CadrePreferencesReglette_jSliderDecalageVyIntituleBas_keyAdapter(this));
		GridBagConstraints gbc_jSliderDecalageVyIntituleBas = new GridBagConstraints();
		gbc_jSliderDecalageVyIntituleBas.anchor = GridBagConstraints.WEST;
		gbc_jSliderDecalageVyIntituleBas.fill = GridBagConstraints.BOTH;
		gbc_jSliderDecalageVyIntituleBas.insets = new Insets(0, 0, 5, 0);
		gbc_jSliderDecalageVyIntituleBas.gridx = 4;
		gbc_jSliderDecalageVyIntituleBas.gridy = 11;
		getContentPane().add(jSliderDecalageVyIntituleBas, gbc_jSliderDecalageVyIntituleBas);
		// Selecting week mode clears the simultaneous week-and-day box, and the mirror listener
		// below does the reverse. Clicks therefore keep the two mutually exclusive, while both may
		// be clear at once.
		jCheckBoxModeSemaine.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (jCheckBoxModeSemaine.isSelected()) {
					jCheckBoxModeSemaineEtJourSimultanes.setSelected(false);
				}
			}
		});
		jCheckBoxModeSemaine.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jCheckBoxModeSemaine.setOpaque(false);
		jCheckBoxModeSemaine.setText("Plannings mensuels en mode semaine"); 
		// The bounds are absolute because jPanelModeSemaine uses a null layout.
		jCheckBoxModeSemaine.setBounds(new Rectangle(6, 7, 250, 18));
		jPanelModeSemaine.setBackground(SystemColor.controlHighlight);
		// With a null layout, the panel shows each child only at the bounds set on that child, and
		// the resize listener does not move them.
		jPanelModeSemaine.setLayout(null);
		jCheckBoxCadreHaut.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jCheckBoxCadreHaut.setOpaque(false);
		jCheckBoxCadreHaut.setText("Cadre haut"); 
		jCheckBoxCadreHaut.setBounds(new Rectangle(251, 7, 95, 18));
		jCheckBoxCadreBas.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jCheckBoxCadreBas.setOpaque(false);
		jCheckBoxCadreBas.setText("Cadre bas"); 
		jCheckBoxCadreBas.setBounds(new Rectangle(336, 7, 87, 18));
		// The reverse of the week-mode rule: checking this box clears jCheckBoxModeSemaine.
		jCheckBoxModeSemaineEtJourSimultanes.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (jCheckBoxModeSemaineEtJourSimultanes.isSelected()) {
					jCheckBoxModeSemaine.setSelected(false);
				}
			}
		});
	    jCheckBoxModeSemaineEtJourSimultanes.setOpaque(false);
	    jCheckBoxModeSemaineEtJourSimultanes.setBackground(UIManager.getColor("Button.light"));
	    jCheckBoxModeSemaineEtJourSimultanes.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
	    jCheckBoxModeSemaineEtJourSimultanes.setActionCommand("Plannings mensuels en mode semaine et jour simultan\u00e9s"); //"Plannings mensuels en mode semaine et jour simultanés"
	    jCheckBoxModeSemaineEtJourSimultanes.setText("Plannings mensuels en mode semaine et jour simultan\u00e9s"); //"Plannings mensuels en mode semaine et jour simultanés"
		jCheckBoxModeSemaineEtJourSimultanes.setBounds(new Rectangle(6, 30, 428, 17));
		jPanelModeSemaine.add(jCheckBoxCadreBas, null);
		jPanelModeSemaine.add(jCheckBoxCadreHaut, null);
		jPanelModeSemaine.add(jCheckBoxModeSemaine, null);
		jPanelModeSemaine.add(jCheckBoxModeSemaineEtJourSimultanes, null);
		GridBagConstraints gbc_jPanelModeSemaine = new GridBagConstraints();
		// The panel spans columns 1-4 and rows 12-14, and gets three times the weighty of a single
		// label row.
		gbc_jPanelModeSemaine.weighty = 0.15;
		gbc_jPanelModeSemaine.gridheight = 3;
		gbc_jPanelModeSemaine.fill = GridBagConstraints.BOTH;
		gbc_jPanelModeSemaine.gridwidth = 4;
		gbc_jPanelModeSemaine.gridx = 1;
		gbc_jPanelModeSemaine.gridy = 12;
		getContentPane().add(jPanelModeSemaine, gbc_jPanelModeSemaine);
		jCheckBoxAnnuelsModeSemaine.setText("Plannings annuels en mode semaine"); //Plannings annuels en mode semaine
		jCheckBoxAnnuelsModeSemaine.setOpaque(false);
		jCheckBoxAnnuelsModeSemaine.setFont(new Font("Dialog", Font.PLAIN, 12));
		jCheckBoxAnnuelsModeSemaine.setActionCommand("Plannings annuels en mode semaine");
		// Absolute bounds place the annual week-mode boxes under the two rows of monthly options
		// in the same panel.
		jCheckBoxAnnuelsModeSemaine.setBounds(6, 47, 382, 25);
		jPanelModeSemaine.add(jCheckBoxAnnuelsModeSemaine);
		jCheckBoxAffichageSsemaine.setText("Affichage \"S\" semaine sur les plannings annuels en mode semaine");
		jCheckBoxAffichageSsemaine.setOpaque(false);
		jCheckBoxAffichageSsemaine.setFont(new Font("Dialog", Font.PLAIN, 12));
		jCheckBoxAffichageSsemaine.setBounds(6, 67, 417, 25);
		jPanelModeSemaine.add(jCheckBoxAffichageSsemaine);
		jCheckBoxTraitsVerticaux.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jCheckBoxTraitsVerticaux.setOpaque(false);
		jCheckBoxTraitsVerticaux.setText("Traits verticaux semaine"); 
		GridBagConstraints gbc_jCheckBoxTraitsVerticaux = new GridBagConstraints();
		gbc_jCheckBoxTraitsVerticaux.weighty = 0.05;
		gbc_jCheckBoxTraitsVerticaux.fill = GridBagConstraints.HORIZONTAL;
		gbc_jCheckBoxTraitsVerticaux.insets = new Insets(0, 0, 5, 5);
		gbc_jCheckBoxTraitsVerticaux.gridwidth = 3;
		gbc_jCheckBoxTraitsVerticaux.gridx = 1;
		gbc_jCheckBoxTraitsVerticaux.gridy = 15;
		getContentPane().add(jCheckBoxTraitsVerticaux, gbc_jCheckBoxTraitsVerticaux);
		// The no-dates panel takes rows 16-18, below the Traits verticaux check box on row 15.
		GridBagConstraints gbc_jPanelSansDates = new GridBagConstraints();
		gbc_jPanelSansDates.weighty = 0.15;
		gbc_jPanelSansDates.gridheight = 3;
		gbc_jPanelSansDates.gridwidth = 4;
		gbc_jPanelSansDates.insets = new Insets(0, 0, 5, 0);
		gbc_jPanelSansDates.fill = GridBagConstraints.BOTH;
		gbc_jPanelSansDates.gridx = 1;
		gbc_jPanelSansDates.gridy = 16;
		jPanelSansDates.setLayout(null);
		jPanelSansDates.setBackground(SystemColor.controlHighlight);
		getContentPane().add(jPanelSansDates, gbc_jPanelSansDates);
		jCheckBoxSupressionToutesdates.setText("Supprime toute r\u00e9f\u00e9rence de date sur le planning (Ann\u00e9e)"); //"Supprime toute référence de date sur le planning (Année)"
		jCheckBoxSupressionToutesdates.setOpaque(false);
		jCheckBoxSupressionToutesdates.setFont(new Font("Dialog", Font.PLAIN, 12));
		// The second setBounds call overrides the first, so the box sits at y 35, under the
		// panel's heading label.
		jCheckBoxSupressionToutesdates.setBounds(new Rectangle(6, 7, 250, 18));
		jCheckBoxSupressionToutesdates.setBounds(6, 35, 500, 18);
		jPanelSansDates.add(jCheckBoxSupressionToutesdates);
		jCheckBoxSuppressionTousLesMois.setText("Supprime toute r\u00e9f\u00e9rence de mois (Plannings annuels)"); //Supprime toute référence de mois (Plannings annuels)
		jCheckBoxSuppressionTousLesMois.setFont(new Font("Dialog", Font.PLAIN, 12));
		jCheckBoxSuppressionTousLesMois.setBounds(new Rectangle(6, 33, 428, 17));
		jCheckBoxSuppressionTousLesMois.setBackground(SystemColor.controlHighlight);
		jCheckBoxSuppressionTousLesMois.setActionCommand("Plannings mensuels en mode semaine et jour simultan\u00e9s"); //"Plannings mensuels en mode semaine et jour simultanés"
		jCheckBoxSuppressionTousLesMois.setBounds(6, 61, 485, 17);
		jPanelSansDates.add(jCheckBoxSuppressionTousLesMois);
		jLblPlanningsSansDates.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLblPlanningsSansDates.setBounds(10, 11, 206, 14);
		jPanelSansDates.add(jLblPlanningsSansDates);
		// Valider goes through the action adapter to boutonvalider, which runs enregistre and then
		// dispose.
		jBtnOk.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jBtnOk.setText("Valider"); 
		jBtnOk.addMouseListener(new CadrePreferencesReglette_jBtnOk_mouseAdapter(this));
		jBtnOk.addActionListener(new CadrePreferencesReglette_jBtnOk_actionAdapter(this));
		GridBagConstraints gbc_jBtnOk = new GridBagConstraints();
		gbc_jBtnOk.weighty = 0.05;
		gbc_jBtnOk.anchor = GridBagConstraints.EAST;
		gbc_jBtnOk.fill = GridBagConstraints.VERTICAL;
		gbc_jBtnOk.insets = new Insets(0, 0, 0, 5);
		gbc_jBtnOk.gridx = 1;
		gbc_jBtnOk.gridy = 19;
		getContentPane().add(jBtnOk, gbc_jBtnOk);
		// Annuler disposes without calling enregistre. Values that slider handlers already wrote
		// into CadrePrincipal.re stay there. A mouse adapter also disposes on click.
		jBtnAnnuler.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		jBtnAnnuler.setText("Annuler"); //"Annuler"
		jBtnAnnuler.addMouseListener(new CadrePreferencesReglette_jBtnAnnuler_mouseAdapter(this));
		GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
		gbc_jBtnAnnuler.insets = new Insets(0, 0, 0, 5);
		gbc_jBtnAnnuler.anchor = GridBagConstraints.WEST;
		gbc_jBtnAnnuler.fill = GridBagConstraints.VERTICAL;
		gbc_jBtnAnnuler.gridwidth = 2;
		gbc_jBtnAnnuler.gridx = 2;
		gbc_jBtnAnnuler.gridy = 19;
		getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);
		// The menu bar offers only the Fichier réglette menu, with Ouvrir and Enregistrer in that
		// order.
		jMenuBar1.add(jMenuFichierReglette);
		jMenuFichierReglette.add(jMenuItemOuvrirFichierReglette);
		jMenuFichierReglette.add(jMenuItemEnregistrerFichierReglette);
		this.setJMenuBar(jMenuBar1);
		// Toolkit.getImage loads the image lazily, so a missing fab1.png under Start.javaHome
		// leaves the frame without an icon instead of throwing.
		java.awt.Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
		 this.setIconImage(icone);
	}
	/**
	 * Field initializers run before the constructor body, so these components already exist when
	 * the resize listener and jbInit use them, even though they are declared further down.
	 */
	JLabel jLblPoliceMoisOuAnnee = new JLabel();
	JButton jBtnPoliceIntituleHaut = new JButton();
	JLabel jLblIntituleBas= new JLabel();
	JButton jBtnPoliceIntituléBas = new JButton();
	JButton jBtnOk = new JButton();
	JButton jBtnAnnuler = new JButton();
	JLabel jLblCouleurIntituleHaut = new JLabel();
	JButton jBtnCouleurIntituleHaut = new JButton();
	JLabel jLblCouleurIntituleBas = new JLabel();
	JButton jBtnCouleurIntituleBas = new JButton();
	JLabel jLblDecalageX = new JLabel();
	JSlider jSliderDecalageHx = new JSlider();
	JLabel jLblDecalageY = new JLabel();
	JSlider jSliderDecalageVy = new JSlider();
	JLabel jLblDecalageHxIntituleBas = new JLabel();
	JLabel jLblDecalageVyIntituleBas = new JLabel();
	JSlider jSliderDecalageHxIntituleBas = new JSlider();
	JSlider jSliderDecalageVyIntituleBas = new JSlider();
	JCheckBox jCheckBoxModeSemaine = new JCheckBox();
	JPanel jPanelModeSemaine = new JPanel();
	JCheckBox jCheckBoxCadreHaut = new JCheckBox();
	JCheckBox jCheckBoxCadreBas = new JCheckBox();
	JLabel jLabel1 = new JLabel();
	JLabel jLlbPositionHautePlanning = new JLabel();
	JButton jButton1 = new JButton();
	JButton jBtnPositionHautePlanning = new JButton();
	JCheckBox jCheckBoxTraitsVerticaux = new JCheckBox();
	JMenuBar jMenuBar1 = new JMenuBar();
	JMenu jMenuFichierReglette = new JMenu();
	JMenuItem jMenuItemOuvrirFichierReglette = new JMenuItem();
	JMenuItem jMenuItemEnregistrerFichierReglette = new JMenuItem();
	/**
	 * One chooser serves both open and save, so each use replaces the file filter and start
	 * directory set by the other.
	 */
	JFileChooser jFileChooser1 = new JFileChooser();
	JLabel jLabel2 = new JLabel();// police no semaine bas
	JButton jBtnPoliceNoSemaine = new JButton();
	JCheckBox jCheckBoxModeSemaineEtJourSimultanes = new JCheckBox();
	JSlider jSliderDecalageHxIntituleBasHaut = new JSlider();
	JSlider jSliderDecalageVyIntituleBasHaut = new JSlider();
	/**
	 * Holds the two no-dates check boxes and their heading, laid out with a null layout.
	 */
	private final JPanel jPanelSansDates = new JPanel();
	JCheckBox jCheckBoxSupressionToutesdates = new JCheckBox();
	final JCheckBox jCheckBoxSuppressionTousLesMois = new JCheckBox();

	/**
	 * Opens a CadrePolice dialog for the upper-label font, sized from this frame's height and
	 * centred on it. The height is at least 430 and the width is height × 540 / 430. A 600-px-tall
	 * frame gives a 753 × 600 dialog, and a 300-px frame gives 540 × 430. When a font already
	 * exists, its size, name and style prefill the dialog.
	 */
	public void policeIntituleHaut () {
		  CadrePolice dlg = new CadrePolice();
		  double dLargeur = this.getWidth();
		  double dHauteur = this.getHeight();
		  if (dHauteur < 430d) dHauteur = 430d;
		  dLargeur = dHauteur * 540d/430d;
		    dlg.setSize((int) dLargeur, (int)dHauteur);
		  Dimension dlgSize = dlg.getSize();
		  Dimension frmSize = this.getSize();
		  Point loc = this.getLocation();
		  // Centring gives a negative offset when the dialog is larger than the frame. A 500 × 400
		  // frame at (100, 100) with a 540 × 430 dialog places the dialog at (80, 85).
		  dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		  dlg.setTitle("Choix de la police");
		  // The text "9" in jLblTypePolice is what distinguishes this picker from the other two,
		  // which set "10" and "16".
		  dlg.jLblTypePolice.setText("9");
		  if (policeIntituleHaut != null) {
			  int iTaille = policeIntituleHaut.getSize();
			  String sTaille = String.valueOf(iTaille);
			  dlg.jTextTaille.setText(sTaille);
			  String sNomPolice = policeIntituleHaut.getFontName();
			  int iStylePolice = policeIntituleHaut.getStyle();
			  dlg.StylePolice = iStylePolice;
			  dlg.jLblPolice.setText(sNomPolice);
		  }
		  dlg.setVisible(true);
  }

	/**
	 * Reached by the mouse adapter on a click. The font dialog itself opens through the action
	 * listener.
	 */
	public void jBtnPoliceIntituleHaut_mouseClicked(MouseEvent e) {
	}

	/**
	 * Uses the same sizing and centring as policeIntituleHaut, tagged "10". The first branch
	 * prefills from policeIntituleBas. The second runs only when that font is null and
	 * policeNoSemaine exists, so at most one branch fills the fields.
	 */
	public void policeIntituléBas () {
		  CadrePolice dlg = new CadrePolice();
		  double dLargeur = this.getWidth();
		  double dHauteur = this.getHeight();
		  if (dHauteur < 430d) dHauteur = 430d;
		  dLargeur = dHauteur * 540d/430d;
		    dlg.setSize((int) dLargeur, (int)dHauteur);
		  Dimension dlgSize = dlg.getSize();
		  Dimension frmSize = this.getSize();
		  Point loc = this.getLocation();
		  dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		  dlg.setTitle("Choix de la police");
		  dlg.jLblTypePolice.setText("10");
		  if (policeIntituleBas != null) {
			  int iTaille = policeIntituleBas.getSize();
			  String sTaille = String.valueOf(iTaille);
			  dlg.jTextTaille.setText(sTaille);
			  String sNomPolice = policeIntituleBas.getFontName();
			  int iStylePolice = policeIntituleBas.getStyle();
			  dlg.StylePolice = iStylePolice;
			  dlg.jLblPolice.setText(sNomPolice);
		  }
		  if (policeIntituleBas == null && policeNoSemaine != null) {
			  int iTaille = policeNoSemaine.getSize();
			  String sTaille = String.valueOf(iTaille);
			  dlg.jTextTaille.setText(sTaille);
			  String sNomPolice = policeNoSemaine.getFontName();
			  int iStylePolice = policeNoSemaine.getStyle();
			  dlg.StylePolice = iStylePolice;
			  dlg.jLblPolice.setText(sNomPolice);
		  }

		  dlg.setVisible(true);
	  }
	  /**
	   * Uses the same dialog sizing and centring, tagged "16", and prefills only from
	   * policeNoSemaine when it is not null.
	   */
	  public void policeNoSemaine () {
		  CadrePolice dlg = new CadrePolice();
		  double dLargeur = this.getWidth();
		  double dHauteur = this.getHeight();
		  if (dHauteur < 430d) dHauteur = 430d;
		  dLargeur = dHauteur * 540d/430d;
		    dlg.setSize((int) dLargeur, (int)dHauteur);
		  Dimension dlgSize = dlg.getSize();
		  Dimension frmSize = this.getSize();
		  Point loc = this.getLocation();
		  dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		  dlg.setTitle("Choix de la police");
		  dlg.jLblTypePolice.setText("16");
		  if (policeNoSemaine != null) {
			  int iTaille = policeNoSemaine.getSize();
			  String sTaille = String.valueOf(iTaille);
			  dlg.jTextTaille.setText(sTaille);
			  String sNomPolice = policeNoSemaine.getFontName();
			  int iStylePolice = policeNoSemaine.getStyle();
			  dlg.StylePolice = iStylePolice;
			  dlg.jLblPolice.setText(sNomPolice);
		  }
		  dlg.setVisible(true);
	  }

	public void jBtnPoliceIntituléBas_mouseClicked(MouseEvent e) {
	}

	/**
	 * A second path to closing: a mouse click on Annuler disposes here, just as its action
	 * listener does.
	 */
	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		dispose();
	}

	/**
	 * Shows the standard colour dialog, seeded with CadrePrincipal.ca.couleur. A null result, from
	 * cancelling or closing, keeps the previous colour. The button text is then tinted with the
	 * current value. No enregistre call is made, so the choice reaches CadrePrincipal.re only at
	 * the next slider event or Valider.
	 */
	public void couleurIntituleHaut () {
		 JLabel label = new JLabel("Hello, World", SwingConstants.CENTER);
	     label.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
	     label.setSize(label.getPreferredSize());
	     JColorChooser colorChooser = new JColorChooser(Color.RED);
	     colorChooser.setPreviewPanel(label);
	     Color couleurChoisie = JColorChooser.showDialog(this, "Choix de la couleur des intitul\u00e9s haut", CadrePrincipal.ca.couleur); //"Choix de la couleur des intitulés haut"
	     if (couleurChoisie != null) couleurIntituleHaut = couleurChoisie;
	     jBtnCouleurIntituleHaut.setForeground(couleurIntituleHaut);
	}

	public void jBtnCouleurIntituleHaut_mouseClicked(MouseEvent e) {
	}

	/**
	 * Mirrors couleurIntituleHaut for the lower label, with the same cancel rule and the same
	 * deferred copy into CadrePrincipal.re.
	 */
	public void couleurIntituleBas () {
		 JLabel label = new JLabel("Hello, World", SwingConstants.CENTER);
	     label.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
	     label.setSize(label.getPreferredSize());
	     JColorChooser colorChooser = new JColorChooser(Color.RED);
	     colorChooser.setPreviewPanel(label);
	     Color couleurChoisie = JColorChooser.showDialog(this, "Choix de la couleur des intitul\u00e9s bas", CadrePrincipal.ca.couleur); //"Choix de la couleur des intitulés bas"
	     if (couleurChoisie != null) couleurIntituleBas = couleurChoisie;
	     jBtnCouleurIntituleBas.setForeground(couleurIntituleBas);
	}

	public void jBtnCouleurIntituleBas_mouseClicked(MouseEvent e) {
	}

	/**
	 * Stores the horizontal upper offset, pushes every setting through enregistre and repaints the
	 * planning panel. A slider at -120 gives decalageHxIntituleHaut = -120.
	 */
	void decalageHx () {
		decalageHxIntituleHaut = jSliderDecalageHx.getValue();
        enregistre();
        CadrePrincipal.jPanelPlanning.repaint();
	}
	/**
	 * Key presses, pointer motion and mouse release on this slider all lead to decalageHx.
	 */
	public void jSliderDecalageHx_keyPressed(KeyEvent e) {
		decalageHx ();
	}

	/**
	 * mouseMoved is sent only while no button is held. Hovering therefore saves repeatedly, while
	 * a drag is recorded when the button is released.
	 */
	public void jSliderDecalageHx_mouseMoved(MouseEvent e) {
		decalageHx ();
	}

	public void jSliderDecalageHx_mouseReleased(MouseEvent e) {
		decalageHx ();
	}

	/**
	 * signe multiplies the slider value. The three handlers below pass -1, so a slider at 80
	 * stores -80, and the result stays within -200..200.
	 */
	void decalageVy (int signe) {
		decalageVyIntituleHaut = signe * jSliderDecalageVy.getValue();
        enregistre();
        CadrePrincipal.jPanelPlanning.repaint();
	}

	public void jSliderDecalageVy_keyPressed(KeyEvent e) {
		decalageVy (-1);
	}

	public void jSliderDecalageVy_mouseMoved(MouseEvent e) {
		decalageVy (-1);
	}

	public void jSliderDecalageVy_mouseReleased(MouseEvent e) {
		decalageVy (-1);
	}
	
	/**
	 * Stores the horizontal lower offset unchanged, then saves and repaints, as decalageHx does.
	 */
	public void decalageHxIntituleBas () {
		decalageHxIntituleBas = jSliderDecalageHxIntituleBas.getValue();
        enregistre();
        CadrePrincipal.jPanelPlanning.repaint();
	}
	
	/**
	 * Stores the vertical lower offset times signe; its handlers pass -1, so a slider at -30
	 * stores 30.
	 */
	public void decalageVyIntituleBas (int signe) {
		decalageVyIntituleBas = signe*jSliderDecalageVyIntituleBas.getValue();
        enregistre();
        CadrePrincipal.jPanelPlanning.repaint();
	}
	
	/**
	 * Stores the horizontal BasHaut offset as is, within -800..800, then saves and repaints.
	 */
	public void decalageHxIntituleBasHaut () {
		decalageHxIntituleBasHaut = jSliderDecalageHxIntituleBasHaut.getValue();
        enregistre();
        CadrePrincipal.jPanelPlanning.repaint();
	}	
	
	/**
	 * Stores the vertical BasHaut offset times signe; with -1 from its listeners, a slider at 500
	 * stores -500.
	 */
	public void decalageVyIntituleBasHaut (int signe) {
		decalageVyIntituleBasHaut = signe*jSliderDecalageVyIntituleBasHaut.getValue() ;
        enregistre();
        CadrePrincipal.jPanelPlanning.repaint();
	}

	
	/**
	 * All three event hooks on this slider pass -1, keeping its sign consistent whatever the input
	 * path.
	 */
	public void jSliderDecalageVyIntituleBas_keyPressed(KeyEvent e) {
		decalageVyIntituleBas(-1);
	}

	public void jSliderDecalageVyIntituleBas_mouseMoved(MouseEvent e) {
		decalageVyIntituleBas(-1);	
	}

	public void jSliderDecalageVyIntituleBas_mouseReleased(MouseEvent e) {
		decalageVyIntituleBas(-1);
	}

	/**
	 * Horizontal lower handlers pass no sign, so this offset keeps the slider's own direction.
	 */
	public void jSliderDecalageHxIntituleBas_keyPressed(KeyEvent e) {
		decalageHxIntituleBas();	
	}

	public void jSliderDecalageHxIntituleBas_mouseMoved(MouseEvent e) {
		decalageHxIntituleBas();
	}

	public void jSliderDecalageHxIntituleBas_mouseReleased(MouseEvent e) {
		decalageHxIntituleBas();	
	}

	/**
	 * Saves the form into the shared objects and closes the frame. The order matters because the
	 * check boxes are read while the components are still live.
	 */
	public void boutonvalider () {
        enregistre ();
		dispose();
	}

	/**
	 * Reached by the mouse adapter on Valider; the save and close happen through the action path
	 * instead.
	 */
	public void jBtnOk_mouseClicked(MouseEvent e) {

	}

	public void jBtnPositionHautePlanning_mouseClicked(MouseEvent e) {

	}

	/**
	 * Lets the user pick a .reg file and deserializes it into CadrePrincipal.re. Only classes that
	 * pass classeLisible are resolved. Whatever the outcome, the main window's réglette display is
	 * then refreshed.
	 */
	public void jMenuItemOuvrirFichierReglette_actionPerformed(ActionEvent e) {
		// Directories are accepted so the user can navigate. Names ending in .reg are matched in
		// any letter case, because the name is lower-cased first.
		jFileChooser1.setFileFilter(new javax.swing.filechooser.FileFilter() {
			public boolean accept(File f) {
				String name = f.getName().toLowerCase();
				if ((name.endsWith(".reg") || f.isDirectory())) {
					return true;
				} else return false;
			}
			public String getDescription() {
				return "fichiers r\u00e9glette .reg"; //"fichiers réglette .reg"
			}
		});
		File f = new File(".");
		String nomF = Start.javaUserPath;
		// Drops the last character of Start.javaUserPath before using it as the start directory.
		// An empty path would throw StringIndexOutOfBoundsException here.
		nomF = nomF.substring(0, nomF.length()-1);
		File f2 = new File(nomF);
		jFileChooser1.setCurrentDirectory(f2);
		if (jFileChooser1.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			int noErreur = 0;
			String fn = "";
			// getPath returns the whole chosen path. fn is empty, so nf2 equals that path.
			String dir = jFileChooser1.getSelectedFile().getPath();
			String name = jFileChooser1.getSelectedFile().getName();		
			String nf2 = dir + fn;
			try (FileInputStream f1 = new FileInputStream(nf2)) {
				// The anonymous subclass checks every class descriptor and every proxy interface
				// named in the stream against classeLisible before resolving it. For any other
				// name it throws InvalidClassException, which ends the read.
				ObjectInputStream o = new ObjectInputStream(f1) {
					protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						if (!classeLisible(desc.getName())) throw new InvalidClassException(desc.getName());
						return super.resolveClass(desc);
					}
					protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
						for (String i : interfaces) {
							if (!classeLisible(i)) throw new InvalidClassException(i);
						}
						return super.resolveProxyClass(interfaces);
					}
				};
				// The cast runs before the assignment, so a stream that fails to read, or that
				// holds another type, leaves CadrePrincipal.re as it was. The catch below takes
				// any exception silently.
				CadrePrincipal.re = (ClasseReglette)o.readObject();
				o.close();
			}  catch(Exception exception) {
			}
			// Runs after every approved selection, whether or not loading succeeded, so the
			// display shows whichever CadrePrincipal.re is current.
			CadrePrincipal.afficheContenuReglette();
		}
	}

	/**
	 * Accepts a class name only if it is under java., under javax., or in ClasseReglette's
	 * package. Array names are unwrapped first: leading [ characters are stripped. A single
	 * remaining letter means a primitive array and passes, so "[[D" gives "D". An L...; wrapper is
	 * removed, so "[Ljava.awt.Font;" gives java.awt.Font, which passes.
	 */
	private static boolean classeLisible(String nom) {
		String n = nom;
		if (n.startsWith("[")) {
			while (n.startsWith("[")) n = n.substring(1);
			if (n.length() == 1) return true;
			if (n.startsWith("L") && n.endsWith(";")) n = n.substring(1, n.length() - 1);
		}
		// The package prefix keeps its trailing dot, so fenmeren. matches fenmeren.ClasseReglette
		// but not a name such as fenmerenX.Y.
		String paquet = ClasseReglette.class.getName();
		int p = paquet.lastIndexOf('.');
		paquet = p >= 0 ? paquet.substring(0, p + 1) : "";
		// If ClasseReglette had no package, the prefix would be empty and only names without a dot
		// would pass the last test.
		return n.startsWith("java.") || n.startsWith("javax.")
				|| (paquet.length() > 0 ? n.startsWith(paquet) : n.indexOf('.') < 0);
	}

	/**
	 * Calls enregistre first so that CadrePrincipal.re holds the form's current values, then
	 * serializes it with ObjectOutputStream into the chosen file.
	 */
	public void jMenuItemEnregistrerFichierReglette_actionPerformed(ActionEvent e) {
		enregistre();
		jFileChooser1.setFileFilter(new javax.swing.filechooser.FileFilter() {
			public boolean accept(File f) {
				String name = f.getName().toLowerCase();
				if ((name.endsWith(".reg") || f.isDirectory())) {return true;} else return false;
				}
			public String getDescription() {
				return "fichiers r\u00e9glette .reg"; //"fichiers réglette .reg"
			}
		});
		File f = new File(".");
		String nomF = Start.javaUserPath;
		nomF = nomF.substring(0, nomF.length()-1);
		File f2 = new File(nomF);
		jFileChooser1.setCurrentDirectory(f2);
		if (jFileChooser1.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			String name = jFileChooser1.getSelectedFile().getName();
			String dir = jFileChooser1.getSelectedFile().getPath();
			String nf2 = dir;
			// .reg is appended when the path is longer than four characters and does not end in
			// exactly .reg. The comparison is case-sensitive: a path ending in plan becomes
			// plan.reg, while one ending in plan.REG becomes plan.REG.reg. A path of four
			// characters or fewer is kept as it is.
			int l = nf2.length();
			if (l > 4) {
				int l2 = l - 4;
				String extension = nf2.substring(l2);
				if (extension.compareTo(".reg") != 0) nf2 = dir+".reg";
			}
			// FileOutputStream creates or truncates the target file. Any IOException, including a
			// failure to open it, shows the warning dialog.
			try (FileOutputStream f1 = new FileOutputStream(nf2)) {
				ObjectOutputStream o = new ObjectOutputStream(f1);
				o.writeObject(CadrePrincipal.re);
				o.close();
			} catch(IOException exception) {
				int i = 1;
				JOptionPane.showMessageDialog(this, "Impossible d'enregistrer le fichier r\u00e9glette.", "Attention !", JOptionPane.WARNING_MESSAGE);
			}
		}
	}

	public void jBtnPoliceNoSemaine_mouseClicked(MouseEvent e) {

	}

	/**
	 * Called on each window activation through the window adapter; its body is empty.
	 */
	public void this_windowActivated(WindowEvent e) {
		
	}
	
	/**
	 * Copies every setting from the static fields and check boxes into CadrePrincipal.re and
	 * CadrePrincipal.pr, and sets CadrePrincipal.modif. It is called by every slider handler, by
	 * Valider and before saving, so it must not open dialogs or close the frame.
	 */
	public void enregistre() {
		// The default font is plain Fenmeren.npd at 9 points; the size is parsed from the string
		// "9".
		String sTaille = "9";
		String sPolice = Fenmeren.npd;
		int taille = Integer.parseInt(sTaille);
		Font f = new Font(sPolice,Font.PLAIN,taille);
		// Only null fonts are replaced, so chosen fonts survive. When all three are null, the same
		// Font object ends up in all three fields.
		if(policeIntituleHaut == null) policeIntituleHaut = f;
		if(policeIntituleBas == null)policeIntituleBas = f;
		if(policeNoSemaine == null)policeNoSemaine = f;
		try {
			if(couleurIntituleHaut == null) couleurIntituleHaut = Color.blue;
			if(couleurIntituleBas == null) couleurIntituleBas = Color.blue;
		} catch (NullPointerException npe) {}
		// Overwrites the matching fields of CadrePrincipal.re, including any values a .reg file
		// loaded earlier.
		CadrePrincipal.re.policeIntituleHaut = policeIntituleHaut;
		CadrePrincipal.re.policeIntituleBas = policeIntituleBas;
		CadrePrincipal.re.fontNoSemaine = policeNoSemaine;
		CadrePrincipal.re.couleurIntituleHaut = couleurIntituleHaut;
		CadrePrincipal.re.couleurIntituleBas = couleurIntituleBas;
		CadrePrincipal.re.posXintituleHaut = decalageHxIntituleHaut;
		CadrePrincipal.re.posYintituleHaut = decalageVyIntituleHaut;
		CadrePrincipal.re.posXintituleBas = decalageHxIntituleBas;
		CadrePrincipal.re.posYintituleBas = decalageVyIntituleBas;
		CadrePrincipal.re.posXintituleBasHaut = decalageHxIntituleBasHaut;
		CadrePrincipal.re.posYintituleBasHaut = decalageVyIntituleBasHaut;
		// Each check box becomes a plain boolean on re; an unchecked box writes false, never
		// leaving an earlier true in place.
		if (jCheckBoxModeSemaine.isSelected()) {
			CadrePrincipal.re.modeSemaine = true;
		} else {
			CadrePrincipal.re.modeSemaine = false;
		}
		if (jCheckBoxAnnuelsModeSemaine.isSelected()) {
			CadrePrincipal.re.annuelsModeSemaine = true;
		} else {
			CadrePrincipal.re.annuelsModeSemaine = false;
		}

		if (jCheckBoxCadreHaut.isSelected()) {
			CadrePrincipal.re.cadreHautSemaine = true;
		} else {
			CadrePrincipal.re.cadreHautSemaine = false;
		}
		if (jCheckBoxCadreBas.isSelected()) {
			CadrePrincipal.re.cadreBasSemaine = true;
		} else {
			CadrePrincipal.re.cadreBasSemaine = false;
		}
		if (jCheckBoxAffichageSsemaine.isSelected()) {
			CadrePrincipal.re.affichageSsemaine = true;
		} else {
			CadrePrincipal.re.affichageSsemaine = false;
		}
		if (jCheckBoxTraitsVerticaux.isSelected()) {
			CadrePrincipal.re.traitVerticalSemaine = true;
		} else {
			CadrePrincipal.re.traitVerticalSemaine = false;
		}
		if (jCheckBoxModeSemaineEtJourSimultanes.isSelected()) {
			CadrePrincipal.re.bModeSemaineEtModeJourSimultanes = true;
		} else {
			CadrePrincipal.re.bModeSemaineEtModeJourSimultanes = false;
		}
		// Marks the main document as modified, even when no value actually changed.
		CadrePrincipal.modif = true;
	    // Copies the lower horizontal offset into the field for each selected radio button: Ann to
	    // posXintituleBasAnnuel, Mens to posXintituleBasMensuel, and Mensuel to
	    // posXintituleBasBiMensuel. The three checks are independent.
	    if (CadrePrincipal.jRadioButtonAnn.isSelected() ) CadrePrincipal.re.posXintituleBasAnnuel = CadrePrincipal.re.posXintituleBas;
		if (CadrePrincipal.jRadioButtonMens.isSelected() ) CadrePrincipal.re.posXintituleBasMensuel = CadrePrincipal.re.posXintituleBas;
		if (CadrePrincipal.jRadioButtonMensuel.isSelected() ) CadrePrincipal.re.posXintituleBasBiMensuel = CadrePrincipal.re.posXintituleBas;

		// These two options go to CadrePrincipal.pr rather than to re.
		if (jCheckBoxSuppressionTousLesMois.isSelected()) {
			CadrePrincipal.pr.bSupprimeTousMois = true;
		} else {
			CadrePrincipal.pr.bSupprimeTousMois = false;
		}
		if (jCheckBoxSupressionToutesdates.isSelected()) {
			CadrePrincipal.pr.bSupprimeToutesDates = true;
		} else {
			CadrePrincipal.pr.bSupprimeToutesDates = false;
		}
		
	}

	/**
	 * Action path of Valider, through the action adapter class.
	 */
	public void jBtnOk_actionPerformed(ActionEvent e) {
		boutonvalider() ;

	}

	/**
	 * Action path of the upper-font button, which opens its font dialog.
	 */
	public void jBtnPoliceIntituleHaut_actionPerformed(ActionEvent e) {
		policeIntituleHaut();
	}

 }

/**
 * Forwards windowActivated to the frame's this_windowActivated; it keeps the frame passed at
 * construction.
 */
class CadrePreferencesReglette_this_windowAdapter extends WindowAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_this_windowAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void windowActivated(WindowEvent e) {
		adaptee.this_windowActivated(e);
	}
}

/**
 * Forwards mouse clicks on Police Jours to jBtnPoliceNoSemaine_mouseClicked.
 */
class CadrePreferencesReglette_jBtnPoliceNoSemaine_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jBtnPoliceNoSemaine_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnPoliceNoSemaine_mouseClicked(e);
	}
}

/**
 * Forwards the Enregistrer menu action to the frame's save handler.
 */
class CadrePreferencesReglette_jMenuItemEnregistrerFichierReglette_actionAdapter implements java.awt.event.ActionListener {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jMenuItemEnregistrerFichierReglette_actionAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemEnregistrerFichierReglette_actionPerformed(e);
	}
}

/**
 * Forwards the Ouvrir menu action to the frame's open handler.
 */
class CadrePreferencesReglette_jMenuItemOuvrirFichierReglette_actionAdapter implements java.awt.event.ActionListener {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jMenuItemOuvrirFichierReglette_actionAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jMenuItemOuvrirFichierReglette_actionPerformed(e);
	}
}

/**
 * Forwards mouse release on the upper horizontal slider, which records the value where a drag
 * ended.
 */
class CadrePreferencesReglette_jSliderDecalageHx_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageHx_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseReleased(MouseEvent e) {
		adaptee.jSliderDecalageHx_mouseReleased(e);
	}
}

/**
 * Forwards key presses on the upper horizontal slider to jSliderDecalageHx_keyPressed.
 */
class CadrePreferencesReglette_jSliderDecalageHx_keyAdapter extends KeyAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageHx_keyAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e) {
		adaptee.jSliderDecalageHx_keyPressed(e);
	}
}

/**
 * Forwards pointer motion over the upper horizontal slider, so hovering re-saves its value.
 */
class CadrePreferencesReglette_jSliderDecalageHx_mouseMotionAdapter extends MouseMotionAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageHx_mouseMotionAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseMoved(MouseEvent e) {
		adaptee.jSliderDecalageHx_mouseMoved(e);
	}
}

/**
 * Forwards clicks on the upper-font button to its mouse handler; the dialog opens through the
 * action adapter.
 */
class CadrePreferencesReglette_jBtnPoliceIntituleHaut_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jBtnPoliceIntituleHaut_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnPoliceIntituleHaut_mouseClicked(e);
	}
}

/**
 * Forwards clicks on Annuler to jBtnAnnuler_mouseClicked, which disposes the frame.
 */
class CadrePreferencesReglette_jBtnAnnuler_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jBtnAnnuler_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnAnnuler_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the lower-font button to jBtnPoliceIntituléBas_mouseClicked.
 */
class CadrePreferencesReglette_jBtnPoliceIntitulue9Bas_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jBtnPoliceIntitulue9Bas_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnPoliceIntituléBas_mouseClicked(e);
	}
}



/**
 * Forwards clicks on the upper-colour button; the colour dialog opens through its inline action
 * listener.
 */
class CadrePreferencesReglette_jBtnCouleurIntituleHaut_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jBtnCouleurIntituleHaut_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnCouleurIntituleHaut_mouseClicked(e);
	}
}

/**
 * Forwards clicks on the lower-colour button to jBtnCouleurIntituleBas_mouseClicked.
 */
class CadrePreferencesReglette_jBtnCouleurIntituleBas_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jBtnCouleurIntituleBas_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnCouleurIntituleBas_mouseClicked(e);
	}
}



/**
 * Forwards mouse release on the upper vertical slider, leading to a negated save.
 */
class CadrePreferencesReglette_jSliderDecalageVy_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageVy_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseReleased(MouseEvent e) {
		adaptee.jSliderDecalageVy_mouseReleased(e);
	}
}

/**
 * Forwards key presses on the upper vertical slider to jSliderDecalageVy_keyPressed.
 */
class CadrePreferencesReglette_jSliderDecalageVy_keyAdapter extends KeyAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageVy_keyAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e) {
		adaptee.jSliderDecalageVy_keyPressed(e);
	}
}

/**
 * Forwards pointer motion over the upper vertical slider to jSliderDecalageVy_mouseMoved.
 */
class CadrePreferencesReglette_jSliderDecalageVy_mouseMotionAdapter extends MouseMotionAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageVy_mouseMotionAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseMoved(MouseEvent e) {
		adaptee.jSliderDecalageVy_mouseMoved(e);
	}
}



/**
 * Forwards mouse release on the lower horizontal slider to
 * jSliderDecalageHxIntituleBas_mouseReleased.
 */
class CadrePreferencesReglette_jSliderDecalageHxIntituleBas_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageHxIntituleBas_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseReleased(MouseEvent e) {
		adaptee.jSliderDecalageHxIntituleBas_mouseReleased(e);
	}
}

/**
 * Forwards key presses on the lower horizontal slider to jSliderDecalageHxIntituleBas_keyPressed.
 */
class CadrePreferencesReglette_jSliderDecalageHxIntituleBas_keyAdapter extends KeyAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageHxIntituleBas_keyAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e) {
		adaptee.jSliderDecalageHxIntituleBas_keyPressed(e);
	}
}

/**
 * Forwards pointer motion over the lower horizontal slider to
 * jSliderDecalageHxIntituleBas_mouseMoved.
 */
class CadrePreferencesReglette_jSliderDecalageHxIntituleBas_mouseMotionAdapter extends MouseMotionAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageHxIntituleBas_mouseMotionAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseMoved(MouseEvent e) {
		adaptee.jSliderDecalageHxIntituleBas_mouseMoved(e);
	}
}



/**
 * Forwards mouse release on the lower vertical slider, whose handler passes -1.
 */
class CadrePreferencesReglette_jSliderDecalageVyIntituleBas_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageVyIntituleBas_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseReleased(MouseEvent e) {
		adaptee.jSliderDecalageVyIntituleBas_mouseReleased(e);
	}
}

/**
 * Forwards key presses on the lower vertical slider to jSliderDecalageVyIntituleBas_keyPressed.
 */
class CadrePreferencesReglette_jSliderDecalageVyIntituleBas_keyAdapter extends KeyAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageVyIntituleBas_keyAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}
	public void keyPressed(KeyEvent e) {
		adaptee.jSliderDecalageVyIntituleBas_keyPressed(e);
	}
}

/**
 * Forwards pointer motion over the lower vertical slider to
 * jSliderDecalageVyIntituleBas_mouseMoved.
 */
class CadrePreferencesReglette_jSliderDecalageVyIntituleBas_mouseMotionAdapter extends MouseMotionAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jSliderDecalageVyIntituleBas_mouseMotionAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseMoved(MouseEvent e) {
		adaptee.jSliderDecalageVyIntituleBas_mouseMoved(e);
	}
}

/**
 * Forwards clicks on Position haute to jBtnPositionHautePlanning_mouseClicked; the information
 * message comes from the inline action listener.
 */
class CadrePreferencesReglette_jBtnPositionHautePlanning_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jBtnPositionHautePlanning_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnPositionHautePlanning_mouseClicked(e);
	}
}

/**
 * Forwards clicks on Valider to jBtnOk_mouseClicked.
 */
class CadrePreferencesReglette_jBtnOk_mouseAdapter extends MouseAdapter {
	private CadrePreferencesReglette adaptee;
	CadrePreferencesReglette_jBtnOk_mouseAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void mouseClicked(MouseEvent e) {
		adaptee.jBtnOk_mouseClicked(e);
	}
}

/**
 * Forwards the Valider action to jBtnOk_actionPerformed, which saves and closes.
 */
class CadrePreferencesReglette_jBtnOk_actionAdapter implements java.awt.event.ActionListener {
	CadrePreferencesReglette adaptee;

	CadrePreferencesReglette_jBtnOk_actionAdapter(CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jBtnOk_actionPerformed(e);
	}
}

/**
 * Forwards the upper-font button's action to jBtnPoliceIntituleHaut_actionPerformed, which opens
 * the font dialog.
 */
class CadrePreferencesReglette_jBtnPoliceIntituleHaut_actionAdapter implements java.awt.event.ActionListener {
	CadrePreferencesReglette adaptee;

	CadrePreferencesReglette_jBtnPoliceIntituleHaut_actionAdapter(
			CadrePreferencesReglette adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jBtnPoliceIntituleHaut_actionPerformed(e);
	}
}
