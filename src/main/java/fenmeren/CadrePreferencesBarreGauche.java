/*
 * Shows a small fixed-size window for editing the left-bar display preferences: one left/right
 * choice for abbreviations, one for lots, and a checkbox for extra numbering. Each time the window
 * is activated, the controls are reloaded from the shared CadrePrincipal.prBaGa object. Valider
 * copies the control states into a fresh ClassPreferencesBarreGauche, installs it as
 * CadrePrincipal.prBaGa, raises CadrePrincipal.modif and closes the window. Annuler closes the
 * window without touching the shared state. Clicks reach the frame through Swing action listeners
 * and also through the separate mouse adapter classes, which forward to the public handler methods
 * below.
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
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

/**********************************************************************************
 * CadrePreferencesBarreGauche c'est le frame des préférences                      
 * Permet de modifier les prefences d'affichage dans la barre de gauche            
**********************************************************************************/

public class CadrePreferencesBarreGauche extends JFrame {

	private static final long serialVersionUID = 8809335136469953432L;

  /**
   * All of the UI is built in jbInit; if that throws, the stack trace is printed and the frame is
   * still returned, possibly with only some of its controls added.
   */
  public CadrePreferencesBarreGauche() {
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Relies on the control fields declared after this method already existing: field initializers
   * run before the constructor body, so they are non-null here.
   */
  private void jbInit() throws Exception {
    // This window adapter is what makes this_windowActivated reload the controls from
    // CadrePrincipal.prBaGa whenever the window gains focus.
    addWindowListener(new CadrePreferencesBarreGauche_this_windowAdapter(this));
    setResizable(false);
    GridBagLayout gridBagLayout = new GridBagLayout();
    // Columns 0 and 4 are 50-pixel empty margins. The controls sit in columns 1 and 2, the options
    // spanning both and the two buttons taking one column each.
    gridBagLayout.columnWidths = new int[]{50, 118,149, 0,50};
    // Row 0 is empty, rows 1 to 4 hold the four radio buttons, row 5 the checkbox, row 6 is a
    // 17-pixel gap and row 7 holds Valider and Annuler.
    gridBagLayout.rowHeights = new int[]{0, 19, 19, 19, 21, 19, 17, 0, 0, 0};
    // GridBagLayout keeps the larger of these track weights and the component weights, so the
    // zeros here leave the weightx and weighty values set on each control below in charge.
    gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0,Double.MIN_VALUE};
    gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                           Double.MIN_VALUE};
    getContentPane().setLayout(gridBagLayout);
    jRadioButtonLotsAligneesAgauche.setFont(new Font("Times New Roman",Font.PLAIN, 13));
    jRadioButtonLotsAligneesAgauche.setText("Lots alignés à gauche");
    // The radio buttons are in no ButtonGroup; exclusivity within each pair depends only on these
    // mouse and action handlers clearing the partner button.
    jRadioButtonLotsAligneesAgauche.addMouseListener(new CadrePreferencesBarreGauche_jRadioButtonLotsAligneesAgauche_mouseAdapter(this));
    // The action listener also fires on keyboard activation, where the mouse adapter does not run.
    // On a mouse click both fire, which does no harm because the handler only sets fixed states.
    jRadioButtonLotsAligneesAgauche.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonLotsAligneesAgauche_mouseClicked(null);
      }
    });
    
    jRadioButtonAbreviationsAligneesADroite.setFont(new Font("Times New Roman",Font.PLAIN, 13));
    jRadioButtonAbreviationsAligneesADroite.setText("Abréviations alignées à droite");
    jRadioButtonAbreviationsAligneesADroite.addMouseListener(new CadrePreferencesBarreGauche_jRadioButtonAbreviationsAligneesADroite_mouseAdapter(this));
    jRadioButtonAbreviationsAligneesADroite.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonAbreviationsAligneesADroite_mouseClicked(null);
      }
    });
    
    jRadioButtonAbreviationsAligneesAgauche.setFont(new Font("Times New Roman",Font.PLAIN, 13));
    jRadioButtonAbreviationsAligneesAgauche.setText("Abréviations alignées à gauche");
    jRadioButtonAbreviationsAligneesAgauche.addMouseListener(new CadrePreferencesBarreGauche_jRadioButtonAbreviationsAligneesAgauche_mouseAdapter(this));
    jRadioButtonAbreviationsAligneesAgauche.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonAbreviationsAligneesAgauche_mouseClicked(null);
      }
    });
    
    GridBagConstraints gbc_jRadioButtonAbreviationsAligneesAgauche = new GridBagConstraints();
    // This is the only non-zero weightx, so any spare width in the content pane goes to the
    // columns it spans, 1 and 2.
    gbc_jRadioButtonAbreviationsAligneesAgauche.weightx = 0.9;
    gbc_jRadioButtonAbreviationsAligneesAgauche.weighty = 0.2;
    gbc_jRadioButtonAbreviationsAligneesAgauche.fill = GridBagConstraints.BOTH;
    gbc_jRadioButtonAbreviationsAligneesAgauche.insets = new Insets(0, 0, 5, 5);
    gbc_jRadioButtonAbreviationsAligneesAgauche.gridwidth = 2;
    gbc_jRadioButtonAbreviationsAligneesAgauche.gridx = 1;
    gbc_jRadioButtonAbreviationsAligneesAgauche.gridy = 1;
    getContentPane().add(jRadioButtonAbreviationsAligneesAgauche, gbc_jRadioButtonAbreviationsAligneesAgauche);
    
    GridBagConstraints gbc_jRadioButtonAbreviationsAligneesADroite = new GridBagConstraints();
    gbc_jRadioButtonAbreviationsAligneesADroite.weighty = 0.2;
    // Unlike its neighbours, this option fills only vertically and is anchored west, so it keeps
    // its preferred width and stays aligned on the left.
    gbc_jRadioButtonAbreviationsAligneesADroite.anchor = GridBagConstraints.WEST;
    gbc_jRadioButtonAbreviationsAligneesADroite.fill = GridBagConstraints.VERTICAL;
    gbc_jRadioButtonAbreviationsAligneesADroite.insets = new Insets(0, 0, 5, 5);
    gbc_jRadioButtonAbreviationsAligneesADroite.gridwidth = 2;
    gbc_jRadioButtonAbreviationsAligneesADroite.gridx = 1;
    gbc_jRadioButtonAbreviationsAligneesADroite.gridy = 2;
    getContentPane().add(jRadioButtonAbreviationsAligneesADroite, gbc_jRadioButtonAbreviationsAligneesADroite);
    
    GridBagConstraints gbc_jRadioButtonLotsAligneesAgauche = new GridBagConstraints();
    gbc_jRadioButtonLotsAligneesAgauche.weighty = 0.2;
    gbc_jRadioButtonLotsAligneesAgauche.fill = GridBagConstraints.BOTH;
    gbc_jRadioButtonLotsAligneesAgauche.insets = new Insets(0, 0, 5, 5);
    gbc_jRadioButtonLotsAligneesAgauche.gridwidth = 2;
    gbc_jRadioButtonLotsAligneesAgauche.gridx = 1;
    gbc_jRadioButtonLotsAligneesAgauche.gridy = 3;
    getContentPane().add(jRadioButtonLotsAligneesAgauche, gbc_jRadioButtonLotsAligneesAgauche);
    jRadioButtonLotsAligneesADroite.setFont(new Font("Times New Roman",
        Font.PLAIN, 13));
    jRadioButtonLotsAligneesADroite.setText("Lots alignés à droite");
    jRadioButtonLotsAligneesADroite.addMouseListener(new CadrePreferencesBarreGauche_jRadioButtonLotsAligneesADroite_mouseAdapter(this));
    jRadioButtonLotsAligneesADroite.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButtonLotsAligneesADroite_mouseClicked(null);
      }
    });
    GridBagConstraints gbc_jRadioButtonLotsAligneesADroite = new GridBagConstraints();
    gbc_jRadioButtonLotsAligneesADroite.weighty = 0.2;
    gbc_jRadioButtonLotsAligneesADroite.fill = GridBagConstraints.BOTH;
    gbc_jRadioButtonLotsAligneesADroite.insets = new Insets(0, 0, 5, 5);
    gbc_jRadioButtonLotsAligneesADroite.gridwidth = 2;
    gbc_jRadioButtonLotsAligneesADroite.gridx = 1;
    gbc_jRadioButtonLotsAligneesADroite.gridy = 4;
    getContentPane().add(jRadioButtonLotsAligneesADroite, gbc_jRadioButtonLotsAligneesADroite);
    
    jCheckBoxNumerotationSupplementaireGauche.setFont(new Font("Times New Roman",Font.PLAIN, 13));
    jCheckBoxNumerotationSupplementaireGauche.setText("Numérotation supplémentaire gauche");
    GridBagConstraints gbc_jCheckBoxNumerotationSupplementaireGauche = new GridBagConstraints();
    gbc_jCheckBoxNumerotationSupplementaireGauche.weighty = 0.2;
    gbc_jCheckBoxNumerotationSupplementaireGauche.fill = GridBagConstraints.BOTH;
    gbc_jCheckBoxNumerotationSupplementaireGauche.insets = new Insets(0, 0, 5, 5);
    gbc_jCheckBoxNumerotationSupplementaireGauche.gridwidth = 2;
    gbc_jCheckBoxNumerotationSupplementaireGauche.gridx = 1;
    gbc_jCheckBoxNumerotationSupplementaireGauche.gridy = 5;
    getContentPane().add(jCheckBoxNumerotationSupplementaireGauche, gbc_jCheckBoxNumerotationSupplementaireGauche);
    jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, 13));
    // Saving is done by this action listener; the mouse adapter registered below forwards to an
    // empty method.
    jBtnValider.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        boutonValider();
      }
    });
    jBtnValider.setText("Valider");
    jBtnValider.addMouseListener(new CadrePreferencesBarreGauche_jBtnValider_mouseAdapter(this));
    GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
    gbc_jBtnValider.weighty = 0.2;
    gbc_jBtnValider.fill = GridBagConstraints.BOTH;
    gbc_jBtnValider.insets = new Insets(0, 0, 5, 5);
    gbc_jBtnValider.gridx = 1;
    gbc_jBtnValider.gridy = 7;
    getContentPane().add(jBtnValider, gbc_jBtnValider);
    jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, 13));
    // Closes without saving, leaving CadrePrincipal.prBaGa and CadrePrincipal.modif as they were.
    jBtnAnnuler.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    jBtnAnnuler.setText("Annuler");
    jBtnAnnuler.addMouseListener(new CadrePreferencesBarreGauche_jBtnAnnuler_mouseAdapter(this));
    GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
    gbc_jBtnAnnuler.insets = new Insets(0, 0, 5, 5);
    gbc_jBtnAnnuler.weighty = 0.2;
    gbc_jBtnAnnuler.anchor = GridBagConstraints.WEST;
    gbc_jBtnAnnuler.fill = GridBagConstraints.VERTICAL;
    gbc_jBtnAnnuler.gridx = 2;
    gbc_jBtnAnnuler.gridy = 7;
    getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);

		// The path is joined by plain concatenation, so Start.javaHome must already end with a
		// separator. Toolkit.getImage loads lazily, so a missing file leaves no icon rather than
		// throwing here.
		Image iconeMenuoptions =  Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
    setIconImage(iconeMenuoptions);
  }

  /**
   * enregistre reads the selection states of these package-visible controls, and
   * this_windowActivated writes them.
   */
  JCheckBox jCheckBoxNumerotationSupplementaireGauche = new JCheckBox();
  JButton jBtnValider = new JButton();
  JButton jBtnAnnuler = new JButton();
  JRadioButton jRadioButtonAbreviationsAligneesAgauche = new JRadioButton();
  JRadioButton jRadioButtonAbreviationsAligneesADroite = new JRadioButton();
  JRadioButton jRadioButtonLotsAligneesAgauche = new JRadioButton();
  JRadioButton jRadioButtonLotsAligneesADroite = new JRadioButton();

  /**
   * Reached through the Annuler mouse adapter. The button's action listener also calls dispose on
   * the same click, and disposing a second time has no further effect.
   */
  public void jBtnAnnuler_mouseClicked(MouseEvent e) {
    this.dispose();
  }

  // On crée et enregistre une nouvelle instance de prBaGa

  void enregistre() {
    // Each save builds a new object instead of editing the current one, then swaps it into
    // CadrePrincipal.prBaGa. Each flag is the raw isSelected state, so nothing forces a pair to
    // hold one choice. For example, if the stored lots flags were both false and the user never
    // touched that pair, both are saved false again.
    ClassPreferencesBarreGauche prBaGa = new ClassPreferencesBarreGauche();
    prBaGa.abreviationsAligneesADroite = jRadioButtonAbreviationsAligneesADroite.isSelected();
    prBaGa.abreviationsAligneesAGauche = jRadioButtonAbreviationsAligneesAgauche.isSelected();
    prBaGa.numerotationSupplementaire = jCheckBoxNumerotationSupplementaireGauche.isSelected();
    prBaGa.lotsAlignesADroite = jRadioButtonLotsAligneesADroite.isSelected();
    prBaGa.lotsAlignesAGauche = jRadioButtonLotsAligneesAgauche.isSelected();
    CadrePrincipal.prBaGa = prBaGa;
    // modif is raised even when every saved value equals the previous one.
    CadrePrincipal.modif = true;
  }

  // On valide et détruit le cadre

  public void boutonValider() {
    enregistre();
    dispose();
  }

  /**
   * Valider's mouse adapter forwards clicks here, where nothing happens; boutonValider is reached
   * through the button's action listener.
   */
  public void jBtnValider_mouseClicked(MouseEvent e) {

  }

  // On affiche les préférences actuelles de prBaGa

  public void this_windowActivated(WindowEvent e) {
    // Runs on every activation, not only the first, so toggles the user made but did not validate
    // are replaced by the stored values when the window regains focus. CadrePrincipal.prBaGa must
    // be non-null, or the reads below throw a NullPointerException.
    CadrePrincipal.fenetreDesactivee = true;
   if (CadrePrincipal.prBaGa.abreviationsAligneesAGauche) {
     jRadioButtonAbreviationsAligneesAgauche.setSelected(true);
   }
   else
     jRadioButtonAbreviationsAligneesAgauche.setSelected(false);
   if (CadrePrincipal.prBaGa.abreviationsAligneesADroite) {
     jRadioButtonAbreviationsAligneesADroite.setSelected(true);
   }
   else
     jRadioButtonAbreviationsAligneesADroite.setSelected(false);
   if (CadrePrincipal.prBaGa.numerotationSupplementaire) {
     jCheckBoxNumerotationSupplementaireGauche.setSelected(true);
   }
   else
     jCheckBoxNumerotationSupplementaireGauche.setSelected(false);
   jRadioButtonLotsAligneesAgauche.setSelected(CadrePrincipal.prBaGa.lotsAlignesAGauche);
   jRadioButtonLotsAligneesADroite.setSelected(CadrePrincipal.prBaGa.lotsAlignesADroite);
  }

//On clique sur abréviations alignées à gauche

  public void jRadioButtonAbreviationsAligneesAgauche_mouseClicked(MouseEvent e) {
    // Selecting this button and clearing its partner is what keeps the pair exclusive. Both the
    // mouse adapter and the action listener call this, and repeating the two calls changes
    // nothing.
    jRadioButtonAbreviationsAligneesAgauche.setSelected(true);
    jRadioButtonAbreviationsAligneesADroite.setSelected(false);
  }

//On clique sur abréviations alignées à droite

  public void jRadioButtonAbreviationsAligneesADroite_mouseClicked(MouseEvent e) {
    // Same as the handler above with the roles swapped: right on, left off.
    jRadioButtonAbreviationsAligneesAgauche.setSelected(false);
    jRadioButtonAbreviationsAligneesADroite.setSelected(true);
  }

//On clique sur Lots alignés à gauche

  public void jRadioButtonLotsAligneesAgauche_mouseClicked(MouseEvent e) {
    // Same pattern for the lots pair: this choice on, the right-aligned one off.
    jRadioButtonLotsAligneesAgauche.setSelected(true);
    jRadioButtonLotsAligneesADroite.setSelected(false);
  }

//On clique sur Lots alignés à droite

  public void jRadioButtonLotsAligneesADroite_mouseClicked(MouseEvent e) {
    // Mirror of the lots handler above: right on, left off.
    jRadioButtonLotsAligneesAgauche.setSelected(false);
    jRadioButtonLotsAligneesADroite.setSelected(true);
  }
}
