/*
 * Loads the serialized contact array from disk, shows each entry as "Nom - Societe" in a list, and
 * edits one contact at a time through thirteen text fields. The hidden label jLblNum holds the
 * array index of the contact on screen, and it is the only link between a list click, the fields
 * and the next save: an index means update in place, empty means append a new slot. The count
 * lives in con[0].nbContacts, so every loop bound goes through nbContacts(), which reads a null
 * con[0] as zero contacts. Printing copies the fields into ImpCadre's static tables and opens its
 * preview.
 */
package fenmeren;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Carnet d'adresses : liste, ajout, modification et suppression des contacts. Le tableau con
 * (nombre de contacts dans con[0].nbContacts) est écrit dans Start.javaHome + "Contacts" à chaque
 * changement ; CadreCartouche et DialogueEditeRDV le relisent.
 */
public class CadreContacts extends JFrame {
	private static final long serialVersionUID = -4419027713315069856L;

	/**
	 * Slots 0 to nbContacts()-1 hold contacts and only con[0] carries the count; litContacts
	 * replaces this array with the one read from disk, so its length afterwards is that of the
	 * stored array.
	 */
	ClassContacts con[] = new ClassContacts[1000];

	public CadreContacts() {
		try {
			jbInit();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * The null layout means every component is placed with explicit bounds. The file is read and
	 * the list filled last, because litContacts may disable buttons that must already exist.
	 */
	private void jbInit() throws Exception {
		this.setTitle("Contacts");
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);
		this.getContentPane().setLayout(null);
		this.addWindowListener(new CadreContacts_this_windowAdapter(this));

		jLblListe.setFont(new Font("Times New Roman", 0, 12));
		jLblListe.setText("Liste des contacts");
		jLblListe.setBounds(new Rectangle(10, 8, 220, 20));
		jListContacts.setFont(new Font("Times New Roman", 0, 12));
		jListContacts.addMouseListener(new CadreContacts_jListContacts_mouseAdapter(this));
		jScrollPane1.setBounds(new Rectangle(10, 32, 220, 340));
		jScrollPane1.getViewport().add(jListContacts);

		// Labels are matched to champs by index, so both arrays must keep the same order and
		// length; the loop runs to champs.length and would throw if libelles were shorter.
		String[] libelles = {"Nom :", "Prénom :", "Société :", "Adresse :", "Complément :", "Code postal :", "Ville :",
				"Téléphone :", "Mobile :", "Télécopie :", "E-mail :", "Site web :", "Commentaire :"};
		for (int i = 0; i < champs.length; i++) {
			JLabel l = new JLabel(libelles[i]);
			l.setFont(new Font("Times New Roman", 0, 12));
			// Rows are 26 pixels apart from y=10, so the thirteenth row (i=12) sits at y=322,
			// clear of the buttons at y=380.
			l.setBounds(new Rectangle(245, 10 + i * 26, 95, 21));
			champs[i].setFont(new Font("Times New Roman", 0, 12));
			champs[i].setBounds(new Rectangle(345, 10 + i * 26, 270, 21));
			this.getContentPane().add(l);
			this.getContentPane().add(champs[i]);
		}
		jTextFieldSociete.addKeyListener(new CadreContacts_jTextFieldSociete_keyAdapter(this));
		jTextFieldVille.addKeyListener(new CadreContacts_jTextFieldVille_keyAdapter(this));
		jTextFieldTelephone.addKeyListener(new CadreContacts_jTextFieldTelephone_keyAdapter(this));
		jTextFieldTelecopie.addKeyListener(new CadreContacts_jTextFieldTelecopie_keyAdapter(this));
		jTextFieldSiteWeb.addKeyListener(new CadreContacts_jTextFieldSiteWeb_keyAdapter(this));

		jBtnNouveau.setFont(new Font("Times New Roman", 0, 12));
		jBtnNouveau.setText("Nouveau");
		jBtnNouveau.setBounds(new Rectangle(10, 380, 105, 22));
		jBtnNouveau.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonNouveau();
			}
		});
		jBtnSupprimer.setFont(new Font("Times New Roman", 0, 12));
		jBtnSupprimer.setText("Supprimer");
		jBtnSupprimer.setBounds(new Rectangle(125, 380, 105, 22));
		jBtnSupprimer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonSupprimer();
			}
		});
		jBtnEnregistrer.setFont(new Font("Times New Roman", 0, 12));
		jBtnEnregistrer.setText("Enregistrer");
		jBtnEnregistrer.setBounds(new Rectangle(245, 380, 120, 22));
		jBtnEnregistrer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonEnregistrer();
			}
		});
		jBtnImprimer.setFont(new Font("Times New Roman", 0, 12));
		jBtnImprimer.setText("Imprimer");
		jBtnImprimer.setBounds(new Rectangle(370, 380, 120, 22));
		jBtnImprimer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonImprimer();
			}
		});
		jBtnFermer.setFont(new Font("Times New Roman", 0, 12));
		jBtnFermer.setText("Fermer");
		jBtnFermer.setBounds(new Rectangle(495, 380, 120, 22));
		jBtnFermer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Closes only this frame; field edits not yet saved are dropped without a prompt.
				dispose();
			}
		});
		// numéro (0..) du contact affiché, "" pour un nouveau contact
		jLblNum.setText("");
		// Hidden: it serves as state, not as display.
		jLblNum.setVisible(false);

		this.getContentPane().add(jLblListe);
		this.getContentPane().add(jScrollPane1);
		this.getContentPane().add(jBtnNouveau);
		this.getContentPane().add(jBtnSupprimer);
		this.getContentPane().add(jBtnEnregistrer);
		this.getContentPane().add(jBtnImprimer);
		this.getContentPane().add(jBtnFermer);
		this.getContentPane().add(jLblNum);

		// The list is built only after reading, since afficheListe walks whatever array
		// litContacts left in con.
		litContacts();
		afficheListe();
	}

	JLabel jLblListe = new JLabel();
	JList jListContacts = new JList();
	JScrollPane jScrollPane1 = new JScrollPane();
	JTextField jTextFieldNom = new JTextField();
	JTextField jTextFieldPrenom = new JTextField();
	JTextField jTextFieldSociete = new JTextField();
	JTextField jTextFieldAdresse = new JTextField();
	JTextField jTextFieldCpltAdresse = new JTextField();
	JTextField jTextFieldCP = new JTextField();
	JTextField jTextFieldVille = new JTextField();
	JTextField jTextFieldTelephone = new JTextField();
	JTextField jTextFieldMobile = new JTextField();
	JTextField jTextFieldTelecopie = new JTextField();
	JTextField jTextFieldEmail = new JTextField();
	JTextField jTextFieldSiteWeb = new JTextField();
	JTextField jTextFieldCommentaire = new JTextField();
	// dans l'ordre des champs de ClassContacts
	JTextField[] champs = {jTextFieldNom, jTextFieldPrenom, jTextFieldSociete, jTextFieldAdresse, jTextFieldCpltAdresse,
			jTextFieldCP, jTextFieldVille, jTextFieldTelephone, jTextFieldMobile, jTextFieldTelecopie, jTextFieldEmail,
			jTextFieldSiteWeb, jTextFieldCommentaire};
	JButton jBtnNouveau = new JButton();
	JButton jBtnSupprimer = new JButton();
	JButton jBtnEnregistrer = new JButton();
	JButton jBtnImprimer = new JButton();
	JButton jBtnFermer = new JButton();
	JLabel jLblNum = new JLabel();

	/**
	 * A missing file is silent and leaves con as the empty 1000-slot array, so a first run shows
	 * an empty list. Any other failure, such as unreadable content or a different stored type,
	 * shows a message and disables Enregistrer and Supprimer, the two buttons that would rewrite
	 * the file from the in-memory array.
	 */
	public void litContacts() {
		FileInputStream f = null;
		try {
			f = new FileInputStream(Start.javaHome + "Contacts");
			ObjectInputStream o = new ObjectInputStream(f);
			// A stored object of another type throws ClassCastException here, which the generic
			// handler below catches.
			con = (ClassContacts[]) o.readObject();
			o.close();
		} catch (FileNotFoundException ex) {
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Les contacts n'ont pas pu être lus !", "Attention !",
					JOptionPane.INFORMATION_MESSAGE);
			jBtnEnregistrer.setEnabled(false);
			jBtnSupprimer.setEnabled(false);
		} finally {
			// The underlying stream is closed even when building the ObjectInputStream failed; a
			// second close after o.close() has no further effect.
			if (f != null) try { f.close(); } catch (IOException ex) { }
		}
	}

	/**
	 * Rewrites the whole file from con on each call. On failure only a message is shown, and the
	 * changes stay in memory.
	 */
	public void enregistreContacts() {
		FileOutputStream f = null;
		try {
			f = new FileOutputStream(Start.javaHome + "Contacts");
			ObjectOutputStream o = new ObjectOutputStream(f);
			o.writeObject(con);
			o.close();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Les contacts n'ont pas pu être enregistrés !", "Attention !",
					JOptionPane.INFORMATION_MESSAGE);
		} finally {
			if (f != null) try { f.close(); } catch (IOException ex) { }
		}
	}

	/**
	 * Example: after two saves con[0].nbContacts is 2, so the list shows slots 0 and 1; with no
	 * contact yet con[0] is null and the result is 0.
	 */
	int nbContacts() {
		if (con[0] == null) return 0;
		return con[0].nbContacts;
	}

	public void afficheListe() {
		DefaultListModel listModel = new DefaultListModel();
		for (int i = 0; i < nbContacts(); i++) {
			// List row i is array slot i, which afficheContact, boutonSupprimer and the
			// reselection after a save all rely on.
			listModel.addElement(con[i].Nom + " - " + con[i].Societe);
		}
		jListContacts.setModel(listModel);
	}

	/**
	 * n must name a filled slot; the values are listed in the same order as champs so one loop
	 * fills every field.
	 */
	public void afficheContact(int n) {
		ClassContacts c = con[n];
		String[] valeurs = {c.Nom, c.Prenom, c.Societe, c.Adresse, c.CpltAdresse, c.CP, c.Ville, c.Telephone, c.Mobile,
				c.Telecopie, c.Email, c.SiteWeb, c.Commentaire};
		for (int i = 0; i < champs.length; i++) champs[i].setText(valeurs[i]);
		// Recording the index makes the next Enregistrer update this slot instead of appending.
		jLblNum.setText(String.valueOf(n));
	}

	/**
	 * Emptying jLblNum is what marks the next save as a new contact; clearing the selection keeps
	 * Supprimer from acting on the previous row.
	 */
	public void boutonNouveau() {
		for (int i = 0; i < champs.length; i++) champs[i].setText("");
		jLblNum.setText("");
		jListContacts.clearSelection();
		jTextFieldNom.requestFocus();
	}

	/**
	 * Example: with 3 contacts and an empty jLblNum, n=3, a new object goes into con[3] and the
	 * count becomes 4. For the very first contact n=0, so the new object in con[0] then also
	 * receives the count 1.
	 */
	public void boutonEnregistrer() {
		int nb = nbContacts();
		int n;
		if (jLblNum.getText().compareTo("") == 0) {
			n = nb;
			con[n] = new ClassContacts();
			nb++;
		}
		else {
			n = Integer.parseInt(jLblNum.getText());
		}
		ClassContacts c = con[n];
		c.Nom = jTextFieldNom.getText();
		c.Prenom = jTextFieldPrenom.getText();
		c.Societe = jTextFieldSociete.getText();
		c.Adresse = jTextFieldAdresse.getText();
		c.CpltAdresse = jTextFieldCpltAdresse.getText();
		c.CP = jTextFieldCP.getText();
		c.Ville = jTextFieldVille.getText();
		c.Telephone = jTextFieldTelephone.getText();
		c.Mobile = jTextFieldMobile.getText();
		c.Telecopie = jTextFieldTelecopie.getText();
		c.Email = jTextFieldEmail.getText();
		c.SiteWeb = jTextFieldSiteWeb.getText();
		c.Commentaire = jTextFieldCommentaire.getText();
		c.noCon = n;
		// The count is written after the fields, so on a first save slot 0 already exists when it
		// is set.
		con[0].nbContacts = nb;
		enregistreContacts();
		afficheListe();
		// Reselects the saved row in the rebuilt list; the fields keep their text, and jLblNum now
		// holds the index even for a contact that was just appended.
		jListContacts.setSelectedIndex(n);
		jLblNum.setText(String.valueOf(n));
	}

	/**
	 * The selected list row is used directly as the array index, which holds because afficheListe
	 * keeps rows and slots in the same order.
	 */
	public void boutonSupprimer() {
		int selection = jListContacts.getSelectedIndex();
		if (selection == -1) {
			JOptionPane.showMessageDialog(null, "Vous devez sélectionner le contact à supprimer !", "Attention !",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		int reponse = JOptionPane.showConfirmDialog(null, "Etes-vous sûr(e) de vouloir supprimer le contact sélectionné ?",
				"Attention : suppression", JOptionPane.YES_NO_OPTION);
		if (reponse != JOptionPane.YES_OPTION) return;
		suppressionContact(selection);
		// Clears the fields and jLblNum so a later Enregistrer cannot write into the index of the
		// removed contact.
		boutonNouveau();
	}

	// décale les contacts suivants ; le compte passe sur le contact qui occupe alors con[0]
	public void suppressionContact(int selection) {
		int nb = nbContacts();
		// Example: nb=4 and selection=1: con[1] takes con[2], con[2] takes con[3], each gets its
		// new noCon, then con[3] is set to null and the count 3 is written on con[0].
		for (int i = selection; i < nb - 1; i++) {
			con[i] = con[i + 1];
			con[i].noCon = i;
		}
		con[nb - 1] = null;
		// When the only contact is removed (nb=1), con[0] becomes null, and nbContacts() then
		// returns 0.
		if (con[0] != null) con[0].nbContacts = nb - 1;
		enregistreContacts();
		afficheListe();
	}

	/**
	 * Fiche du contact affiché (ImpCadre type 3) : contTable[i][1] libellé, contTable[i][0] valeur.
	 */
	public void boutonImprimer() {
		String[] libelles = {"Nom", "Prénom", "Société", "Adresse", "Complément", "Code postal", "Ville", "Téléphone",
				"Mobile", "Télécopie", "E-mail", "Site web", "Commentaire"};
		// Reads the fields, not the stored contact, so unsaved edits are printed too.
		ImpCadre.typeRecapitulatif = 3;
		for (int i = 0; i < champs.length; i++) {
			ImpCadre.contTable[i][0] = champs[i].getText();
			ImpCadre.contTable[i][1] = libelles[i];
		}
		// Row 13, just past the 13 counted rows, receives the first and last name joined by a
		// space; nbLignes stays 13, so it is not one of the data rows.
		ImpCadre.contTable[13][0] = jTextFieldNom.getText() + " " + jTextFieldPrenom.getText();
		ImpCadre.nbLignes = champs.length;
		ImpCadre.nbLignesDebut = 0;
		ImpCadre.nbLignesFin = champs.length;
		ImpCadre.noPage = 1;
		ImpCadre.nbPages = 1;
		ImpCadre dlg = new ImpCadre();
		dlg.setSize(new Dimension(420, 620));
		Dimension dlgSize = dlg.getSize();
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
		// Centres the preview on this frame and keeps it from going above the screen: a frame 450
		// high at y=50 gives (450-620)/2+50 = -35, clamped to 0.
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, Math.max(0, (frmSize.height - dlgSize.height) / 2 + loc.y));
		dlg.setTitle("Prévisualisation récapitulatif (1/1)");
		dlg.setVisible(true);
	}

	/**
	 * Nothing selected gives -1, and the fields keep their current text.
	 */
	public void jListContacts_mouseClicked(MouseEvent e) {
		int selection = jListContacts.getSelectedIndex();
		if (selection != -1) afficheContact(selection);
	}

	/**
	 * Enter in these five fields moves focus to the next field in the form (Société to Adresse,
	 * Ville to Téléphone, Téléphone to Mobile, Télécopie to E-mail, Site web to Commentaire);
	 * other fields get no such handler.
	 */
	public void jTextFieldSociete_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) jTextFieldAdresse.requestFocus();
	}

	public void jTextFieldVille_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) jTextFieldTelephone.requestFocus();
	}

	public void jTextFieldTelephone_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) jTextFieldMobile.requestFocus();
	}

	public void jTextFieldTelecopie_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) jTextFieldEmail.requestFocus();
	}

	public void jTextFieldSiteWeb_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) jTextFieldCommentaire.requestFocus();
	}

	/**
	 * Sets the shared flag on each activation of this frame; nothing in this class clears it.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
	}
}
