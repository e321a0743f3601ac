/*
 * Shows the fonts and colours of 5 bar elements for an operation or 10 for a task. They are read
 * straight from the static provisional arrays of CadreOperations or CadreOperationTaches, picked
 * by the hidden jLblType text. Every edit writes into those shared arrays and then calls
 * remplitTable to redraw the table. Edits come from the colour chooser, the CadrePolice dialog,
 * the "identiques" and size buttons, or a .pco file. The first activation snapshots both arrays,
 * so jLblType must hold its final value by then. Annuler and the "seules" buttons copy that
 * snapshot back over fonts, colours or both before closing, while Valider just closes and leaves
 * the edits live.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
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
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Table of the fonts and colours of the elements of one bar (rectangle, abbreviation, title,
 * start date, end date and, for a task, second title, milestones and lot). It edits the
 * provisional arrays of the editor that opened it: CadreOperations (jLblType "O") or
 * CadreOperationTaches (jLblType "T"), which apply them when they are validated. Fonts are
 * chosen in CadrePolice (code 6 for an operation, 7 for a task, jLblNum = row).
 */
public class CadrePoliceCouleur extends JFrame {
	private static final long serialVersionUID = -3419261720582214187L;

	/** Row names; rows 5 to 9 exist only for a task. */
	static String[] sElements = { "Rectangle", "Abréviation", "Intitulé", "Date début", "Date fin",
			"Intitulé 2", "Jalon début", "Jalon milieu", "Jalon fin", "Lot" };
	/** Rows that have a font (the others are a colour only). */
	static boolean[] bPolice = { false, true, true, true, true, true, false, false, false, false };

	/** Arrays as they were when the window opened, for Annuler and the "seules" buttons. */
	Font[] policesInitiales;
	Color[] couleursInitiales;

	/**
	 * No cell is editable, so a click only selects a cell. Values change through the dialogs
	 * opened in jTable1_mouseClicked, and the table is then rebuilt from the arrays.
	 */
	DefaultTableModel model = new DefaultTableModel() {
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};

	/**
	 * An exception while building the window is only printed, so the frame is still returned,
	 * possibly half built.
	 */
	public CadrePoliceCouleur() {
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * The layout is null, so every component below is placed by its explicit bounds and nothing
	 * moves when the frame is resized.
	 */
	private void jbInit() throws Exception {
		getContentPane().setLayout(null);
		addWindowListener(new CadrePoliceCouleur_this_windowAdapter(this));
		// The file name is appended to Start.javaHome with no separator added, so that value has
		// to end with one for the icon to be found.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		setIconImage(icone);

		jMenuFichierPoliceCouleur.setText("Fichier polices et couleurs");
		jMenuItemOuvrirFichierPoliceCouleur.setText("Ouvrir fichier polices et couleurs");
		jMenuItemOuvrirFichierPoliceCouleur.addActionListener(new CadrePoliceCouleur_jMenuItemOuvrirFichierPoliceCouleur_actionAdapter(this));
		jMenuItemEnregistrerFichierPoliceCouleur.setText("Enregistrer fichier polices et couleurs");
		jMenuItemEnregistrerFichierPoliceCouleur.addActionListener(new CadrePoliceCouleur_jMenuItemEnregistrerFichierPoliceCouleur_actionAdapter(this));
		jMenuBar1.add(jMenuFichierPoliceCouleur);
		jMenuFichierPoliceCouleur.add(jMenuItemOuvrirFichierPoliceCouleur);
		jMenuFichierPoliceCouleur.add(jMenuItemEnregistrerFichierPoliceCouleur);
		setJMenuBar(jMenuBar1);

		model.addColumn("Elément");
		model.addColumn("Police");
		model.addColumn("Taille");
		model.addColumn("Rouge");
		model.addColumn("Vert");
		model.addColumn("Bleu");
		jTable1.getColumnModel().getColumn(0).setPreferredWidth(110);
		jTable1.getColumnModel().getColumn(1).setPreferredWidth(170);
		jTable1.addMouseListener(new CadrePoliceCouleur_jTable1_mouseAdapter(this));
		// The colour columns are written in the element's colour, as in CadrePreferencesOperations.
		jTable1.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if (!isSelected) {
					Color c = couleurs()[row];
					// One label renders every cell, so the foreground is reset to black for
					// columns 0-2 and for a null colour. Without the reset, the previous cell's
					// colour would carry over. Selected cells keep the selection colours.
					setForeground(column > 2 && c != null ? c : Color.black);
				}
				return this;
			}
		});
		jScrollPane1.setBounds(new Rectangle(15, 15, 530, 205));
		jScrollPane1.setViewportView(jTable1);

		jBtnIdentiques.setText("Couleurs identiques");
		jBtnIdentiques.setToolTipText("La couleur de la ligne sélectionnée (ou de l'abréviation) pour tous les éléments");
		jBtnIdentiques.setBounds(new Rectangle(15, 230, 170, 22));
		jBtnIdentiques.addMouseListener(new CadrePoliceCouleur_jBtnIdentiques_mouseAdapter(this));
		jBtnIdentiquesPolices.setText("Polices identiques");
		jBtnIdentiquesPolices.setToolTipText("La police de la ligne sélectionnée (ou de l'abréviation) pour tous les éléments");
		jBtnIdentiquesPolices.setBounds(new Rectangle(190, 230, 165, 22));
		jBtnIdentiquesPolices.addMouseListener(new CadrePoliceCouleur_jBtnIdentiquesPolices_mouseAdapter(this));
		jBtnPlus.setText("Taille +");
		jBtnPlus.setToolTipText("Toutes les polices un point plus grandes");
		jBtnPlus.setBounds(new Rectangle(360, 230, 90, 22));
		jBtnPlus.addMouseListener(new CadrePoliceCouleur_jBtnPlus_mouseAdapter(this));
		jButton1.setText("Taille -");
		jButton1.setToolTipText("Toutes les polices un point plus petites");
		jButton1.setBounds(new Rectangle(455, 230, 90, 22));
		jButton1.addMouseListener(new CadrePoliceCouleur_jButton1_mouseAdapter(this));
		jButtonValiderCouleursSeules.setText("Valider couleurs seules");
		jButtonValiderCouleursSeules.setBounds(new Rectangle(15, 262, 200, 22));
		jButtonValiderCouleursSeules.addMouseListener(new CadrePoliceCouleur_jButtonValiderCouleursSeules_mouseAdapter(this));
		jButtonValiderPolicesSeules.setText("Valider polices seules");
		jButtonValiderPolicesSeules.setBounds(new Rectangle(220, 262, 200, 22));
		jButtonValiderPolicesSeules.addMouseListener(new CadrePoliceCouleur_jButtonValiderPolicesSeules_mouseAdapter(this));
		jBtnValider.setText("Valider");
		jBtnValider.setBounds(new Rectangle(15, 294, 100, 22));
		jBtnValider.addMouseListener(new CadrePoliceCouleur_jBtnValider_mouseAdapter(this));
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.setBounds(new Rectangle(120, 294, 100, 22));
		jBtnAnnuler.addMouseListener(new CadrePoliceCouleur_jBtnAnnuler_mouseAdapter(this));
		jBtnAide.setText("?");
		jBtnAide.setForeground(Color.red);
		jBtnAide.setToolTipText("Cliquez ici");
		jBtnAide.setBounds(new Rectangle(495, 294, 50, 22));
		jBtnAide.addMouseListener(new CadrePoliceCouleur_jBtnAide_mouseAdapter(this));
		jBtnAide.addKeyListener(new CadrePoliceCouleur_jBtnAide_keyAdapter(this));
		// Hidden parameter label set by the caller: "O" operation, "T" task.
		jLblType.setText("O");
		jLblType.setVisible(false);
		jLblType.setBounds(new Rectangle(300, 294, 20, 16));

		// All nine buttons get the same plain (style 0) size-12 font named by Fenmeren.npd.
		// jLblType is hidden and is not in this list.
		JButton[] boutons = { jBtnIdentiques, jBtnIdentiquesPolices, jBtnPlus, jButton1, jButtonValiderCouleursSeules,
				jButtonValiderPolicesSeules, jBtnValider, jBtnAnnuler, jBtnAide };
		for (int i = 0; i < boutons.length; i++)
			boutons[i].setFont(new Font(Fenmeren.npd, 0, 12));

		getContentPane().add(jScrollPane1);
		getContentPane().add(jBtnIdentiques);
		getContentPane().add(jBtnIdentiquesPolices);
		getContentPane().add(jBtnPlus);
		getContentPane().add(jButton1);
		getContentPane().add(jButtonValiderCouleursSeules);
		getContentPane().add(jButtonValiderPolicesSeules);
		getContentPane().add(jBtnValider);
		getContentPane().add(jBtnAnnuler);
		getContentPane().add(jBtnAide);
		getContentPane().add(jLblType);
	}

	JMenuBar jMenuBar1 = new JMenuBar();
	JMenu jMenuFichierPoliceCouleur = new JMenu();
	JMenuItem jMenuItemOuvrirFichierPoliceCouleur = new JMenuItem();
	JMenuItem jMenuItemEnregistrerFichierPoliceCouleur = new JMenuItem();
	JTable jTable1 = new JTable(model);
	JScrollPane jScrollPane1 = new JScrollPane();
	JButton jBtnIdentiques = new JButton();
	JButton jBtnIdentiquesPolices = new JButton();
	JButton jBtnPlus = new JButton();
	JButton jButton1 = new JButton();
	JButton jButtonValiderCouleursSeules = new JButton();
	JButton jButtonValiderPolicesSeules = new JButton();
	JButton jBtnValider = new JButton();
	JButton jBtnAnnuler = new JButton();
	JButton jBtnAide = new JButton();
	JLabel jLblType = new JLabel();
	JFileChooser jFileChooser1 = new JFileChooser();

	/**
	 * Only the exact text "T" means a task; "O" or any other text falls back to an operation.
	 */
	boolean tache() {
		return jLblType.getText().compareTo("T") == 0;
	}

	/**
	 * The live static array is returned, not a copy, so every assignment through polices() or
	 * couleurs() changes the editor's provisional state at once.
	 */
	Font[] polices() {
		return tache() ? CadreOperationTaches.dixPolicesProvi : CadreOperations.dixPolicesProvi;
	}

	Color[] couleurs() {
		return tache() ? CadreOperationTaches.dixCouleursProvi : CadreOperations.dixCouleursProvi;
	}

	int nbLignes() {
		return tache() ? 10 : 5;
	}

	/** Shows the arrays in the table; called on every activation (e.g. back from CadrePolice). */
	void remplitTable() {
		// setRowCount drops or adds rows, so switching between 5 and 10 rows stays consistent, and
		// every cell is rewritten from the arrays on each call.
		model.setRowCount(nbLignes());
		for (int i = 0; i < nbLignes(); i++) {
			Font f = polices()[i];
			Color c = couleurs()[i];
			model.setValueAt(sElements[i], i, 0);
			// Font name and size stay blank for rows without a font (bPolice false) even if the
			// array holds one, e.g. row 0 "Rectangle". They also stay blank for a null entry.
			model.setValueAt(f == null || !bPolice[i] ? "" : f.getFontName(), i, 1);
			model.setValueAt(f == null || !bPolice[i] ? "" : String.valueOf(f.getSize()), i, 2);
			model.setValueAt(c == null ? "" : String.valueOf(c.getRed()), i, 3);
			model.setValueAt(c == null ? "" : String.valueOf(c.getGreen()), i, 4);
			model.setValueAt(c == null ? "" : String.valueOf(c.getBlue()), i, 5);
		}
		jTable1.repaint();
	}

	public void this_windowActivated(WindowEvent e) {
		// The flag is set on every activation; its effect lies in CadrePrincipal.
		CadrePrincipal.fenetreDesactivee = true;
		// The snapshot is taken only once. Later activations, for instance on return from
		// CadrePolice or the colour chooser, must not overwrite the originals with edited values.
		// A shallow clone suffices because entries are only ever replaced, never modified.
		if (policesInitiales == null) {
			policesInitiales = polices().clone();
			couleursInitiales = couleurs().clone();
		}
		remplitTable();
	}

	/** Columns Police/Taille open CadrePolice, the colour columns a colour chooser. */
	public void jTable1_mouseClicked(MouseEvent e) {
		// The row and column come from the selection that the click just set, not from the event's
		// coordinates.
		int ligne = jTable1.getSelectedRow();
		int colonne = jTable1.getSelectedColumn();
		if (ligne < 0)
			return;
		// Columns 3-5 are Rouge, Vert and Bleu. A null result from the chooser means it was
		// cancelled, and the old colour is kept.
		if (colonne > 2) {
			Color c = JColorChooser.showDialog(this, "Choix de la couleur : " + sElements[ligne], couleurs()[ligne]);
			if (c != null)
				couleurs()[ligne] = c;
			remplitTable();
		}
		// Columns 1-2 open the font dialog, and only on rows that have a font. Column 0, and font
		// clicks on rows 0 and 6-9, do nothing.
		if (colonne > 0 && colonne < 3 && bPolice[ligne]) {
			CadrePolice dlg = new CadrePolice();
			// The dialog height is at least 430, and its width keeps the 540:430 ratio. A frame
			// 300 high gives 540×430; one 516 high gives 648×516.
			double dHauteur = getHeight();
			if (dHauteur < 430)
				dHauteur = 430;
			double dLargeur = dHauteur * 540 / 430;
			dlg.setSize((int) dLargeur, (int) dHauteur);
			Dimension dlgSize = dlg.getSize();
			Dimension frmSize = getSize();
			Point loc = getLocation();
			// The dialog is centred on this frame. It can sit left of or above the frame's corner
			// when it is larger than the frame.
			dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
			dlg.setTitle("Choix de la police : " + sElements[ligne]);
			// The type code (6 operation, 7 task) and the row index are handed over as label text.
			// Whatever CadrePolice changes shows here only when this frame is activated again,
			// through this_windowActivated.
			dlg.jLblTypePolice.setText(tache() ? "7" : "6");
			dlg.jLblNum.setText(String.valueOf(ligne));
			Font f = polices()[ligne];
			// With a null font the dialog's size, name and style fields keep their own defaults.
			if (f != null) {
				dlg.jTextTaille.setText(String.valueOf(f.getSize()));
				dlg.jLblPolice.setText(f.getFontName());
				dlg.StylePolice = f.getStyle();
			}
			dlg.setVisible(true);
		}
	}

	/** Same colour for all: that of the selected row, or of the abbreviation. */
	public void jBtnIdentiques_mouseClicked(MouseEvent e) {
		// With no selection, row 1 (Abréviation) is used. The same Color object, or null, is put
		// in every row, including rows without a font.
		int ligne = jTable1.getSelectedRow();
		if (ligne < 0)
			ligne = 1;
		Color c = couleurs()[ligne];
		for (int i = 0; i < nbLignes(); i++)
			couleurs()[i] = c;
		remplitTable();
	}

	/** Same font for all: that of the selected row, or of the abbreviation. */
	public void jBtnIdentiquesPolices_mouseClicked(MouseEvent e) {
		int ligne = jTable1.getSelectedRow();
		// A selected row without a font, such as Rectangle, also falls back to row 1. Only font
		// rows are overwritten, and a null font is copied as null.
		if (ligne < 0 || !bPolice[ligne])
			ligne = 1;
		Font f = polices()[ligne];
		for (int i = 0; i < nbLignes(); i++)
			if (bPolice[i])
				polices()[i] = f;
		remplitTable();
	}

	/**
	 * Null entries, rows without a font, and sizes that would reach 0 or below are skipped. With
	 * iEcart -1, size 12 becomes 11 but size 1 stays 1. deriveFont keeps the name and style.
	 */
	void changeTailles(int iEcart) {
		for (int i = 0; i < nbLignes(); i++) {
			Font f = polices()[i];
			if (f != null && bPolice[i] && f.getSize() + iEcart > 0)
				polices()[i] = f.deriveFont((float) (f.getSize() + iEcart));
		}
		remplitTable();
	}

	public void jBtnPlus_mouseClicked(MouseEvent e) {
		changeTailles(1);
	}

	public void jButton1_mouseClicked(MouseEvent e) {
		changeTailles(-1);
	}

	/**
	 * The snapshot is copied into the existing array rather than swapping references, so the
	 * editor keeps working on the same array object. Before any activation the snapshot is null
	 * and nothing happens.
	 */
	void restaurePolices() {
		if (policesInitiales != null)
			System.arraycopy(policesInitiales, 0, polices(), 0, policesInitiales.length);
	}

	void restaureCouleurs() {
		if (couleursInitiales != null)
			System.arraycopy(couleursInitiales, 0, couleurs(), 0, couleursInitiales.length);
	}

	/**
	 * Edits are already in the shared arrays, so closing is enough to keep them.
	 */
	public void jBtnValider_mouseClicked(MouseEvent e) {
		dispose();
	}

	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		restaurePolices();
		restaureCouleurs();
		dispose();
	}

	/**
	 * Font edits are undone and colour edits kept; the next handler does the reverse.
	 */
	public void jButtonValiderCouleursSeules_mouseClicked(MouseEvent e) {
		restaurePolices();
		dispose();
	}

	public void jButtonValiderPolicesSeules_mouseClicked(MouseEvent e) {
		restaureCouleurs();
		dispose();
	}

	public void jBtnAide_mouseClicked(MouseEvent e) {
		JOptionPane.showMessageDialog(null, "Cliquez sur la police ou la taille d'un élément pour changer sa police,"
				+ "\nsur Rouge, Vert ou Bleu pour changer sa couleur."
				+ "\n\"Couleurs identiques\" et \"Polices identiques\" donnent à tous les éléments"
				+ "\ncelle de la ligne sélectionnée (ou de l'abréviation)."
				+ "\nLe menu enregistre ou ouvre un fichier de polices et couleurs (.pco).",
				"Aide !", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Enter on the focused help button behaves like a click. The null event is never read by the
	 * click handler.
	 */
	public void jBtnAide_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			jBtnAide_mouseClicked(null);
	}

	/**
	 * Directories pass the filter so the user can navigate, and the extension test ignores case.
	 */
	void filtrePco() {
		jFileChooser1.setFileFilter(new javax.swing.filechooser.FileFilter() {
			public boolean accept(File f) {
				return f.getName().toLowerCase().endsWith(".pco") || f.isDirectory();
			}
			public String getDescription() {
				return "fichiers polices et couleurs .pco";
			}
		});
		// The last character of Start.javaUserPath is dropped, so a path such as dir/ opens dir.
		// An empty path leaves the chooser's directory as it was.
		String nomF = Start.javaUserPath;
		if (nomF.length() > 0)
			jFileChooser1.setCurrentDirectory(new File(nomF.substring(0, nomF.length() - 1)));
	}

	public void jMenuItemOuvrirFichierPoliceCouleur_actionPerformed(ActionEvent e) {
		filtrePco();
		if (jFileChooser1.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
			litFichier(jFileChooser1.getSelectedFile().getPath());
	}

	public void jMenuItemEnregistrerFichierPoliceCouleur_actionPerformed(ActionEvent e) {
		filtrePco();
		if (jFileChooser1.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			String nf = jFileChooser1.getSelectedFile().getPath();
			// The test ignores case, so "plan.PCO" is kept as is while "plan" becomes "plan.pco".
			if (!nf.toLowerCase().endsWith(".pco"))
				nf = nf + ".pco";
			enregistreFichier(nf);
		}
	}

	/** Writes the fonts then the colours of the table. */
	void enregistreFichier(String nf) {
		// Fonts are written before colours, which is the order litFichier reads them back. Both
		// whole arrays are written, whatever their length.
		try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(nf))) {
			o.writeObject(polices());
			o.writeObject(couleurs());
		} catch (IOException exception) {
			JOptionPane.showMessageDialog(null, "Enregistrement impossible : " + nf, "Attention !",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/** Reads a set written by enregistreFichier into the table (java.* and javax.* classes only). */
	void litFichier(String nf) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(nf);
			ObjectInputStream o = new ObjectInputStream(fis) {
				// Array markers are stripped before the check, so "[Ljava.awt.Font;" is tested as
				// "java.awt.Font". Any other package is refused with InvalidClassException before
				// its class is resolved.
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					String n = desc.getName();
					while (n.startsWith("["))
						n = n.substring(1);
					if (n.startsWith("L") && n.endsWith(";"))
						n = n.substring(1, n.length() - 1);
					// The length test lets one-letter primitive codes through, e.g. "[I" reduced
					// to "I".
					if (n.length() > 1 && !n.startsWith("java.") && !n.startsWith("javax."))
						throw new InvalidClassException(desc.getName());
					return super.resolveClass(desc);
				}
			};
			// Both objects are read before anything is copied, so a bad colour entry leaves the
			// fonts untouched too. A wrong type ends in a ClassCastException caught below.
			Font[] polices = (Font[]) o.readObject();
			Color[] couleurs = (Color[]) o.readObject();
			o.close();
			// Only the shorter of the two lengths is copied. A task file opened for an operation
			// fills only the target's entries, and a shorter file leaves the remaining entries
			// unchanged.
			System.arraycopy(polices, 0, polices(), 0, Math.min(polices.length, polices().length));
			System.arraycopy(couleurs, 0, couleurs(), 0, Math.min(couleurs.length, couleurs().length));
		} catch (Exception exception) {
			JOptionPane.showMessageDialog(null, "Ce fichier n'est pas un fichier de polices et couleurs.",
					"Attention !", JOptionPane.INFORMATION_MESSAGE);
		} finally {
			// This close covers the case where the ObjectInputStream constructor or a read throws
			// before o.close() is reached.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException ex) {
				}
			}
		}
		// The table is redrawn even after a failed read; it then shows the unchanged arrays.
		remplitTable();
	}
}
