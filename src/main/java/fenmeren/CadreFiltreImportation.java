/*
 * Shows a small Swing window where the user sets which 1-based CSV columns hold a task's name,
 * label and amount, then picks a .csv file and appends one task per data line to the current
 * operation. The three column numbers live in the shared CadrePrincipal.filtreImportation. Each
 * window activation loads them into the text fields, and valider writes them back before reading
 * the file. Each imported line is split on semicolons into a ClassTacheTableau with black colours,
 * today's date as start and end, and a one-day duration. It is stored at the next free slot of
 * opTab[numOperation].tache, whose count is kept in tache[0]. A resize listener rescales the
 * window's fonts and those of later option-pane dialogs.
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
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

public class CadreFiltreImportation extends JFrame
{
	private static final long serialVersionUID = 8678825430243904195L;

	public CadreFiltreImportation()
	{
		// Registered before jbInit runs; the widget fields are already built by then because field
		// initialisers run before the constructor body.
		addComponentListener( new ComponentAdapter()
		{
			public void componentResized(ComponentEvent evt)
			{
				double largeur = getSize().getWidth();
				double hauteur = getSize().getHeight();

				// taille de police proportionnelle à la largeur, bornée entre 14 et 18
				double dPolice = largeur * 12.d / 500;
				dPolice -= 12;
				dPolice += 13;
				int iPolice = (int) dPolice;
				if (iPolice < 14)
					iPolice = 14;
				if (iPolice > 18)
					iPolice = 18;
				// UIManager defaults apply to every JOptionPane created afterwards in the
				// application, not only those opened from this window.
				UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice)); 
				UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));
				
				
				jLblColonne.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				jLblNomTache.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTxrPosNomTache.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLblNomIntitule.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTxrPosNomIntitule.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLblMontantTache.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jTxrPosMontantTache.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
			}
		});
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Builds a grid with labels in column 1 and inputs in column 2, leaves row 4 empty as a gap,
	 * and places the two buttons in row 5.
	 */
	private void jbInit() throws Exception
	{
		this.addWindowListener(new CadreFiltreImportation_this_windowAdapter(this));
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]
		{ 42, 116, 95, 0, 0, 20 };
		gridBagLayout.rowHeights = new int[]
		{ 20, 20, 20, 20, 20, 20, 20, };
		gridBagLayout.columnWeights = new double[]
		{ 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[]
		{ 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		this.getContentPane().setLayout(gridBagLayout);

		GridBagConstraints gbc_jFileChooser1 = new GridBagConstraints();
		gbc_jFileChooser1.weightx = 0.2;
		gbc_jFileChooser1.weighty = 0.2;
		gbc_jFileChooser1.fill = GridBagConstraints.BOTH;
		gbc_jFileChooser1.insets = new Insets(0, 0, 5, 5);
		gbc_jFileChooser1.gridx = 1;
		gbc_jFileChooser1.gridy = 0;

		jLblColonne.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jLblColonne.setHorizontalAlignment(SwingConstants.CENTER);
		jLblColonne.setText("Colonne");
		GridBagConstraints gbc_jLblColonne = new GridBagConstraints();
		gbc_jLblColonne.weightx = 0.6;
		gbc_jLblColonne.weighty = 0.2;
		gbc_jLblColonne.fill = GridBagConstraints.BOTH;
		gbc_jLblColonne.insets = new Insets(0, 0, 5, 5);
		gbc_jLblColonne.gridx = 2;
		gbc_jLblColonne.gridy = 0;
		this.getContentPane().add(jLblColonne, gbc_jLblColonne);

		jLblNomTache.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		GridBagConstraints gbc_jLblNomTache = new GridBagConstraints();
		gbc_jLblNomTache.weightx = 0.2;
		gbc_jLblNomTache.weighty = 0.2;
		gbc_jLblNomTache.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblNomTache.insets = new Insets(0, 0, 5, 5);
		gbc_jLblNomTache.gridx = 1;
		gbc_jLblNomTache.gridy = 1;
		this.getContentPane().add(jLblNomTache, gbc_jLblNomTache);
		jLblNomTache.setText("Nom t\u00e2che :");

		jTxrPosNomTache.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		GridBagConstraints gbc_jTxrPosNomTache = new GridBagConstraints();
		gbc_jTxrPosNomTache.weightx = 0.6;
		gbc_jTxrPosNomTache.gridwidth = 2;
		gbc_jTxrPosNomTache.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxrPosNomTache.weighty = 0.2;
		gbc_jTxrPosNomTache.insets = new Insets(0, 0, 5, 5);
		gbc_jTxrPosNomTache.gridx = 2;
		gbc_jTxrPosNomTache.gridy = 1;
		this.getContentPane().add(jTxrPosNomTache, gbc_jTxrPosNomTache);

		jLblNomIntitule.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jLblNomIntitule.setText("Nom intitul\u00e9 :");
		GridBagConstraints gbc_jLblNomIntitule = new GridBagConstraints();
		gbc_jLblNomIntitule.weighty = 0.2;
		gbc_jLblNomIntitule.anchor = GridBagConstraints.WEST;
		gbc_jLblNomIntitule.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblNomIntitule.insets = new Insets(0, 0, 5, 5);
		gbc_jLblNomIntitule.gridx = 1;
		gbc_jLblNomIntitule.gridy = 2;
		this.getContentPane().add(jLblNomIntitule, gbc_jLblNomIntitule);

		jTxrPosNomIntitule.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		GridBagConstraints gbc_jTxrPosNomIntitule = new GridBagConstraints();
		gbc_jTxrPosNomIntitule.gridwidth = 2;
		gbc_jTxrPosNomIntitule.weighty = 0.2;
		gbc_jTxrPosNomIntitule.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxrPosNomIntitule.insets = new Insets(0, 0, 5, 5);
		gbc_jTxrPosNomIntitule.gridx = 2;
		gbc_jTxrPosNomIntitule.gridy = 2;
		this.getContentPane().add(jTxrPosNomIntitule, gbc_jTxrPosNomIntitule);

		jLblMontantTache.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jLblMontantTache.setText("Montant t\u00e2che :");
		GridBagConstraints gbc_jLblMontantTache = new GridBagConstraints();
		gbc_jLblMontantTache.weighty = 0.2;
		gbc_jLblMontantTache.anchor = GridBagConstraints.WEST;
		gbc_jLblMontantTache.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblMontantTache.insets = new Insets(0, 0, 5, 5);
		gbc_jLblMontantTache.gridx = 1;
		gbc_jLblMontantTache.gridy = 3;
		this.getContentPane().add(jLblMontantTache, gbc_jLblMontantTache);

		jTxrPosMontantTache.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		GridBagConstraints gbc_jTxrPosMontantTache = new GridBagConstraints();
		gbc_jTxrPosMontantTache.weighty = 0.2;
		gbc_jTxrPosMontantTache.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxrPosMontantTache.insets = new Insets(0, 0, 5, 5);
		gbc_jTxrPosMontantTache.gridx = 2;
		gbc_jTxrPosMontantTache.gridy = 3;
		this.getContentPane().add(jTxrPosMontantTache, gbc_jTxrPosMontantTache);
		
		// Clicking Importer runs the whole import through this listener.
		jBtnValider.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				valider();
			}
		});
		jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jBtnValider.setText("Importer");
		jBtnValider.addMouseListener(new CadreFiltreImportation_jBtnValider_mouseAdapter(this));
		GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
		gbc_jBtnValider.weighty = 0.2;
		gbc_jBtnValider.anchor = GridBagConstraints.EAST;
		gbc_jBtnValider.insets = new Insets(0, 0, 0, 5);
		gbc_jBtnValider.gridx = 1;
		gbc_jBtnValider.gridy = 5;
		this.getContentPane().add(jBtnValider, gbc_jBtnValider);

		// Annuler closes the window without touching the shared filter.
		jBtnAnnuler.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.addMouseListener(new CadreFiltreImportation_jBtnAnnuler_mouseAdapter(this));
		GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
		gbc_jBtnAnnuler.insets = new Insets(0, 0, 0, 5);
		gbc_jBtnAnnuler.weighty = 0.2;
		gbc_jBtnAnnuler.gridx = 2;
		gbc_jBtnAnnuler.gridy = 5;
		this.getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);
		// Start.javaHome is joined to the file name with no separator, so it must already end with
		// one for the icon to be found there.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);
	}

	/**
	 * Created during field initialisation so they exist before the constructor's resize listener
	 * and jbInit use them.
	 */
	JLabel jLblMontantTache = new JLabel();
	JLabel jLblNomTache = new JLabel();
	JLabel jLblNomIntitule = new JLabel();
	JTextField jTxrPosNomTache = new JTextField();
	JTextField jTxrPosNomIntitule = new JTextField();
	JTextField jTxrPosMontantTache = new JTextField();
	JLabel jLblColonne = new JLabel();
	JButton jBtnValider = new JButton();
	JButton jBtnAnnuler = new JButton();
	JFileChooser jFileChooser1 = new JFileChooser();

	/**
	 * Stores the column numbers, lets the user choose a CSV file, imports its lines as tasks, then
	 * refreshes the operation's task list and closes the window. The refresh and close also happen
	 * when the chooser is cancelled.
	 */
	public void valider()
	{
		// Any non-numeric or empty field is reported and the import stops here, before the file
		// chooser opens.
		try
		{
			// Each value is stored as soon as it parses, so if a later field fails, the earlier
			// ones are already updated in the shared filter.
			CadrePrincipal.filtreImportation.nomTache = Integer.parseInt(jTxrPosNomTache.getText());
			CadrePrincipal.filtreImportation.nomIntitule = Integer.parseInt(jTxrPosNomIntitule.getText());
			CadrePrincipal.filtreImportation.montantTache = Integer.parseInt(jTxrPosMontantTache.getText());
		}
		catch (NumberFormatException nfe)
		{
			JOptionPane.showMessageDialog(this, "Num\u00e9ro de colonne invalide");
			return;
		}

		// Set as soon as the columns parse, before the user has chosen a file.
		CadrePrincipal.modifConges = true;

		// Directories are accepted so the user can still navigate; other files need a name ending
		// in .csv, compared in lower case.
		jFileChooser1.setFileFilter(new FileFilter()
		{
			public boolean accept(File f)
			{
				String name = f.getName().toLowerCase();
				if (!name.endsWith(".csv") && !f.isDirectory())
				{
					return false;
				}
				return true;
			}

			public String getDescription()
			{
				return "fichiers csv";
			}
		});

		new File(".");
		String nomF = Start.javaUserPath;
		// Drops the last character of Start.javaUserPath before it becomes the start directory; an
		// empty path would throw StringIndexOutOfBoundsException here.
		nomF = nomF.substring(0, nomF.length() - 1);
		File f2 = new File(nomF);
		jFileChooser1.setCurrentDirectory(f2);

		CadrePrincipal.fenetreDesactivee = true;
		if (jFileChooser1.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
		{
			int noErreur = 0;

			String fn = "";
			String dir;
			// getPath includes the file name, so this full path is what FileInputStream opens; fn2
			// holds only the name, for the error messages.
			dir = jFileChooser1.getSelectedFile().getPath();
			String fn2 = jFileChooser1.getSelectedFile().getName();
			String nomFichier = dir + fn;

			InputStream ips = null;
			try
			{
				ips = new FileInputStream(dir);
				InputStreamReader ipsr = null;
				try
				{
					/* utilisation du fichier en lecture seule format UTF8 */
					ipsr = new InputStreamReader(ips, "UTF8");

				}
				catch (UnsupportedEncodingException e)
				{
					e.printStackTrace();
				}

				BufferedReader br = new BufferedReader(ipsr);

				try
				{
					/* lecture de la première ligne (ignorée) */
					String ligne = br.readLine();

					String sMontant = "";

					// Each remaining line becomes one new task; the stream is closed in the
					// finally block below.
					while ((ligne = br.readLine()) != null)
					{
						String ligne2 = ligne;

						String mot = "";

						String caractere;

						int noChamp = 0;

						// Holds up to 100 fields; slots the split never reaches stay null.
						String contenuChamp[] = new String[100];

						// Décomposition ligne en champs

						for (int i = 0; i < ligne2.length(); i++)
						{
							caractere = ligne2.substring(i, i + 1);

							if (caractere.compareTo(";") != 0)
							{
								mot = mot + caractere;
							}
							else
							{
								contenuChamp[noChamp] = mot;
								mot = "";
								noChamp++;
							}
						}

						// Trailing text after the last semicolon is kept only when non-empty.
						if (mot.length() > 0)
							contenuChamp[noChamp] = mot;

						// The task count is kept on tache[0]: with 5 tasks, the new one goes to
						// tache[5] and the count becomes 6.
						int nbTaches = CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[0].nbTaches;
						ClassTacheTableau proviTa = new ClassTacheTableau();
						// Column numbers are 1-based, so a setting of 2 reads contenuChamp[1].
						proviTa.nomTache = contenuChamp[CadrePrincipal.filtreImportation.nomTache - 1];
						// The abbreviation is filled from the same column as the task name.
						proviTa.abreviation = contenuChamp[CadrePrincipal.filtreImportation.nomTache - 1];
						proviTa.sIntitule = contenuChamp[CadrePrincipal.filtreImportation.nomIntitule - 1];
						// The real effect of each of these blocks is to turn a null field (column
						// beyond the line's last field) into an empty string.
						try
						{
							if (proviTa.nomTache.length() == 0)
								proviTa.nomTache = "";
						}
						catch (NullPointerException npe)
						{
							proviTa.nomTache = "";
						}
						try
						{
							if (proviTa.abreviation.length() == 0)
								proviTa.abreviation = "";
						}
						catch (NullPointerException npe)
						{
							proviTa.abreviation = "";
						}
						try
						{
							if (proviTa.sIntitule.length() == 0)
								proviTa.sIntitule = "";
						}
						catch (NullPointerException npe)
						{
							proviTa.sIntitule = "";
						}
						proviTa.cRectangle = Color.black;
						proviTa.couleur = Color.black;
						proviTa.cIntitule = Color.black;
						proviTa.cDateDebut = Color.black;
						proviTa.cDateFin = Color.black;
						proviTa.couleurFondLot = Color.black;
						proviTa.couleurLot = Color.black;

						// Calendar.MONTH counts from 0, hence the +1. Day and month are
						// zero-padded, so day 7 of month 3 gives "07/03/" followed by the year.
						Calendar aujourdhui = Calendar.getInstance();
						int jour = aujourdhui.get(Calendar.DAY_OF_MONTH);
						int mois = aujourdhui.get(Calendar.MONTH) + 1;
						int annee = aujourdhui.get(Calendar.YEAR);
						String sJour = String.valueOf(jour);
						if (sJour.length() == 1)
							sJour = "0" + sJour;
						String sMois = String.valueOf(mois);
						if (sMois.length() == 1)
							sMois = "0" + sMois;
						String sDateAujourdhui = sJour + "/" + sMois + "/" + String.valueOf(annee);
						proviTa.debutTache = "  /  /    ";
						proviTa.finTache = "  /  /    ";

						proviTa.debutTache = sDateAujourdhui;
						proviTa.finTache = sDateAujourdhui;

						// Matches the start and end dates being the same day.
						proviTa.nbJours = "1";
						
						// One Font object is shared by all five font properties; Font is
						// immutable, so none of them can change it for the others.
						Font f = new Font(Fenmeren.npd, Font.PLAIN, 10);
						proviTa.police = f;
						proviTa.fIntitule = f;
						proviTa.fDateDebut = f;
						proviTa.fDateFin = f;
						proviTa.policeLot = f;
						
						// If the amount column is missing (null) or texteVersDouble throws
						// NumberFormatException, dMontantHT keeps its default value and the task
						// is still added.
						try
						{
							try
							{
								sMontant = contenuChamp[CadrePrincipal.filtreImportation.montantTache - 1];

								String premier = "";
								// Only amounts of two or more characters are checked, and only the
								// first character is compared. A currency symbol longer than one
								// character therefore never matches.
								if (sMontant.length() > 1)
									premier = sMontant.substring(0, 1);

								// Strips the first character when it is the currency symbol.
								if (premier.compareTo(Fenmeren.deviseTva.sSymboleDevise) == 0)
									sMontant = sMontant.substring(1, sMontant.length());
								proviTa.dMontantHT = CadreOperationTaches.texteVersDouble(sMontant);
							}
							catch (NullPointerException e)
							{
							}
						}
						catch (NumberFormatException e)
						{
						}

						// Written only after every field is set, so the count grows only with
						// complete tasks.
						CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[nbTaches] = proviTa;
						nbTaches++;
						CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[0].nbTaches = nbTaches;
					}
				}
				catch (IOException e)
				{
					// Tasks read before the error stay in the operation.
					JOptionPane.showMessageDialog(this, "Erreur de lecture du fichier " + fn2);
				}
			}
			catch (FileNotFoundException e)
			{
				JOptionPane.showMessageDialog(this, "Impossible d'ouvrir le fichier " + fn2);
			}
			finally
			{
				// Closing the underlying stream releases the file; the BufferedReader and
				// InputStreamReader wrap it. A failure on close is ignored.
				if (ips != null)
				{
					try
					{
						ips.close();
					}
					catch (IOException e)
					{
					}
				}
			}
		}
		
		// Also reached after a cancelled chooser or a read error, so the list always reflects what
		// was imported.
		CadreOperations.remplitListeTaches(CadrePrincipal.numOperation);
		dispose();
	}

	/**
	 * Importer's work is done by its ActionListener; this mouse hook is empty.
	 */
	public void jBtnValider_mouseClicked(MouseEvent e)
	{

	}

	/**
	 * Annuler's ActionListener also calls dispose, so one click disposes the frame from both
	 * handlers.
	 */
	public void jBtnAnnuler_mouseClicked(MouseEvent e)
	{
		this.dispose();
	}

	/**
	 * Runs every time the window gains focus, including after the invalid-column dialog closes.
	 * Any unsaved edits are then replaced by the stored values, and 0 becomes 1 because columns
	 * are 1-based.
	 */
	public void this_windowActivated(WindowEvent e)
	{
		if (CadrePrincipal.filtreImportation.nomTache == 0)
		{
			CadrePrincipal.filtreImportation.nomTache = 1;
		}
		if (CadrePrincipal.filtreImportation.nomIntitule == 0)
		{
			CadrePrincipal.filtreImportation.nomIntitule = 1;
		}
		if (CadrePrincipal.filtreImportation.montantTache == 0)
		{
			CadrePrincipal.filtreImportation.montantTache = 1;
		}
		jTxrPosNomTache.setText(String.valueOf(CadrePrincipal.filtreImportation.nomTache));
		jTxrPosNomIntitule.setText(String.valueOf(CadrePrincipal.filtreImportation.nomIntitule));
		jTxrPosMontantTache.setText(String.valueOf(CadrePrincipal.filtreImportation.montantTache));
	}
}
