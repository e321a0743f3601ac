package fenmeren;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/** Classe permettant de créer une instance du Dialogue "Jalon" */
public class DialogueJalon extends JDialog
{
	/**
	 * Builds the dialog on the given owner; any exception thrown while building the components is
	 * printed, so a partly built dialog can still be returned.
	 */
	public DialogueJalon(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		try
		{
			// libération de la fenêtre lors de sa fermeture, sans quitter l'application
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The no-argument form uses Swing's shared hidden owner frame, is non-modal, and is the only
	 * constructor that adds font scaling on resize.
	 */
	public DialogueJalon()
	{
		this((Frame) null, "Jalon", false);
		
		//adaptation de la taille des polices suivant les dimensions de la fenêtre.
		this.addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent ce)// lors du redimensionnement, la fenêtre va changer et les police de caractères aussi
			{
				double largeur = getSize().getWidth();// récupération de la largeur de la fenêtre dans largeur
				double hauteur = getSize().getHeight();// récupération de la hauteur de la fenêtre dans hauteur
				// Font size follows the width: 660 pixels gives 12, minus 12 plus 13 gives 13. At
				// 990 pixels: 18 - 12 + 13 = 19.
				double dPolice = largeur * 12 / 660;// application des propriétés de taille pour la police de caractère
				dPolice = dPolice - 12;// réductions de la police
				dPolice = dPolice + 13;//augmentation de la police
				// The cast truncates toward zero, so 19.9 becomes 19.
				int iPolice = (int) dPolice;// ciblage de la variable iPolice à la taille de la police récupérée dans dPolice
				// The size is always kept between 14 and 20, so below about 770 pixels wide every
				// font is 14.
				if (iPolice < 14)// contrôle de la taille de la police (minimum 14)
				{
					iPolice = 14;
				}
				if (iPolice > 20)// contrôle taille police (maximale à 20)
				{
					iPolice = 20;
				}
				// These UIManager keys are global, so every later JOptionPane in the application
				// takes this size, not just this dialog.
				UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));// on adapte toutes les polices de la même façon
				UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));
				// Every component created in jbInit must be listed here, otherwise it keeps its
				// initial size of 12.
				jCheckBoxAffichageJalonFin.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, iPolice));
				jLabelTexteJalon.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, iPolice));
				jLabelDecalageVerticalJalon.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, iPolice));
				jTextFieldDecalageVertical.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnValider.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, iPolice));
				jTextFieldJalonTexte.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, iPolice));
				jLblEpaisseurJalon.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, iPolice));
				jTxtFEpaisseurJalon.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, iPolice));
			}
		});	
	}
	private static final long serialVersionUID = -4052113898425305522L;
	JPanel panel1 = new JPanel();
	JTextField jTextFieldJalonTexte = new JTextField();
	JButton jBtnValider = new JButton();
	JButton jBtnAnnuler = new JButton();
	JLabel jLabelDecalageVerticalJalon = new JLabel();
	JCheckBox jCheckBoxAffichageJalonFin = new JCheckBox();
	JLabel jLabelTexteJalon = new JLabel();
	JTextField jTextFieldDecalageVertical = new JTextField();
	private final JLabel jLblEpaisseurJalon = new JLabel();
	JTextField jTxtFEpaisseurJalon = new JTextField();

	/**
	 * Builds a six-column, six-row grid; the last column and row, weighted Double.MIN_VALUE,
	 * absorb the spare space. Only column 2 grows horizontally.
	 */
	private void jbInit() throws Exception
	{
		// positionnement du titre
		this.setTitle("Jalon");

		this.getContentPane().add(panel1);
		{
			GridBagLayout gbl_panel1 = new GridBagLayout();
			gbl_panel1.columnWidths = new int[] {43, 140, 144, 0, 0, 0};
			gbl_panel1.rowHeights = new int[] {23, 17, 17, 47, 20, 0};
			gbl_panel1.columnWeights = new double[] {0.0, 0.0, 1.0, 0.0, 0.0, Double.MIN_VALUE};
			gbl_panel1.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
			panel1.setLayout(gbl_panel1);
		}
		{
			jCheckBoxAffichageJalonFin.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			jCheckBoxAffichageJalonFin.setText("Affichage du jalon de fin");
			GridBagConstraints gbc_jCheckBoxAffichageJalonFin = new GridBagConstraints();
			gbc_jCheckBoxAffichageJalonFin.weighty = 0.2;
			gbc_jCheckBoxAffichageJalonFin.fill = GridBagConstraints.HORIZONTAL;
			gbc_jCheckBoxAffichageJalonFin.insets = new Insets(0, 0, 5, 5);
			gbc_jCheckBoxAffichageJalonFin.gridwidth = 2;
			gbc_jCheckBoxAffichageJalonFin.gridx = 1;
			gbc_jCheckBoxAffichageJalonFin.gridy = 0;
			panel1.add(jCheckBoxAffichageJalonFin, gbc_jCheckBoxAffichageJalonFin);
		}
		{
			jLabelTexteJalon.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			jLabelTexteJalon.setToolTipText("");
			jLabelTexteJalon.setText("Texte Jalon fin :");
			GridBagConstraints gbc_jLabelTexteJalon = new GridBagConstraints();
			gbc_jLabelTexteJalon.weightx = 0.2;
			gbc_jLabelTexteJalon.weighty = 0.2;
			gbc_jLabelTexteJalon.fill = GridBagConstraints.HORIZONTAL;
			gbc_jLabelTexteJalon.insets = new Insets(0, 0, 5, 5);
			gbc_jLabelTexteJalon.gridx = 1;
			gbc_jLabelTexteJalon.gridy = 1;
			panel1.add(jLabelTexteJalon, gbc_jLabelTexteJalon);
		}
		{
			// The field starts with a single space, so validating without typing stores " " rather
			// than an empty string.
			jTextFieldJalonTexte.setText(" ");
			jTextFieldJalonTexte.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			GridBagConstraints gbc_jTextFieldJalonTexte = new GridBagConstraints();
			gbc_jTextFieldJalonTexte.gridwidth = 3;
			gbc_jTextFieldJalonTexte.weightx = 0.8;
			gbc_jTextFieldJalonTexte.weighty = 0.2;
			gbc_jTextFieldJalonTexte.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldJalonTexte.insets = new Insets(0, 0, 5, 0);
			gbc_jTextFieldJalonTexte.gridx = 2;
			gbc_jTextFieldJalonTexte.gridy = 1;
			panel1.add(jTextFieldJalonTexte, gbc_jTextFieldJalonTexte);
		}
		{
			jLabelDecalageVerticalJalon.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			jLabelDecalageVerticalJalon.setToolTipText("");
			jLabelDecalageVerticalJalon.setText("D\u00e9calage vertical :");
			GridBagConstraints gbc_jLabelDecalageVerticalJalon = new GridBagConstraints();
			gbc_jLabelDecalageVerticalJalon.weighty = 0.2;
			gbc_jLabelDecalageVerticalJalon.fill = GridBagConstraints.HORIZONTAL;
			gbc_jLabelDecalageVerticalJalon.insets = new Insets(0, 0, 5, 5);
			gbc_jLabelDecalageVerticalJalon.gridx = 1;
			gbc_jLabelDecalageVerticalJalon.gridy = 2;
			panel1.add(jLabelDecalageVerticalJalon, gbc_jLabelDecalageVerticalJalon);
		}
		{
			// Cancel closes the dialog through both the action listener and the mouse adapter;
			// calling dispose twice does nothing more.
			jBtnAnnuler.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					dispose();
				}
			});
			jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			jBtnAnnuler.setText("Annuler");
			jBtnAnnuler.addMouseListener(new DialogueJalon_jBtnAnnuler_mouseAdapter(this));
		}
		{
			jTextFieldDecalageVertical.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			jTextFieldDecalageVertical.setHorizontalAlignment(SwingConstants.RIGHT);
			GridBagConstraints gbc_jTextFieldDecalageVertical = new GridBagConstraints();
			gbc_jTextFieldDecalageVertical.weighty = 0.2;
			gbc_jTextFieldDecalageVertical.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTextFieldDecalageVertical.insets = new Insets(0, 0, 5, 5);
			gbc_jTextFieldDecalageVertical.gridx = 2;
			gbc_jTextFieldDecalageVertical.gridy = 2;
			panel1.add(jTextFieldDecalageVertical, gbc_jTextFieldDecalageVertical);
		}
		{
			// The action listener handles validation; the mouse adapter on this button calls an
			// empty method.
			jBtnValider.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					boutonValider();
				}
			});
			jBtnValider.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			jBtnValider.setText("Valider");
			jBtnValider.addMouseListener(new DialogueJalon_jBtnValider_mouseAdapter(this));
		}
		{
			GridBagConstraints gbc_jLblEpaisseurJalon = new GridBagConstraints();
			gbc_jLblEpaisseurJalon.anchor = GridBagConstraints.WEST;
			gbc_jLblEpaisseurJalon.insets = new Insets(0, 0, 5, 5);
			gbc_jLblEpaisseurJalon.gridx = 1;
			gbc_jLblEpaisseurJalon.gridy = 3;
			jLblEpaisseurJalon.setToolTipText("");
			jLblEpaisseurJalon.setText("Epaisseur Jalon");
			jLblEpaisseurJalon.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			panel1.add(jLblEpaisseurJalon, gbc_jLblEpaisseurJalon);
		}
		{
			GridBagConstraints gbc_jTxtFEpaisseurJalon = new GridBagConstraints();
			gbc_jTxtFEpaisseurJalon.insets = new Insets(0, 0, 5, 5);
			gbc_jTxtFEpaisseurJalon.fill = GridBagConstraints.HORIZONTAL;
			gbc_jTxtFEpaisseurJalon.gridx = 2;
			gbc_jTxtFEpaisseurJalon.gridy = 3;
			jTxtFEpaisseurJalon.setHorizontalAlignment(SwingConstants.RIGHT);
			jTxtFEpaisseurJalon.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
			panel1.add(jTxtFEpaisseurJalon, gbc_jTxtFEpaisseurJalon);
		}
		{
			GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
			gbc_jBtnValider.weighty = 0.2;
			gbc_jBtnValider.anchor = GridBagConstraints.EAST;
			gbc_jBtnValider.fill = GridBagConstraints.HORIZONTAL;
			gbc_jBtnValider.insets = new Insets(0, 0, 0, 5);
			gbc_jBtnValider.gridx = 1;
			gbc_jBtnValider.gridy = 4;
			panel1.add(jBtnValider, gbc_jBtnValider);
		}
		{
			GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
			gbc_jBtnAnnuler.insets = new Insets(0, 0, 0, 5);
			gbc_jBtnAnnuler.weighty = 0.2;
			gbc_jBtnAnnuler.anchor = GridBagConstraints.WEST;
			gbc_jBtnAnnuler.fill = GridBagConstraints.HORIZONTAL;
			gbc_jBtnAnnuler.gridx = 2;
			gbc_jBtnAnnuler.gridy = 4;
			panel1.add(jBtnAnnuler, gbc_jBtnAnnuler);
		}
	}
	
	/**Action de contrôle des informations du dialogue jalon après l'appui du bouton "Valider".*/
	public void boutonValider()
	{
		String sTexteJalon = jTextFieldJalonTexte.getText();// stockage du texte contenu dans jTextFieldJalonTexte dans le string
		CadreOperationTaches.sJalonFin = sTexteJalon;// ciblage de la variable sJalonFin à la variable sTexteJalon
		CadreOperationTaches.sDecalageVertical = jTextFieldDecalageVertical.getText();// ciblage de la variable sDecalageVertical à la variable contenu dans jTextFieldDecalageVertical
		CadreOperationTaches.bAffichageJalonFin = jCheckBoxAffichageJalonFin.isSelected();// ciblage de la variable bAffichageJalonFin à la variable contenu dans jCheckBoxAffichageJalonFin
		// The thickness is converted to double by CadrePrincipal.texteEnDouble and then truncated
		// to int, so 2.7 gives 2.
		CadreOperationTaches.iJalonFinEpaisseur = (int) CadrePrincipal.texteEnDouble(jTxtFEpaisseurJalon.getText());
		dispose();// libération des ressources disponibles utilisés par l'objet jalon
	}

	/**
	 * Left empty: validation runs through the action listener on the button.
	 */
	public void jBtnValider_mouseClicked(MouseEvent e)
	{}

	/**
	 * Runs on a mouse click in addition to the action listener; clicking with the keyboard goes
	 * only through the listener.
	 */
	public void jBtnAnnuler_mouseClicked(MouseEvent e)
	{
		dispose();// libération des ressources disponibles utilisés par l'objet jalon
	}
}
