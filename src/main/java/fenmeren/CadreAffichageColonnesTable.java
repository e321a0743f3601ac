/*
 * Builds a settings window where the user sets which columns of the task table are displayed and
 * how wide the table is. When the window opens, its seven checkboxes and the width scroll bar are
 * filled from static state in CadrePrincipal. The scroll bar writes the width back and resizes the
 * table on every move. Checkbox choices reach CadrePrincipal.AffichageColonnesTable only when
 * Valider is pressed, which also raises CadrePrincipal.bRedimensionnementTable before closing. A
 * resize listener scales the fonts of every control, and of option panes shown later, with the
 * window height.
 */
package fenmeren;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class CadreAffichageColonnesTable extends JFrame {

	private JPanel contentPane;

	JButton btnNewButtonValider = new JButton("Valider");

	JButton btnNewButtonAnnuler = new JButton("Annuler");

	JCheckBox chckbxAffichageDuNombre = new JCheckBox("Cacher la colonne du nombre de jours");

	JCheckBox chckbxCacherLaColonneDuPCAvancement = new JCheckBox("Cacher la colonne du % d'avancement de la tâche");

	/**
	 * Keeps JScrollBar's default model of minimum 0 and extent 10, and gets maximum 700 below, so
	 * its value can only range from 0 to 690.
	 */
	JScrollBar jScrollBarLargeurTable = new JScrollBar();

	private final JLabel jLblLargeurTable = new JLabel("Largeur table de saisie des t\u00E2ches :");

	private final JCheckBox chckbxCacherLaColonneTachePrecedente = new JCheckBox(
			"Cacher la colonne du cha\u00EEnage t\u00E2che pr\u00E9c\u00E9dente");
	private final JCheckBox jChkBoxCacherLaColonneAttribueA = new JCheckBox("Cacher la colonne Attribué A");
	private final JCheckBox jChkBoxCacherLaColonneNumeroLot = new JCheckBox("Cacher la colonne du Numéro de Lot non contigu");
	private final JCheckBox jChkBoxCacherLaColonneNomLot = new JCheckBox("Cacher la colonne du Nom du Lot non contigu");
	private final JCheckBox jChkBoxCacherLaColonneCouleurLot = new JCheckBox("Cacher la colonne de la Couleur du Lot non contigu");

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event dispatch thread. An exception thrown while
		// doing so is only printed, and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					CadreAffichageColonnesTable frame = new CadreAffichageColonnesTable();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public CadreAffichageColonnesTable() {
		addComponentListener(new ComponentAdapter() {

			@Override
			public void componentResized(ComponentEvent e) {
				double largeur = getSize().getWidth();
				double hauteur = getSize().getHeight();

				// The size works out to height * 0.03 + 1, truncated to an int. The initial height
				// of 419 gives 13.57, so 13, which the clamp below raises to 14. A height of 600
				// gives 19, and 700 gives 22, which is capped at 20.
				double dPolice = (hauteur * 12D / 400D);

				dPolice -= 12D;
				dPolice += 13D;
				int iPolice = (int) dPolice;
				// The clamp keeps the size between 14 and 20, so any height under about 434 pixels
				// yields 14 and any height of 634 or more yields 20.
				if (iPolice < 14) {
					iPolice = 14;
				}
				if (iPolice > 20) {
					iPolice = 20;
				}

				// These UIManager keys are application-wide defaults. Any JOptionPane created
				// afterwards, from any window, uses the last size computed here.
				UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));

				// Every control added in the constructor must also be listed here, or it keeps its
				// initial 12-point font while the others grow.
				chckbxAffichageDuNombre.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				chckbxCacherLaColonneDuPCAvancement.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				jLblLargeurTable.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				jScrollBarLargeurTable.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				btnNewButtonValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				btnNewButtonAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				chckbxCacherLaColonneTachePrecedente.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				
				jChkBoxCacherLaColonneAttribueA.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				jChkBoxCacherLaColonneNumeroLot.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				jChkBoxCacherLaColonneNomLot.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

				jChkBoxCacherLaColonneCouleurLot.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));

			}

		});

		// Checkboxes and the scroll bar are loaded from CadrePrincipal when the window opens, so
		// unvalidated edits are kept when the window is refocused.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				// Each checkbox takes its matching flag directly, with no inversion, so a selected
				// box means the flag is true.
				chckbxAffichageDuNombre.setSelected(CadrePrincipal.AffichageColonnesTable.bNbJours);
				chckbxCacherLaColonneDuPCAvancement.setSelected(CadrePrincipal.AffichageColonnesTable.bPCrealise);
				chckbxCacherLaColonneTachePrecedente
						.setSelected(CadrePrincipal.AffichageColonnesTable.bCacheTachePrecedente);
				jChkBoxCacherLaColonneAttribueA.setSelected(CadrePrincipal.AffichageColonnesTable.bCacheAttribueA);
				jChkBoxCacherLaColonneNumeroLot.setSelected(CadrePrincipal.AffichageColonnesTable.bCacheColonneNumeroLot);
				jChkBoxCacherLaColonneNomLot.setSelected(CadrePrincipal.AffichageColonnesTable.bCacheColonneNomLot);
				jChkBoxCacherLaColonneCouleurLot.setSelected(CadrePrincipal.AffichageColonnesTable.bCacheColonneCouleurLot);
				// setValue clamps to the bar's 0 to 690 range. When the value actually changes, it
				// fires the adjustment listener, which stores the width back into CadrePrincipal
				// and resizes the table.
				jScrollBarLargeurTable.setValue(CadrePrincipal.iLargeurTable);
			}

		});
		// At this initial height of 419, the resize formula gives a font size of 14.
		setBounds(100, 100, 450, 419);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		GridBagLayout gbl_contentPane = new GridBagLayout();
		// Controls occupy columns 1 and 2 and rows 1 to 9 and 11. Column 0, row 0 and row 10 stay
		// empty as spacing.
		gbl_contentPane.columnWidths = new int[] { 36, 182, 170, 0, 0 };
		gbl_contentPane.rowHeights = new int[] { 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 0, 0, 20 };
		gbl_contentPane.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		gbl_contentPane.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				Double.MIN_VALUE };
		contentPane.setLayout(gbl_contentPane);

		chckbxAffichageDuNombre.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_chckbxAffichageDuNombre = new GridBagConstraints();
		// Each control gets weighty 0.1, so extra height is shared among the rows instead of
		// collecting at the bottom. Row 11 takes the larger 0.2 of the Annuler button, so it gets
		// a double share.
		gbc_chckbxAffichageDuNombre.weighty = 0.1;
		gbc_chckbxAffichageDuNombre.anchor = GridBagConstraints.NORTH;
		gbc_chckbxAffichageDuNombre.fill = GridBagConstraints.HORIZONTAL;
		gbc_chckbxAffichageDuNombre.insets = new Insets(0, 0, 5, 5);
		gbc_chckbxAffichageDuNombre.gridwidth = 2;
		gbc_chckbxAffichageDuNombre.gridx = 1;
		gbc_chckbxAffichageDuNombre.gridy = 1;

		contentPane.add(chckbxAffichageDuNombre, gbc_chckbxAffichageDuNombre);

		chckbxCacherLaColonneDuPCAvancement.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_chckbxCacherLaColonneDuPCAvancement = new GridBagConstraints();
		gbc_chckbxCacherLaColonneDuPCAvancement.weighty = 0.1;
		gbc_chckbxCacherLaColonneDuPCAvancement.anchor = GridBagConstraints.NORTH;
		gbc_chckbxCacherLaColonneDuPCAvancement.fill = GridBagConstraints.HORIZONTAL;
		gbc_chckbxCacherLaColonneDuPCAvancement.insets = new Insets(0, 0, 5, 5);
		gbc_chckbxCacherLaColonneDuPCAvancement.gridwidth = 2;
		gbc_chckbxCacherLaColonneDuPCAvancement.gridx = 1;
		gbc_chckbxCacherLaColonneDuPCAvancement.gridy = 2;

		contentPane.add(chckbxCacherLaColonneDuPCAvancement, gbc_chckbxCacherLaColonneDuPCAvancement);

		GridBagConstraints gbc_chckbxCacherLaColonneTachePrecedente = new GridBagConstraints();
		gbc_chckbxCacherLaColonneTachePrecedente.weighty = 0.1;
		// Rows 3 to 8 anchor WEST without fill. Rows 1 and 2 instead stretch horizontally across
		// the two spanned columns.
		gbc_chckbxCacherLaColonneTachePrecedente.anchor = GridBagConstraints.WEST;
		gbc_chckbxCacherLaColonneTachePrecedente.gridwidth = 2;
		gbc_chckbxCacherLaColonneTachePrecedente.insets = new Insets(0, 0, 5, 5);
		gbc_chckbxCacherLaColonneTachePrecedente.gridx = 1;
		gbc_chckbxCacherLaColonneTachePrecedente.gridy = 3;
		chckbxCacherLaColonneTachePrecedente.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		contentPane.add(chckbxCacherLaColonneTachePrecedente, gbc_chckbxCacherLaColonneTachePrecedente);
		
		GridBagConstraints gbc_jChkBoxCacherLaColonneAttribueA = new GridBagConstraints();
		gbc_jChkBoxCacherLaColonneAttribueA.weighty = 0.1;
		gbc_jChkBoxCacherLaColonneAttribueA.anchor = GridBagConstraints.WEST;
		gbc_jChkBoxCacherLaColonneAttribueA.gridwidth = 2;
		gbc_jChkBoxCacherLaColonneAttribueA.insets = new Insets(0, 0, 5, 5);
		gbc_jChkBoxCacherLaColonneAttribueA.gridx = 1;
		gbc_jChkBoxCacherLaColonneAttribueA.gridy = 4;
		jChkBoxCacherLaColonneAttribueA.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		contentPane.add(jChkBoxCacherLaColonneAttribueA, gbc_jChkBoxCacherLaColonneAttribueA);
		
		
				

		// paramétrage du JScrollBarLargeurTable
		GridBagConstraints gbc_jScrollBarLargeurTable = new GridBagConstraints();
		// These constraints place the bar at row 9, just under its label at row 8. Its position
		// comes from gridx and gridy, not from the later order of the add calls.
		gbc_jScrollBarLargeurTable.weighty = 0.1;
		gbc_jScrollBarLargeurTable.fill = GridBagConstraints.HORIZONTAL;
		gbc_jScrollBarLargeurTable.gridwidth = 2;
		gbc_jScrollBarLargeurTable.insets = new Insets(0, 0, 5, 5);
		gbc_jScrollBarLargeurTable.gridx = 1;
		gbc_jScrollBarLargeurTable.gridy = 9;

		jScrollBarLargeurTable.setMaximum(700);

		// Width changes take effect on every adjustment, not on Valider, so Annuler leaves the
		// last width applied. A value of 0, the bar's starting value, is ignored, so the table is
		// never resized to zero. CadrePrincipal.modif is set true on each accepted change.
		jScrollBarLargeurTable.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				int iValeurScrollBar = jScrollBarLargeurTable.getValue();
				if (iValeurScrollBar > 0) {
					CadrePrincipal.iLargeurTable = iValeurScrollBar;
					CadrePrincipal.dimensionnementTableEtPlanning(CadrePrincipal.iLargeurTable);
					CadrePrincipal.jPanelPlanning.repaint();
					CadrePrincipal.modif = true;
				}
			}
		});

		GridBagConstraints gbc_jChkBoxCacherLaColonneNumeroLot = new GridBagConstraints();
		gbc_jChkBoxCacherLaColonneNumeroLot.weighty = 0.1;
		gbc_jChkBoxCacherLaColonneNumeroLot.anchor = GridBagConstraints.WEST;
		gbc_jChkBoxCacherLaColonneNumeroLot.gridwidth = 2;
		gbc_jChkBoxCacherLaColonneNumeroLot.insets = new Insets(0, 0, 5, 5);
		gbc_jChkBoxCacherLaColonneNumeroLot.gridx = 1;
		gbc_jChkBoxCacherLaColonneNumeroLot.gridy = 5;
		jChkBoxCacherLaColonneNumeroLot.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		contentPane.add(jChkBoxCacherLaColonneNumeroLot, gbc_jChkBoxCacherLaColonneNumeroLot);

		GridBagConstraints gbc_jChkBoxCacherLaColonneNomLot = new GridBagConstraints();
		gbc_jChkBoxCacherLaColonneNomLot.weighty = 0.1;
		gbc_jChkBoxCacherLaColonneNomLot.anchor = GridBagConstraints.WEST;
		gbc_jChkBoxCacherLaColonneNomLot.gridwidth = 2;
		gbc_jChkBoxCacherLaColonneNomLot.insets = new Insets(0, 0, 5, 5);
		gbc_jChkBoxCacherLaColonneNomLot.gridx = 1;
		gbc_jChkBoxCacherLaColonneNomLot.gridy = 6;
		jChkBoxCacherLaColonneNomLot.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		contentPane.add(jChkBoxCacherLaColonneNomLot, gbc_jChkBoxCacherLaColonneNomLot);

		GridBagConstraints gbc_jChkBoxCacherLaColonneCouleurLot = new GridBagConstraints();
		gbc_jChkBoxCacherLaColonneCouleurLot.weighty = 0.1;
		gbc_jChkBoxCacherLaColonneCouleurLot.anchor = GridBagConstraints.WEST;
		gbc_jChkBoxCacherLaColonneCouleurLot.gridwidth = 2;
		gbc_jChkBoxCacherLaColonneCouleurLot.insets = new Insets(0, 0, 5, 5);
		gbc_jChkBoxCacherLaColonneCouleurLot.gridx = 1;
		gbc_jChkBoxCacherLaColonneCouleurLot.gridy = 7;
		jChkBoxCacherLaColonneCouleurLot.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		contentPane.add(jChkBoxCacherLaColonneCouleurLot, gbc_jChkBoxCacherLaColonneCouleurLot);

		GridBagConstraints gbc_jLblLargeurTable = new GridBagConstraints();
		gbc_jLblLargeurTable.weighty = 0.1;
		gbc_jLblLargeurTable.gridwidth = 2;
		gbc_jLblLargeurTable.anchor = GridBagConstraints.WEST;
		gbc_jLblLargeurTable.insets = new Insets(0, 0, 5, 5);
		gbc_jLblLargeurTable.gridx = 1;
		gbc_jLblLargeurTable.gridy = 8;
		jLblLargeurTable.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		jLblLargeurTable.setHorizontalAlignment(SwingConstants.LEFT);
		contentPane.add(jLblLargeurTable, gbc_jLblLargeurTable);

		jScrollBarLargeurTable.setOrientation(JScrollBar.HORIZONTAL);

		contentPane.add(jScrollBarLargeurTable, gbc_jScrollBarLargeurTable);

		// Copies all seven checkbox states into the static flags, then sets
		// bRedimensionnementTable before disposing the window. The width is not copied here
		// because the scroll bar listener has already stored it.
		btnNewButtonValider.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				CadrePrincipal.AffichageColonnesTable.bNbJours = chckbxAffichageDuNombre.isSelected();
				CadrePrincipal.AffichageColonnesTable.bPCrealise = chckbxCacherLaColonneDuPCAvancement.isSelected();
				CadrePrincipal.AffichageColonnesTable.bCacheTachePrecedente = chckbxCacherLaColonneTachePrecedente
						.isSelected();
				CadrePrincipal.AffichageColonnesTable.bCacheAttribueA = jChkBoxCacherLaColonneAttribueA.isSelected();
				CadrePrincipal.AffichageColonnesTable.bCacheColonneNumeroLot = jChkBoxCacherLaColonneNumeroLot
						.isSelected();
				CadrePrincipal.AffichageColonnesTable.bCacheColonneNomLot = jChkBoxCacherLaColonneNomLot.isSelected();
				CadrePrincipal.AffichageColonnesTable.bCacheColonneCouleurLot = jChkBoxCacherLaColonneCouleurLot
						.isSelected();
				CadrePrincipal.bRedimensionnementTable = true;
				dispose();
			}
		});

		btnNewButtonValider.setFont(new Font("Times New Roman", Font.PLAIN, 12));

		GridBagConstraints gbc_btnNewValider = new GridBagConstraints();
		gbc_btnNewValider.weighty = 0.1;
		gbc_btnNewValider.anchor = GridBagConstraints.NORTH;
		gbc_btnNewValider.fill = GridBagConstraints.BOTH;
		gbc_btnNewValider.insets = new Insets(0, 0, 5, 5);
		gbc_btnNewValider.gridx = 1;
		gbc_btnNewValider.gridy = 11;
		contentPane.add(btnNewButtonValider, gbc_btnNewValider);

		btnNewButtonAnnuler.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Closes without copying any checkbox state, so the flags in CadrePrincipal keep
				// their previous values.
				dispose();
			}
		});
		btnNewButtonAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_btnNewButtonAnnuler = new GridBagConstraints();
		gbc_btnNewButtonAnnuler.weighty = 0.2;
		gbc_btnNewButtonAnnuler.insets = new Insets(0, 0, 5, 5);
		gbc_btnNewButtonAnnuler.anchor = GridBagConstraints.NORTH;
		gbc_btnNewButtonAnnuler.fill = GridBagConstraints.BOTH;
		gbc_btnNewButtonAnnuler.gridx = 2;
		gbc_btnNewButtonAnnuler.gridy = 11;
		contentPane.add(btnNewButtonAnnuler, gbc_btnNewButtonAnnuler);

		// on choisit une image d'icone
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fenmeren.png");
		// Toolkit.getImage loads lazily and does not throw on a missing file, so a wrong path only
		// leaves the frame without this icon. The path is a plain concatenation, so Start.javaHome
		// must end with a separator.
		this.setIconImage(icone);
	}

}
