/*
 * Builds a fixed-size closing window with a French thank-you note, a grey contact block and three
 * buttons, and holds the static routines that save application state when the program quits. The
 * constructor registers a resize listener before jbInit sets the size, so once that listener runs,
 * the 742-pixel width gives font size 18 to every label, every button and later option panes.
 * Quitter_actionPerformed is the quit path: it calls the network shutdown routines of
 * CadrePrincipal, then ecriture_params, enregistreParamsFenetre, enregistreTaches and several
 * inline writes. Each of these serialises static fields of CadrePrincipal, CadreAgendaPrincipal or
 * Fenmeren into a file under Start.javaHome, and the path ends the JVM. this_windowActivated can
 * start a timer that runs that same quit path without a click. The date helpers only format the
 * current time as text.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * A frame whose widgets are package-visible fields, built once by jbInit. Its static helpers can
 * be called without an instance, because they only read and write static state of other classes.
 */
public class MessageDeFin extends JFrame {
  private static final long serialVersionUID = 7314129078129126769L;
  JButton Quitter = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JLabel jLabel13 = new JLabel();

  /**
   * Grey bevelled panel placed in row 8 of the content pane, with its own GridBagLayout holding
   * the contact lines jLabel8 to jLabel15.
   */
  JPanel jPanel1 = new JPanel();
  TitledBorder titledBorder1 = new TitledBorder("");
  JLabel jLabel14 = new JLabel();
  /**
   * White strip with no children, used only as a coloured band in row 2 under the two headings.
   */
  JPanel jPanel2 = new JPanel();
  JLabel jLabel15 = new JLabel();
  JButton jBtnBoutiques = new JButton();
  JButton jBtnAutoFormations = new JButton();

  /**
   * The resize listener must be registered before jbInit, because jbInit's setSize is the size
   * change that first triggers it.
   */
  public MessageDeFin() {
    addComponentListener(new ComponentAdapter() {
      @Override
      public void componentResized(final ComponentEvent event) {
        // Font size follows the window width, kept between 14 and 22
        final double largeur = getSize().getWidth();
        final double hauteur = getSize().getHeight();
        int iPolice = 0;
        double dPolice;
        // Worked example: a width of 742 gives 742*12/500 = 17.808, then minus 12 and plus 13
        // gives 18.808, which the int cast truncates to 18, inside the 14 to 22 range.
        dPolice = largeur * 12 / 500;
        dPolice = dPolice - 12;
        dPolice = dPolice + 13;
        iPolice = (int) dPolice;
        if(iPolice < 14) iPolice = 14;
        if(iPolice > 22) iPolice = 22;
        // UIManager defaults are global to the Swing application, so every option pane created
        // after this resize uses this size, not just those tied to this window.
        UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
        UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
        UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));
        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel4.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel5.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel6.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel7.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jBtnBoutiques.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jBtnAutoFormations.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        Quitter.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel8.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel9.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel10.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel11.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel15.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel14.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel12.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel13.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
      }
    });

    // If jbInit throws, the trace is printed and the constructor still returns, leaving a frame
    // with only the widgets added before the failure.
    try {
      jbInit();
    }
    catch (final Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    // CadrePrincipal.fenetreDesactivee is a static flag in another class; it is set here, set
    // again at the end of jbInit and set once more on each activation.
    CadrePrincipal.fenetreDesactivee = true;
    this.setSize(742, 714);
    final Dimension screenSize = Toolkit.getDefaultToolkit()
        .getScreenSize();
    final Dimension frameSize = this.getSize();
    // The clamp only affects the centring below, keeping the offsets at zero or above. For
    // example, a screen 600 high clamps the height to 600 and places the top edge at y = 0.
    if(frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if(frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    // With a 1366 by 768 screen, the 742 by 714 frame lands at x = (1366-742)/2 = 312 and y =
    // (768-714)/2 = 27.
    this.setLocation(
        (screenSize.width - frameSize.width) / 2,
        (screenSize.height - frameSize.height) / 2);
    this.getContentPane()
        .setBackground(SystemColor.control);
    this.setIconImage(null);
    // The window cannot be resized by the user, so the font listener mostly acts on the size set
    // by code.
    this.setResizable(false);
    this.setTitle("Merci !");
    // Two window listeners end up attached: this adapter, and the closing handler added at the end
    // of jbInit.
    this.addWindowListener(new MessageDeFin_this_windowAdapter(this));
    this.addMouseListener(new java.awt.event.MouseAdapter() {
      @Override
      public void mouseReleased(final MouseEvent e) {
        this_mouseReleased(e);
      }
    });
    final GridBagLayout gridBagLayout = new GridBagLayout();
    // Columns 0 and 4 are 10-pixel margins. Every widget sits in columns 1 to 3, and the text rows
    // span all three with gridwidth 3.
    gridBagLayout.columnWidths = new int[] { 10, 50, 50, 50, 10 };
    // Row use: 0 title, 1 subtitle, 2 white strip, 3 to 7 message lines, 8 contact panel (at least
    // 142 high), 9 buttons; the last two rows hold nothing.
    gridBagLayout.rowHeights = new int[] { 47, 2, 17, 17, 17, 17, 17, 25, 142, 0, 0, 0 };
    gridBagLayout.columnWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0 };
    // Eleven zero weights plus a trailing Double.MIN_VALUE, one for each of the twelve rowHeights
    // entries.
    gridBagLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
        0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
    this.getContentPane()
        .setLayout(gridBagLayout);

    // Style 1 is Font.BOLD. This Dialog size-11 font only lasts until the resize listener replaces
    // it with plain Times New Roman.
    this.jLabel1.setFont(new java.awt.Font("Dialog", 1, 11));
    this.jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
    this.jLabel1.setText("SERVICE PLUS FENMEREN");
    final GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
    // The margin columns carry no weight, so all spare width goes to columns 1 to 3 and the
    // margins stay 10 pixels wide.
    gbc_jLabel1.weightx = 1.0;
    // Vertical weights of the rows add up to 0.15 + 7 x 0.05 + 0.4 + 0.05 = 0.95, so this title
    // row takes about 0.15/0.95, roughly 16 percent, of the spare height.
    gbc_jLabel1.weighty = 0.15;
    gbc_jLabel1.fill = GridBagConstraints.HORIZONTAL;
    gbc_jLabel1.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel1.gridwidth = 3;
    gbc_jLabel1.gridx = 1;
    gbc_jLabel1.gridy = 0;
    this.getContentPane()
        .add(this.jLabel1, gbc_jLabel1);

    this.jLabel2.setFont(new java.awt.Font("Dialog", 1, 11));
    this.jLabel2.setToolTipText("");
    this.jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
    this.jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
    this.jLabel2.setText("PERSONNALISATION GRATUITE DU LOGICIEL");
    final GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
    gbc_jLabel2.weighty = 0.05;
    gbc_jLabel2.fill = GridBagConstraints.HORIZONTAL;
    gbc_jLabel2.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel2.gridwidth = 3;
    gbc_jLabel2.gridx = 1;
    gbc_jLabel2.gridy = 1;
    this.getContentPane()
        .add(this.jLabel2, gbc_jLabel2);

    this.jPanel2.setBackground(Color.white);
    final GridBagConstraints gbc_jPanel2 = new GridBagConstraints();
    gbc_jPanel2.weighty = 0.05;
    gbc_jPanel2.fill = GridBagConstraints.BOTH;
    gbc_jPanel2.insets = new Insets(0, 0, 5, 5);
    gbc_jPanel2.gridwidth = 3;
    gbc_jPanel2.gridx = 1;
    gbc_jPanel2.gridy = 2;
    this.getContentPane()
        .add(this.jPanel2, gbc_jPanel2);

    // Fenmeren.npd is used as a font family name. Its size is replaced by the resize listener as
    // soon as the window is laid out.
    this.jLabel3.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
    this.jLabel3.setText("Durant toute la dur\u00e9e de votre maintenance, soit au minimum pendant un an");
    final GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
    gbc_jLabel3.weighty = 0.05;
    gbc_jLabel3.fill = GridBagConstraints.BOTH;
    gbc_jLabel3.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel3.gridwidth = 3;
    gbc_jLabel3.gridx = 1;
    gbc_jLabel3.gridy = 3;
    this.getContentPane()
        .add(this.jLabel3, gbc_jLabel3);

    this.jLabel4.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
    this.jLabel4.setText("apr\u00e8s l'achat de votre logiciel, nous ajoutons gratuitement toute fonctionnalit\u00e9");
    final GridBagConstraints gbc_jLabel4 = new GridBagConstraints();
    gbc_jLabel4.weighty = 0.05;
    gbc_jLabel4.fill = GridBagConstraints.BOTH;
    gbc_jLabel4.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel4.gridwidth = 3;
    gbc_jLabel4.gridx = 1;
    gbc_jLabel4.gridy = 4;
    this.getContentPane()
        .add(this.jLabel4, gbc_jLabel4);

    this.jLabel5.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
    this.jLabel5.setText("utile \u00e0 votre travail et \u00e0 votre \u00e9quipe.");
    final GridBagConstraints gbc_jLabel5 = new GridBagConstraints();
    gbc_jLabel5.weighty = 0.05;
    gbc_jLabel5.fill = GridBagConstraints.BOTH;
    gbc_jLabel5.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel5.gridwidth = 3;
    gbc_jLabel5.gridx = 1;
    gbc_jLabel5.gridy = 5;
    this.getContentPane()
        .add(this.jLabel5, gbc_jLabel5);

    this.jLabel6.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
    this.jLabel6.setText("Il suffit de nous faire parvenir votre demande \u00e0 l\u2019adresse suivante");
    final GridBagConstraints gbc_jLabel6 = new GridBagConstraints();
    gbc_jLabel6.weighty = 0.05;
    gbc_jLabel6.fill = GridBagConstraints.HORIZONTAL;
    gbc_jLabel6.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel6.gridwidth = 3;
    gbc_jLabel6.gridx = 1;
    gbc_jLabel6.gridy = 6;
    this.getContentPane()
        .add(this.jLabel6, gbc_jLabel6);

    this.jLabel7.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
    this.jLabel7.setText("par courrier, par t\u00e9l\u00e9copie ou par email :");
    final GridBagConstraints gbc_jLabel7 = new GridBagConstraints();
    gbc_jLabel7.weighty = 0.05;
    gbc_jLabel7.fill = GridBagConstraints.BOTH;
    gbc_jLabel7.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel7.gridwidth = 3;
    gbc_jLabel7.gridx = 1;
    gbc_jLabel7.gridy = 7;
    this.getContentPane()
        .add(this.jLabel7, gbc_jLabel7);

    // The light grey set on the next line is the background that remains.
    this.jPanel1.setBackground(UIManager.getColor("Button.light"));
    this.jPanel1.setBackground(Color.lightGray);
    this.jPanel1.setBorder(BorderFactory.createLoweredBevelBorder());
    final GridBagLayout gbl_jPanel1 = new GridBagLayout();
    gbl_jPanel1.columnWidths = new int[] { 222, 0 };
    // Row 0 has no component, but its 21-pixel minimum still leaves a gap above the first contact
    // line at gridy 1.
    gbl_jPanel1.rowHeights = new int[] { 21, 6, 21, 21, 5, 21, 0, 0, 0, 0 };
    gbl_jPanel1.columnWeights = new double[] { 0.0, Double.MIN_VALUE };
    gbl_jPanel1.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
        0.0, 0.0, Double.MIN_VALUE };
    this.jPanel1.setLayout(gbl_jPanel1);

    // Contact lines use style 1, bold, at first. The resize listener later makes them plain Times
    // New Roman like the rest.
    this.jLabel8.setFont(new java.awt.Font(Fenmeren.npd, 1, 11));
    this.jLabel8.setText("Societe Exemple");
    final GridBagConstraints gbc_jLabel8 = new GridBagConstraints();
    gbc_jLabel8.weightx = 1.0;
    gbc_jLabel8.fill = GridBagConstraints.BOTH;
    gbc_jLabel8.insets = new Insets(0, 0, 5, 0);
    gbc_jLabel8.gridx = 0;
    gbc_jLabel8.gridy = 1;
    this.jPanel1.add(this.jLabel8, gbc_jLabel8);

    this.jLabel9.setFont(new java.awt.Font(Fenmeren.npd, 1, 11));
    this.jLabel9.setText("BP 00000");
    final GridBagConstraints gbc_jLabel9 = new GridBagConstraints();
    gbc_jLabel9.anchor = GridBagConstraints.NORTH;
    gbc_jLabel9.fill = GridBagConstraints.HORIZONTAL;
    gbc_jLabel9.insets = new Insets(0, 0, 5, 0);
    gbc_jLabel9.gridx = 0;
    gbc_jLabel9.gridy = 2;
    this.jPanel1.add(this.jLabel9, gbc_jLabel9);

    final GridBagConstraints gbc_jPanel1 = new GridBagConstraints();
    // Weight 0.4 of the 0.95 total gives this panel row about 42 percent of the spare height, the
    // largest share of any row.
    gbc_jPanel1.weighty = 0.4;
    gbc_jPanel1.fill = GridBagConstraints.BOTH;
    gbc_jPanel1.insets = new Insets(0, 0, 5, 5);
    gbc_jPanel1.gridwidth = 3;
    gbc_jPanel1.gridx = 1;
    gbc_jPanel1.gridy = 8;
    this.getContentPane()
        .add(this.jPanel1, gbc_jPanel1);

    this.jLabel10.setFont(new java.awt.Font(Fenmeren.npd, 1, 11));
    this.jLabel10.setToolTipText("");
    this.jLabel10.setText("1 rue de l'Exemple");
    final GridBagConstraints gbc_jLabel10 = new GridBagConstraints();
    gbc_jLabel10.anchor = GridBagConstraints.SOUTH;
    gbc_jLabel10.fill = GridBagConstraints.HORIZONTAL;
    gbc_jLabel10.insets = new Insets(0, 0, 5, 0);
    gbc_jLabel10.gridx = 0;
    gbc_jLabel10.gridy = 3;
    this.jPanel1.add(this.jLabel10, gbc_jLabel10);

    this.jLabel11.setFont(new java.awt.Font(Fenmeren.npd, 1, 12));
    this.jLabel11.setText("00000 VILLE EXEMPLE");
    final GridBagConstraints gbc_jLabel11 = new GridBagConstraints();
    gbc_jLabel11.fill = GridBagConstraints.BOTH;
    gbc_jLabel11.insets = new Insets(0, 0, 5, 0);
    gbc_jLabel11.gridx = 0;
    gbc_jLabel11.gridy = 4;
    this.jPanel1.add(this.jLabel11, gbc_jLabel11);

    this.jLabel15.setFont(new java.awt.Font(Fenmeren.npd, 1, 12));
    this.jLabel15.setToolTipText("");
    this.jLabel15.setText("Mobile : 00 00 00 00 00");
    final GridBagConstraints gbc_jLabel15 = new GridBagConstraints();
    gbc_jLabel15.fill = GridBagConstraints.BOTH;
    gbc_jLabel15.insets = new Insets(0, 0, 5, 0);
    gbc_jLabel15.gridx = 0;
    gbc_jLabel15.gridy = 5;
    this.jPanel1.add(this.jLabel15, gbc_jLabel15);

    this.jLabel14.setFont(new java.awt.Font(Fenmeren.npd, 1, 12));
    // The contact values are read from static fields of Fenmeren while the frame is built. String
    // concatenation turns a null field into the text "null" rather than throwing.
    this.jLabel14.setText("Site Web : " + Fenmeren.sSiteWeb);
    final GridBagConstraints gbc_jLabel14 = new GridBagConstraints();
    gbc_jLabel14.insets = new Insets(0, 0, 5, 0);
    gbc_jLabel14.anchor = GridBagConstraints.NORTH;
    gbc_jLabel14.fill = GridBagConstraints.HORIZONTAL;
    gbc_jLabel14.gridx = 0;
    gbc_jLabel14.gridy = 6;
    this.jPanel1.add(this.jLabel14, gbc_jLabel14);

    this.jLabel12.setFont(new java.awt.Font(Fenmeren.npd, 1, 12));
    this.jLabel12.setToolTipText("");
    this.jLabel12.setText("T\u00e9l. : " + Fenmeren.sTel + " - Fax : 00 00 00 00 00");
    final GridBagConstraints gbc_jLabel12 = new GridBagConstraints();
    gbc_jLabel12.anchor = GridBagConstraints.SOUTH;
    gbc_jLabel12.fill = GridBagConstraints.HORIZONTAL;
    gbc_jLabel12.insets = new Insets(0, 0, 5, 0);
    gbc_jLabel12.gridx = 0;
    gbc_jLabel12.gridy = 7;
    this.jPanel1.add(this.jLabel12, gbc_jLabel12);

    this.jLabel13.setFont(new java.awt.Font(Fenmeren.npd, 1, 12));
    this.jLabel13.setText("Email : " + Fenmeren.sEmail_cm2i);
    final GridBagConstraints gbc_jLabel13 = new GridBagConstraints();
    // The last line has no insets, so nothing is added below it inside the panel.
    gbc_jLabel13.fill = GridBagConstraints.BOTH;
    gbc_jLabel13.gridx = 0;
    gbc_jLabel13.gridy = 8;
    this.jPanel1.add(this.jLabel13, gbc_jLabel13);

    this.jBtnAutoFormations.addActionListener(new java.awt.event.ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        boutonAutoFormations();
      }
    });
    // A hidden component is skipped by GridBagLayout, so column 2 of the button row keeps only its
    // 50-pixel minimum while this button stays invisible.
    this.jBtnAutoFormations.setVisible(false);
    this.jBtnAutoFormations.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 11));
    this.jBtnAutoFormations.setText("AutoFormations");
    this.jBtnAutoFormations.addMouseListener(new java.awt.event.MouseAdapter() {
      @Override
      public void mouseClicked(final MouseEvent e) {
        jBtnAutoFormations_mouseClicked(e);
      }
    });
    // Left text alignment together with the WEST anchor and vertical-only fill keeps this button
    // at its preferred width on the left of column 1. Quitter, in contrast, fills the whole of
    // column 3.
    this.jBtnBoutiques.setHorizontalAlignment(SwingConstants.LEFT);
    this.jBtnBoutiques.addActionListener(new java.awt.event.ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        boutiques();
      }
    });
    this.jBtnBoutiques.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 11));
    this.jBtnBoutiques.setText("Boutiques");
    this.jBtnBoutiques.addMouseListener(new java.awt.event.MouseAdapter() {
      @Override
      public void mouseClicked(final MouseEvent e) {
        jBtnBoutiques_mouseClicked(e);
      }
    });
    final GridBagConstraints gbc_jBtnBoutiques = new GridBagConstraints();
    gbc_jBtnBoutiques.weightx = 0.33;
    gbc_jBtnBoutiques.weighty = 0.05;
    gbc_jBtnBoutiques.anchor = GridBagConstraints.WEST;
    gbc_jBtnBoutiques.fill = GridBagConstraints.VERTICAL;
    gbc_jBtnBoutiques.insets = new Insets(0, 0, 5, 5);
    gbc_jBtnBoutiques.gridx = 1;
    gbc_jBtnBoutiques.gridy = 9;
    this.getContentPane()
        .add(this.jBtnBoutiques, gbc_jBtnBoutiques);
    final GridBagConstraints gbc_jBtnAutoFormations = new GridBagConstraints();
    gbc_jBtnAutoFormations.weightx = 0.33;
    gbc_jBtnAutoFormations.weighty = 0.05;
    gbc_jBtnAutoFormations.fill = GridBagConstraints.BOTH;
    gbc_jBtnAutoFormations.insets = new Insets(0, 0, 5, 5);
    gbc_jBtnAutoFormations.gridx = 2;
    gbc_jBtnAutoFormations.gridy = 9;
    this.getContentPane()
        .add(this.jBtnAutoFormations, gbc_jBtnAutoFormations);

    this.Quitter.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 11));
    this.Quitter.setText("Quitter");
    this.Quitter.addMouseListener(new MessageDeFin_Quitter_mouseAdapter(this));
    this.Quitter.addActionListener(new MessageDeFin_Quitter_actionAdapter(this));
    final GridBagConstraints gbc_Quitter = new GridBagConstraints();
    gbc_Quitter.weightx = 0.33;
    gbc_Quitter.weighty = 0.05;
    gbc_Quitter.insets = new Insets(0, 0, 5, 5);
    gbc_Quitter.anchor = GridBagConstraints.EAST;
    gbc_Quitter.fill = GridBagConstraints.BOTH;
    gbc_Quitter.gridx = 3;
    gbc_Quitter.gridy = 9;
    this.getContentPane()
        .add(this.Quitter, gbc_Quitter);
    // The icon path is Start.javaHome with the file name appended directly, so javaHome has to end
    // with a separator.
    final Image icone = Toolkit.getDefaultToolkit()
        .getImage(Start.javaHome + "fab1.png");
    this.setIconImage(icone);
    CadrePrincipal.fenetreDesactivee = true;

    // compareTo equals 0 only on an exact, case-sensitive match, and Fenmeren.pays must not be
    // null here. For that country, the mobile line becomes a heading and the fax part is dropped
    // from the phone line.
    if(Fenmeren.pays.compareTo("Belgique") == 0) {
      this.jLabel15.setText("Contact en belgique :");
      this.jLabel12.setText("T\u00e9l. : " + Fenmeren.sTel);
    }
    this.addWindowListener(new java.awt.event.WindowAdapter() {
      @Override
      public void windowClosing(final WindowEvent evt) {
        // Closing the window from its title bar ends the JVM at once, without any of the saving
        // done by Quitter_actionPerformed.
        System.exit(0);
      }
    });
  }

  /**
   * Returns the current local time as year, two-digit month and day, a dash, then two-digit hour
   * and minute. For example, month 3, day 5, 9:07 gives year + "0305-0907".
   */
  static String dateHeure() {
    String dateHeure = "";
    final Calendar aujourdhui = Calendar.getInstance();
    // The minimal-days setting only changes week numbering; it has no effect on the year, month,
    // day and time fields read here.
    aujourdhui.setMinimalDaysInFirstWeek(4);
    final int annee = aujourdhui.get(Calendar.YEAR);
    int mois = aujourdhui.get(Calendar.MONTH);
    // Calendar.MONTH counts from 0 for January, hence the +1 before padding.
    mois = mois + 1;
    final int jour = aujourdhui.get(Calendar.DAY_OF_MONTH);
    final int heure = aujourdhui.get(Calendar.HOUR_OF_DAY);
    final int minute = aujourdhui.get(Calendar.MINUTE);
    final int seconde = aujourdhui.get(Calendar.SECOND);
    String sMois = "";
    String sJour = "";
    String sHeure = "";
    String sMinute = "";
    String sSeconde = "";
    // Values below 10 get a leading zero, so each part is always two digits, and the result sorts
    // in time order when compared as text.
    if(mois > 9) {
      sMois = String.valueOf(mois);
    }
    else {
      sMois = "0" + String.valueOf(mois);
    }
    if(jour > 9) {
      sJour = String.valueOf(jour);
    }
    else {
      sJour = "0" + String.valueOf(jour);
    }
    if(heure > 9) {
      sHeure = String.valueOf(heure);
    }
    else {
      sHeure = "0" + String.valueOf(heure);
    }
    if(minute > 9) {
      sMinute = String.valueOf(minute);
    }
    else {
      sMinute = "0" + String.valueOf(minute);
    }
    if(seconde > 9) {
      sSeconde = String.valueOf(seconde);
    }
    else {
      sSeconde = "0" + String.valueOf(seconde);
    }
    dateHeure = String.valueOf(annee) + sMois + sJour + "-" + sHeure + sMinute;
    return dateHeure;
  }

  /**
   * Same fields and padding as dateHeure, but returns only year, month and day, for example year +
   * "0305".
   */
  static String date() {
    String dateHeure = "";
    final Calendar aujourdhui = Calendar.getInstance();
    aujourdhui.setMinimalDaysInFirstWeek(4);
    final int annee = aujourdhui.get(Calendar.YEAR);
    int mois = aujourdhui.get(Calendar.MONTH);
    mois = mois + 1;
    final int jour = aujourdhui.get(Calendar.DAY_OF_MONTH);
    final int heure = aujourdhui.get(Calendar.HOUR_OF_DAY);
    final int minute = aujourdhui.get(Calendar.MINUTE);
    final int seconde = aujourdhui.get(Calendar.SECOND);
    String sMois = "";
    String sJour = "";
    String sHeure = "";
    String sMinute = "";
    String sSeconde = "";
    if(mois > 9) {
      sMois = String.valueOf(mois);
    }
    else {
      sMois = "0" + String.valueOf(mois);
    }
    if(jour > 9) {
      sJour = String.valueOf(jour);
    }
    else {
      sJour = "0" + String.valueOf(jour);
    }
    if(heure > 9) {
      sHeure = String.valueOf(heure);
    }
    else {
      sHeure = "0" + String.valueOf(heure);
    }
    if(minute > 9) {
      sMinute = String.valueOf(minute);
    }
    else {
      sMinute = "0" + String.valueOf(minute);
    }
    if(seconde > 9) {
      sSeconde = String.valueOf(seconde);
    }
    else {
      sSeconde = "0" + String.valueOf(seconde);
    }
    dateHeure = String.valueOf(annee) + sMois + sJour;
    return dateHeure;
  }

  /**
   * Maps the current 1-based month to its French name without accents. Every value from 1 to 12
   * has a case, so the empty default is not returned for a normal month.
   */
  static String dateHeureMOIS() {
    final Calendar aujourdhui = Calendar.getInstance();
    aujourdhui.setMinimalDaysInFirstWeek(4);
    int mois = aujourdhui.get(Calendar.MONTH);
    mois = mois + 1;
    String sMois = "";
    switch (mois) {
      case 1:
        sMois = "janvier";
        break;
      case 2:
        sMois = "fevrier";
        break;
      case 3:
        sMois = "mars";
        break;
      case 4:
        sMois = "avril";
        break;
      case 5:
        sMois = "mai";
        break;
      case 6:
        sMois = "juin";
        break;
      case 7:
        sMois = "juillet";
        break;
      case 8:
        sMois = "aout";
        break;
      case 9:
        sMois = "septembre";
        break;
      case 10:
        sMois = "octobre";
        break;
      case 11:
        sMois = "novembre";
        break;
      case 12:
        sMois = "decembre";
        break;
    }
    return sMois;
  }

  /**
   * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which the cases map to French
   * day names.
   */
  static String dateHeureJOURSEMAINE() {
    final Calendar aujourdhui = Calendar.getInstance();
    aujourdhui.setMinimalDaysInFirstWeek(4);
    final int jourSemaine = aujourdhui.get(Calendar.DAY_OF_WEEK);
    String sJourSemaine = "";
    switch (jourSemaine) {
      case 1:
        sJourSemaine = "dimanche";
        break;
      case 2:
        sJourSemaine = "lundi";
        break;
      case 3:
        sJourSemaine = "mardi";
        break;
      case 4:
        sJourSemaine = "mercredi";
        break;
      case 5:
        sJourSemaine = "jeudi";
        break;
      case 6:
        sJourSemaine = "vendredi";
        break;
      case 7:
        sJourSemaine = "samedi";
        break;
    }
    return sJourSemaine;
  }

  static String dateHeureNOSEMAINE() {
    final Calendar aujourdhui = Calendar.getInstance();
    // With at least 4 days required, week 1 is the first week holding four or more days of the new
    // year. The first day of the week still comes from the default locale.
    aujourdhui.setMinimalDaysInFirstWeek(4);
    final int noSemaine = aujourdhui.get(Calendar.WEEK_OF_YEAR);
    // The number is not padded, so week 5 gives "semaine5" and week 12 gives "semaine12".
    final String sNOSemaine = "semaine" + String.valueOf(noSemaine);
    return sNOSemaine;
  }

  /**
   * Writes the three window-parameter objects, in this order, into one file. Any reader has to
   * read them back in the same order and with the same types.
   */
  public static void enregistreParamsFenetre() {
    try {
      final FileOutputStream f2 = new FileOutputStream(Start.javaHome + "paramsFenetres");
      final ObjectOutputStream o2 = new ObjectOutputStream(f2);
      o2.writeObject(CadrePrincipal.paramsFenetrePrincipale);
      o2.writeObject(CadrePrincipal.paramsFenetrePositions);
      o2.writeObject(CadrePrincipal.paramsFenetreAnnulations);
      o2.close();
      f2.close();
    }
    catch (final Exception e) {
    }
  }

  /**
   * Two independent writes: the theme file first, then the Params file. A failure in the first is
   * caught and does not stop the second.
   */
  static void ecriture_params() {
    try {
      final FileOutputStream f2 = new FileOutputStream(Start.javaHome + "theme");
      final ObjectOutputStream o2 = new ObjectOutputStream(f2);
      o2.writeObject(Fenmeren.sTheme);
      o2.close();
      f2.close();
    }
    catch (final IOException e2) {
      int i = 1;
    }
    try {
      // Builds a default plain 9-point font in the Fenmeren.npd family. It only fills font fields
      // of CadrePrincipal.re that are still null, so fonts already chosen are kept.
      final String sTaille = "9";
      final String sPolice = Fenmeren.npd;
      final int taille = Integer.parseInt(sTaille);
      final Font police = new Font(sPolice, Font.PLAIN, taille);
      // Only IOException is caught in this block, so a null CadrePrincipal.re raises an exception
      // that reaches the caller.
      if(CadrePrincipal.re.policeIntituleHaut == null) CadrePrincipal.re.policeIntituleHaut = police;
      if(CadrePrincipal.re.policeIntituleBas == null) CadrePrincipal.re.policeIntituleBas = police;
      final FileOutputStream f2 = new FileOutputStream(Start.javaHome + "Params");
      final ObjectOutputStream o2 = new ObjectOutputStream(f2);
      // Seven objects are written in this order; reading the Params file depends on the same
      // sequence.
      o2.writeObject(Fenmeren.shaParams);
      o2.writeObject(Fenmeren.deviseTva);
      o2.writeObject(Fenmeren.activation);
      o2.writeObject(CadrePrincipal.geRe);
      o2.writeObject(CadrePrincipal.trFo);
      o2.writeObject(CadrePrincipal.au);
      o2.writeObject(CadrePrincipal.AffichageColonnesTable);
      o2.close();
      f2.close();
    }
    catch (final IOException e2) {
      int i = 1;
    }
  }

  /**
   * Saves the task table, its companion object and the shareware use count. The count is written
   * as a String, so the reader gets text, not an int.
   */
  static void enregistreTaches() {
    try {
      final FileOutputStream f = new FileOutputStream(Start.javaHome + "Taches");
      final ObjectOutputStream o = new ObjectOutputStream(f);
      o.writeObject(CadrePrincipal.taTabG);
      o.writeObject(Fenmeren.shaTaches);
      o.writeObject(String.valueOf(Fenmeren.iNbUtilisationsSharewareEffectives));
      o.close();
      f.close();
    }
    catch (final IOException e2) {
      int i = 1;
    }
  }

  /**
   * Full quit sequence, run from the Quitter button or from the timer, which passes null for the
   * event it never reads. The network shutdown calls run first. Then each save sits in its own try
   * block, so one failing file does not stop the others, and System.exit ends the process.
   */
  public void Quitter_actionPerformed(final ActionEvent e) {
    CadrePrincipal.fermetureServeurEtOuClient();
    CadrePrincipal.supprimeFichierReseau();
    CadrePrincipal.reseauTerminerModification();
    CadrePrincipal.reseauModifieurQuitteLogiciel();
    ecriture_params();
    enregistreParamsFenetre();
    try {
      final FileOutputStream f3 = new FileOutputStream(Start.javaHome + "Aperiod");
      final ObjectOutputStream o3 = new ObjectOutputStream(f3);
      o3.writeObject(CadrePrincipal.perTab);
      o3.writeObject(CadreAgendaPrincipal.jourTab);
      o3.close();
      f3.close();
    }
    catch (final IOException e2) {
      int i = 1;
    }
    try {
      final FileOutputStream f2 = new FileOutputStream(Start.javaHome + "Local");
      final ObjectOutputStream o2 = new ObjectOutputStream(f2);
      o2.writeObject(CadrePrincipal.lo);
      o2.close();
      f2.close();
    }
    catch (final IOException e2) {
      int i = 1;
    }
    // ecriture_params, called above, has already filled these font fields before any of its file
    // access, unless it threw first. Here the null checks usually leave them as they are.
    try {
      final String sTaille = "9";
      final String sPolice = Fenmeren.npd;
      final int taille = Integer.parseInt(sTaille);
      final Font police = new Font(sPolice, Font.PLAIN, taille);
      if(CadrePrincipal.re.policeIntituleHaut == null) CadrePrincipal.re.policeIntituleHaut = police;
      if(CadrePrincipal.re.policeIntituleBas == null) CadrePrincipal.re.policeIntituleBas = police;
      final FileOutputStream f1 = new FileOutputStream(Start.javaHome + "Conges");
      final ObjectOutputStream o1 = new ObjectOutputStream(f1);
      o1.writeObject(CadrePrincipal.coTab);
      o1.close();
      f1.close();
    }
    catch (final IOException e2) {
      int i = 1;
    }
    try {
      final FileOutputStream f = new FileOutputStream(Start.javaHome + "sousTraitants");
      final ObjectOutputStream o = new ObjectOutputStream(f);
      o.writeObject(CadrePrincipal.sousTraitants);
      o.writeObject(CadrePrincipal.sousTraitantsOptions);
      o.close();
      f.close();
    }
    catch (final IOException e2) {
      int i = 1;
    }
    enregistreTaches();
    try {
      final FileOutputStream f = new FileOutputStream(Start.javaHome + "filtreImportation");
      final ObjectOutputStream o = new ObjectOutputStream(f);
      o.writeObject(CadrePrincipal.filtreImportation);
      o.close();
      f.close();
    }
    catch (final IOException e1) {
    }
    // The backup is written only when the first task table reports at least one entry. A null
    // table or a null first element is caught and leaves nb at -1, which skips the backup.
    try {
      int nb = -1;
      try {
        nb = CadrePrincipal.taTabG[0].nbTa;
      }
      catch (final NullPointerException e1) {
      }
      if(nb > 0) {
        final FileOutputStream f = new FileOutputStream(Start.javaHome + "Taches.bak");
        final ObjectOutputStream o = new ObjectOutputStream(f);
        o.writeObject(CadrePrincipal.taTabG);
        o.writeObject(Fenmeren.shaTaches);
        o.close();
        f.close();
      }
    }
    catch (final IOException e2) {
      int i = 1;
    }
    // Only when Fenmeren.systemType is "L" is a page opened through BareBonesBrowserLaunch,
    // followed by a second launch command chosen from Start.sOSName.
    if(Fenmeren.systemType.compareTo("L") == 0) {
      System.getProperties();
      final String os = Start.sOSName;
      final Runtime r = Runtime.getRuntime();
      final String url = "http://donations.example/page.php";
      try {
        BareBonesBrowserLaunch.openURL(url);
        if(Fenmeren.systemType.compareTo("W") == 0) {
          r.exec("cmd /c start " + url);
          r.exec("start " + url);
        }
        else if(os.endsWith("X")) {
          final String cmd = "open " + url;
          Runtime.getRuntime()
              .exec(cmd);
        }
        else {
          r.exec("start " + url);
        }
      }
      catch (final IOException e1) {
      }
    }
    // The marker file is removed on a normal quit, so its presence elsewhere can signal that the
    // previous run did not end through this path. The path is javaHome plus a backslash-separated
    // name.
    final File fichierFinIncorrecte = new File(Start.javaHome + "Start\\FinIncorrecte");
    if(fichierFinIncorrecte.exists()) {
      fichierFinIncorrecte.delete();
    }
    // In shareware2 mode the purchase routine of DialogueShareware runs before the process exits.
    if(Start.shareware2) {
      DialogueShareware.acheter();
    }
    System.exit(0);
  }

  public void Quitter_mousePressed(final MouseEvent e) {}

  public void Quitter_mouseReleased(final MouseEvent e) {}

  public void Quitter_mouseClicked(final MouseEvent e) {}

  /**
   * Without shareware2, a shop frame is opened with the same size as this window and centred on
   * it. Otherwise the shop address held by Fenmeren is passed to a system command. "" + makes a
   * null address the text "null" rather than an exception.
   */
  public void boutiques() {
    if(!Start.shareware2) {

      final CadreBoutiques msg = new CadreBoutiques();
      msg.setSize(this.getWidth(), this.getHeight());
      final Dimension dlgSize = msg.getSize();
      final Dimension frmSize = this.getSize();
      final Point loc = this.getLocation();
      // The shop frame has just been given this window's size, so both offsets are (w - w)/2 = 0
      // and it opens exactly at this window's location.
      msg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
          (frmSize.height - dlgSize.height) / 2 + loc.y);
      msg.setVisible(true);

    }
    else {
      System.getProperties();
      final String os = Start.sOSName;
      final Runtime r = Runtime.getRuntime();
      final String url = "" + Fenmeren.boutiqueShareware;
      try {
        // On "W" systems two launch commands are tried one after the other. Any IOException from
        // them is caught below and ignored.
        if(Fenmeren.systemType.compareTo("W") == 0) {
          r.exec("cmd /c start " + url);
          r.exec("start " + url);
        }
        else if(os.endsWith("X")) {
          final String cmd = "open " + url;
          Runtime.getRuntime()
              .exec(cmd);
        }
        else BareBonesBrowserLaunch.openURL(url);
      }
      catch (final IOException e) {
      }
    }
  }

  public void jBtnBoutiques_mouseClicked(final MouseEvent e) {}

  public void this_mouseReleased(final MouseEvent e) {}

  /**
   * Each call closes the user file when not in shareware2 mode, and makes the window visible.
   * After a successful connection outside shareware2, it also starts a new closing timer, so a
   * later activation would start another one.
   */
  public void this_windowActivated(final WindowEvent e) {
    if(!Start.shareware2) {
      Fenmeren.users.fermetureFichierUser();
    }
    CadrePrincipal.fenetreDesactivee = true;
    this.repaint();
    this.setVisible(true);
    if(Start.bConnexionReussie && !Start.shareware2) {
      // The timer fires on the event dispatch thread about 100 ms after start. Its first tick runs
      // the quit sequence, which ends in System.exit, so the window is shown only briefly.
      final Timer timer = fermetureTimer();
      timer.start();
    }
  }

  private Timer fermetureTimer() {
    final ActionListener action = new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent event) {
        Quitter_actionPerformed(null);
      }
    };
    // A Swing Timer repeats by default and uses the same 100 ms as its initial delay. The repeat
    // never matters here because the first action exits the JVM.
    return new Timer(100, action);
  }

  /**
   * Opens the training page with the same operating-system dispatch as boutiques. It is reached
   * only through jBtnAutoFormations, which jbInit hides.
   */
  public void boutonAutoFormations() {
    System.getProperties();
    final String os = Start.sOSName;
    final Runtime r = Runtime.getRuntime();
    final String url = "http://training.example/videos.php";
    try {
      if(Fenmeren.systemType.compareTo("W") == 0) {
        r.exec("cmd /c start " + url);
        r.exec("start " + url);
      }
      else if(os.endsWith("X")) {
        final String cmd = "open " + url;
        Runtime.getRuntime()
            .exec(cmd);
      }
      else BareBonesBrowserLaunch.openURL(url);
    }
    catch (final IOException e) {
    }
  }

  public void jBtnAutoFormations_mouseClicked(final MouseEvent e) {}
}
