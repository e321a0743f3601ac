/*
 * A Swing window for recording progress on an operation or task. The user edits an end date, a day
 * count, a percentage or an amount, and the key, focus and button handlers keep the other three in
 * step. A new end date gives a day count (measured from the fixed start date), and from it a
 * percentage of nbJoursPrevus. A percentage or amount gives days through the static snbJoursTache
 * and amounts through sMontantGlobalTache. The code relies on those fields, the hidden labels and
 * retard being set before activation, because this_windowActivated reshapes the form from them and
 * validation writes a ClassPCrealise into static state of CadrePrincipal or CadreOperationTaches.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.text.MaskFormatter;

public class CadrePCrealise extends JFrame {
	 
	private static final long serialVersionUID = 6755397199637160384L;
	/**
	 * Static, so one value is shared by every instance. It is read as the task's total day count
	 * when a percentage or amount is turned into days, and is parsed with Double.parseDouble, so
	 * it must hold a number before those handlers run.
	 */
	static String	snbJoursTache			= "";
/**
 * Last realised amount, either parsed from the amount field or derived from the percentage; the
 * solde shown is always the total amount minus this value.
 */
double			dMontantRealise			= 0;
	/**
	 * Colour saved with the record; it is null after the chooser is cancelled, and enregistre
	 * turns null into white.
	 */
	Color			newColor				= Color.black;
	/**
	 * For type "T", realise and retard decide which CadreOperationTaches field gets the record;
	 * both may be true, and then both get the same object.
	 */
	boolean			realise					= false;
	boolean			retard					= false;
	/**
	 * Divisor of the percentage in pcRealise; with 0 the double division yields Infinity or NaN
	 * instead of throwing.
	 */
	double			nbJoursPrevus;
	double			nbJoursRealises;
	double			pcRealise;
	double			nbJoursRetard;
	double			pcRetard;
	/**
	 * Days passed on to CadreOperationTaches; enregistre resets it to 0 on every save and sets it
	 * only when retard and ajouterJours are both true.
	 */
	double			nbJoursAajouter			= 0;
	boolean			ajouterJours			= false;
	/**
	 * Total amount kept as text and converted each time with CadrePrincipal.texteEnDouble.
	 */
	String			sMontantGlobalTache;
	MaskFormatter	formatter, formatter2, formatter3;
	 
	/**
	 * The resize listener is registered before jbInit builds the widgets; any exception from
	 * jbInit is printed and the window stays partly built.
	 */
	public CadrePCrealise() {
		addComponentListener(new ComponentAdapter() {

			public void componentResized(ComponentEvent ce) {
				double largeur = getSize().getWidth();
				double hauteur = getSize().getHeight();
				// The three steps reduce to width*12/660 + 1, clamped to 14..22 below: a width of
				// 660 gives 13, raised to 14; 1100 gives 21; 1320 gives 25, cut to 22.
				double dPolice = largeur *12/660 ;
				dPolice = dPolice - 12 ;
				dPolice += 13;
				int iPolice = (int )dPolice;
				if (iPolice < 14) iPolice = 14;
				if ( iPolice>22) iPolice = 22;
				// UIManager keys are global, so every JOptionPane opened afterwards anywhere in
				// the application uses this size, not only the dialogs of this window.
				UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				 UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice)); 
				UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice)); 
 				
				jLblType.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLblNom.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLblNum.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				jLabelNombreDeJours.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabelDateDeFin.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabel1.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTextFieldDateDebut.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabel2.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jFormattedTextFieldDF.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				JBtnCalendrier.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabel3.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTextFieldNbJours.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLblPCrealise2.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabel4.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTextFieldMontantRealise.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabel5.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabelSoldeARealiser.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jPanelCouleur.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jButtonCouleur.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jButtonValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnValiderEtAjouter.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jButtonAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

			}
		});
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Rounds to Places decimals only when the decimal text of Num has more than Places digits
	 * after its last '.', otherwise returns Num unchanged. For example roundit(33.333333, 4):
	 * length 9 minus index 2 is 7 > 5, so the result is round(333333.33)/10000 = 33.3333.
	 * roundit(12.5, 4) gives 7 - ... rather 4 - 2 = 2, not > 5, so 12.5 is returned. Places <= 0
	 * rounds half up to a whole number (2.5 becomes 3.0).
	 */
	public static double roundit(double Num, int Places) {
		if (Places > 0) {
			if ((String.valueOf(Num).length() - String.valueOf(Num).lastIndexOf('.')) > Places + 1) {
				double Rounder;
				Rounder = Math.pow(10, Places);
				return Math.round(Num * Rounder) / Rounder;
			} else {
				return Num;
			}
		} else {
			return Math.round(Num);
		}
	}

	/**
	 * Places every widget on a ten-row grid. Row 0 holds the type, name and number labels, rows
	 * 1-2 show the day count and end date, rows 3-7 each pair a label with its input, row 8 is the
	 * colour, and row 9 holds the buttons.
	 */
	private void jbInit() throws Exception {
		jTextFieldDateDebut.setEnabled(false);
		this.addWindowListener(new CadrePCrealise_this_windowAdapter(this));
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 10, 38, 43, 32, 133, 21, 90, 10 };
		gridBagLayout.rowHeights = new int[] { 26, 16, 26, 20, 23, 20, 20, 20, 20, 20, 0 };
		gridBagLayout.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0 };
		// The trailing extra row with Double.MIN_VALUE takes the leftover vertical space, so the
		// real rows keep their height instead of spreading out.
		gridBagLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				Double.MIN_VALUE };
		getContentPane().setLayout(gridBagLayout);
		jLblNum.setText("jLblNum");
		GridBagConstraints gbc_jLblNum = new GridBagConstraints();
		gbc_jLblNum.weighty = 0.1;
		gbc_jLblNum.fill = GridBagConstraints.BOTH;
		gbc_jLblNum.insets = new Insets(0, 0, 5, 5);
		gbc_jLblNum.gridx = 6;
		gbc_jLblNum.gridy = 0;
		getContentPane().add(jLblNum, gbc_jLblNum);
		// jLblNum only carries the operation number that enregistre parses for type "O"; it is
		// never shown.
		jLblNum.setVisible(false);
		jLabelNombreDeJours.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabelNombreDeJours.setText("Nombre de jours :");
		GridBagConstraints gbc_jLabelNombreDeJours = new GridBagConstraints();
		gbc_jLabelNombreDeJours.weighty = 0.1;
		gbc_jLabelNombreDeJours.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabelNombreDeJours.insets = new Insets(0, 0, 5, 5);
		gbc_jLabelNombreDeJours.gridwidth = 6;
		gbc_jLabelNombreDeJours.gridx = 1;
		gbc_jLabelNombreDeJours.gridy = 1;
		getContentPane().add(jLabelNombreDeJours, gbc_jLabelNombreDeJours);
		jLblType.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblType.setText("jLblType");
		GridBagConstraints gbc_jLblType = new GridBagConstraints();
		gbc_jLblType.weighty = 0.1;
		gbc_jLblType.fill = GridBagConstraints.BOTH;
		gbc_jLblType.insets = new Insets(0, 0, 5, 5);
		gbc_jLblType.gridx = 1;
		gbc_jLblType.gridy = 0;
		getContentPane().add(jLblType, gbc_jLblType);
		jLblNom.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblNom.setText("jLblNom");
		GridBagConstraints gbc_jLblNom = new GridBagConstraints();
		gbc_jLblNom.weighty = 0.1;
		gbc_jLblNom.fill = GridBagConstraints.BOTH;
		gbc_jLblNom.insets = new Insets(0, 0, 5, 5);
		gbc_jLblNom.gridwidth = 4;
		gbc_jLblNom.gridx = 2;
		gbc_jLblNom.gridy = 0;
		getContentPane().add(jLblNom, gbc_jLblNom);
		jLblPCrealise2.addKeyListener(new CadrePCrealise_jLblPCrealise2_keyAdapter(this));
		jLabelDateDeFin.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabelDateDeFin.setText("Date de fin :");
		GridBagConstraints gbc_jLabelDateDeFin = new GridBagConstraints();
		gbc_jLabelDateDeFin.weighty = 0.1;
		gbc_jLabelDateDeFin.fill = GridBagConstraints.BOTH;
		gbc_jLabelDateDeFin.insets = new Insets(0, 0, 5, 5);
		gbc_jLabelDateDeFin.gridwidth = 6;
		gbc_jLabelDateDeFin.gridx = 1;
		gbc_jLabelDateDeFin.gridy = 2;
		getContentPane().add(jLabelDateDeFin, gbc_jLabelDateDeFin);
		jLabel1.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLabel1.setText("Date de début :");
		GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
		gbc_jLabel1.weighty = 0.1;
		gbc_jLabel1.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel1.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel1.gridwidth = 3;
		gbc_jLabel1.gridx = 1;
		gbc_jLabel1.gridy = 3;
		getContentPane().add(jLabel1, gbc_jLabel1);
		try {
			// Mask of two digits, slash, two digits, slash, four digits; the single quote makes
			// each slash a literal. A ParseException here is caught and ignored.
			// The masks are made before the two date fields that take them.
			formatter = new MaskFormatter("##'/##'/####");
			formatter2 = new MaskFormatter("##'/##'/####");
			formatter3 = new MaskFormatter("##'/##'/####");
		} catch (java.text.ParseException exc) {
		}
		// Replaces the instance created by the field initialiser, so only the calls made after
		// this line apply to the start-date field now on screen.
		jTextFieldDateDebut = new JFormattedTextField(formatter);
		jTextFieldDateDebut.setValue("");
		jTextFieldDateDebut.setColumns(20);
		GridBagConstraints gbc_jTextFieldDateDebut = new GridBagConstraints();
		gbc_jTextFieldDateDebut.weighty = 0.1;
		gbc_jTextFieldDateDebut.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextFieldDateDebut.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldDateDebut.gridx = 4;
		gbc_jTextFieldDateDebut.gridy = 3;
		getContentPane().add(jTextFieldDateDebut, gbc_jTextFieldDateDebut);
		JBtnCalendrier.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				 // dateCalendrier fills the end-date field. The focus-lost handler is then called
				 // by hand with a null event, which it never reads, so the day count and
				 // percentage are recomputed as if the user had left the field.
				 CadreOperations.dateCalendrier(jFormattedTextFieldDF);
				 jFormattedTextFieldDF_focusLost(null);
			}
		});
		JBtnCalendrier.addMouseListener(new CadrePCrealise_JBtnCalendrier_mouseAdapter(this));
		jLabel2.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLabel2.setText("Avancement travaux :");
		GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
		gbc_jLabel2.weighty = 0.1;
		gbc_jLabel2.anchor = GridBagConstraints.WEST;
		gbc_jLabel2.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel2.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel2.gridwidth = 3;
		gbc_jLabel2.gridx = 1;
		gbc_jLabel2.gridy = 4;
		getContentPane().add(jLabel2, gbc_jLabel2);
		jFormattedTextFieldDF = new JFormattedTextField(formatter3);
		jFormattedTextFieldDF.addKeyListener(new CadrePCrealise_jFormattedTextFieldDF_keyAdapter(this));
		jFormattedTextFieldDF.addMouseListener(new CadrePCrealise_jFormattedTextFieldDF_mouseAdapter(this));
		jFormattedTextFieldDF.addFocusListener(new CadrePCrealise_jFormattedTextFieldDF_focusAdapter(this));
		GridBagConstraints gbc_jFormattedTextFieldDF = new GridBagConstraints();
		gbc_jFormattedTextFieldDF.weighty = 0.1;
		gbc_jFormattedTextFieldDF.fill = GridBagConstraints.HORIZONTAL;
		gbc_jFormattedTextFieldDF.insets = new Insets(0, 0, 5, 5);
		gbc_jFormattedTextFieldDF.gridx = 4;
		gbc_jFormattedTextFieldDF.gridy = 4;
		getContentPane().add(jFormattedTextFieldDF, gbc_jFormattedTextFieldDF);
		// The calendar icon is loaded as a class-path resource next to JDialogueDate.
		JBtnCalendrier.setIcon(new ImageIcon(JDialogueDate.class.getResource("calendrier.png")));
		JBtnCalendrier.setToolTipText("Cliquer sur le calendrier");
		JBtnCalendrier.setText("Calendrier");
		JBtnCalendrier.setFont(new java.awt.Font("Times New Roman", 0, 12));
		JBtnCalendrier.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		GridBagConstraints gbc_JBtnCalendrier = new GridBagConstraints();
		gbc_JBtnCalendrier.weighty = 0.1;
		gbc_JBtnCalendrier.fill = GridBagConstraints.HORIZONTAL;
		gbc_JBtnCalendrier.insets = new Insets(0, 0, 5, 5);
		gbc_JBtnCalendrier.gridwidth = 2;
		gbc_JBtnCalendrier.gridx = 5;
		gbc_JBtnCalendrier.gridy = 4;
		getContentPane().add(JBtnCalendrier, gbc_JBtnCalendrier);
		jLabel3.setFont(new java.awt.Font("", 0, 12));
		jLabel3.setText("Nombre de jours :");
		GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
		gbc_jLabel3.weighty = 0.1;
		gbc_jLabel3.anchor = GridBagConstraints.WEST;
		gbc_jLabel3.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel3.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel3.gridwidth = 3;
		gbc_jLabel3.gridx = 1;
		gbc_jLabel3.gridy = 5;
		getContentPane().add(jLabel3, gbc_jLabel3);
		jTextFieldNbJours.addActionListener(new CadrePCrealise_jTextFieldNbJours_actionAdapter(this));
		jTextFieldNbJours.addKeyListener(new CadrePCrealise_jTextFieldNbJours_keyAdapter(this));
		jTextFieldNbJours.addFocusListener(new CadrePCrealise_jTextFieldNbJours_focusAdapter(this));
		GridBagConstraints gbc_jTextFieldNbJours = new GridBagConstraints();
		gbc_jTextFieldNbJours.weighty = 0.1;
		gbc_jTextFieldNbJours.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextFieldNbJours.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldNbJours.gridx = 4;
		gbc_jTextFieldNbJours.gridy = 5;
		getContentPane().add(jTextFieldNbJours, gbc_jTextFieldNbJours);
		GridBagConstraints gbc_jLblPCrealise2 = new GridBagConstraints();
		gbc_jLblPCrealise2.weighty = 0.1;
		gbc_jLblPCrealise2.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblPCrealise2.insets = new Insets(0, 0, 5, 5);
		gbc_jLblPCrealise2.gridwidth = 2;
		gbc_jLblPCrealise2.gridx = 5;
		gbc_jLblPCrealise2.gridy = 5;
		getContentPane().add(jLblPCrealise2, gbc_jLblPCrealise2);
		jLabel4.setFont(new java.awt.Font("", 0, 12));
		jLabel4.setText("Montant réalisé :");
		GridBagConstraints gbc_jLabel4 = new GridBagConstraints();
		gbc_jLabel4.weighty = 0.1;
		gbc_jLabel4.anchor = GridBagConstraints.WEST;
		gbc_jLabel4.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel4.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel4.gridwidth = 3;
		gbc_jLabel4.gridx = 1;
		gbc_jLabel4.gridy = 6;
		getContentPane().add(jLabel4, gbc_jLabel4);
		// This is the only path that sets ajouterJours to true before saving.
		jBtnValiderEtAjouter.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonValiderEtAjouter();
			}
		});
		jBtnValiderEtAjouter.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnValiderEtAjouter.setText("Valider & Ajouter à la tâche");
		jBtnValiderEtAjouter.addMouseListener(new CadrePCrealise_jBtnValiderEtAjouter_mouseAdapter(this));
		jButtonCouleur.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonCouleur();
			}
		});
		jButtonCouleur.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jButtonCouleur.setText("Couleur");
		jButtonCouleur.addMouseListener(new CadrePCrealise_jButton3_mouseAdapter(this));
		jTextFieldMontantRealise.addKeyListener(new CadrePCrealise_jTextFieldMontantRealise_keyAdapter(this));
		jTextFieldMontantRealise.addMouseListener(new CadrePCrealise_jTextFieldMontantRealise_mouseAdapter(this));
		GridBagConstraints gbc_jTextFieldMontantRealise = new GridBagConstraints();
		gbc_jTextFieldMontantRealise.weighty = 0.1;
		gbc_jTextFieldMontantRealise.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextFieldMontantRealise.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldMontantRealise.gridx = 4;
		gbc_jTextFieldMontantRealise.gridy = 6;
		getContentPane().add(jTextFieldMontantRealise, gbc_jTextFieldMontantRealise);
		jLabel5.setFont(new java.awt.Font("", 0, 12));
		jLabel5.setText("Solde :");
		GridBagConstraints gbc_jLabel5 = new GridBagConstraints();
		gbc_jLabel5.weighty = 0.1;
		gbc_jLabel5.anchor = GridBagConstraints.WEST;
		gbc_jLabel5.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel5.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel5.gridwidth = 3;
		gbc_jLabel5.gridx = 1;
		gbc_jLabel5.gridy = 7;
		getContentPane().add(jLabel5, gbc_jLabel5);
		jLabelSoldeARealiser.setBackground(Color.white);
		jLabelSoldeARealiser.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jLabelSoldeARealiser.setBorder(BorderFactory.createLineBorder(Color.black));
		GridBagConstraints gbc_jLabelSoldeARealiser = new GridBagConstraints();
		gbc_jLabelSoldeARealiser.weighty = 0.1;
		gbc_jLabelSoldeARealiser.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabelSoldeARealiser.insets = new Insets(0, 0, 5, 5);
		gbc_jLabelSoldeARealiser.gridx = 4;
		gbc_jLabelSoldeARealiser.gridy = 7;
		getContentPane().add(jLabelSoldeARealiser, gbc_jLabelSoldeARealiser);
		// Red is only the starting swatch; boutonCouleur replaces it with the chosen colour.
		jPanelCouleur.setBackground(Color.red);
		GridBagConstraints gbc_jPanelCouleur = new GridBagConstraints();
		gbc_jPanelCouleur.weighty = 0.1;
		gbc_jPanelCouleur.fill = GridBagConstraints.HORIZONTAL;
		gbc_jPanelCouleur.insets = new Insets(0, 0, 5, 5);
		gbc_jPanelCouleur.gridwidth = 3;
		gbc_jPanelCouleur.gridx = 1;
		gbc_jPanelCouleur.gridy = 8;
		getContentPane().add(jPanelCouleur, gbc_jPanelCouleur);
		GridBagConstraints gbc_jButtonCouleur = new GridBagConstraints();
		gbc_jButtonCouleur.weighty = 0.1;
		gbc_jButtonCouleur.fill = GridBagConstraints.HORIZONTAL;
		gbc_jButtonCouleur.insets = new Insets(0, 0, 5, 5);
		gbc_jButtonCouleur.gridx = 4;
		gbc_jButtonCouleur.gridy = 8;
		getContentPane().add(jButtonCouleur, gbc_jButtonCouleur);
		jButtonValider.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonValider();
			}
		});
		jButtonValider.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jButtonValider.setText("Valider");
		jButtonValider.addMouseListener(new CadrePCrealise_jButton1_mouseAdapter(this));
		GridBagConstraints gbc_jButtonValider = new GridBagConstraints();
		// The bottom buttons share extra width 0.2 / 0.6 / 0.2, so the wider "Valider & Ajouter"
		// button gets most of it.
		gbc_jButtonValider.weightx = 0.2;
		gbc_jButtonValider.weighty = 0.1;
		gbc_jButtonValider.fill = GridBagConstraints.HORIZONTAL;
		gbc_jButtonValider.insets = new Insets(0, 0, 0, 5);
		gbc_jButtonValider.gridwidth = 3;
		gbc_jButtonValider.gridx = 1;
		gbc_jButtonValider.gridy = 9;
		getContentPane().add(jButtonValider, gbc_jButtonValider);
		GridBagConstraints gbc_jBtnValiderEtAjouter = new GridBagConstraints();
		gbc_jBtnValiderEtAjouter.weightx = 0.6;
		gbc_jBtnValiderEtAjouter.weighty = 0.1;
		gbc_jBtnValiderEtAjouter.fill = GridBagConstraints.HORIZONTAL;
		gbc_jBtnValiderEtAjouter.insets = new Insets(0, 0, 0, 5);
		gbc_jBtnValiderEtAjouter.gridx = 4;
		gbc_jBtnValiderEtAjouter.gridy = 9;
		getContentPane().add(jBtnValiderEtAjouter, gbc_jBtnValiderEtAjouter);
		 
 
		// Cancel closes the window without calling enregistre, so nothing is written to the shared
		// state.
		jButtonAnnuler.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		jButtonAnnuler.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		jButtonAnnuler.setText("Annuler");
		jButtonAnnuler.addMouseListener(new CadrePCrealise_jButtonAnnuler_mouseAdapter(this));
		GridBagConstraints gbc_jButtonAnnuler = new GridBagConstraints();
		gbc_jButtonAnnuler.weightx = 0.2;
		gbc_jButtonAnnuler.weighty = 0.1;
		gbc_jButtonAnnuler.fill = GridBagConstraints.HORIZONTAL;
		gbc_jButtonAnnuler.insets = new Insets(0, 0, 0, 5);
		gbc_jButtonAnnuler.gridx = 6;
		gbc_jButtonAnnuler.gridy = 9;
		getContentPane().add(jButtonAnnuler, gbc_jButtonAnnuler);
		// The window icon is read from a file path built on Start.javaHome.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png"); //$NON-NLS-1$
		setIconImage(icone);
	}

	JButton jButtonValider = new JButton();
	JLabel jLabel1 = new JLabel();
	JButton jButtonAnnuler = new JButton();
	JLabel jLabelSoldeARealiser = new JLabel();
	JLabel jLabel2 = new JLabel();
	JButton jButtonCouleur = new JButton();
	JLabel jLblNom = new JLabel();
	JLabel jLblType = new JLabel();
	JLabel jLblNum = new JLabel();
	JPanel jPanelCouleur = new JPanel();
	JFormattedTextField jTextFieldDateDebut = new JFormattedTextField();
 
	JTextField jTextFieldNbJours = new JTextField();
 
	JFormattedTextField jFormattedTextFieldDF = new JFormattedTextField();
 
	JLabel jLabelNombreDeJours = new JLabel();
	JLabel jLabelDateDeFin = new JLabel();
	JButton jBtnValiderEtAjouter = new JButton();
	/**
	 * Despite its label-style name this is an editable text field holding the percentage; typing
	 * in it drives the days, end date and amounts.
	 */
	JTextField jLblPCrealise2 = new JTextField();
	JLabel jLabel3 = new JLabel();
	JTextField jTextFieldMontantRealise = new JTextField();
	JLabel jLabel4 = new JLabel();
	JLabel jLabel5 = new JLabel();
	JButton JBtnCalendrier = new JButton();

	

	/**
	 * Closing on this click drops any edits, because enregistre is not called.
	 */
	public void jButton1_mouseClicked(MouseEvent e) {
		dispose();
	}

 
 

	public void jButton2_mouseClicked(MouseEvent e) {
		dispose();
	}

	/**
	 * Returns true when the end date is on or after the start date, comparing calendar days only.
	 * Both strings are parsed with the French short date format; a string that fails to parse
	 * leaves its Date at the current moment, so it compares as today.
	 */
	boolean d2SupEgaled1(String sDateDebut, String sDateFin) {
		boolean supOk = false;
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
		Date dateDebut = new Date();
		Date dateFin = new Date();
		try {
			dateDebut = df.parse(sDateDebut);
		} catch (ParseException e) {
		}
		try {
			dateFin = df.parse(sDateFin);
		} catch (ParseException e) {
		}
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		cal1.setTime(dateDebut);
		cal2.setTime(dateFin);
		cal1.set(Calendar.HOUR_OF_DAY, 0);
		cal1.set(Calendar.MINUTE, 0);
		cal1.set(Calendar.SECOND, 0);
		cal1.set(Calendar.MILLISECOND, 0);
		cal2.set(Calendar.HOUR_OF_DAY, 0);
		cal2.set(Calendar.MINUTE, 0);
		cal2.set(Calendar.SECOND, 0);
		cal2.set(Calendar.MILLISECOND, 0);
		int nbJours = 0;
		int jour = cal1.get(Calendar.DAY_OF_MONTH);
		int mois = cal1.get(Calendar.MONTH);
		int Annee = cal1.get(Calendar.YEAR);
		int jourAnnee = cal1.get(Calendar.DAY_OF_YEAR);
		int jour2 = cal2.get(Calendar.DAY_OF_MONTH);
		int mois2 = cal2.get(Calendar.MONTH);
		int Annee2 = cal2.get(Calendar.YEAR);
		int jourAnnee2 = cal2.get(Calendar.DAY_OF_YEAR);
		long d1 = 0;
		long d2 = 0;
		// Month (0-11) times 10000 plus day (1-31) stays below 1000000, so the packed keys order
		// like the dates: 15/03/2024 becomes 2024*1000000 + 2*10000 + 15 = 2024020015.
		d1 = Annee * 1000000L + mois * 10000L + jour;
		d2 = Annee2 * 1000000L + mois2 * 10000L + jour2;
		if (d2 >= d1)
			supOk = true;
		return supOk;
	}

	/**
	 * Counts days by stepping the end date back one day at a time until its day, month and year
	 * match the start. From 01/03 to 05/03 that takes four steps, and it returns "5". The end date
	 * must not be before the start, or the loop never meets it; calculeNbJours checks this first
	 * with d2SupEgaled1. Unparseable input falls back to the current date.
	 */
	static String nbJours(String sDateDebut, String sDateFin) {
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
		Date dateDebut = new Date();
		Date dateFin = new Date();
		try {
			dateDebut = df.parse(sDateDebut);
		} catch (ParseException e) {
		}
		try {
			dateFin = df.parse(sDateFin);
		} catch (ParseException e) {
		}
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		cal1.setTime(dateDebut);
		cal2.setTime(dateFin);
		cal1.set(Calendar.HOUR_OF_DAY, 0);
		cal1.set(Calendar.MINUTE, 0);
		cal1.set(Calendar.SECOND, 0);
		cal1.set(Calendar.MILLISECOND, 0);
		cal2.set(Calendar.HOUR_OF_DAY, 0);
		cal2.set(Calendar.MINUTE, 0);
		cal2.set(Calendar.SECOND, 0);
		cal2.set(Calendar.MILLISECOND, 0);
		int nbJours = 0;
		int jour = cal1.get(Calendar.DAY_OF_MONTH);
		int mois = cal1.get(Calendar.MONTH);
		int Annee = cal1.get(Calendar.YEAR);
		int jourAnnee = cal1.get(Calendar.DAY_OF_YEAR);
		int jour2 = cal2.get(Calendar.DAY_OF_MONTH);
		int mois2 = cal2.get(Calendar.MONTH);
		int Annee2 = cal2.get(Calendar.YEAR);
		int jourAnnee2 = cal2.get(Calendar.DAY_OF_YEAR);
		jourAnnee = jourAnnee + 70;
		jourAnnee2 = jourAnnee2 + 70;
		while (Annee2 != Annee || mois2 != mois || jour2 != jour) {
			cal2.add(Calendar.DAY_OF_YEAR, -1);
			jour2 = cal2.get(Calendar.DAY_OF_MONTH);
			mois2 = cal2.get(Calendar.MONTH);
			Annee2 = cal2.get(Calendar.YEAR);
			nbJours++;
		}
		// The start day counts as day one, as in datePlusJours: from 01/03 to 05/03 is 5 days.
		return String.valueOf(nbJours + 1);
	}

	/**
	 * Adds n - 1 days to the start date, so the start day itself counts as day one: ("01/03/2024",
	 * "5") gives "05/03/2024". The result is zero-padded day/month/four-digit year. It returns ""
	 * for an empty or unparseable date and for an empty, non-numeric or below-1 count. A
	 * fractional count is truncated after the decrement, so "2.5" adds 1 day.
	 */
	public static String datePlusJours(String sDateInitiale, String sNJours) {
		String sDateFinale = "";
		String sNbJours = sNJours;
		if (sNbJours.compareTo("") != 0) {
			double nbJours;
			try {
				nbJours = Double.parseDouble(sNbJours);
			} catch (NumberFormatException nfe) {
				// -1 drops below zero after the decrement below, so non-numeric input gives ""
				// exactly like a count of 0.
				nbJours = -1;
			}
			nbJours--;
			if (nbJours >= 0) {
				String sDateDebut = sDateInitiale;
				if (sDateDebut.compareTo("") != 0) {
					Date dateDebut = new Date();
					boolean erreurDate = false;
					DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.FRANCE);
					try {
						dateDebut = df.parse(sDateDebut);
					} catch (ParseException pe) {
						erreurDate = true;
					}
					if (!erreurDate) {
						Calendar cal1 = Calendar.getInstance();
						cal1.setTime(dateDebut);
						cal1.add(Calendar.DAY_OF_YEAR, (int) nbJours);
						int jour = cal1.get(Calendar.DAY_OF_MONTH);
						int mois = cal1.get(Calendar.MONTH);
						mois++;
						int annee = cal1.get(Calendar.YEAR);
						String sJour = "";
						String sMois = "";
						String sAnnee = "";
						if (jour < 10) {
							sJour = "0" + String.valueOf(jour);
						} else {
							sJour = String.valueOf(jour);
						}
						if (mois < 10) {
							sMois = "0" + String.valueOf(mois);
						} else {
							sMois = String.valueOf(mois);
						}
						sAnnee = String.valueOf(annee);
						String sDate = sJour + "/" + sMois + "/" + sAnnee;
						sDateFinale = sDate;
					}
				}
			}
		}
		return sDateFinale;
	}

	/**
	 * Does nothing unless both dates hold text. When the end date is before the start, a message
	 * is shown and the day field keeps its old value.
	 */
	void calculeNbJours() {
		boolean supOk = false;
		String sDateDebut = jTextFieldDateDebut.getText();
		String sDateFin = jFormattedTextFieldDF.getText();
		// A masked date field left empty reads "  /  /    ".
		if ((sDateDebut.compareTo("  /  /    ") != 0) && (sDateFin.compareTo("  /  /    ") != 0)) {
			supOk = d2SupEgaled1(sDateDebut, sDateFin);
			if (supOk)
				jTextFieldNbJours.setText(nbJours(sDateDebut, sDateFin));
			else {
				JOptionPane.showMessageDialog(null, "La date de fin doit être supérieure à la date de début !",
						"Attention !", JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}

	/**
	 * Moves the end date to match a day count; an invalid count blanks the end date, because
	 * datePlusJours returns "".
	 */
	public void nbJours(String sTexte) {
		jFormattedTextFieldDF.setText(datePlusJours(jTextFieldDateDebut.getText(), sTexte));
	}

	public void jTextFieldNbJours_keyPressed(KeyEvent e) {
	}

	public void jButton3_mouseClicked(MouseEvent e) {
		 

	}

	/**
	 * The dialog starts on the colour from CadrePrincipal.tiPl.couleur. Cancelling returns null,
	 * and the current colour is then kept.
	 */
	public void boutonCouleur() {
		
		JLabel label = new JLabel("Hello, World", JLabel.CENTER);
		Font f = new Font("Serif", Font.BOLD | Font.ITALIC, 48);
		label.setFont(f);
		label.setSize(label.getPreferredSize());
		JColorChooser colorChooser = new JColorChooser(Color.RED);
		colorChooser.setPreviewPanel(label);
		Color choix = JColorChooser.showDialog(this, "Choix de la couleur", CadrePrincipal.tiPl.couleur);
		if (choix != null)
			newColor = choix;
		jPanelCouleur.setBackground(newColor);
		  
	}

	public void jButtonCouleur_mouseClicked(MouseEvent e) {
	}

	public void jTextFieldDateFin_focusLost(FocusEvent e) {
		calculeNbJours();
	}

	public void jTextFieldNbJours_focusLost(FocusEvent e) {
	}

	public void jTextFieldDateFin_keyPressed(KeyEvent e) {
		int a = 10;
	}

	public void jTextFieldDateFinn_focusLost(FocusEvent e) {
		calculeNbJours();
	}

	/**
	 * The order matters: calculeNbJours writes the day field first, and pcRealise then reads that
	 * new text.
	 */
	public void jFormattedTextFieldDF_focusLost(FocusEvent e) {
		int a = 10;
		calculeNbJours();
		pcRealise(jTextFieldNbJours.getText());
	}

	public void jFormattedTextFieldDF_mouseClicked(MouseEvent e) {

	}

	public void jFormattedTextFieldDF_keyPressed(KeyEvent e) {

	}

	/**
	 * Builds a new ClassPCrealise from the current fields and pcRealise, and publishes it. For
	 * type "O", jLblNum is a 1-based operation number, so number 3 goes to opTab[2]; text that is
	 * not an integer throws NumberFormatException. For type "T", static fields of
	 * CadreOperationTaches receive it. Every save sets CadrePrincipal.modif.
	 */
	void enregistre() {
		ClassPCrealise pc = new ClassPCrealise();
		if (newColor == null)
			newColor = Color.white;
		pc.couleur = newColor;
		pc.sDateDebut = jTextFieldDateDebut.getText();
		pc.sDateFin = jFormattedTextFieldDF.getText();
		pc.pcRealise = pcRealise;
		pc.sMontantRealise = jTextFieldMontantRealise.getText();
		pc.sNbJours = jTextFieldNbJours.getText();
		nbJoursAajouter = 0;
		if (jLblType.getText().compareTo("O") == 0) { //$NON-NLS-1$
			int numOperation = Integer.parseInt(jLblNum.getText());
			numOperation--;
			CadrePrincipal.opTab[numOperation].PCrealise = pc;
		}
		if (jLblType.getText().compareTo("T") == 0) { //$NON-NLS-1$
			CadreOperationTaches.nbJoursAajouter = nbJoursAajouter;
			if (realise) {
				CadreOperationTaches.pc = pc;
			}
			if (retard) {
				CadreOperationTaches.pcRetard = pc;
				if (ajouterJours) {
					// Only a delay saved through "Valider & Ajouter" passes its day count on;
					// otherwise the 0 set above is what CadreOperationTaches receives.
					nbJoursAajouter = Double.parseDouble(pc.sNbJours);
					CadreOperationTaches.nbJoursAajouter = nbJoursAajouter;
				}
			}
		}

		CadrePrincipal.modif = true;
	}

	/**
	 * An empty day count is treated as "0". That recomputes the percentage as 0 and, since
	 * datePlusJours rejects counts below 1, blanks the end date. Both steps must run before
	 * enregistre, because enregistre reads the end-date field and pcRealise.
	 */
	public void boutonValider() {
		nbJoursAajouter = 0;
		ajouterJours = false;
		String sTexte = "";
		sTexte = jTextFieldNbJours.getText();
		if (sTexte.compareTo("") == 0)
			sTexte = "0";
		jFormattedTextFieldDF.setText(datePlusJours(jTextFieldDateDebut.getText(), sTexte));
		pcRealise(sTexte);
		enregistre();
		dispose();
	}

	public void jButtonValider_mouseClicked(MouseEvent e) {
	}

	public void jButtonAnnuler_mouseClicked(MouseEvent e) {
		dispose();
	}

	/**
	 * Percentage = days * 100 / nbJoursPrevus, rounded to four decimals: 7 days of 20 planned
	 * gives 35.0, and 1 of 3 gives 33.3333. Non-numeric text leaves pcRealise and the displayed
	 * percentage unchanged.
	 */
	void pcRealise(String snbJoursRealises) {
		if (snbJoursRealises.compareTo("") != 0) {
			String nbj = snbJoursRealises;
			try {
				nbJoursRealises = Double.parseDouble(nbj);
				pcRealise = (nbJoursRealises * 100) / nbJoursPrevus;
				pcRealise = roundit(pcRealise, 4);
				String sPCrealise = String.valueOf(pcRealise);
				jLblPCrealise2.setText(sPCrealise);
			} catch (NumberFormatException e) {
			}

		}
	}

	public void jTextFieldNbJours_actionPerformed(ActionEvent e) {
	}

	/**
	 * Runs on every activation, not only the first, so the solde is recomputed from the current
	 * amount field each time the window regains focus.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
		if (!retard) {
			jBtnValiderEtAjouter.setVisible(false);
			String sMontantRealise = jTextFieldMontantRealise.getText();
			dMontantRealise=CadrePrincipal.texteEnDouble(sMontantRealise);
			double dMontantGlobalTache=CadrePrincipal.texteEnDouble(sMontantGlobalTache);
			double dMontantSolde = dMontantGlobalTache-dMontantRealise;
			jLabelSoldeARealiser.setText(String.valueOf(dMontantSolde));
		}
		// In delay mode, only the start date and the day count (relabelled as delay days) stay
		// visible, together with the percentage and buttons.
		if (retard) {
			jTextFieldDateDebut.setEditable(false);
			jLabel3.setText("Nb jours retard");
			jLabel2.setVisible(false);
			jFormattedTextFieldDF.setVisible(false);
			JBtnCalendrier.setVisible(false);
			jLabel4.setVisible(false);
			jTextFieldMontantRealise.setVisible(false);
			jLabel5.setVisible(false);
			jLabelSoldeARealiser.setVisible(false);
		}
	}

 
	/**
	 * Same sequence as boutonValider, but with ajouterJours set, so that for a delay enregistre
	 * hands the day count to CadreOperationTaches.nbJoursAajouter.
	 */
	public void boutonValiderEtAjouter() {
		nbJoursAajouter = 0;
		ajouterJours = true;
		
		String sTexte = "";
		sTexte = jTextFieldNbJours.getText();
		if (sTexte.compareTo("") == 0)
			sTexte = "0";
		jFormattedTextFieldDF.setText(datePlusJours(jTextFieldDateDebut.getText(), sTexte));
		pcRealise(sTexte);
		enregistre();
		dispose();
	}

	public void JBtnCalendrier_mouseClicked(MouseEvent e) {
		 
	}

	public void jBtnValiderEtAjouter_mouseClicked(MouseEvent e) {
		 
	}

	/**
	 * Turns a typed percentage into whole days of snbJoursTache: with 20 days, 35 gives 7.0. The
	 * end date is then moved through datePlusJours, which adds 6 days. Text that
	 * Double.parseDouble rejects, such as a lone "-", is skipped. Amount and solde are updated
	 * only outside delay mode.
	 */
	public void jLblPCrealise2_keyReleased(KeyEvent e) {
		String sNbJoursRealises = "";
		double dNbJoursRealises = 0;
		String spcRealise = jLblPCrealise2.getText();
		if (spcRealise.length() > 0) {
			double dpcRealise;
			try {
				dpcRealise = Double.parseDouble(spcRealise);
			} catch (NumberFormatException nfe) {
				return;
			}
		 
			String sNbJours = CadrePCrealise.snbJoursTache;
			double dNbJours = Double.parseDouble(sNbJours);
			dNbJoursRealises = dNbJours * dpcRealise / 100;
			dNbJoursRealises = roundit(dNbJoursRealises, 0);
			sNbJoursRealises = String.valueOf(dNbJoursRealises);
			jTextFieldNbJours.setText(sNbJoursRealises);
			nbJours(sNbJoursRealises);
			if (!retard) {
				double dMontantGlobalTache=CadrePrincipal.texteEnDouble(sMontantGlobalTache);
				dMontantRealise = dpcRealise * dMontantGlobalTache / 100 ;
				 jTextFieldMontantRealise.setText(String.valueOf(dMontantRealise));
					double dMontantSolde = dMontantGlobalTache-dMontantRealise;
					jLabelSoldeARealiser.setText(String.valueOf(dMontantSolde));
			}
		}
	}

	public void jTextFieldMontantRealise_mouseReleased(MouseEvent e) {

	}

	/**
	 * A total of zero or less aborts: the message is shown and the window closes without saving.
	 * Otherwise, with a total of 10000 and 2500 typed, the percentage becomes 25.0 and the solde
	 * 7500.0.
	 */
	public void jTextFieldMontantRealise_keyReleased(KeyEvent e) {
		double dMontantGlobalTache=CadrePrincipal.texteEnDouble(sMontantGlobalTache);
		if (dMontantGlobalTache > 0){
			String sMontantRealise = "";
			sMontantRealise = jTextFieldMontantRealise.getText();
			dMontantRealise  = CadrePrincipal.texteEnDouble(sMontantRealise);
			double dPoucentageRealise =dMontantRealise*100/dMontantGlobalTache;
			double dMontantSolde = dMontantGlobalTache-dMontantRealise;
			jLabelSoldeARealiser.setText(String.valueOf(dMontantSolde));
			jLblPCrealise2.setText(String.valueOf(roundit(dPoucentageRealise,5)));
			
			String sNbJoursRealises = "";
			double dNbJoursRealises = 0;
			// The days are derived from the percentage text just written, not from the unrounded
			// value, so they follow the five-decimal figure the user sees.
			String spcRealise = jLblPCrealise2.getText();
			if (spcRealise.length() > 0) {
				double dpcRealise = Double.parseDouble(spcRealise);
			 
				String sNbJours = CadrePCrealise.snbJoursTache;
				double dNbJours = Double.parseDouble(sNbJours);
				dNbJoursRealises = dNbJours * dpcRealise / 100;
				dNbJoursRealises = roundit(dNbJoursRealises, 0);
				sNbJoursRealises = String.valueOf(dNbJoursRealises);
				jTextFieldNbJours.setText(sNbJoursRealises);
				nbJours(sNbJoursRealises);
			}

		}
		else {
			JOptionPane.showMessageDialog(null, "Le montant de la phase est nul sur la fenêtre d'édition de la tâche\nIl faut d'abord indiquer un montant pour la phase", "Attention !",
					JOptionPane.INFORMATION_MESSAGE);
			dispose();
		}
			
	}

	/**
	 * Typing days first moves the end date and recomputes the percentage, then derives the amount
	 * from it. With a total of 10000 and a percentage of 35.0, the amount becomes 3500.0 and the
	 * solde 6500.0; in delay mode the amounts are not touched.
	 */
	public void jTextFieldNbJours_keyReleased(KeyEvent e) {
		String sTexte = jTextFieldNbJours.getText();
		nbJours(sTexte);
		pcRealise(sTexte);
		String spcRealise = jLblPCrealise2.getText();
		if (spcRealise.length() > 0 && !retard) {
			double dpcRealise = Double.parseDouble(spcRealise);
			double dMontantGlobalTache=CadrePrincipal.texteEnDouble(sMontantGlobalTache);
			dMontantRealise = dpcRealise * dMontantGlobalTache / 100 ;
			 jTextFieldMontantRealise.setText(String.valueOf(dMontantRealise));
				double dMontantSolde = dMontantGlobalTache-dMontantRealise;
				jLabelSoldeARealiser.setText(String.valueOf(dMontantSolde));
 
		}
 
 
	}
}
