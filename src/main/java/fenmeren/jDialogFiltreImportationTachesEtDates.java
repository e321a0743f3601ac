/*
 * Dialog that asks which CSV columns hold the task name, start date and end date, and whether
 * dates are month-first. The Importer handler copies these choices into the shared
 * CadrePrincipal.filtreImportation and then calls importation(), which reads them back from there,
 * so the copy must come first. importation() then appends one task per data line to the current
 * operation's task array and refreshes the task list and planning panel. The static helpers champ
 * and date pick a field and normalise its date. Resizing rescales the fonts of every control and
 * of the JOptionPane defaults.
 */
package fenmeren;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

public class jDialogFiltreImportationTachesEtDates extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private JTextField jTxrPosNomTache;
	private JTextField jTxrPosDateDebut;
	private JTextField jTxrPosDateFin;
	/**
	 * When ticked, date() first tries to read each date as MM/dd/yy before falling back to the
	 * day-first conversion.
	 */
	JCheckBox jChkBoxFormatDateAmericain = new JCheckBox("format de date américain (mm/dd/yy)");
	JLabel jLblColonne = new JLabel();
	JLabel jLblNomTache = new JLabel();
	JLabel jLbLDateDebut = new JLabel();
	JLabel jLblDateFin = new JLabel();
	JButton jBtnImporter = new JButton("Importer");
	JButton jBtnAnnuler = new JButton("Annuler");
	JFileChooser jFileChooser1 = new JFileChooser();
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// Standalone launch; the Importer button still depends on CadrePrincipal's static
			// filter and operation table being set up.
			jDialogFiltreImportationTachesEtDates dialog = new jDialogFiltreImportationTachesEtDates();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public jDialogFiltreImportationTachesEtDates() {
		
		// This listener reads the jTxrPos fields, which are only assigned further down the
		// constructor, so it relies on resize events arriving after construction has finished.
		addComponentListener(new ComponentAdapter() {
			@Override
            public void componentResized(ComponentEvent event) {
				double largeur = getSize().getWidth();
                getSize().getHeight();
                // Taille de police proportionnelle à la largeur, bornée entre 14 et 18 pt
                double dPolice = largeur * 12 / 500;
                // The net effect is width*12/500 + 1. A 500-pixel-wide dialog gives 13, raised to
                // 14; 600 gives 15.4, truncated to 15; from about 709 pixels upward the size is
                // capped at 18.
                dPolice -= 12;
                dPolice += 13;
                int iPolice = (int)dPolice;
                if(iPolice < 14) iPolice = 14;
                if(iPolice > 18) iPolice = 18;

                // UIManager keys are global, so every JOptionPane shown afterwards in the
                // application uses this size, including the read-error message in importation().
                UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
                UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
                UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));
                
                jLblColonne.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLblNomTache.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jTxrPosNomTache.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLbLDateDebut.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jTxrPosDateDebut.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLblDateFin.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jTxrPosDateFin.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jChkBoxFormatDateAmericain.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jBtnImporter.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
			}
		});
		
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		GridBagLayout gbl_contentPanel = new GridBagLayout();
		// The grid has 10 columns and 12 rows. Because every column weight is zero, extra width is
		// shared only through the constraints' weightx values (0.2 for the name label, 0.7 for the
		// name field).
		gbl_contentPanel.columnWidths = new int[10];
		gbl_contentPanel.rowHeights = new int[12];
		gbl_contentPanel.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gbl_contentPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		contentPanel.setLayout(gbl_contentPanel);
		
		jLblColonne.setText("Colonne");
		jLblColonne.setHorizontalAlignment(JLabel.CENTER);
		// Every control starts at 11 pt until the first resize event applies the computed size.
		jLblColonne.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		// The GridBagLayout constraints below decide position and size at layout time, replacing
		// these bounds.
		jLblColonne.setBounds(new Rectangle(169, 17, 69, 17));
		GridBagConstraints gbc_jLblColonne = new GridBagConstraints();
		gbc_jLblColonne.weighty = 0.15;
		gbc_jLblColonne.anchor = GridBagConstraints.WEST;
		gbc_jLblColonne.gridwidth = 3;
		gbc_jLblColonne.insets = new Insets(0, 0, 5, 5);
		gbc_jLblColonne.gridx = 3;
		gbc_jLblColonne.gridy = 1;
		contentPanel.add(jLblColonne, gbc_jLblColonne);
		
		jLblNomTache.setText("Nom tâche :");
		jLblNomTache.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jLblNomTache.setBounds(new Rectangle(42, 43, 116, 20));
		GridBagConstraints gbc_jLblNomTache = new GridBagConstraints();
		gbc_jLblNomTache.weighty = 0.15;
		gbc_jLblNomTache.weightx = 0.2;
		gbc_jLblNomTache.insets = new Insets(0, 0, 5, 5);
		gbc_jLblNomTache.gridx = 1;
		gbc_jLblNomTache.gridy = 3;
		contentPanel.add(jLblNomTache, gbc_jLblNomTache);
		
		jTxrPosNomTache = new JTextField();
		// Column positions count from 1, as champ() expects, so the defaults read name, start and
		// end from the first three fields.
		jTxrPosNomTache.setText("1");
		jTxrPosNomTache.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jTxrPosNomTache.setBounds(new Rectangle(169, 43, 69, 20));
		GridBagConstraints gbc_jTxrPosNomTache = new GridBagConstraints();
		gbc_jTxrPosNomTache.weightx = 0.7;
		gbc_jTxrPosNomTache.gridwidth = 5;
		gbc_jTxrPosNomTache.insets = new Insets(0, 0, 5, 5);
		gbc_jTxrPosNomTache.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxrPosNomTache.gridx = 3;
		gbc_jTxrPosNomTache.gridy = 3;
		contentPanel.add(jTxrPosNomTache, gbc_jTxrPosNomTache);
		
		jLbLDateDebut.setText("Date début :");
		jLbLDateDebut.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jLbLDateDebut.setBounds(new Rectangle(42, 75, 83, 21));
		GridBagConstraints gbc_jLbLDateDebut = new GridBagConstraints();
		gbc_jLbLDateDebut.weighty = 0.15;
		gbc_jLbLDateDebut.insets = new Insets(0, 0, 5, 5);
		gbc_jLbLDateDebut.gridx = 1;
		gbc_jLbLDateDebut.gridy = 5;
		contentPanel.add(jLbLDateDebut, gbc_jLbLDateDebut);
		
		jTxrPosDateDebut = new JTextField();
		jTxrPosDateDebut.setText("2");
		jTxrPosDateDebut.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jTxrPosDateDebut.setBounds(new Rectangle(169, 75, 69, 21));
		GridBagConstraints gbc_jTxrPosDateDebut = new GridBagConstraints();
		gbc_jTxrPosDateDebut.gridwidth = 4;
		gbc_jTxrPosDateDebut.insets = new Insets(0, 0, 5, 5);
		gbc_jTxrPosDateDebut.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxrPosDateDebut.gridx = 3;
		gbc_jTxrPosDateDebut.gridy = 5;
		contentPanel.add(jTxrPosDateDebut, gbc_jTxrPosDateDebut);
		
		jLblDateFin.setText("Date fin :");
		jLblDateFin.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jLblDateFin.setBounds(new Rectangle(42, 107, 83, 19));
		GridBagConstraints gbc_jLblDateFin = new GridBagConstraints();
		gbc_jLblDateFin.weighty = 0.15;
		gbc_jLblDateFin.insets = new Insets(0, 0, 5, 5);
		gbc_jLblDateFin.gridx = 1;
		gbc_jLblDateFin.gridy = 7;
		contentPanel.add(jLblDateFin, gbc_jLblDateFin);
		
		jTxrPosDateFin = new JTextField();
		jTxrPosDateFin.setText("3");
		jTxrPosDateFin.setFont(new Font("Times New Roman", Font.PLAIN, 11));
		jTxrPosDateFin.setBounds(new Rectangle(169, 107, 69, 19));
		GridBagConstraints gbc_jTxrPosDateFin = new GridBagConstraints();
		gbc_jTxrPosDateFin.gridwidth = 4;
		gbc_jTxrPosDateFin.insets = new Insets(0, 0, 5, 5);
		gbc_jTxrPosDateFin.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTxrPosDateFin.gridx = 3;
		gbc_jTxrPosDateFin.gridy = 7;
		contentPanel.add(jTxrPosDateFin, gbc_jTxrPosDateFin);
		
		GridBagConstraints gbc_jChkBoxFormatDateAmericain = new GridBagConstraints();
		gbc_jChkBoxFormatDateAmericain.weighty = 0.15;
		gbc_jChkBoxFormatDateAmericain.anchor = GridBagConstraints.WEST;
		gbc_jChkBoxFormatDateAmericain.gridwidth = 5;
		gbc_jChkBoxFormatDateAmericain.insets = new Insets(0, 0, 5, 5);
		gbc_jChkBoxFormatDateAmericain.gridx = 3;
		gbc_jChkBoxFormatDateAmericain.gridy = 9;
		contentPanel.add(jChkBoxFormatDateAmericain, gbc_jChkBoxFormatDateAmericain);
		
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				jBtnImporter.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// Non-numeric text makes parseInt throw before importation() and dispose()
						// run, so the dialog stays open; filter values assigned before the failing
						// field keep their new values.
						CadrePrincipal.filtreImportation.nomTache = Integer.parseInt(jTxrPosNomTache.getText());
						CadrePrincipal.filtreImportation.iPosColonneDateDebut = Integer.parseInt(jTxrPosDateDebut.getText());
						CadrePrincipal.filtreImportation.iPosColonneDateFin = Integer.parseInt(jTxrPosDateFin.getText());
						CadrePrincipal.filtreImportation.bFormatDeDateAmericain = jChkBoxFormatDateAmericain.isSelected();
						// Set before the file is chosen, so it stays true even if the chooser is
						// then cancelled.
						CadrePrincipal.modif = true;
						importation();
						// Runs once importation() returns, whether the file was read, the chooser
						// was cancelled or a read error was reported.
						dispose();
					}
				});
				jBtnImporter.setActionCommand("OK");
				buttonPane.add(jBtnImporter);
				// Pressing Enter in the dialog triggers Importer.
				getRootPane().setDefaultButton(jBtnImporter);
			}
			{
				jBtnAnnuler.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						dispose();
					}
				});
				jBtnAnnuler.setActionCommand("Cancel");
				buttonPane.add(jBtnAnnuler);
			}
		}
	}

	/**
	 * Lit le fichier CSV choisi (séparateur ";", UTF-8, première ligne ignorée) : chaque ligne
	 * devient une tâche de l'opération CadrePrincipal.numOperation, avec le nom et les dates des
	 * colonnes du filtre.
	 */
	void importation() {
		jFileChooser1.setFileFilter(new FileNameExtensionFilter("fichiers csv", "csv"));
		// Starts the chooser in the user path when one is known.
		if (Start.javaUserPath.length() > 0)
			jFileChooser1.setCurrentDirectory(new File(Start.javaUserPath));
		CadrePrincipal.fenetreDesactivee = true;
		if (jFileChooser1.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		ClassFiltreImportation filtre = CadrePrincipal.filtreImportation;
		int n = CadrePrincipal.numOperation;
		// try-with-resources closes the file on every exit, and the file is decoded as UTF-8.
		try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(jFileChooser1.getSelectedFile()), "UTF8"))) {
			// The first line is read and discarded as a header row.
			String ligne = br.readLine();
			while ((ligne = br.readLine()) != null) {
				// Blank or whitespace-only lines add no task.
				if (ligne.trim().length() == 0)
					continue;
				// A limit of -1 keeps trailing empty fields, so "a;b;" yields three fields and
				// column numbers stay aligned for champ().
				String[] champs = ligne.split(";", -1);
				ClassTacheTableau ta = new ClassTacheTableau();
				ta.nomTache = champ(champs, filtre.nomTache);
				// The abbreviation starts as a copy of the name and the label is left blank.
				ta.abreviation = ta.nomTache;
				ta.sIntitule = "";
				ta.debutTache = date(champ(champs, filtre.iPosColonneDateDebut), filtre.bFormatDeDateAmericain);
				ta.finTache = date(champ(champs, filtre.iPosColonneDateFin), filtre.bFormatDeDateAmericain);
				// The day count is computed from the two normalised date strings.
				ta.nbJours = CadreOperations.nbJours(ta.debutTache, ta.finTache);
				ta.police = new Font(Fenmeren.npd, Font.PLAIN, 10);
				ta.couleur = Color.black;
				ta.affichage = true;
				// Element 0 of the task array carries the task count. For example, with nbTaches 4
				// the new task is stored at tache[4] and the count becomes 5.
				int nbTaches = CadrePrincipal.opTab[n].tache[0].nbTaches;
				CadrePrincipal.opTab[n].tache[nbTaches] = ta;
				CadrePrincipal.opTab[n].tache[0].nbTaches = nbTaches + 1;
			}
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "Erreur de lecture du fichier : " + e.getMessage(), "Importation", JOptionPane.ERROR_MESSAGE);
		}
		// The task list for operation n is rebuilt and the planning panel repainted once, after
		// all lines are read.
		CadreOperations.remplitListeTaches(n);
		CadrePrincipal.jPanelPlanning.repaint();
	}

	/** Texte de la colonne iColonne (comptée à partir de 1) ; vide si elle n'existe pas. */
	static String champ(String[] champs, int iColonne) {
		// A column outside 1..length yields an empty string. For example, with 3 fields, column 0
		// or 4 gives "" and column 3 gives champs[2] trimmed.
		if (iColonne < 1 || iColonne > champs.length)
			return "";
		return champs[iColonne - 1].trim();
	}

	/** Date du fichier (jj/mm/aa ou, au format américain, mm/jj/aa) mise au format jj/mm/aaaa. */
	static String date(String sDate, boolean bFormatAmericain) {
		if (bFormatAmericain) {
			try {
				// SimpleDateFormat is lenient by default, so an out-of-range month rolls over
				// instead of failing. For example, "12/31/23" gives "31/12/2023", while "13/01/24"
				// gives "01/01/2025".
				return new SimpleDateFormat("dd/MM/yyyy").format(new SimpleDateFormat("MM/dd/yy").parse(sDate));
			} catch (ParseException e) {
			}
		}
		// Used for every non-US date and for US text that failed to parse.
		return CadreOperations.dateTexte(CadreOperations.calendrier(sDate));
	}
}
