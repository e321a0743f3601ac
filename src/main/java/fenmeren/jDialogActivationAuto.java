/*
 * Shows a dialog that asks once for a name, a company name, an email address and a phone number,
 * checks them, and on success copies them into static fields of Fenmeren before closing itself.
 * The Valider button, or Enter since it is the default button, calls validation(). Each time the
 * window is activated, the title and the top-left label are rebuilt from sNOM_LOGICIEL2, so that
 * static field should be set before the dialog is shown. A resize listener derives one font size
 * from the window width and applies it to every label, field and button, and also to the global
 * JOptionPane defaults.
 */
package fenmeren;

import java.awt.BorderLayout;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class jDialogActivationAuto extends JDialog {

	/**
	 * Static and read again at each window activation, so a value assigned while the dialog is
	 * open shows up the next time it gains focus.
	 */
	static String sNOM_LOGICIEL2 = "";
	private final JPanel contentPanel = new JPanel();
	private JTextField jTxtFRaisonSociale;
	private JTextField jTxtFNom;
	private JTextField jTxtFEmail;
	private JTextField jTxtFTelephone;
	/**
	 * Kept as fields rather than locals so the resize listener can change their fonts after
	 * construction.
	 */
	JLabel lblNewLabel_4 = new JLabel("Votre téléphone");

	JLabel lblNewLabel_3 = new JLabel("Votre adresse email");

	JLabel lblNewLabel_2 = new JLabel("Votre raison sociale");

	JLabel lblNewLabel_1 = new JLabel("Votre Nom");

	JLabel lblNewLabel = new JLabel("Saisissez une seule fois les informations ci-dessous");

	JButton jBtnValider = new JButton("Valider");

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			jDialogActivationAuto dialog = new jDialogActivationAuto();
			// Used only by this standalone launcher: closing the window from the title bar ends
			// the whole JVM.
			dialog.setDefaultCloseOperation(JDialog.EXIT_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public jDialogActivationAuto() {
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent e) {
				setTitle("Activation automatique du logiciel " + sNOM_LOGICIEL2);
				jLblVersion.setText(" - " + sNOM_LOGICIEL2 + " - ");
			}
		});
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				double largeur = getSize().getWidth();
				double hauteur = getSize().getHeight();

				// Works out to largeur * 12 / 500 + 1, truncated and then clamped to 14..22. For
				// example, the initial width 638 gives 15.31 + 1 = 16.31, so size 16. Width 500
				// gives 13, which is raised to 14. Widths from about 875 upward give 22.
				double dPolice = (largeur * 12 / 500);
				dPolice = dPolice - 12;
				dPolice = dPolice + 13;
				int iPolice = (int) dPolice;

				if (iPolice < 14)
					iPolice = 14;
				if (iPolice > 22)
					iPolice = 22;

				// UIManager.put changes application-wide defaults, so every JOptionPane created
				// afterwards uses this size, including the error messages from validation().
				UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));

				lblNewLabel.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				lblNewLabel_1.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				lblNewLabel_2.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				lblNewLabel_3.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				lblNewLabel_4.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				// The listener reads these fields when the event fires, so it uses the text fields
				// created below rather than the null values they hold at registration.
				jTxtFNom.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTxtFRaisonSociale.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTxtFEmail.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTxtFTelephone.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				jLblVersion.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
			}
		});
		jTxtFRaisonSociale = new JTextField();
		jTxtFNom = new JTextField();
		jTxtFEmail = new JTextField();
		jTxtFTelephone = new JTextField();
		// The 638-pixel width sets the starting font size through the resize listener.
		setBounds(100, 100, 638, 312);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		GridBagLayout gbl_contentPanel = new GridBagLayout();
		// Two columns and five rows: labels sit in column 0, and the inputs sit in column 1, which
		// takes all extra width through its weight of 1.0.
		gbl_contentPanel.columnWidths = new int[]{0, 0, 0};
		gbl_contentPanel.rowHeights = new int[]{0, 0, 0, 0, 0, 0};
		gbl_contentPanel.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gbl_contentPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		
		jLblVersion.setHorizontalAlignment(SwingConstants.CENTER);
		jLblVersion.setBackground(new Color(211,211,211));
		jLblVersion.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		contentPanel.setLayout(gbl_contentPanel);
		GridBagConstraints gbc_jLblVersion = new GridBagConstraints();
		gbc_jLblVersion.fill = GridBagConstraints.BOTH;
		gbc_jLblVersion.insets = new Insets(0, 0, 5, 5);
		// Shares row 0 with the instruction label in column 1, so the name shown in the title also
		// appears to the left of the instructions.
		gbc_jLblVersion.gridx = 0;
		gbc_jLblVersion.gridy = 0;
		contentPanel.add(jLblVersion, gbc_jLblVersion);
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.weightx = 0.5;
		gbc_lblNewLabel.weighty = 0.2;
		gbc_lblNewLabel.anchor = GridBagConstraints.EAST;
		gbc_lblNewLabel.insets = new Insets(0, 0, 5, 0);
		gbc_lblNewLabel.gridx = 1;
		gbc_lblNewLabel.gridy = 0;
		contentPanel.add(lblNewLabel, gbc_lblNewLabel);
		GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
		gbc_lblNewLabel_1.weightx = 0.5;
		gbc_lblNewLabel_1.weighty = 0.2;
		gbc_lblNewLabel_1.anchor = GridBagConstraints.EAST;
		gbc_lblNewLabel_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_1.gridx = 0;
		gbc_lblNewLabel_1.gridy = 1;
		contentPanel.add(lblNewLabel_1, gbc_lblNewLabel_1);
		GridBagConstraints gbc_jTxtFNom = new GridBagConstraints();
		gbc_jTxtFNom.insets = new Insets(0, 0, 5, 0);
		gbc_jTxtFNom.weightx = 0.5;
		gbc_jTxtFNom.weighty = 0.2;
		gbc_jTxtFNom.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxtFNom.gridx = 1;
		gbc_jTxtFNom.gridy = 1;
		contentPanel.add(jTxtFNom, gbc_jTxtFNom);
		jTxtFNom.setColumns(10);
		GridBagConstraints gbc_lblNewLabel_2 = new GridBagConstraints();
		gbc_lblNewLabel_2.weighty = 0.2;
		gbc_lblNewLabel_2.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_2.anchor = GridBagConstraints.EAST;
		gbc_lblNewLabel_2.gridx = 0;
		gbc_lblNewLabel_2.gridy = 2;
		contentPanel.add(lblNewLabel_2, gbc_lblNewLabel_2);
		GridBagConstraints gbc_jTxtFRaisonSociale = new GridBagConstraints();
		gbc_jTxtFRaisonSociale.weighty = 0.2;
		gbc_jTxtFRaisonSociale.insets = new Insets(0, 0, 5, 0);
		gbc_jTxtFRaisonSociale.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxtFRaisonSociale.gridx = 1;
		gbc_jTxtFRaisonSociale.gridy = 2;
		contentPanel.add(jTxtFRaisonSociale, gbc_jTxtFRaisonSociale);
		jTxtFRaisonSociale.setColumns(10);
		GridBagConstraints gbc_lblNewLabel_3 = new GridBagConstraints();
		gbc_lblNewLabel_3.weighty = 0.2;
		gbc_lblNewLabel_3.anchor = GridBagConstraints.EAST;
		gbc_lblNewLabel_3.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_3.gridx = 0;
		gbc_lblNewLabel_3.gridy = 3;
		contentPanel.add(lblNewLabel_3, gbc_lblNewLabel_3);
		GridBagConstraints gbc_jTxtFEmail = new GridBagConstraints();
		gbc_jTxtFEmail.weighty = 0.2;
		gbc_jTxtFEmail.insets = new Insets(0, 0, 5, 0);
		gbc_jTxtFEmail.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxtFEmail.gridx = 1;
		gbc_jTxtFEmail.gridy = 3;
		contentPanel.add(jTxtFEmail, gbc_jTxtFEmail);
		jTxtFEmail.setColumns(10);
		GridBagConstraints gbc_lblNewLabel_4 = new GridBagConstraints();
		gbc_lblNewLabel_4.weighty = 0.2;
		gbc_lblNewLabel_4.anchor = GridBagConstraints.EAST;
		gbc_lblNewLabel_4.insets = new Insets(0, 0, 0, 5);
		gbc_lblNewLabel_4.gridx = 0;
		gbc_lblNewLabel_4.gridy = 4;
		contentPanel.add(lblNewLabel_4, gbc_lblNewLabel_4);
		GridBagConstraints gbc_jTxtFTelephone = new GridBagConstraints();
		gbc_jTxtFTelephone.weighty = 0.2;
		gbc_jTxtFTelephone.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxtFTelephone.gridx = 1;
		gbc_jTxtFTelephone.gridy = 4;
		contentPanel.add(jTxtFTelephone, gbc_jTxtFTelephone);
		jTxtFTelephone.setColumns(10);
		{
			JPanel buttonPane = new JPanel();
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			GridBagLayout gbl_buttonPane = new GridBagLayout();
			// The 499-pixel first column is left empty, pushing the button to the right; the
			// button spans columns 1 and 2.
			gbl_buttonPane.columnWidths = new int[]{499, 47, 65, 0};
			gbl_buttonPane.rowHeights = new int[]{23, 0};
			gbl_buttonPane.columnWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
			gbl_buttonPane.rowWeights = new double[]{0.0, Double.MIN_VALUE};
			buttonPane.setLayout(gbl_buttonPane);
			{
				jBtnValider.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						validation();
					}
				});
				jBtnValider.setActionCommand("OK");
				GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
				gbc_jBtnValider.fill = GridBagConstraints.HORIZONTAL;
				gbc_jBtnValider.gridwidth = 2;
				gbc_jBtnValider.anchor = GridBagConstraints.EAST;
				gbc_jBtnValider.gridx = 1;
				gbc_jBtnValider.gridy = 0;
				buttonPane.add(jBtnValider, gbc_jBtnValider);
				// Makes Enter in any field act like a click on Valider.
				getRootPane().setDefaultButton(jBtnValider);
			}
		}
		
		//Charge l'icône
		Image icone = Toolkit.getDefaultToolkit().getImage("medicis.gif");
		// Toolkit resolves the relative file name against the current working directory.
		setIconImage(icone);
	}
		
	/**
	 * Every check runs even after one fails, so several message boxes can appear one after
	 * another. The values are stored and the dialog closed only when none of the checks fails.
	 */
	public void validation(){
		boolean bValidationOK = true;
		// Mémorise les informations saisies
		String sNom = jTxtFNom.getText();
		String sRaisonSociale = jTxtFRaisonSociale.getText();
		String sEmail = jTxtFEmail.getText();
		String sTelephone = jTxtFTelephone.getText();
		
		// Vérifie que les informations ont été saisies - Nom
		if (sNom.length() == 0){
			JOptionPane.showMessageDialog(null, "Le nom est obligatoire et ne vous sera demandé qu'une seule fois...");
			bValidationOK = false;
		}

		// Vérifie que les informations ont été saisies - Raison sociale
		if (sRaisonSociale.length() == 0){
			JOptionPane.showMessageDialog(null, "La raison sociale est obligatoire et ne vous sera demandée qu'une seule fois...");
			bValidationOK = false;
		}

		// Vérifie que les informations ont été saisies - Email
		if (sEmail.length() == 0){
			JOptionPane.showMessageDialog(null, "L'adresse email est obligatoire et ne vous sera demandée qu'une seule fois...");
			bValidationOK = false;
		}
		else {
			int pos = sEmail.indexOf("@");
			if (pos < 1){
				JOptionPane.showMessageDialog(null, "L'adresse email est incorrecte..");
				bValidationOK = false;
			}
			// When there is no '@', pos is -1 and the dot search starts at index 0. So "abc" shows
			// two messages, while "ab.c" shows only one.
			int pos2 = sEmail.indexOf(".", pos);
			if (pos2 < 0){
				JOptionPane.showMessageDialog(null, "L'adresse email est incorrecte..");
				bValidationOK = false;
			}
		}

		// Vérifie que les informations ont été saisies - Téléphone
		if (sTelephone.length() == 0){
			JOptionPane.showMessageDialog(null, "Le téléphone est obligatoire et ne vous sera demandé qu'une seule fois...");
			bValidationOK = false;
		}
		else {
			// Only the length is checked: any text of 8 or more characters is accepted, digits or
			// not.
			if (sTelephone.length() < 8){
				JOptionPane.showMessageDialog(null, "Le téléphone est incorrect...");
				bValidationOK = false;
			}
		}
		
		if (bValidationOK){
			// Remplace les éventuels apostrophes par des espaces
			sNom = sNom.replaceAll("'", " ");
			sRaisonSociale = sRaisonSociale.replaceAll("'", " ");
			sTelephone = sTelephone.replaceAll("'", " ");
			
			// Mémorise les informations pour toute la durée de l'exécution du logiciel
			Fenmeren.sNom = sNom;
			Fenmeren.sRaisonSociale = sRaisonSociale;
			Fenmeren.sTelephone = sTelephone;
			Fenmeren.sEmail = sEmail;
			
			// Reached only on success; after a failure the dialog stays open with the typed text
			// kept, so the user can correct it.
			dispose();
			
		}
	}
	/**
	 * Although declared after the constructor, this field is initialised before the constructor
	 * body runs, so the constructor and the listeners can use it safely.
	 */
	private final JLabel jLblVersion = new JLabel("");
}
