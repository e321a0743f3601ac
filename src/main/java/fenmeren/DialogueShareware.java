/*
 * Shows a modal shareware dialog where the user can keep testing, open purchase and information
 * pages, or enter a numeric activation key. The key is checked against a serial number that
 * this_windowActivated writes into a label while it is empty. boutonValider derives two accepted
 * keys from three digits of that serial; a match either turns on the licence or extends the trial,
 * and any other positive key ends the JVM. The flags poursuiteTests and finTests are the state
 * shared with the caller: finTests decides whether the continue button lets the user in or ends
 * the program. poursuiteTests is copied into CadrePrincipal.poursuiteTests when the window closes
 * and before each dispose.
 */
package fenmeren;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.text.DecimalFormat;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class DialogueShareware extends JDialog {

    private static final long serialVersionUID = -4707477843865181861L;

    /**
     * True once the user may go on using the program, after continuing the trial, activating, or
     * extending; the caller reads it through CadrePrincipal.poursuiteTests.
     */
    boolean poursuiteTests = false;
    /**
     * When true, the continue button no longer lets the user in: boutonPoursuiteTest shows a
     * message, opens the store and exits. Both successful key branches reset it to false.
     */
    boolean finTests = false;
    /**
     * Date parts copied into Fenmeren.sha by the extension branch of boutonValider. Nothing in
     * this class assigns them, so the caller must set them first; otherwise 0 is stored.
     */
    int jour, mois, annee;
    /**
     * Stored as the new trial start date when an extension key is accepted; it stays null unless
     * the caller sets it.
     */
    Calendar aujourdhui;
    int essai;

    JPanel panel1 = new JPanel();
    JLabel jLblNumSerie = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel1 = new JLabel();
    JTextField jTextFieldClefActivation = new JTextField();
    JButton jBtnValider = new JButton();
    JLabel jLabel3 = new JLabel();
    JLabel jLblMessageTest = new JLabel();
    JButton jBtnPoursuiteTest = new JButton();
    JLabel jLabelSurLEBpoutonCiContre = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabelTestGratuit = new JLabel();
    JLabel jLabel12 = new JLabel();
    JButton jBtnAcheter = new JButton();
    JButton jBtnCm2i = new JButton();
    JButton jBtnAutoFormations = new JButton();
    JLabel jLabelPourObrtenirVotreLogiciel = new JLabel();

    /**
     * Construct the dialog
     *
     * @param owner
     * @param title
     * @param modal
     */
    public DialogueShareware(Frame owner, String title, boolean modal) {
        // DISPOSE_ON_CLOSE set here is replaced by DO_NOTHING_ON_CLOSE inside jbInit, so closing
        // the window only runs the window listeners.
        super(owner, title, modal);
        try {
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            jbInit();
        } catch (Exception exception) {
            // A failure inside jbInit is only printed, so the dialog can still appear with part of
            // its layout missing.
            exception.printStackTrace();
        }
    }

    /**
     * Default Constructeur
     *
     */
    public DialogueShareware() {

        // The new invisible Frame serves only as the owner, and the dialog is modal, so the
        // caller's show call blocks until dispose or exit.
        this(new Frame(), "DialogueShareware", true);
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {


                // Ajustement taille des textes lors du redimensionnement du panel
                double largeur = getSize().getWidth();
                getSize().getHeight();
                // The size is width × 12 / 700, then minus 12 plus 13, which is width × 12 / 700 +
                // 1. For example, 700 px gives 13, raised to the floor of 14; 1050 px gives 19;
                // 1400 px gives 25, capped at 22. Widths under about 759 px all give 14.
                double dPolice = largeur * 12.0 / 700.0;// police 12 pour une largeur de 700
                dPolice -= 12;
                dPolice += 13;// Police de départ à 13
                int iPolice = (int) dPolice;
                if (iPolice < 14) {
                    iPolice = 14;
                }
                if (iPolice > 22) {
                    iPolice = 22;
                }
                // UIManager.put changes the look defaults for the whole application, so every
                // later JOptionPane uses this font size, not only this dialog's messages.
                UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
                UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
                UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));

                // Each visible label, button and the key field get the new size. A component left
                // out of this list keeps the size 14 or 15 set in jbInit.
                jLabelTestGratuit.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jBtnPoursuiteTest.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLblMessageTest.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel12.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabelPourObrtenirVotreLogiciel.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabelSurLEBpoutonCiContre.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jBtnAcheter.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel3.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jBtnAutoFormations.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jBtnCm2i.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel2.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLblNumSerie.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel1.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jTextFieldClefActivation.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel7.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel6.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
                jLabel1.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
            }
        });
    }

    /**
     * Component initialization
     *
     * @throws Exception
     */
    private void jbInit() throws Exception {
        // Overrides the constructor's DISPOSE_ON_CLOSE. Closing the window therefore does not
        // remove it; it only copies poursuiteTests for the caller.
        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                CadrePrincipal.poursuiteTests = poursuiteTests;
            }
        });
        // Because the dialog is not resizable, the font listener of the default constructor runs
        // only on size changes made by code, such as pack or setSize.
        setResizable(false);
        this.setTitle("Protection shareware - " + Start.sNomLogiciel + " - " + Start.sNumVersion);
        this.addWindowListener(new DialogueShareware_this_windowAdapter(this));

        // The grid has seven columns and twelve preset rows. Components use rows up to 13, so
        // GridBagLayout adds the extra rows itself. The column weights are zero, and the weightx
        // of the components drives the horizontal share.
        GridBagLayout gbl_panel1 = new GridBagLayout();
        gbl_panel1.columnWidths = new int[]{20, 20, 20, 20, 0, 0, 20};
        gbl_panel1.rowHeights = new int[]{20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20};
        gbl_panel1.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
        gbl_panel1.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
        panel1.setLayout(gbl_panel1);

        jBtnPoursuiteTest.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jBtnPoursuiteTest.setText("Cliquez ici pour tester gratuitement le logiciel");
        jBtnPoursuiteTest.addActionListener(new DialogueShareware_jBtnPoursuiteTest_actionAdapter(this));
        jBtnPoursuiteTest.addMouseListener(new DialogueShareware_jBtnPoursuiteTest_mouseAdapter(this));

        jBtnPoursuiteTest.addKeyListener(new DialogueShareware_jBtnPoursuiteTest_keyAdapter(this));

        jLabelTestGratuit.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jLabelTestGratuit.setText("Test gratuit de Fenmeren :");
        GridBagConstraints gbc_jLabelTestGratuit = new GridBagConstraints();
        gbc_jLabelTestGratuit.weightx = 1.0;
        // Every row uses the same weighty of 4/64, so extra height is shared equally among the
        // rows that hold components.
        gbc_jLabelTestGratuit.weighty = 4.0 / 64.0;
        gbc_jLabelTestGratuit.fill = GridBagConstraints.BOTH;
        gbc_jLabelTestGratuit.insets = new Insets(0, 0, 5, 5);
        // Spans four columns, while the rows below span three and leave column 4 for the
        // Promotion, tutorial and web site buttons.
        gbc_jLabelTestGratuit.gridwidth = 4;
        gbc_jLabelTestGratuit.gridx = 1;
        gbc_jLabelTestGratuit.gridy = 0;
        panel1.add(jLabelTestGratuit, gbc_jLabelTestGratuit);
        GridBagConstraints gbc_jBtnPoursuiteTest = new GridBagConstraints();
        gbc_jBtnPoursuiteTest.weightx = 0.8;
        gbc_jBtnPoursuiteTest.weighty = 4.0 / 64.0;
        gbc_jBtnPoursuiteTest.fill = GridBagConstraints.BOTH;
        gbc_jBtnPoursuiteTest.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnPoursuiteTest.gridwidth = 3;
        gbc_jBtnPoursuiteTest.gridx = 1;
        gbc_jBtnPoursuiteTest.gridy = 1;
        panel1.add(jBtnPoursuiteTest, gbc_jBtnPoursuiteTest);

        jLblMessageTest.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jLblMessageTest.setText("Vous pouvez encore tester Fenmeren durant x jours.");
        GridBagConstraints gbc_jLblMessageTest = new GridBagConstraints();
        gbc_jLblMessageTest.weighty = 4.0 / 64.0;
        gbc_jLblMessageTest.fill = GridBagConstraints.BOTH;
        gbc_jLblMessageTest.insets = new Insets(0, 0, 5, 5);
        gbc_jLblMessageTest.gridwidth = 3;
        gbc_jLblMessageTest.gridx = 1;
        gbc_jLblMessageTest.gridy = 2;
        panel1.add(jLblMessageTest, gbc_jLblMessageTest);

        jLabel12.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jLabel12.setText("jLabel12");
        GridBagConstraints gbc_jLabel12 = new GridBagConstraints();
        gbc_jLabel12.weighty = 4.0 / 64.0;
        gbc_jLabel12.fill = GridBagConstraints.BOTH;
        gbc_jLabel12.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel12.gridwidth = 3;
        gbc_jLabel12.gridx = 1;
        gbc_jLabel12.gridy = 3;
        panel1.add(jLabel12, gbc_jLabel12);

        jLabelSurLEBpoutonCiContre.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jLabelSurLEBpoutonCiContre.setText("sur le bouton promotion ci-contre");
        GridBagConstraints gbc_jLabelSurLEBpoutonCiContre = new GridBagConstraints();
        gbc_jLabelSurLEBpoutonCiContre.weightx = 0.8;
        gbc_jLabelSurLEBpoutonCiContre.weighty = 4.0 / 64.0;
        gbc_jLabelSurLEBpoutonCiContre.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabelSurLEBpoutonCiContre.insets = new Insets(0, 0, 5, 5);
        gbc_jLabelSurLEBpoutonCiContre.gridwidth = 3;
        gbc_jLabelSurLEBpoutonCiContre.gridx = 1;
        // Row 5 shares its line with the Promotion button in column 4. Row 4 above holds the first
        // half of this sentence, and row 6 stays empty.
        gbc_jLabelSurLEBpoutonCiContre.gridy = 5;
        panel1.add(jLabelSurLEBpoutonCiContre, gbc_jLabelSurLEBpoutonCiContre);

        jLabelPourObrtenirVotreLogiciel.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jLabelPourObrtenirVotreLogiciel.setText("Pour obtenir votre logiciel définitif cliquer");
        GridBagConstraints gbc_jLabelPourObrtenirVotreLogiciel = new GridBagConstraints();
        gbc_jLabelPourObrtenirVotreLogiciel.weighty = 4.0 / 64.0;
        gbc_jLabelPourObrtenirVotreLogiciel.insets = new Insets(0, 0, 5, 5);
        gbc_jLabelPourObrtenirVotreLogiciel.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabelPourObrtenirVotreLogiciel.gridwidth = 3;
        gbc_jLabelPourObrtenirVotreLogiciel.gridx = 1;
        gbc_jLabelPourObrtenirVotreLogiciel.gridy = 4;
        panel1.add(jLabelPourObrtenirVotreLogiciel, gbc_jLabelPourObrtenirVotreLogiciel);
        jBtnAcheter.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The store link is opened through the static acheter, which boutonPoursuiteTest
                // also calls when the trial is over.
                acheter();
            }
        }
        );
        jBtnAcheter.setFont(new Font("Trebuchet MS", Font.PLAIN, 15));
        jBtnAcheter.setText("Promotion");
        jBtnAcheter.addMouseListener(new DialogueShareware_jBtnAcheter_mouseAdapter(this));
        GridBagConstraints gbc_jBtnAcheter = new GridBagConstraints();
        gbc_jBtnAcheter.weightx = 0.2;
        gbc_jBtnAcheter.weighty = 4.0 / 64.0;
        gbc_jBtnAcheter.fill = GridBagConstraints.BOTH;
        gbc_jBtnAcheter.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnAcheter.gridx = 4;
        gbc_jBtnAcheter.gridy = 5;
        panel1.add(jBtnAcheter, gbc_jBtnAcheter);

        jLabel3.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        // This text spans columns 1 to 3 of row 7, and the tutorials button takes column 4 of the
        // same row.
        jLabel3.setText("ou contactez Société Exemple au 01 23 45 67 89 ou au 09 87 65 43 21.");
        GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
        gbc_jLabel3.weightx = 0.8;
        gbc_jLabel3.weighty = 4.0 / 64.0;
        gbc_jLabel3.fill = GridBagConstraints.BOTH;
        gbc_jLabel3.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel3.gridwidth = 3;
        gbc_jLabel3.gridx = 1;
        gbc_jLabel3.gridy = 7;
        panel1.add(jLabel3, gbc_jLabel3);
        jBtnAutoFormations.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                boutonAutoFormations();
            }
        }
        );
        jBtnAutoFormations.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jBtnAutoFormations.setText("Tutoriels Vidéo");
        jBtnAutoFormations.addMouseListener(new DialogueShareware_jBtnAutoFormations_mouseAdapter(this));
        GridBagConstraints gbc_jBtnAutoFormations = new GridBagConstraints();
        gbc_jBtnAutoFormations.weightx = 0.2;
        gbc_jBtnAutoFormations.weighty = 4.0 / 64.0;
        gbc_jBtnAutoFormations.fill = GridBagConstraints.HORIZONTAL;
        gbc_jBtnAutoFormations.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnAutoFormations.gridx = 4;
        gbc_jBtnAutoFormations.gridy = 7;
        panel1.add(jBtnAutoFormations, gbc_jBtnAutoFormations);
        jBtnCm2i.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                boutonCm2i();
            }
        }
        );
        jBtnCm2i.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jBtnCm2i.setText("Site Web Fenmeren");
        jBtnCm2i.addMouseListener(new DialogueShareware_jBtnCm2i_mouseAdapter(this));
        GridBagConstraints gbc_jBtnCm2i = new GridBagConstraints();
        gbc_jBtnCm2i.weighty = 4.0 / 64.0;
        gbc_jBtnCm2i.fill = GridBagConstraints.HORIZONTAL;
        gbc_jBtnCm2i.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnCm2i.gridx = 4;
        gbc_jBtnCm2i.gridy = 8;
        panel1.add(jBtnCm2i, gbc_jBtnCm2i);

        jLabel2.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jLabel2.setText("Votre numéro de série est le :");
        GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
        gbc_jLabel2.gridwidth = 2;
        gbc_jLabel2.weighty = 4.0 / 64.0;
        gbc_jLabel2.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel2.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel2.gridx = 1;
        gbc_jLabel2.gridy = 9;
        panel1.add(jLabel2, gbc_jLabel2);

        jLabel1.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jLabel1.setText("Entrez votre clef d'activation :");
        GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
        gbc_jLabel1.gridwidth = 3;
        gbc_jLabel1.weighty = 4.0 / 64.0;
        gbc_jLabel1.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel1.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel1.gridx = 1;
        gbc_jLabel1.gridy = 10;
        panel1.add(jLabel1, gbc_jLabel1);
        // The serial label is placed at column 3 of row 9, next to its caption. It starts empty,
        // and this_windowActivated fills it.
        jLblNumSerie.setFont(new Font("Times New Roman", Font.PLAIN, 14));
        GridBagConstraints gbc_jLblNumSerie = new GridBagConstraints();
        gbc_jLblNumSerie.weighty = 4.0 / 64.0;
        gbc_jLblNumSerie.fill = GridBagConstraints.VERTICAL;
        gbc_jLblNumSerie.insets = new Insets(0, 0, 5, 5);
        gbc_jLblNumSerie.gridx = 3;
        gbc_jLblNumSerie.gridy = 9;
        panel1.add(jLblNumSerie, gbc_jLblNumSerie);

        // The panel is attached before the key field and Valider are added to it. This works
        // because the same panel object is shared, so later additions still show.
        this.getContentPane().add(panel1, BorderLayout.CENTER);
        jBtnValider.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                boutonValider();
            }
        });

        jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jBtnValider.setText("Valider");

        jBtnValider.addMouseListener(new DialogueShareware_jBtnValider_mouseAdapter(this));

        jTextFieldClefActivation.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));

        // Enter in the key field calls the adapter for jTextFieldClefActivation_actionPerformed,
        // which is empty. Only the Valider button checks the key.
        jTextFieldClefActivation.addActionListener(new DialogueShareware_jTextFieldClefActivation_actionAdapter(this));

        GridBagConstraints gbc_jTextFieldClefActivation = new GridBagConstraints();
        gbc_jTextFieldClefActivation.gridwidth = 2;
        gbc_jTextFieldClefActivation.weighty = 4.0 / 64.0;
        gbc_jTextFieldClefActivation.fill = GridBagConstraints.HORIZONTAL;
        gbc_jTextFieldClefActivation.insets = new Insets(0, 0, 5, 5);
        gbc_jTextFieldClefActivation.gridx = 1;
        gbc_jTextFieldClefActivation.gridy = 11;
        panel1.add(jTextFieldClefActivation, gbc_jTextFieldClefActivation);
        GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
        gbc_jBtnValider.weighty = 4.0 / 64.0;
        gbc_jBtnValider.fill = GridBagConstraints.HORIZONTAL;
        gbc_jBtnValider.insets = new Insets(0, 0, 5, 5);
        gbc_jBtnValider.gridx = 3;
        gbc_jBtnValider.gridy = 11;
        panel1.add(jBtnValider, gbc_jBtnValider);

        jLabel7.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jLabel7.setText("vous pouvez continuer à utiliser vos plannings commencés.");
        GridBagConstraints gbc_jLabel7 = new GridBagConstraints();
        gbc_jLabel7.weighty = 4.0 / 64.0;
        gbc_jLabel7.insets = new Insets(0, 0, 5, 5);
        gbc_jLabel7.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel7.gridwidth = 3;
        gbc_jLabel7.gridx = 1;
        gbc_jLabel7.gridy = 12;
        panel1.add(jLabel7, gbc_jLabel7);

        jLabel6.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        jLabel6.setText("Une fois votre logiciel transformé en version définitive,");
        GridBagConstraints gbc_jLabel6 = new GridBagConstraints();
        // The bottom inset is 0 here because this is the last row.
        gbc_jLabel6.insets = new Insets(0, 0, 0, 5);
        gbc_jLabel6.weighty = 4.0 / 64.0;
        gbc_jLabel6.fill = GridBagConstraints.HORIZONTAL;
        gbc_jLabel6.gridwidth = 3;
        gbc_jLabel6.gridx = 1;
        gbc_jLabel6.gridy = 13;
        panel1.add(jLabel6, gbc_jLabel6);

        // Chargement icône
        Toolkit.getDefaultToolkit().getImage("cal2.gif");

    }// init

    /**
     * Sets the main frame's fenetreDesactivee flag each time the dialog is activated. The serial
     * is built only while the label is empty, so it stays the same for the life of this dialog
     * across activations.
     */
    public void this_windowActivated(WindowEvent e) {
        CadrePrincipal.fenetreDesactivee = true;

        if (jLblNumSerie.getText().compareTo("") == 0) {
            DecimalFormat fText = new DecimalFormat("0 0 0 0 0 0 0 0");
            double dAleatoire = Math.random();
            // Math.random gives a value in [0, 1), so the scaled value lies in [0, 123456789)
            // before formatting.
            dAleatoire *= 123456789;
            // Retour sur String
            String sAleatoire = fText.format(dAleatoire);
            sAleatoire = sAleatoire.trim();
            // Pads a short result on the right with '3' to eight characters, and cuts a longer one
            // back to eight. boutonValider needs digits at indices 2, 4 and 6 of this text.
            while (sAleatoire.length() < 8) {
                sAleatoire = sAleatoire + "3"; // Complète à 8 caractères avec des 3
            }
            if (sAleatoire.length() > 8) {
                sAleatoire = sAleatoire.substring(0, 8);
            }
            // Saisie numéro de série
            jLblNumSerie.setText(sAleatoire);
        }

    }// this_windowActivated

    /**
     * Takes the typed key and the displayed serial. There are three outcomes for a positive key:
     * activation, trial extension, or program exit.
     */
    public void boutonValider() {
        String sClef = jTextFieldClefActivation.getText();
        String sNumSerie = jLblNumSerie.getText();
        // An empty key only shows a warning; the dialog stays open and no flag changes.
        if (sClef.compareTo("") == 0) {
            JOptionPane.showMessageDialog(null, "Il faut saisir une clef d'activation !", "Attention !",
                    JOptionPane.INFORMATION_MESSAGE);
        } else {
            // dClef stays 0 when parsing fails, so a non-numeric key, like a zero or negative one,
            // skips the whole check and leaves the dialog open.
            double dClef = 0;
            try {
                dClef = Double.parseDouble(sClef);
            } catch (NumberFormatException nfe) {
                JOptionPane.showMessageDialog(null, "La clef d'activation n'est pas numérique !", "Attention !",
                        JOptionPane.INFORMATION_MESSAGE);
            }
            if (dClef > 0) {
                // Récupération de la première partie
                String sGauche = sNumSerie.substring(2, 3);
                // Récupération de la seconde partie
                String sMilieu = sNumSerie.substring(4, 5);
                // Récupération de la troisième partie
                String sDroit = sNumSerie.substring(6, 7);
                // Each part is one character parsed as a number. Double.parseDouble throws if the
                // serial does not hold a digit at indices 2, 4 and 6.
                double dGauche = Double.parseDouble(sGauche);
                double dMilieu = Double.parseDouble(sMilieu);
                double dDroit = Double.parseDouble(sDroit);
                // Clefs attendues calculées à partir des trois parties du numéro de série
                double dCode = 783377 + (dGauche + 2.) * (dDroit + 2.) * (dMilieu + 2.) - 2008 - 2009 - 2010;
                double dCodeProlong = 894488 + (dGauche + 2.) * (dDroit + 2.) * (dMilieu + 2.) - 2008 - 2009 - 2010;
                // The exact double comparison works because both sides are whole numbers well
                // inside the exact range of a double.
                if (dCode == dClef) {
                    JOptionPane.showMessageDialog(null,
                            "La clef est validée !\nVotre logiciel est transformé en version définitive.",
                            "Félicitations !", JOptionPane.INFORMATION_MESSAGE);
                    Fenmeren.ecritureBaseRegistre();
                    poursuiteTests = true;
                    Fenmeren.sha.activation = true;
                    finTests = false;
                    // Runs after activation and the flags are set, so
                    // CadrePrincipal.enregistreShareware works on the updated values.
                    CadrePrincipal.enregistreShareware();
                    // jBtnPoursuiteTest_mouseClicked has an empty body, so this call changes
                    // nothing.
                    jBtnPoursuiteTest_mouseClicked(null);
                } else {
                    // Only a key matching neither formula gets here with a mismatch. The user sees
                    // two messages and the JVM stops, so dispose and the flag copy below never
                    // run.
                    if (dCodeProlong != dClef) {
                        JOptionPane.showMessageDialog(null, "La clef n'est pas valide !", "Attention !",
                                JOptionPane.INFORMATION_MESSAGE);
                        poursuiteTests = false;
                        JOptionPane.showMessageDialog(null,
                                "Votre clef n'est pas valide. Contactez-nous au 01 23 45 67 89 ou au 09 87 65 43 21...",
                                "Sortie du logiciel !", JOptionPane.INFORMATION_MESSAGE);
                        System.exit(0);
                    }
                }
                // Matches only the extension key, since an activation match cannot also equal a
                // key 111111 higher.
                if (dCodeProlong == dClef) {
                    Fenmeren.sha.jourDebutTests = jour;
                    Fenmeren.sha.moisDebutTests = mois;
                    Fenmeren.sha.anneeDebutTests = annee;
                    // Prolongation effective du logiciel de 3 utilisations et 3 jours à partir de aujourd'hui
                    Fenmeren.sha.nbUtilisations = 1;
                    Fenmeren.sha.dateDebutTests = aujourdhui;
                    poursuiteTests = true;
                    // Saving happens after all the new trial values are written into Fenmeren.sha.
                    CadrePrincipal.enregistreShareware();
                    finTests = false;
                    CadrePrincipal.poursuiteTests = poursuiteTests;
                    JOptionPane.showMessageDialog(null,
                            "Votre période d'essai a été prolongée de 3 jours et/ou 3 utilisations !", "Attention !",
                            JOptionPane.INFORMATION_MESSAGE);
                    Fenmeren.iNbUtilisationsSharewareEffectives = 0;
                    jBtnPoursuiteTest_mouseClicked(null);
                }
                // Both successful branches end here: the flag is handed to the main frame before
                // the dialog is disposed.
                CadrePrincipal.poursuiteTests = poursuiteTests;
                dispose();
            }
        }

    }

    public void jBtnValider_mouseClicked(MouseEvent e) {
    }

    public void jBtnPoursuiteTest_keyPressed(KeyEvent e) {
    }

    /**
     * Lets the user in unless finTests is set. In that case the store page opens, one "tests
     * terminés" row is logged when a database connection exists, and the JVM exits.
     */
    public void boutonPoursuiteTest() {
        poursuiteTests = true;
        if (finTests) {
            // Tests terminés, il faut acheter !
            poursuiteTests = false;
            JOptionPane.showMessageDialog(null,
                    "Votre période de test est terminée. Contactez-nous au 01 23 45 67 89 ou au 09 87 65 43 21 afin d'acquérir "
                    + "\nla version définitive ou de poursuivre vos tests avec une clef de prolongation.",
                    "Sortie du logiciel !", JOptionPane.INFORMATION_MESSAGE);
            acheter();
            if (Start.bConnexionReussie) {
                // The eleven placeholders are filled in column order. The action column gets an
                // empty string and the comment column gets "tests terminés".
                String req = "INSERT INTO acces(reflogiciel,nom,raisonsociale,telephone,email,date,IP,host,action,commentaire,version)VALUES(?,?,?,?,?,?,?,?,?,?,?)";
                try {
                    PreparedStatement st = Start.con.prepareStatement(req);
                    // String.valueOf turns a null field into the text "null" rather than a SQL
                    // NULL.
                    st.setString(1, String.valueOf(Fenmeren.sReferenceLogiciel));
                    st.setString(2, String.valueOf(Fenmeren.sNom));
                    st.setString(3, String.valueOf(Fenmeren.sRaisonSociale));
                    st.setString(4, String.valueOf(Fenmeren.sTelephone));
                    st.setString(5, String.valueOf(Fenmeren.sEmail));
                    st.setString(6, String.valueOf(MessageDeFin.dateHeure()));
                    st.setString(7, String.valueOf(CadreMaj.getIPAdress()));
                    st.setString(8, String.valueOf(CadreMaj.getHostName()));
                    st.setString(9, "");
                    st.setString(10, "tests terminés");
                    st.setString(11, String.valueOf(Start.sNumVersion));
                    st.executeUpdate();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Ends the JVM whether or not the log insert succeeded.
            System.exit(0);
        }
        // Normal path: the continue flag goes to the main frame and the dialog closes.
        CadrePrincipal.poursuiteTests = poursuiteTests;
        dispose();
    }

    public void jBtnPoursuiteTest_mouseClicked(MouseEvent e) {
    }

    /**
     * Static, so it can be called without a dialog. It picks how to open the shop address by
     * system type: Windows uses start, an OS name ending in "X" uses the open command, and every
     * other system uses BareBonesBrowserLaunch.
     */
    static void acheter() {

        System.getProperties();
        String os = Start.sOSName;
        Runtime r = Runtime.getRuntime();

        // Concatenating with "" turns a null boutiqueShareware into the text "null".
        String url = "" + Fenmeren.boutiqueShareware;
        try {
            // Windows
            if (Fenmeren.systemType.compareTo("W") == 0) {
                // Two commands are run one after the other. If the second throws an IOException,
                // the first has already run.
                r.exec("cmd /c start " + url);
                r.exec("start " + url);
            }

            else {
                if (os.endsWith("X")) {
                    String cmd = "open " + url;
                    Runtime.getRuntime().exec(cmd);
                } else {
                    BareBonesBrowserLaunch.openURL(url);
                }
            }
        } catch (IOException e) {
        }
    }

    public void jBtnAcheter_mouseClicked(MouseEvent e) {
    }

    /**
     * Opens the publisher's web site with the same platform choice as acheter, using a fixed
     * address.
     */
    public void boutonCm2i() {
        System.getProperties();
        String os = Start.sOSName;
        Runtime r = Runtime.getRuntime();

        String url = "http://www.editeur-logiciel.example/";
        try {
            // Windows
            if (Fenmeren.systemType.compareTo("W") == 0) {
                r.exec("cmd /c start " + url);
                r.exec("start " + url);
            }

            else {
                if (os.endsWith("X")) {
                    String cmd = "open " + url;
                    Runtime.getRuntime().exec(cmd);
                } else {
                    BareBonesBrowserLaunch.openURL(url);
                }
            }
        } catch (IOException e) {
        }
    }

    public void jBtnCm2i_mouseClicked(MouseEvent e) {
    }

    public void jTextFieldClefActivation_actionPerformed(ActionEvent e) {
    }

    /**
     * Hands the tutorials address to CadreBoutiques.openURL; any error handling belongs to that
     * method.
     */
    public void boutonAutoFormations() {
        // Formations
        CadreBoutiques.openURL("http://www.production-video.example/videos/tutoriels/Tutoriels.html");
    }

    public void jBtnAutoFormations_mouseClicked(MouseEvent e) {
    }

    /**
     * The action listener path for the continue button; all the logic is in boutonPoursuiteTest.
     */
    public void jBtnPoursuiteTest_actionPerformed(ActionEvent e) {
        boutonPoursuiteTest();
    }

}
