/*
 * A Swing form for entering or editing one subcontractor record: company name, contact name and
 * first name, address, postcode, town, phone numbers, email and two comment fields. The
 * constructor first registers a resize listener and then builds the layout in jbInit. Every resize
 * calls redimensionnement, which rescales all label, field and button fonts from the window width.
 * Valider copies the fields into a new ClassSousTraitant and writes it into the static array
 * CadrePrincipal.sousTraitants. Element 0 of that array carries the record count in nb. The write
 * either replaces the slot named by jLblNum or appends at the next free slot. It then refreshes
 * the list through CadreSousTraitants.afficheListeCotraitants, sets CadrePrincipal.modif and
 * closes the window.
 */
package fenmeren;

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
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Window whose widgets are created by field initialisers, which Java runs before the constructor
 * body, so they already exist when jbInit lays them out.
 */
public class CadreSousTraitantsPlus extends javax.swing.JFrame {
	private static final long serialVersionUID = -7942007237417602796L;

	/**
	 * The resize listener is added before jbInit so that it is in place however jbInit ends. An
	 * exception from jbInit is only printed, which can leave the window partly built but still
	 * usable by the caller.
	 */
	public CadreSousTraitantsPlus() {
		addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent e){
				redimensionnement();
			}
		});
		try {
			jbInit();
		} catch (Exception exception) {exception.printStackTrace();}
		}
	
	/**
	 * Places each label in column 1 and its text field across columns 2 and 3, one pair per row
	 * from row 2 to row 14, with the buttons in row 15. Spacer labels in columns 0 and 4 act as
	 * side margins.
	 */
	private void jbInit() throws Exception {
		
		this.setTitle("Entreprises / Sous-traitants");
		
		//icône
		Image icone = Toolkit.getDefaultToolkit().getImage(
				new StringBuilder(String.valueOf(Start.javaHome))
						.append("fab1.png").toString());
		// The icon path is Start.javaHome with "fab1.png" appended directly, with no separator
		// added, so that value must already end with one. Toolkit.getImage does not throw for a
		// missing file; the window simply shows no icon.
		this.setIconImage(icone);
		
		GridBagLayout gridBagLayout = new GridBagLayout();
		// These are minimum column widths in pixels for columns 0 to 4. The extra trailing entry,
		// paired with Double.MIN_VALUE in columnWeights, follows the usual GridBagLayout pattern
		// for an absorbing last column. Real horizontal growth comes from the component weights
		// set in row 3.
		gridBagLayout.columnWidths = new int[] {0, 80, 93, 151, 0, 0};
		// Minimum row heights: row 1 is 13 px for the number label, rows 2 to 14 are 20 px for the
		// fields, and row 15 is 19 px for the buttons.
		gridBagLayout.rowHeights = new int[] {0, 13, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 19, 0, 0};
		gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		// All explicit row weights are 0, so vertical growth comes only from the weighty values on
		// the components.
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		getContentPane().setLayout(gridBagLayout);
		
		//numéro
		jLblNum.setText("   ");
		jLblNum.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		GridBagConstraints gbc_jLblNum = new GridBagConstraints();
		// The same weighty of 0.05 is set on one component in each of rows 1 to 15, so extra
		// window height is shared equally among those 15 rows. Rows 0 and 16 stay at their minimum
		// height.
		gbc_jLblNum.weighty = 0.05;
		gbc_jLblNum.fill = GridBagConstraints.BOTH;
		// Leaves 5 px below and to the right of the cell; the same insets are reused for every
		// field so the spacing stays uniform.
		gbc_jLblNum.insets = new Insets(0, 0, 5, 5);
		// Spans columns 1 and 2 on a row of its own, above the first label and field pair.
		gbc_jLblNum.gridwidth = 2;
		gbc_jLblNum.gridx = 1;
		gbc_jLblNum.gridy = 1;
		getContentPane().add(jLblNum, gbc_jLblNum);
		
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel.gridx = 0;
		gbc_lblNewLabel.gridy = 2;
		// A label holding only spaces gives column 0 a width equal to that text, which forms the
		// left margin.
		getContentPane().add(lblNewLabel, gbc_lblNewLabel);
		//raison sociale
		jLblRaisonSociale.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblRaisonSociale.setText("Raison Sociale :");
		GridBagConstraints gbc_jLblRaisonSociale = new GridBagConstraints();
		gbc_jLblRaisonSociale.weighty = 0.05;
		gbc_jLblRaisonSociale.fill = GridBagConstraints.BOTH;
		gbc_jLblRaisonSociale.insets = new Insets(0, 0, 5, 5);
		gbc_jLblRaisonSociale.gridx = 1;
		gbc_jLblRaisonSociale.gridy = 2;
		getContentPane().add(jLblRaisonSociale, gbc_jLblRaisonSociale);
		jTextFieldRaisonSociale.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldRaisonSociale = new GridBagConstraints();
		gbc_jTextFieldRaisonSociale.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldRaisonSociale.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldRaisonSociale.gridwidth = 2;
		gbc_jTextFieldRaisonSociale.gridx = 2;
		gbc_jTextFieldRaisonSociale.gridy = 2;
		getContentPane().add(jTextFieldRaisonSociale, gbc_jTextFieldRaisonSociale);
		
		GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
		// The right inset is 0 here because column 4 is the last column, so no gap is needed after
		// it.
		gbc_lblNewLabel_1.insets = new Insets(0, 0, 5, 0);
		gbc_lblNewLabel_1.gridx = 4;
		gbc_lblNewLabel_1.gridy = 2;
		getContentPane().add(lblNewLabel_1, gbc_lblNewLabel_1);
		
		// nom responsable
		jLblNomResponsable.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblNomResponsable.setText("Nom Responsable :");
		GridBagConstraints gbc_jLblNomResponsable = new GridBagConstraints();
		gbc_jLblNomResponsable.weighty = 0.05;
		// Row 3 is the only place with weightx: 0.3 on this label against 0.7 on its field. When
		// the window widens, column 1 therefore takes about 30% of the extra width and columns 2
		// to 3 about 70%; columns 0 and 4 never grow.
		gbc_jLblNomResponsable.weightx = 0.3;
		gbc_jLblNomResponsable.anchor = GridBagConstraints.WEST;
		// With VERTICAL fill and WEST anchor, this label keeps its natural width and sits
		// left-aligned, while it still stretches to the row height.
		gbc_jLblNomResponsable.fill = GridBagConstraints.VERTICAL;
		gbc_jLblNomResponsable.insets = new Insets(0, 0, 5, 5);
		gbc_jLblNomResponsable.gridx = 1;
		gbc_jLblNomResponsable.gridy = 3;
		getContentPane().add(jLblNomResponsable, gbc_jLblNomResponsable);
		jTextFieldNomContact.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldNomContact = new GridBagConstraints();
		gbc_jTextFieldNomContact.weightx = 0.7;
		gbc_jTextFieldNomContact.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldNomContact.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldNomContact.gridwidth = 2;
		gbc_jTextFieldNomContact.gridx = 2;
		gbc_jTextFieldNomContact.gridy = 3;
		getContentPane().add(jTextFieldNomContact, gbc_jTextFieldNomContact);
		
		// prénom
		jLblPrenom.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblPrenom.setText("Prénom :");
		GridBagConstraints gbc_jLblPrenom = new GridBagConstraints();
		gbc_jLblPrenom.weighty = 0.05;
		gbc_jLblPrenom.anchor = GridBagConstraints.WEST;
		gbc_jLblPrenom.fill = GridBagConstraints.VERTICAL;
		gbc_jLblPrenom.insets = new Insets(0, 0, 5, 5);
		gbc_jLblPrenom.gridwidth = 2;
		gbc_jLblPrenom.gridx = 1;
		gbc_jLblPrenom.gridy = 4;
		getContentPane().add(jLblPrenom, gbc_jLblPrenom);
		jTextFieldPrenomContact.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldPrenomContact = new GridBagConstraints();
		gbc_jTextFieldPrenomContact.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldPrenomContact.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldPrenomContact.gridwidth = 2;
		gbc_jTextFieldPrenomContact.gridx = 2;
		gbc_jTextFieldPrenomContact.gridy = 4;
		getContentPane().add(jTextFieldPrenomContact, gbc_jTextFieldPrenomContact);
		
		// adresse
		jLblAdresse.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblAdresse.setText("Adresse :");
		GridBagConstraints gbc_jLblAdresse = new GridBagConstraints();
		gbc_jLblAdresse.weighty = 0.05;
		gbc_jLblAdresse.fill = GridBagConstraints.BOTH;
		gbc_jLblAdresse.insets = new Insets(0, 0, 5, 5);
		gbc_jLblAdresse.gridx = 1;
		gbc_jLblAdresse.gridy = 5;
		getContentPane().add(jLblAdresse, gbc_jLblAdresse);
		jTextFieldAdresse.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldAdresse = new GridBagConstraints();
		gbc_jTextFieldAdresse.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldAdresse.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldAdresse.gridwidth = 2;
		gbc_jTextFieldAdresse.gridx = 2;
		gbc_jTextFieldAdresse.gridy = 5;
		getContentPane().add(jTextFieldAdresse, gbc_jTextFieldAdresse);
		
		//complement adresse
		jLblCpltAdresse.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblCpltAdresse.setText("Cplt Adresse :");
		GridBagConstraints gbc_jLblCpltAdresse = new GridBagConstraints();
		gbc_jLblCpltAdresse.weighty = 0.05;
		gbc_jLblCpltAdresse.fill = GridBagConstraints.BOTH;
		gbc_jLblCpltAdresse.insets = new Insets(0, 0, 5, 5);
		gbc_jLblCpltAdresse.gridx = 1;
		gbc_jLblCpltAdresse.gridy = 6;
		getContentPane().add(jLblCpltAdresse, gbc_jLblCpltAdresse);
		jTextFieldCpltAdresse.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldCpltAdresse = new GridBagConstraints();
		gbc_jTextFieldCpltAdresse.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldCpltAdresse.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldCpltAdresse.gridwidth = 2;
		gbc_jTextFieldCpltAdresse.gridx = 2;
		gbc_jTextFieldCpltAdresse.gridy = 6;
		getContentPane().add(jTextFieldCpltAdresse, gbc_jTextFieldCpltAdresse);
		
		//Code postal
		jLblCP.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblCP.setText("Code Postal :");
		GridBagConstraints gbc_jLblCP = new GridBagConstraints();
		gbc_jLblCP.weighty = 0.05;
		gbc_jLblCP.fill = GridBagConstraints.BOTH;
		gbc_jLblCP.insets = new Insets(0, 0, 5, 5);
		gbc_jLblCP.gridx = 1;
		gbc_jLblCP.gridy = 7;
		getContentPane().add(jLblCP, gbc_jLblCP);
		jTextFieldCodePostal.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldCodePostal = new GridBagConstraints();
		gbc_jTextFieldCodePostal.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldCodePostal.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldCodePostal.gridwidth = 2;
		gbc_jTextFieldCodePostal.gridx = 2;
		gbc_jTextFieldCodePostal.gridy = 7;
		getContentPane().add(jTextFieldCodePostal, gbc_jTextFieldCodePostal);
		
		//Ville
		jLblVille.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblVille.setText("Ville :");
		GridBagConstraints gbc_jLblVille = new GridBagConstraints();
		gbc_jLblVille.weighty = 0.05;
		gbc_jLblVille.fill = GridBagConstraints.BOTH;
		gbc_jLblVille.insets = new Insets(0, 0, 5, 5);
		gbc_jLblVille.gridx = 1;
		gbc_jLblVille.gridy = 8;
		getContentPane().add(jLblVille, gbc_jLblVille);
		
		jTextFieldVille.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldVille = new GridBagConstraints();
		gbc_jTextFieldVille.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldVille.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldVille.gridwidth = 2;
		gbc_jTextFieldVille.gridx = 2;
		gbc_jTextFieldVille.gridy = 8;
		getContentPane().add(jTextFieldVille, gbc_jTextFieldVille);
		
		//Numéro de téléphone
		jLblTelephone.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblTelephone.setText("Téléphone :");
		GridBagConstraints gbc_jLblTelephone = new GridBagConstraints();
		gbc_jLblTelephone.weighty = 0.05;
		gbc_jLblTelephone.fill = GridBagConstraints.BOTH;
		gbc_jLblTelephone.insets = new Insets(0, 0, 5, 5);
		gbc_jLblTelephone.gridx = 1;
		gbc_jLblTelephone.gridy = 9;
		getContentPane().add(jLblTelephone, gbc_jLblTelephone);
		jTextFieldTelephone.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldTelephone = new GridBagConstraints();
		gbc_jTextFieldTelephone.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldTelephone.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldTelephone.gridwidth = 2;
		gbc_jTextFieldTelephone.gridx = 2;
		gbc_jTextFieldTelephone.gridy = 9;
		getContentPane().add(jTextFieldTelephone, gbc_jTextFieldTelephone);
		
		//Numéro de téléphone portable
		jLblMobile.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblMobile.setText("Mobile :");
		GridBagConstraints gbc_jLblMobile = new GridBagConstraints();
		gbc_jLblMobile.weighty = 0.05;
		gbc_jLblMobile.fill = GridBagConstraints.BOTH;
		gbc_jLblMobile.insets = new Insets(0, 0, 5, 5);
		gbc_jLblMobile.gridx = 1;
		gbc_jLblMobile.gridy = 10;
		getContentPane().add(jLblMobile, gbc_jLblMobile);
		jTextFieldMobile.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldMobile = new GridBagConstraints();
		gbc_jTextFieldMobile.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldMobile.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldMobile.gridwidth = 2;
		gbc_jTextFieldMobile.gridx = 2;
		gbc_jTextFieldMobile.gridy = 10;
		getContentPane().add(jTextFieldMobile, gbc_jTextFieldMobile);
		
		//Numéro de télécopie
		jLblTelecopie.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblTelecopie.setText("Télécopie :");
		GridBagConstraints gbc_jLblTelecopie = new GridBagConstraints();
		gbc_jLblTelecopie.weighty = 0.05;
		gbc_jLblTelecopie.fill = GridBagConstraints.BOTH;
		gbc_jLblTelecopie.insets = new Insets(0, 0, 5, 5);
		gbc_jLblTelecopie.gridx = 1;
		gbc_jLblTelecopie.gridy = 11;
		getContentPane().add(jLblTelecopie, gbc_jLblTelecopie);
		jTextFieldTelecopie.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldTelecopie = new GridBagConstraints();
		gbc_jTextFieldTelecopie.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldTelecopie.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldTelecopie.gridwidth = 2;
		gbc_jTextFieldTelecopie.gridx = 2;
		gbc_jTextFieldTelecopie.gridy = 11;
		getContentPane().add(jTextFieldTelecopie, gbc_jTextFieldTelecopie);
		
		//email
		jLblEmail.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblEmail.setText("Email :");
		GridBagConstraints gbc_jLblEmail = new GridBagConstraints();
		gbc_jLblEmail.weighty = 0.05;
		gbc_jLblEmail.fill = GridBagConstraints.BOTH;
		gbc_jLblEmail.insets = new Insets(0, 0, 5, 5);
		gbc_jLblEmail.gridx = 1;
		gbc_jLblEmail.gridy = 12;
		getContentPane().add(jLblEmail, gbc_jLblEmail);
		jTextFieldEmail.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldEmail = new GridBagConstraints();
		gbc_jTextFieldEmail.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldEmail.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldEmail.gridwidth = 2;
		gbc_jTextFieldEmail.gridx = 2;
		gbc_jTextFieldEmail.gridy = 12;
		getContentPane().add(jTextFieldEmail, gbc_jTextFieldEmail);
		
		//Commentaire
		jLblCommentaire.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblCommentaire.setText("Commentaire :");
		GridBagConstraints gbc_jLblCommentaire = new GridBagConstraints();
		gbc_jLblCommentaire.weighty = 0.05;
		gbc_jLblCommentaire.fill = GridBagConstraints.BOTH;
		gbc_jLblCommentaire.insets = new Insets(0, 0, 5, 5);
		gbc_jLblCommentaire.gridx = 1;
		gbc_jLblCommentaire.gridy = 13;
		getContentPane().add(jLblCommentaire, gbc_jLblCommentaire);
		jTextFieldCommentaire.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldCommentaire = new GridBagConstraints();
		gbc_jTextFieldCommentaire.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldCommentaire.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldCommentaire.gridwidth = 2;
		gbc_jTextFieldCommentaire.gridx = 2;
		gbc_jTextFieldCommentaire.gridy = 13;
		getContentPane().add(jTextFieldCommentaire, gbc_jTextFieldCommentaire);
		
		//Commentaire2
		jLblCommentaire2.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLblCommentaire2.setText("Com. 2 :");
		GridBagConstraints gbc_jLblCommentaire2 = new GridBagConstraints();
		gbc_jLblCommentaire2.weighty = 0.05;
		gbc_jLblCommentaire2.fill = GridBagConstraints.BOTH;
		gbc_jLblCommentaire2.insets = new Insets(0, 0, 5, 5);
		gbc_jLblCommentaire2.gridx = 1;
		gbc_jLblCommentaire2.gridy = 14;
		getContentPane().add(jLblCommentaire2, gbc_jLblCommentaire2);
		jTextFieldCommentaire2.setFont(new java.awt.Font("Times New Roman", 0, 11));
		GridBagConstraints gbc_jTextFieldCommentaire2 = new GridBagConstraints();
		gbc_jTextFieldCommentaire2.fill = GridBagConstraints.BOTH;
		gbc_jTextFieldCommentaire2.insets = new Insets(0, 0, 5, 5);
		gbc_jTextFieldCommentaire2.gridwidth = 2;
		gbc_jTextFieldCommentaire2.gridx = 2;
		gbc_jTextFieldCommentaire2.gridy = 14;
		getContentPane().add(jTextFieldCommentaire2, gbc_jTextFieldCommentaire2);
		// Annuler closes the window without touching CadrePrincipal.sousTraitants, so any typed
		// data is discarded.
		jBtnAnnuler.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
				}
			});
		
		
		//bouton annuler
		jBtnAnnuler.setFont(new java.awt.Font("", 0, 11));
		jBtnAnnuler.setText("Annuler");
		// The adapter receives this frame as its argument.
		jBtnAnnuler.addMouseListener(new CadreSousTraitantsPlus_jBtnAnnuler_mouseAdapter(this));
		// Saving goes through boutonValider; the empty jBtnValider_mouseClicked method stores
		// nothing.
		jBtnValider.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonValider();
				}
			});
		
		//bouton valider
		jBtnValider.setFont(new java.awt.Font("", 0, 11));
		jBtnValider.setText("Valider");
		jBtnValider.addMouseListener(new CadreSousTraitantsPlus_jBtnValider_mouseAdapter(this));
		GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
		gbc_jBtnValider.weighty = 0.05;
		gbc_jBtnValider.fill = GridBagConstraints.BOTH;
		gbc_jBtnValider.insets = new Insets(0, 0, 5, 5);
		// Valider fills its cell in column 2. Annuler in column 3 is anchored WEST with vertical
		// fill only, so it keeps its natural width.
		gbc_jBtnValider.gridx = 2;
		gbc_jBtnValider.gridy = 15;
		getContentPane().add(jBtnValider, gbc_jBtnValider);
		GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
		gbc_jBtnAnnuler.insets = new Insets(0, 0, 5, 5);
		gbc_jBtnAnnuler.anchor = GridBagConstraints.WEST;
		gbc_jBtnAnnuler.fill = GridBagConstraints.VERTICAL;
		gbc_jBtnAnnuler.gridx = 3;
		gbc_jBtnAnnuler.gridy = 15;
		getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);
		
		
		
		
	}
	
	
	
	/**
	 * These fields are package-private rather than private, so other classes in fenmeren can read
	 * or fill them before the window is shown.
	 */
	JLabel jLblRaisonSociale = new JLabel();
	JTextField jTextFieldRaisonSociale = new JTextField();
	JLabel jLblNomResponsable = new JLabel();
	JTextField jTextFieldNomContact = new JTextField();
	JLabel jLblPrenom = new JLabel();
	JTextField jTextFieldPrenomContact = new JTextField();
	JLabel jLblAdresse = new JLabel();
	JTextField jTextFieldAdresse = new JTextField();
	JLabel jLblCpltAdresse = new JLabel();
	JTextField jTextFieldCpltAdresse = new JTextField();
	JLabel jLblCP = new JLabel();
	JTextField jTextFieldCodePostal = new JTextField();
	JLabel jLblVille = new JLabel();
	JTextField jTextFieldVille = new JTextField();
	JLabel jLblTelephone = new JLabel();
	JTextField jTextFieldTelephone = new JTextField();
	JLabel jLblMobile = new JLabel();
	JTextField jTextFieldMobile = new JTextField();
	JLabel jLblTelecopie = new JLabel();
	JTextField jTextFieldTelecopie = new JTextField();
	JLabel jLblEmail = new JLabel();
	JTextField jTextFieldEmail = new JTextField();
	JLabel jLblCommentaire = new JLabel();
	JTextField jTextFieldCommentaire = new JTextField();
	JLabel jLblCommentaire2 = new JLabel();
	JTextField jTextFieldCommentaire2 = new JTextField();
	JButton jBtnAnnuler = new JButton();
	JButton jBtnValider = new JButton();
	/**
	 * The text of this label decides what boutonValider does. Exactly empty text appends a new
	 * record. Any other text must parse as a 1-based position and replaces the record at that
	 * position.
	 */
	JLabel jLblNum = new JLabel();
	/**
	 * Spacer labels made only of spaces; their text width sets the left and right margins in
	 * columns 0 and 4.
	 */
	private final JLabel lblNewLabel = new JLabel("       ");
	private final JLabel lblNewLabel_1 = new JLabel("      ");
	
	
	
	//redimensionnement de la fenêtre
	public void redimensionnement(){
		double hauteur = this.getSize().getHeight();
		double largeur = this.getSize().getWidth();
		//coef c = 12/500
		double dPolice = largeur*12.0/500;
		// Halves the distance from 12 to damp the growth. Continuing the example, 19.2 becomes
		// (19.2-12)/2+12 = 15.6, and the cast on the next line truncates it to 15.
		dPolice = (dPolice-12)/2 + 12;
		int iPolice = (int)dPolice;
		// Clamps the size to the range 14 to 16. A width of 500 gives 12, raised to 14. A width of
		// 1000 gives 18, lowered to 16. Size 15 applies only from about 667 px to just under 834
		// px wide.
		if (iPolice < 14){
			iPolice = 14;
		}
		if (iPolice > 16){
			iPolice = 16;
		}
		
			
			// The same family and size go to every label, text field and button, so the whole form
			// scales together. The two buttons are set twice, which has no extra effect.
			jLblNum.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblRaisonSociale.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
			jLblNomResponsable.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblPrenom.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblAdresse.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblCpltAdresse.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblCP.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblVille.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblTelephone.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblMobile.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblTelecopie.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblEmail.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblCommentaire.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jLblCommentaire2.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jBtnValider.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldRaisonSociale.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldNomContact.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldPrenomContact.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldAdresse.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldCpltAdresse.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldCodePostal.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldVille.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldTelephone.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldMobile.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldTelecopie.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldEmail.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldCommentaire.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jTextFieldCommentaire2.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jBtnValider.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        	jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
			}
	
	
	
	//boutonValider
	public void boutonValider(){
		// A fresh object is built on every validation, so the array slot never shares a reference
		// with an object already in use. Its fields are plain snapshots of the text taken at the
		// moment of the click.
		ClassSousTraitant stProvisoire = new ClassSousTraitant();
		
		stProvisoire.raisonSociale = (jTextFieldRaisonSociale.getText());
		stProvisoire.contactNom = (jTextFieldNomContact.getText());
		stProvisoire.contactPrenom = (jTextFieldPrenomContact.getText());
		stProvisoire.adresse = (jTextFieldAdresse.getText());
		stProvisoire.cpltAdresse =(jTextFieldCpltAdresse.getText());
		stProvisoire.codePostal =(jTextFieldCodePostal.getText());
		stProvisoire.ville =(jTextFieldVille.getText());
		stProvisoire.telephone = (jTextFieldTelephone.getText());
		stProvisoire.mobile = (jTextFieldMobile.getText());
		stProvisoire.telecopie =(jTextFieldTelecopie.getText());
		stProvisoire.email =(jTextFieldEmail.getText());
		stProvisoire.com1 = (jTextFieldCommentaire.getText());
		stProvisoire.com2 = (jTextFieldCommentaire2.getText());
		
		// The label text chooses between replacing and appending. It is compared with the empty
		// string exactly, so text holding only spaces counts as non-empty.
		String nb = jLblNum.getText();
		
		int n,n2;
		if (nb.compareTo("")!=0){	//remplacement d'un sous-traitant existant
			// Integer.parseInt does not trim, so the text must be digits only. Otherwise a
			// NumberFormatException escapes before any slot is written, and the array, the modif
			// flag and the open window all stay unchanged.
			n = Integer.parseInt(nb);
			// Converts the 1-based position shown in jLblNum to a 0-based array index; for
			// example, "3" becomes index 2.
			n2 = n - 1;
			// Reads the count before the store, because the count lives in element 0. Editing
			// position "1" puts the new object into slot 0, and the new object would otherwise not
			// carry the count.
			n = CadrePrincipal.sousTraitants[0].nb;
			CadrePrincipal.sousTraitants[n2] = stProvisoire;
			// Writes the saved count back into whatever object now sits in slot 0. Replacing a
			// record never changes the count; with a count of 5, editing "1" stores the new record
			// at index 0 and keeps nb at 5.
			CadrePrincipal.sousTraitants[0].nb = n;
			
			
		} else{		//ajout d'un nouveau sous-traitant

			// Slots 0 to count-1 are occupied, so the count is also the next free index. Element 0
			// must exist even when the count is 0, or reading nb fails. For example, a count of 3
			// stores the record at index 3 and raises the count to 4.
			n = CadrePrincipal.sousTraitants[0].nb;
			n2 = n;
			n = n+1 ;
			// Nothing checks bounds here: when the count equals the array length, an
			// ArrayIndexOutOfBoundsException is thrown before the count is changed. When the count
			// is 0, the new record becomes element 0 and receives the count of 1 on the next line.
			CadrePrincipal.sousTraitants[n2] = stProvisoire;
			CadrePrincipal.sousTraitants[0].nb = n;
			
		}
		
		//met à jour la liste de la fenêtre Entreprise/Cotraitants
		CadreSousTraitants.afficheListeCotraitants();
		
		// Marks the shared data as changed. This is reached only after a successful store, since
		// any exception above skips it and leaves the window open.
		CadrePrincipal.modif = true; 
		this.dispose();
	}
	
	
	
	//Bouton Valider
	public void jBtnValider_mouseClicked(MouseEvent e) {
		
	}
	
	//Bouton Annuler
	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		// Same effect as the Annuler action listener registered in jbInit: the window closes and
		// nothing is stored.
		this.dispose();
	}

}
