/*
 * Modal Swing dialog that lets the user name a task, either by picking it from a drop-down filled
 * from CadrePrincipal.taTab or by typing its abbreviation. It hands the text back through the
 * static CadrePrincipal.dialTache before closing. The no-argument constructor adds a window
 * listener that rebuilds the drop-down each time the dialog is activated, and a resize listener
 * that rescales the fonts. jbInit builds the grid layout and the button, key and combo handlers.
 * Picking a combo entry copies its abbreviation into the text field. valider, reached from the
 * Valider button or from Enter in the field, stores a non-empty entry and disposes the dialog.
 */
package fenmeren;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DialogueChoixTache extends JDialog
{
	private static final long serialVersionUID = 1812699823983725284L;
	JPanel panel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  /**
   * Holds "code abreviation" strings in taTab order, so its selected index is also an index into
   * CadrePrincipal.taTab.
   */
  JComboBox jCmbTaches = new JComboBox();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JTextField jTextFieldTache = new JTextField();
  JButton jButtonValider = new JButton();
  JButton jBtnAnnuler = new JButton();
	/**
	 * Blank spacer label; jbInit places it in the same grid cell (1,1) as jLabel2.
	 */
	private final JLabel lblNewLabel = new JLabel("         ");
	/**
	 * Starts hidden; when clicked it opens the shared task-management dialog
	 * CadrePrincipal.dlgCaTa.
	 */
	private final JButton jButtonGestionTaches = new JButton();

  /**
   * An exception from jbInit is only printed, so the dialog is still returned even if it is only
   * partly built; closing the window disposes it.
   */
  public DialogueChoixTache(Frame frame, String title, boolean modal)
  {
    super(frame, title, modal);
    try
    {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  /**
   * Passes a null owner and modal=false to the main constructor, adds the listeners, then switches
   * to modal at the end, so setVisible(true) blocks the caller until the dialog is disposed.
   */
  public DialogueChoixTache()
  {
    this((Frame) null, "DialogueChoixTache", false);
    addWindowListener(new WindowAdapter()
	{
          // Runs on every activation, including a return from another window, so the list follows
          // the current CadrePrincipal.taTab; the entry count is read from the nbTa field of
          // element 0.
          public void windowActivated(WindowEvent e)
          {
            DefaultComboBoxModel listModel = new DefaultComboBoxModel();
            int nbTaMax = CadrePrincipal.taTab[0].nbTa;
            for (int i = 0; i < nbTaMax; i++)
            {
              String s = CadrePrincipal.taTab[i].code + " " + CadrePrincipal.taTab[i].abreviation;
              listModel.addElement(s);
            }
            jCmbTaches.setModel(listModel);
          }
        });

    addComponentListener(new ComponentAdapter()
    {
      // adapte la taille de police à la largeur de la fenêtre
      public void componentResized(ComponentEvent event)
      {
        double hauteur = getSize().getHeight();
        double largeur = getSize().getWidth();
        panel1.setSize((int) largeur, (int) hauteur);
        // Font size grows with width, 14 points at 628 px; e.g. width 800 gives 800*14/628 =
        // 17.83, truncated to 17.
        double dPolice = (largeur * 14.0 / 628.0);
        int iPolice = (int) dPolice;
        // Widths below 539 px give sizes under 12, which are raised to 14 rather than 12; e.g.
        // width 500 gives 11.15, then 11, then 14.
        if (iPolice < 12)
        {
          iPolice = 14;
        }
        // Caps the size at 18; e.g. width 1000 gives 22.29, then 22, then 18.
        if (iPolice > 18)
        {
          iPolice = 18;
        }
		int iNewLrgeur = (int) ( largeur * 70.0/100.0);
		
		int iNewHauteur = iPolice * 25 * 1 / 12;

        // Only the labels, the combo, the text field and the Valider/Annuler buttons are rescaled;
        // jButtonGestionTaches keeps its fixed 14-point font.
        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel2.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jCmbTaches.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel1.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jLabel3.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jTextFieldTache.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jButtonValider.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
        jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, iPolice));
      }
    }
    );
    setModal(true);

  }

  private void jbInit() throws Exception
  {
    // The content pane holds only panel1, and every control sits in panel1's GridBagLayout.
    getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.X_AXIS));
    getContentPane().add(panel1);
    GridBagLayout gbl_panel1 = new GridBagLayout();
    // Four columns, 32 px margins around two 171 px content columns (x=1 and x=2), and eleven 10
    // px rows; rows 1, 2, 4, 5, 6 and 8 are used and the rest act as spacing.
    gbl_panel1.columnWidths = new int[]{32, 171, 171, 32};
    gbl_panel1.rowHeights = new int[] {10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
    gbl_panel1.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0};
    gbl_panel1.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
    panel1.setLayout(gbl_panel1);
    GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
    gbc_lblNewLabel.weighty = 0.1;
    gbc_lblNewLabel.insets = new Insets(0, 0, 5, 5);
    gbc_lblNewLabel.gridx = 1;
    gbc_lblNewLabel.gridy = 1;
    panel1.add(lblNewLabel, gbc_lblNewLabel);
    jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 14));
    jLabel2.setText("Choix d'une tâche :");
    GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
    gbc_jLabel2.weightx = 0.4;
    gbc_jLabel2.weighty = 0.1;
    gbc_jLabel2.fill = GridBagConstraints.BOTH;
    gbc_jLabel2.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel2.gridx = 1;
    gbc_jLabel2.gridy = 1;
    panel1.add(jLabel2, gbc_jLabel2);
    GridBagConstraints gbc_jButtonGestionTaches = new GridBagConstraints();
    gbc_jButtonGestionTaches.weightx = 0.4;
    gbc_jButtonGestionTaches.insets = new Insets(0, 0, 5, 5);
    gbc_jButtonGestionTaches.gridx = 2;
    gbc_jButtonGestionTaches.gridy = 1;
    jButtonGestionTaches.setVisible(false);
    jButtonGestionTaches.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e) {
    		
    			// Outside viewer mode, this marks the main window as deactivated, records an undo
    			// step when undo is on and a file is open, then fills and shows
    			// CadrePrincipal.dlgCaTa; in viewer mode it shows only an information message.
    			if (! Fenmeren.viewer)
    			{
    				CadrePrincipal.fenetreDesactivee = true;
    				String s = Fenmeren.nomFichierOuvert;
    	              if (CadrePrincipal.annulations && Fenmeren.nomFichierOuvert.length() > 0)
    	              {
    	            	  CadrePrincipal.enregistreAnnulation("gestion tâches");
    	            	  
    	              }
    	              CadrePrincipal.dlgCaTa.setSize(621, 500);
    	              Dimension dlgSize = CadrePrincipal.dlgCaTa.getSize();
    	              Dimension frmSize = getSize();
    	              Point loc = getLocation();
    	              // Centres the 621x500 dialog on this one; e.g. this dialog at 700x400,
    	              // placed at (100,50), gives x = (700-621)/2+100 = 139 and y = (400-500)/2+50
    	              // = 0.
    	              CadrePrincipal.dlgCaTa.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

    	              CadrePrincipal.dlgCaTa.setTitle("Gestion des tâches");
    	              //affichage des tâches générales puis des tâches en cours dans les listes
    	              DefaultListModel listModel = new DefaultListModel();
    	              // Each count comes from the nbTa of its array's first element; general tasks
    	              // fill jListTachesGenerales and current tasks fill jListTachesEnCours, one
    	              // "code abreviation denomination" line per task.
    	              int nbTachesGenerales = CadrePrincipal.taTabG[0].nbTa;
    	              int i;
    	              for (i = 0; i < nbTachesGenerales; i++)
    	              {
    	                String elementListe = CadrePrincipal.taTabG[i].code + " " + CadrePrincipal.taTabG[i].abreviation + " " + CadrePrincipal.taTabG[i].denomination;
    	                listModel.addElement(elementListe);
    	              }
    	              CadreTaches.jListTachesGenerales.setModel(listModel);

    	              DefaultListModel listModel2 = new DefaultListModel();
    	              nbTachesGenerales = CadrePrincipal.taTab[0].nbTa;
    	              for (i = 0; i < nbTachesGenerales; i++)
    	              {
    	                String elementListe = CadrePrincipal.taTab[i].code + " " + CadrePrincipal.taTab[i].abreviation + " " + CadrePrincipal.taTab[i].denomination;
    	                listModel2.addElement(elementListe);
    	              }
    	              CadreTaches.jListTachesEnCours.setModel(listModel2);
    	              CadrePrincipal.dlgCaTa.setVisible(true);
    				
    			}
    			else
    			{
    				CadrePrincipal.fenetreDesactivee = true;
    				JOptionPane.showMessageDialog(null, "Le viewer ne permet pas la gestion des tâches ! Contactez-nous au 01 99 00 12 34 ou au 01 99 00 56 78...", "Attention !", JOptionPane.INFORMATION_MESSAGE);
    			}
            
    	}
    });
    jButtonGestionTaches.setText("Gestion tâches");
    jButtonGestionTaches.setFont(new Font("Times New Roman", Font.PLAIN, 14));
    panel1.add(jButtonGestionTaches, gbc_jButtonGestionTaches);
    jCmbTaches.setFont(new java.awt.Font("Times New Roman", 0, 14));
    // Selection changes go through the adapter to jCmbTaches_actionPerformed, which copies the
    // abbreviation into jTextFieldTache.
    jCmbTaches.addActionListener(new fenmeren.DialogueChoixTache_jCmbTaches_actionAdapter(this));
    GridBagConstraints gbc_jCmbTaches = new GridBagConstraints();
    gbc_jCmbTaches.weightx = 0.8;
    gbc_jCmbTaches.weighty = 0.1;
    gbc_jCmbTaches.fill = GridBagConstraints.HORIZONTAL;
    gbc_jCmbTaches.insets = new Insets(0, 0, 5, 5);
    gbc_jCmbTaches.gridwidth = 2;
    gbc_jCmbTaches.gridx = 1;
    gbc_jCmbTaches.gridy = 2;
    panel1.add(jCmbTaches, gbc_jCmbTaches);
    jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 14));
    jLabel1.setText("Saisie de l'abréviation de la tâche : (Colonne de gauche)");
    GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
    gbc_jLabel1.weighty = 0.1;
    gbc_jLabel1.fill = GridBagConstraints.BOTH;
    gbc_jLabel1.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel1.gridwidth = 2;
    gbc_jLabel1.gridx = 1;
    gbc_jLabel1.gridy = 4;
    panel1.add(jLabel1, gbc_jLabel1);
    jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 14));
    jLabel3.setText("(située dans la marge de gauche)");
    GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
    gbc_jLabel3.weighty = 0.1;
    gbc_jLabel3.fill = GridBagConstraints.BOTH;
    gbc_jLabel3.insets = new Insets(0, 0, 5, 5);
    gbc_jLabel3.gridwidth = 2;
    gbc_jLabel3.gridx = 1;
    gbc_jLabel3.gridy = 5;
    panel1.add(jLabel3, gbc_jLabel3);
    // Enter in the text field submits the entry the same way as the Valider button.
    jTextFieldTache.addKeyListener(new KeyAdapter() {
    	public void keyReleased(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.VK_ENTER)
            {
              valider();
            }
    	}
    });
    jTextFieldTache.setFont(new java.awt.Font("Times New Roman", 0, 14));
    GridBagConstraints gbc_jTextFieldTache = new GridBagConstraints();
    gbc_jTextFieldTache.weighty = 0.1;
    gbc_jTextFieldTache.fill = GridBagConstraints.HORIZONTAL;
    gbc_jTextFieldTache.insets = new Insets(0, 0, 5, 5);
    gbc_jTextFieldTache.gridwidth = 2;
    gbc_jTextFieldTache.gridx = 1;
    gbc_jTextFieldTache.gridy = 6;
    panel1.add(jTextFieldTache, gbc_jTextFieldTache);
    jButtonValider.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e) {
            valider();
    	}
    });
    jButtonValider.setFont(new java.awt.Font("Times New Roman", 0, 14));
    jButtonValider.setText("Valider");
    jButtonValider.addKeyListener(new fenmeren.DialogueChoixTache_jButtonValider_keyAdapter(this));
    jButtonValider.addMouseListener(new fenmeren.DialogueChoixTache_jButton1_mouseAdapter(this));
    GridBagConstraints gbc_jButtonValider = new GridBagConstraints();
    gbc_jButtonValider.weighty = 0.1;
    gbc_jButtonValider.anchor = GridBagConstraints.EAST;
    gbc_jButtonValider.fill = GridBagConstraints.HORIZONTAL;
    gbc_jButtonValider.insets = new Insets(0, 0, 5, 5);
    gbc_jButtonValider.gridx = 1;
    gbc_jButtonValider.gridy = 8;
    panel1.add(jButtonValider, gbc_jButtonValider);
    // Annuler disposes the dialog without writing CadrePrincipal.dialTache, so the caller still
    // sees whatever value that field held before.
    jBtnAnnuler.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e) {
            dispose();
    	}
    });
    jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, 14));
    jBtnAnnuler.setText("Annuler");
    jBtnAnnuler.addMouseListener(new fenmeren.DialogueChoixTache_jBtnAnnuler_mouseAdapter(this));
    GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
    gbc_jBtnAnnuler.weighty = 0.1;
    gbc_jBtnAnnuler.insets = new Insets(0, 0, 5, 5);
    gbc_jBtnAnnuler.anchor = GridBagConstraints.WEST;
    gbc_jBtnAnnuler.fill = GridBagConstraints.HORIZONTAL;
    gbc_jBtnAnnuler.gridx = 2;
    gbc_jBtnAnnuler.gridy = 8;
    panel1.add(jBtnAnnuler, gbc_jBtnAnnuler);

  }

  /**
   * Returns the typed text through the static CadrePrincipal.dialTache, which the caller reads
   * after the modal dialog returns. The text is not trimmed, so a lone space counts as an entry.
   * An empty field only shows a warning and leaves the dialog open.
   */
  public void valider()
  {
    String sNomTache = jTextFieldTache.getText();
    if (sNomTache.length() > 0)
    {
      CadrePrincipal.dialTache = sNomTache;
      dispose();
	  dispose();
      dispose();
	  dispose();
    }
    else
    {
      JOptionPane.showMessageDialog(null, "Sélectionnez une tâche dans la liste déroulante ou saisissez son nom", "Avertissement", JOptionPane.INFORMATION_MESSAGE);
    }
  }

  public void jButtonValider_mouseClicked(MouseEvent e)
  {
  }

  /**
   * The activation listener fills the combo in taTab order, so index i maps to
   * CadrePrincipal.taTab[i]; focus then moves to the text field so Enter can submit at once.
   */
  public void jCmbTaches_actionPerformed(ActionEvent e)
  {
    int numTache = jCmbTaches.getSelectedIndex();
    jTextFieldTache.setText(CadrePrincipal.taTab[numTache].abreviation);
    jTextFieldTache.setFocusable(true);
    jTextFieldTache.requestFocus();
  }

  public void jBtnAnnuler_mouseClicked(MouseEvent e)
  {
    dispose();
  }

  /**
   * Called for any key press on the Valider button; forwards to jButtonValider_mouseClicked with a
   * null event.
   */
  public void jButtonValider_keyPressed(KeyEvent e)
  {
    jButtonValider_mouseClicked(null);
  }

}
