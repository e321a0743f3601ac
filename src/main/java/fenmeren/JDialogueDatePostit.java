/*
 * Collects a post-it's date, its text, an optional linked task with a vertical offset, and a
 * framing choice, then publishes them into static fields of CadrePrincipal. jbInit places the
 * controls at fixed positions and wires the listeners. Each window activation resizes the dialog
 * and reads the static type and bAfficheChoixCadre. These choose between the multi-line area and
 * the single-line field, and show or hide the frame checkbox. Choosing a task in the combo box
 * computes the post-it's pixel offset from that task's rectangle. Validating copies every value
 * into CadrePrincipal and disposes the dialog, so the statics must be set before activation and
 * the results read from CadrePrincipal afterwards.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.text.MaskFormatter;

@SuppressWarnings("serial")

public class JDialogueDatePostit extends JDialog {
	@SuppressWarnings("unused")
	private static final long serialVersionUID = -4202323133534277425L;
	/**
	 * Static, so shared by every instance; it is read on activation and on validation, and any
	 * value other than 2 selects the single-line text field.
	 */
	static int type = -1; // type 2 : texte long
	/**
	 * Also static; it is checked on each activation to show or hide the frame checkbox, whose
	 * state is copied out on validation whether visible or not.
	 */
	static boolean bAfficheChoixCadre = false;

	 JPanel panel1 = new JPanel();
	  JLabel jLabel1 = new JLabel();
	  JLabel jLabel2 = new JLabel();
	  JTextField jTextFieldxDistanceDeTache = new JTextField();
	  JTextField jTextFieldyDistanceDeTache = new JTextField();
	  JComboBox <String> jComboBoxsNomTacheLiee = new JComboBox<String>();
	  JLabel jLabel3 = new JLabel();
	  JLabel jLabel4 = new JLabel();
	  JTextField jTextField2 = new JTextField();
	  JTextField jTextFieldTexte = new JTextField();
	  JButton jBtnOKPostit = new JButton();
	  JCheckBox jCheckBoxbLiaisonTache = new JCheckBox();
	  MaskFormatter      formatter;
	  /**
	   * Multi-line alternative to jTextFieldTexte, drawn at nearly the same spot; only one of the
	   * two is visible at a time.
	   */
	  JTextArea jTxtArea = new JTextArea();
	  JCheckBox chckbxAfficherUnCadre = new JCheckBox();

  /**
   * Builds the interface through jbInit; any exception there, such as a mask parse failure, is
   * only printed, and the dialog is left partly built.
   */
  public JDialogueDatePostit(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    try {
    	setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
      
    }
    catch(Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Uses a fresh, never-shown Frame as the owner and makes the dialog non-modal.
   */
  public JDialogueDatePostit() {
    this(new Frame(), "JDialogueDatePostit", false);
  }

  private void jbInit() throws Exception  {

    // With no layout manager, each component appears only where its own setBounds call places it.
    panel1.setLayout(null);

    jLabel1.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jLabel1.setText("Distance verticale :");
    jLabel1.setBounds(new Rectangle(221, 98, 170, 19));
    jLabel2.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jLabel2.setText("Texte du post'it");
    jLabel2.setBounds(new Rectangle(31, 77, 226, 15));
    jTextFieldDate.setText("  /  /    ");
    jTextFieldDate.setBounds(new Rectangle(31, 51, 102, 21));
    jTextFieldyDistanceDeTache.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jTextFieldyDistanceDeTache.setBounds(new Rectangle(401, 98, 57, 21));
    jComboBoxsNomTacheLiee.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jComboBoxsNomTacheLiee.setBounds(new Rectangle(221, 72, 237, 18));
    jComboBoxsNomTacheLiee.addActionListener(new 
        JDialogueDatePostit_jComboBoxsNomTacheLiee_actionAdapter(this));
    jLabel3.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jLabel3.setVisible(false);
    jLabel3.setText("Distance horizontale :");
    jLabel3.setBounds(new Rectangle(221, 81, 167, 19));
    jLabel4.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jLabel4.setText("Date du post'it");
    jLabel4.setBounds(new Rectangle(31, 34, 257, 19));
    jTextField2.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jTextField2.setVisible(false);
    jTextField2.setText("jTextField2");
    jTextField2.setBounds(new Rectangle(404, 80, 57, 21));
    setTitle("Entrée date");
    addWindowListener(new JDialogueDatePostit_this_windowAdapter(this));
    
    // In MaskFormatter, # accepts one digit and the quoted slash is a literal, so the date is
    // typed as two, two and four digits.
    formatter = new MaskFormatter("##'/##'/####");
    // Replaces the instance created by the field declaration, so this masked field is the one
    // added to the panel and read on validation.
    jTextFieldDate = new JFormattedTextField(formatter);
    jTextFieldDate.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jTextFieldDate.setText("");
    jTextFieldDate.setBounds(new Rectangle(31, 51, 102, 21));
    jTextFieldDate.addKeyListener(new
 		    JDialogueDatePostit_jTextFieldDate_keyAdapter(this));
	 
    jTextFieldTexte.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jTextFieldTexte.setBounds(new Rectangle(31, 92, 180, 21));
    // This action listener, not the mouse adapter below, commits the entries; it fires on a mouse
    // click and on keyboard activation of the button.
    jBtnOKPostit.addActionListener(

        new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            boutonOkPostit();
          }
    });
    jBtnOKPostit.setBounds(new Rectangle(192, 152, 109, 22));
    jBtnOKPostit.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jBtnOKPostit.setText("Valider");
    jBtnOKPostit.addMouseListener(new 
        JDialogueDatePostit_jBtnOKPostit_mouseAdapter(this));
    jCheckBoxbLiaisonTache.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 14));
    jCheckBoxbLiaisonTache.setText("Post-it lié à une tâche");
    jCheckBoxbLiaisonTache.setBounds(new Rectangle(221, 43, 228, 23));
    jCheckBoxbLiaisonTache.addActionListener(new 
        JDialogueDatePostit_jCheckBoxbLiaisonTache_actionAdapter(this));

    getContentPane().add(panel1);
    panel1.add(jLabel1);
    panel1.add(jLabel2);
    panel1.add(jTextFieldDate);
    panel1.add(jTextFieldyDistanceDeTache);
    panel1.add(jComboBoxsNomTacheLiee);
    panel1.add(jLabel3);
    panel1.add(jLabel4);
    panel1.add(jTextField2);
    panel1.add(jTextFieldTexte);
    panel1.add(jBtnOKPostit);
    panel1.add(jCheckBoxbLiaisonTache);
    jTxtArea.setBorder(new LineBorder(new Color(0, 0, 0)));
    // Overlaps the area of jTextFieldTexte but is taller, for long text when type is 2.
    jTxtArea.setBounds(31, 93, 180, 57);
    
    panel1.add(jTxtArea);
    chckbxAfficherUnCadre.setText("Encadrer le Post'it");
    chckbxAfficherUnCadre.setFont(new Font("Times New Roman", Font.PLAIN, 14));
    // The next setBounds call replaces this one, so the checkbox ends up at y 122, below the
    // vertical-distance field.
    chckbxAfficherUnCadre.setBounds(new Rectangle(221, 43, 228, 23));
    chckbxAfficherUnCadre.setBounds(221, 122, 228, 23);
    panel1.add(chckbxAfficherUnCadre);
  }
  
  JFormattedTextField jTextFieldDate = new JFormattedTextField();

  public void boutonOkPostit() {
 		// Results go into static CadrePrincipal fields rather than being returned, so they outlive
 		// this disposed dialog.
 		CadrePrincipal.dialPostitDate = jTextFieldDate.getText();
 		if (type == 2)
 			CadrePrincipal.dialPostitTexte = jTxtArea.getText();
 		else
 			CadrePrincipal.dialPostitTexte = jTextFieldTexte.getText();
 		CadrePrincipal.dialPostitbLiaisonTache = jCheckBoxbLiaisonTache.isSelected();
 		// JComboBox gives -1 here when nothing is selected.
 		CadrePrincipal.dialPostitiNoTacheLiee = jComboBoxsNomTacheLiee.getSelectedIndex();
 		CadrePrincipal.dialPostitbAfficheCadre = chckbxAfficherUnCadre.isSelected();
 		// Empty when the combo box has no selected item.
 		CadrePrincipal.dialPostitsNomTacheLiee = jComboBoxsNomTacheLiee.getSelectedItem() == null ? "" : jComboBoxsNomTacheLiee.getSelectedItem().toString();
 		// The horizontal offset is always stored as 0; only the vertical one is read from its
 		// field.
 		CadrePrincipal.dialPostitixDistanceDeTache = 0;
 		try
 		{
 			// If the text is not an integer (empty, or for example "12a"), the exception is
 			// swallowed and the previously stored value stays.
 			CadrePrincipal.dialPostitiyDistanceDeTache = Integer.parseInt(jTextFieldyDistanceDeTache.getText());
 		}
 		catch(NumberFormatException e)
 		{}
 		// Every value has been copied above, so nothing is read from the components once the
 		// dialog is disposed.
 		dispose();
 		
  }

  public void jBtnOKPostit_mouseClicked(MouseEvent e) {
  }

  /**
   * Enables or disables the linked-task inputs from the shared CadrePrincipal flag, not from the
   * checkbox itself, so that flag must be updated first.
   */
  public void liaisonTache() {
    
    if (CadrePrincipal.dialPostitbLiaisonTache)
      {
      jTextFieldxDistanceDeTache.setEnabled(true);
      jTextFieldyDistanceDeTache.setEnabled(true);
      jComboBoxsNomTacheLiee.setEnabled(true);
    }

    if (!CadrePrincipal.dialPostitbLiaisonTache) {
      jTextFieldxDistanceDeTache.setEnabled(false);
      jTextFieldyDistanceDeTache.setEnabled(false);
      jComboBoxsNomTacheLiee.setEnabled(false);
    }
  }

  public void jTextFieldDate_keyPressed(KeyEvent e) {
  }

  public void jCheckBoxbLiaisonTache_actionPerformed(ActionEvent e) {
    // Copied before liaisonTache runs, because that method reads this shared flag.
    CadrePrincipal.dialPostitbLiaisonTache = jCheckBoxbLiaisonTache.isSelected();
    liaisonTache();
  }

  /**
   * The selected index is used directly on rectangleTacheReel, so the combo entries must follow
   * that array's order. For example, a post-it at (300, 150) and a task at (250, 100) give offsets
   * of 50 and 50.
   */
  public void jComboBoxsNomTacheLiee_actionPerformed(ActionEvent e) {
    // choix d'une tâche liée
    // calculer les distances correspondantes !
    // récupérer les positions réelles (pixels) des rectangles de la tâches 
		int noTacheLiee = jComboBoxsNomTacheLiee.getSelectedIndex();
    // Casting to int drops any fractional part of the coordinates.
    int x =(int) CadrePrincipal.rectangleTacheReel[noTacheLiee].getX();
    int y=  (int) CadrePrincipal.rectangleTacheReel[noTacheLiee].getY();
		
		// récupérer positions réelles du post'it
		// en pixels ...

		x = CadrePrincipal.PostitX - x;
		// A positive result means the post-it lies to the right of, or below, the task's top-left
		// corner.
		y = CadrePrincipal.PostitY - y;

		jTextFieldxDistanceDeTache.setText(String.valueOf(x));
		jTextFieldyDistanceDeTache.setText(String.valueOf(y));
		
		// on a en abcisse et en ordonnée le décalage
		// du post'it à la tâche (en pixels)
		
  }
  
  /*
   * activation de l'écran*/
  public void this_windowActivated(WindowEvent e) {
	  // Runs on every activation, so the size and visibility choices below are reapplied each time
	  // the dialog regains focus.
	  this.setSize(510,230);
	  
    	if (type == 2)
    	{
    		jTxtArea.setVisible(true);
    	}
    	else
    	{
    		jTxtArea.setVisible(false);
    	}

    	if (type == 2)
    	{
       jTextFieldTexte.setVisible(false);
       // Besides hiding the field, moves it to y 500, beyond the 230-pixel dialog height set
       // above.
       jTextFieldTexte.setBounds(new Rectangle(500, 500, 180, 21));
    	}
    	else
    	{
      jTextFieldTexte.setVisible(true);
      jTextFieldTexte.setBounds(new Rectangle(31, 92, 180, 21));
    }
    	// Hiding the checkbox keeps its selection, and boutonOkPostit still copies that selection.
    	if (!bAfficheChoixCadre)
    	{
    		 chckbxAfficherUnCadre.setVisible(false);
        }
    	  else
    	{
    		  chckbxAfficherUnCadre.setVisible(true);
    	}
    }
}
