/*
 * Lets the user browse resource assignments read from every file in the Ressources folder under
 * Start.javaHome and spot overlapping bookings. When the window is activated and premierDemarrage
 * is true, each line with a non-empty sixth ";"-field is stored with its file name, and the
 * distinct values of that field fill jList1. The field's initial value is false, so something
 * outside this class must set it before any loading happens. Clicking a resource copies its lines
 * into parallel arrays, sorts them by start date, flags overlapping neighbours in
 * bElementLitigieux and shows them in jList2. Clicking a jList2 row shows the file that line came
 * from.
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
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class CadreSousTraitantsAffectations extends JFrame {
	private static final long serialVersionUID = 2143113246539101965L;
	boolean premierDemarrage = false;
	/**
	 * Raw lines whose sixth field is non-empty, gathered across all files at load time; index i
	 * pairs with sAffectationFichier[i], and only the first iNbAffectations entries are valid.
	 */
	String[] sAffectation = new String[10000];
	/**
	 * Lines of the selected resource, kept in step with sAffectationFichierList2, iNbJoursEcart
	 * and iNbJoursTache: all four are rebuilt on each jList1 click and swapped together by the
	 * sort, so index k always describes row k of jList2.
	 */
	String[] sAffectationATrier = new String[10000];
	String[] sAffectationFichier = new String[10000];
	String[] sAffectationFichierList2 = new String[10000];
	int iNbAffectations = 0;
	/**
	 * Start of each selected line as the day count returned by CadreOperations.nbJoursEcart; it is
	 * both the sort key and, with iNbJoursTache, the input of the overlap test.
	 */
	int[] iNbJoursEcart = new int[10000];
	int[] iNbJoursTache = new int[10000];
	/**
	 * One flag per jList2 row, set when the row overlaps a neighbour; each click resets only the
	 * rows of the new selection, so rows past that count keep stale flags that are no longer
	 * displayed.
	 */
	static boolean[] bElementLitigieux = new boolean[10000];

	// ****************************************************************************************
	// CONSTRUCTEUR
	public CadreSousTraitantsAffectations() {
		// Every resize rescales all fonts through redimensionnement.
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				redimensionnement();
			}
		});
		// A failure while building the components is only printed, so the constructor still
		// returns a frame, possibly half built.
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// Window activation triggers the one-time file load in this_windowActivated.
		addWindowListener(new CadreSousTraitantsAffectations_this_windowAdapter(this));
		// Blank labels in column 0 and row 0 act as margins; the two lists in row 3 take most of
		// the extra height (weighty 0.8 against 0.05 for the labels and the button).
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 10, 10, 10, 10, 10, 10 };
		gridBagLayout.rowHeights = new int[] { 10, 10, 10, 10, 10, 10, 10, 10 };
		gridBagLayout.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		this.getContentPane().setLayout(gridBagLayout);
		GridBagConstraints gbc_lblNewLabel_1 = new GridBagConstraints();
		gbc_lblNewLabel_1.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel_1.gridx = 1;
		gbc_lblNewLabel_1.gridy = 0;
		this.getContentPane().add(lblNewLabel_1, gbc_lblNewLabel_1);
		GridBagConstraints gbc_jLlblCliquezCidessous = new GridBagConstraints();
		gbc_jLlblCliquezCidessous.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLlblCliquezCidessous.insets = new Insets(0, 0, 5, 5);
		gbc_jLlblCliquezCidessous.gridx = 1;
		gbc_jLlblCliquezCidessous.gridy = 1;
		jLlblCliquezCidessous.setText("Cliquez ci-dessous");
		jLlblCliquezCidessous.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		this.getContentPane().add(jLlblCliquezCidessous, gbc_jLlblCliquezCidessous);
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
		gbc_lblNewLabel.gridx = 0;
		gbc_lblNewLabel.gridy = 2;
		this.getContentPane().add(lblNewLabel, gbc_lblNewLabel);
		jLblSurUneDesRessources.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		jLblSurUneDesRessources.setText("sur une des ressources déjà affectées :");
		GridBagConstraints gbc_jLblSurUneDesRessources = new GridBagConstraints();
		gbc_jLblSurUneDesRessources.weighty = 0.05;
		gbc_jLblSurUneDesRessources.anchor = GridBagConstraints.NORTH;
		gbc_jLblSurUneDesRessources.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblSurUneDesRessources.insets = new Insets(0, 0, 5, 5);
		gbc_jLblSurUneDesRessources.gridx = 1;
		gbc_jLblSurUneDesRessources.gridy = 2;
		this.getContentPane().add(jLblSurUneDesRessources, gbc_jLblSurUneDesRessources);
		jLblAffectations.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		jLblAffectations.setText("Affectations de la ressource sélectionnée :");
		GridBagConstraints gbc_jLblAffectations = new GridBagConstraints();
		gbc_jLblAffectations.weighty = 0.05;
		gbc_jLblAffectations.anchor = GridBagConstraints.NORTH;
		gbc_jLblAffectations.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblAffectations.insets = new Insets(0, 0, 5, 5);
		gbc_jLblAffectations.gridx = 2;
		gbc_jLblAffectations.gridy = 2;
		this.getContentPane().add(jLblAffectations, gbc_jLblAffectations);
		jLabelFichierPlanning.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_jLabelFichierPlanning = new GridBagConstraints();
		gbc_jLabelFichierPlanning.weighty = 0.05;
		gbc_jLabelFichierPlanning.fill = GridBagConstraints.BOTH;
		gbc_jLabelFichierPlanning.insets = new Insets(0, 0, 5, 5);
		gbc_jLabelFichierPlanning.gridx = 3;
		gbc_jLabelFichierPlanning.gridy = 2;
		this.getContentPane().add(jLabelFichierPlanning, gbc_jLabelFichierPlanning);
		// Clicking a resource rebuilds jList2 through jList1_mouseClicked.
		jList1.addMouseListener(new CadreSousTraitantsAffectations_jList1_mouseAdapter(this));
		GridBagConstraints gbc_jScrollPane1 = new GridBagConstraints();
		gbc_jScrollPane1.weightx = 0.45;
		gbc_jScrollPane1.weighty = 0.8;
		gbc_jScrollPane1.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane1.insets = new Insets(0, 0, 5, 5);
		gbc_jScrollPane1.gridx = 1;
		gbc_jScrollPane1.gridy = 3;
		this.getContentPane().add(jScrollPane1, gbc_jScrollPane1);
		jScrollPane1.setViewportView(jList1);
		jList2.addMouseMotionListener(new CadreSousTraitantsAffectations_jList2_mouseMotionAdapter(this));
		jList2.addMouseListener(new CadreSousTraitantsAffectations_jList2_mouseAdapter(this));
		jList2.setCellRenderer(new MyCellRenderer());
		GridBagConstraints gbc_jScrollPane2 = new GridBagConstraints();
		gbc_jScrollPane2.weightx = 0.45;
		gbc_jScrollPane2.weighty = 0.8;
		gbc_jScrollPane2.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane2.insets = new Insets(0, 0, 5, 5);
		// Spans columns 2 and 3, so the file-name label in column 3 sits above the right half of
		// the assignment list.
		gbc_jScrollPane2.gridwidth = 2;
		gbc_jScrollPane2.gridx = 2;
		gbc_jScrollPane2.gridy = 3;
		this.getContentPane().add(jScrollPane2, gbc_jScrollPane2);
		jScrollPane2.setViewportView(jList2);
		jLblDetectionChevauchement.setFont(new Font("Times New Roman", Font.BOLD, 12));
		jLblDetectionChevauchement.setText("Détection automatique des chevauchements de ressources impossibles");
		GridBagConstraints gbc_jLblDetectionChevauchement = new GridBagConstraints();
		gbc_jLblDetectionChevauchement.weighty = 0.05;
		gbc_jLblDetectionChevauchement.fill = GridBagConstraints.BOTH;
		gbc_jLblDetectionChevauchement.insets = new Insets(0, 0, 5, 5);
		gbc_jLblDetectionChevauchement.gridwidth = 2;
		gbc_jLblDetectionChevauchement.gridx = 1;
		gbc_jLblDetectionChevauchement.gridy = 4;
		this.getContentPane().add(jLblDetectionChevauchement, gbc_jLblDetectionChevauchement);
		jBtnFermer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The button also has a mouse listener that calls dispose, so a mouse click runs
				// both.
				dispose();
			}
		});
		jBtnFermer.setText("Fermer");
		jBtnFermer.addMouseListener(new CadreSousTraitantsAffectations_jBtnFermer_mouseAdapter(this));
		GridBagConstraints gbc_jBtnFermer = new GridBagConstraints();
		gbc_jBtnFermer.weighty = 0.05;
		gbc_jBtnFermer.fill = GridBagConstraints.HORIZONTAL;
		gbc_jBtnFermer.insets = new Insets(0, 0, 5, 5);
		gbc_jBtnFermer.gridx = 2;
		gbc_jBtnFermer.gridy = 5;
		this.getContentPane().add(jBtnFermer, gbc_jBtnFermer);

		// Start.javaHome is prefixed with no separator added, so it must end with one for this
		// icon and the Ressources folder to be found.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
		this.setIconImage(icone);
	}

	JLabel jLblSurUneDesRessources = new JLabel();
	JList jList1 = new JList();
	JLabel jLblAffectations = new JLabel();
	JList jList2 = new JList();
	JLabel jLabelFichierPlanning = new JLabel();
	JScrollPane jScrollPane1 = new JScrollPane();
	JScrollPane jScrollPane2 = new JScrollPane();
	JLabel jLblDetectionChevauchement = new JLabel();
	JButton jBtnFermer = new JButton();
	private final JLabel jLlblCliquezCidessous = new JLabel();
	private final JLabel lblNewLabel = new JLabel("     ");
	private final JLabel lblNewLabel_1 = new JLabel("      ");

	// ****************************************************************************************
	// REDIMENSIONNEMENT AUTOMATIQUE
	public void redimensionnement() {
		this.getSize().getHeight();
		double largeur = this.getSize().getWidth() ;
		// The size is halfway between 12 and a width-proportional size (12 at 500 px), that is
		// 0.012 × width + 6, truncated and clamped to 14..16: 600 px gives 13.2 and becomes 14,
		// 750 px gives 15, and 1000 px gives 18 and becomes 16.
		double dPolice = largeur * 12.0 / 500.0;
		dPolice = ((dPolice - 12.0) / 2.0) + 12.0;
		int iPolice = (int) dPolice;
		if (iPolice < 14)
			iPolice = 14;
		if (iPolice > 16)
			iPolice = 16;
		jLlblCliquezCidessous.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		
		jLblSurUneDesRessources.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		jLblAffectations.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		jLabelFichierPlanning.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		jBtnFermer.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		jList1.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		jList2.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));		
		jLblDetectionChevauchement.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
	}

	// ****************************************************************************************
	// RECUPERATION D'UN ELEMENT TRONCONNE (SEPARATEUR ";")
	public String sRecupereElement(String sLigne, int no) {
		// Returns the no-th field (1-based) of a ";"-separated line, counting only fields followed
		// by ";". For "a;b;c;" with no=2, the passes end with pos0=2 and pos=4, and substring(2,3)
		// gives "b". For "a;b;c" with no=3, the third search finds no ";" and returns "", so an
		// unterminated last field is never returned. With no=0 the loop is skipped and substring
		// gets end -1, which throws.
		String sRecupereElement = "";
		int pos = 0;
		int pos0 = 0;
		// Each pass records the start of the current field in pos0 and moves pos just past the ";"
		// that closes it.
		for (int nb = 0; nb < no; nb++) {
			pos0 = pos;
			pos = sLigne.indexOf(";", pos);
			if (pos == -1)
				return "";
			pos++;
		}
		// pos sits after the closing ";", so stepping back one gives the exclusive end of the
		// field.
		pos--; // sortie sur le premier caractère pour moins un
		sRecupereElement = sLigne.substring(pos0, pos);
		return sRecupereElement;
	}

	// ****************************************************************************************
	// DEMARRAGE DE LA FENETRE
	public void this_windowActivated(WindowEvent e)
	{
		if (premierDemarrage)
		{
			// Cleared first so that later activations, such as regaining focus, do not reload the
			// files and duplicate every entry.
			premierDemarrage = false;
			iNbAffectations = 0;
			DefaultListModel listModel = new DefaultListModel();
			File directory = new File(Start.javaHome+"Ressources");
			// listFiles returns null when Ressources is missing or is not a directory, and
			// fList.length then throws out of the event handler; the file order is not specified,
			// so stored lines follow whatever order the system returns.
			File[] fList = directory.listFiles();
			int nbFichiers = fList.length;
			for (int i = 0; i < nbFichiers; i++) {
				File file = fList[i];
				if (file.isFile()) {
					String sNomFichier = file.getName();
					InputStream ips = null;
					try {
						String sCheminFichier = file.getPath();
						ips = new FileInputStream(sCheminFichier);
						InputStreamReader ipsr = new InputStreamReader(ips);
						BufferedReader br = new BufferedReader(ipsr);
						String sLigne = "";
						while ((sLigne = br.readLine()) != null) {
							String sLigne2 = sLigne;
							String sRessource = sRecupereElement(sLigne, 6);
							// The resource name enters jList1 only once, but every matching line
							// is stored together with its file name.
							if (sRessource.length() > 0) {
								int iPosDejaPresent = listModel.indexOf(sRessource);
								if (iPosDejaPresent == -1)
									listModel.addElement(sRessource);
								// Total capacity is 10000 lines across all files; past that, the
								// store throws, the empty catch ends that file, and the same
								// happens to each later file at its first matching line.
								sAffectation[iNbAffectations] = sLigne;
								sAffectationFichier[iNbAffectations] = sNomFichier;
								iNbAffectations++;
							}
						}
					} catch (Exception e1) {
					} finally {
						if (ips != null)
							try { ips.close(); } catch (Exception e2) { }
					}
					sNomFichier = "";
				}
			}
			jList1.setModel(listModel);
		}
	}

	// ****************************************************************************************
	// SELECTION D'UNE RESSOURCE
	public void jList1_mouseClicked(MouseEvent e) {
		// Number of lines found for the selected resource, which is also the row count of jList2.
		int iNoLigneList2 = 0;
		if (jList1.getSelectedValue() == null)
			return;
		String sRessourceSelectionnee = jList1.getSelectedValue().toString();
		for (int i = 0; i < iNbAffectations; i++) {
			// Matches the resource name against field 6 only.
			if (sRecupereElement(sAffectation[i], 6).equals(sRessourceSelectionnee)) {
				sAffectationFichierList2[iNoLigneList2] = sAffectationFichier[i].toString();
				sAffectationATrier[iNoLigneList2] = sAffectation[i].toString();
				// Field 2 is passed as a date, with the fixed reference "01/01/1980", to
				// CadreOperations.nbJoursEcart, and field 7 is taken as the task length in days;
				// both must yield integer text, or parseInt throws and jList2 keeps its previous
				// content.
				String sDateDebut1 = sRecupereElement(sAffectationATrier[iNoLigneList2], 2);
				String sNbJours1 = CadreOperations.nbJoursEcart(sDateDebut1, "01/01/1980");
				iNbJoursEcart[iNoLigneList2] = Integer.parseInt(sNbJours1);
				String sNbJoursTaches = sRecupereElement(sAffectationATrier[iNoLigneList2], 7);
				iNbJoursTache[iNoLigneList2] = Integer.parseInt(sNbJoursTaches);
				iNoLigneList2++;
			}
		}
		// The label describes a row of the previous list, so it is cleared.
		jLabelFichierPlanning.setText("");

		// tri
		boolean bTriEffectue = true;
		// Bubble sort by iNbJoursEcart ascending, repeating passes until one makes no swap; only
		// strictly greater values swap, so equal start dates keep their file-reading order.
		while (bTriEffectue) {
			bTriEffectue = false;
			for (int i = 0; i < iNoLigneList2 - 1; i++) {
				String sLigne1 = sAffectationATrier[i];
				String sLigne2 = sAffectationATrier[i + 1];
				int iNbJours1 = iNbJoursEcart[i];
				int iNbJours2 = iNbJoursEcart[i + 1];
				if (iNbJours1 > iNbJours2) {
					bTriEffectue = true;
					String sEchange = sAffectationATrier[i];
					sAffectationATrier[i] = sAffectationATrier[i + 1];
					sAffectationATrier[i + 1] = sEchange;
					int iEchange = iNbJoursEcart[i];
					iNbJoursEcart[i] = iNbJoursEcart[i + 1];
					iNbJoursEcart[i + 1] = iEchange;
					iEchange = iNbJoursTache[i];
					iNbJoursTache[i] = iNbJoursTache[i + 1];
					iNbJoursTache[i + 1] = iEchange;
					sEchange = sAffectationFichierList2[i];
					sAffectationFichierList2[i] = sAffectationFichierList2[i + 1];
					sAffectationFichierList2[i + 1] = sEchange;
				}
			}
		}

		// les tests
		for (int i = 0; i < iNoLigneList2; i++)
			bElementLitigieux[i] = false;
		for (int i = 0; i < iNoLigneList2 - 1; i++) {
			// Only neighbours in sorted order are compared: row i overlaps row i+1 when its start
			// plus its length exceeds the next start. With start 100 and length 5, a next start of
			// 104 flags both rows, while 105 flags neither.
			if (iNbJoursEcart[i] + iNbJoursTache[i] > iNbJoursEcart[i + 1]) {
				// anomalie à mettre en évidence
				bElementLitigieux[i] = true;
				bElementLitigieux[i + 1] = true;
			}
		}
		// A fresh model replaces the content of jList2, with row k showing the sorted line at
		// index k.
		DefaultListModel listModel2 = new DefaultListModel();
		for (int i = 0; i < iNoLigneList2; i++)
			listModel2.addElement(sAffectationATrier[i].toString());
		jList2.setModel(listModel2);
	}

	// ****************************************************************************************
	// DEPLACEMENT DE LA SOURIS SUR LA LISTE 2
	public void jList2_mouseMoved(MouseEvent e) {

	}

	// ****************************************************************************************
	// SELECTION D'UN ELEMENT DANS LA LISTE 2
	public void jList2_mouseClicked(MouseEvent e) {
		// The row index maps directly into sAffectationFichierList2 because that array was
		// permuted with the sort; -1 means nothing is selected.
		int iIndex = jList2.getSelectedIndex();
		if (iIndex < 0)
			return;
		jLabelFichierPlanning.setText(sAffectationFichierList2[iIndex]);
	}

	// ****************************************************************************************
	// CLIC SUR LE BOUTON DE FERMETURE
	public void jBtnFermer_mouseClicked(MouseEvent e) {
		// Runs alongside the action listener set in jbInit, so one mouse click calls dispose
		// twice.
		dispose();
	}
}
