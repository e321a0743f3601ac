/*
 * Shows a fixed-layout activation window that displays a serial number and takes an activation
 * key, which fin() checks against a value computed from two digits of the serial. The Valider
 * button and the Enter key both lead to fin(), and so does closing the window, because the close
 * box is set to do nothing. On a match, Windows records activation through
 * Fenmeren.ecritureBaseRegistre(), while other systems serialize strings into files under
 * Start.javaHome. On a mismatch the marker file is deleted and the process exits. When
 * Fenmeren.etapeActivation is 1, the first window activation runs activationLogiciel() directly,
 * with no key check.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class DialogueAntiCopie extends JDialog {
	private static final long serialVersionUID = 3134529619839180456L;
	JPanel panel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabel4 = new JLabel();
  JLabel jLlblsNumSerie = new JLabel();
  /**
   * Key input; fin() parses its text as a double.
   */
  JTextField jTextFieldCleActivation = new JTextField();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JButton jBtnValider = new JButton();
  JButton jBtnBoutiques = new JButton();
  JButton jBtnActivationAutomatiquement = new JButton();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();
  /**
   * Despite its name this is a text field; fin() reads the serial from its text, and nothing in
   * this class sets that text.
   */
  JTextField jLabelNumSerie = new JTextField();
  JLabel jLabel11 = new JLabel();

  /**
   * Sets dispose-on-close before building, but jbInit later replaces it with DO_NOTHING_ON_CLOSE.
   * Any exception from jbInit is only printed, and the dialog is still returned, possibly only
   * partly built.
   */
  public DialogueAntiCopie(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    try {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public DialogueAntiCopie() {
    // Owner is a new Frame that is never shown; the dialog is non-modal and titled with the
    // program name and version.
    this(new Frame(), Start.sNomLogiciel + " V"+ Start.sNumVersion , false);
  }
  
  private void jbInit() throws Exception {

    // Both layouts are null, so each component is placed only by its setBounds rectangle; moving a
    // label means editing its coordinates.
    panel1.setLayout(null);
    getContentPane().setLayout(null);
    jLabel1.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jLabel1.setToolTipText("");
    jLabel1.setText("Pour terminer l'installation du logiciel, rendez-vous");
    jLabel1.setBounds(new Rectangle(22, 15, 311, 15));
    jLabel2.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jLabel2.setText("ou contactez ");
    jLabel2.setBounds(new Rectangle(22, 289, 323, 14));
    jLabel3.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jLabel3.setText("et indiquez le numéro de série ci-dessus.");
    jLabel3.setBounds(new Rectangle(22, 314, 337, 17));
    jLabel4.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jLabel4.setText("Numéro de série :");
    jLabel4.setBounds(new Rectangle(22, 106, 188, 15));
    jTextFieldCleActivation.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jTextFieldCleActivation.setText("jTextFieldCleActivation");
    jTextFieldCleActivation.setBounds(new Rectangle(22, 213, 301, 20));
    // Releasing Enter in the key field validates exactly as the Valider button does.
    jTextFieldCleActivation.addKeyListener(new java.awt.event.KeyAdapter() {
		public void keyReleased(KeyEvent e) {
        jTextFieldCleActivation_keyReleased(e);
      }
    });
    jTextFieldCleActivation.addMouseListener(new java.awt.event.MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
        jTextFieldCleActivation_mouseClicked(e);
      }
    });
    jLabel6.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jLabel6.setText("24h/24 ");
    jLabel6.setBounds(new Rectangle(22, 37, 177, 18));
    jLabel7.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jLabel7.setText("et 7j/7, sur notre site " + Fenmeren.sSiteWeb);
    jLabel7.setBounds(new Rectangle(57, 37, 214, 17));
    jLabel8.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jLabel8.setText("menu Support et sous-menu Clés d'activation");
    jLabel8.setBounds(new Rectangle(22, 62, 337, 15));
    // fin() exits the process on a wrong key, so this dispose() runs only after a matching key.
    jBtnValider.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
        fin();
        dispose();
      }
    });
    
    jBtnValider.setBounds(new Rectangle(143, 359, 84, 18));
    jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jBtnValider.setText("Valider");
    jBtnValider.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jBtnValider_mouseClicked(e);
      }
    });
    // Every activation of the window checks Fenmeren.etapeActivation in this_windowActivated.
    this.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowActivated(WindowEvent e) {
        this_windowActivated(e);
      }
    });
    this.setResizable(false);
    // The automatic-activation button, its panel and labels 9 and 10 start hidden, and nothing in
    // this class makes them visible again.
    jBtnActivationAutomatiquement.setVisible(false);
    jBtnActivationAutomatiquement.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(ActionEvent e) {
        activationAutomatique();
      }
    });
    jBtnActivationAutomatiquement.setBounds(new Rectangle(109, 18, 147, 23));
    jBtnActivationAutomatiquement.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jBtnActivationAutomatiquement.setText("Activation automatique");
    jBtnActivationAutomatiquement.addMouseListener(new java.awt.event.MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
        jBtnActivationAutomatiquement_mouseClicked(e);
      }
    });
    jPanel1.setBackground(SystemColor.control);
    jPanel1.setBorder(BorderFactory.createRaisedBevelBorder());
    jPanel1.setBounds(new Rectangle(13, 34, 356, 406));
    jPanel1.setLayout(null);
    jPanel2.setVisible(false);
    jPanel2.setBackground(SystemColor.control);
    jPanel2.setBorder(BorderFactory.createRaisedBevelBorder());
    jPanel2.setBounds(new Rectangle(13, 381, 356, 59));
    jPanel2.setLayout(null);
    jLabel9.setVisible(false);
    jLabel9.setFont(new Font("Times New Roman", Font.PLAIN, 11));
    jLabel9.setText("Activation automatique :");
    jLabel9.setBounds(new Rectangle(13, 365, 150, 14));
    jLabel10.setVisible(false);
    jLabel10.setFont(new Font("Times New Roman", Font.BOLD, 11));
    jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLabel10.setText("Ou");
    jLabel10.setBounds(new Rectangle(167, 341, 48, 20));
    // Clicking the hidden "Ou" label resets activation and exits; see jLabel10_mouseClicked.
    jLabel10.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        jLabel10_mouseClicked(e);
      }
    });
    jLabelNumSerie.setBackground(Color.green);
    jLabelNumSerie.setFont(new Font("Times New Roman", Font.BOLD, 14));
    jLabelNumSerie.setHorizontalAlignment(SwingConstants.CENTER);
    jLabelNumSerie.setBounds(new Rectangle(22, 127, 301, 20));
    jLabel11.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jLabel11.setText("ou contactez");
    jLabel11.setBounds(new Rectangle(22, 264, 266, 14));
    panel1.add(jPanel1);
    jPanel1.add(jLabelNumSerie);
    jPanel1.add(jTextFieldCleActivation);
    jPanel1.add(jLabel7);
    jPanel1.add(jLabel3);
    jPanel1.add(jLabel8);
    jPanel1.add(jLabel1);
    jPanel1.add(jLabel4);
    jPanel1.add(jLabel6);
    jPanel1.add(jLabel11);
    jPanel1.add(jLabel2);
    jPanel1.add(jBtnValider);
    jBtnBoutiques.setBounds(20, 342, 84, 18);
    jPanel1.add(jBtnBoutiques);
    jBtnBoutiques.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jBtnBoutiques.setText("Boutiques");
    jLlblsNumSerie.setBounds(22, 186, 294, 16);
    jPanel1.add(jLlblsNumSerie);
    jLlblsNumSerie.setFont(new Font("Times New Roman", Font.PLAIN, 12));
    jLlblsNumSerie.setText("Entrez votre clé d'activation :");
    jBtnBoutiques.addMouseListener(new java.awt.event.MouseAdapter() {
		public void mouseClicked(MouseEvent e) {
			jBtnBoutiques_mouseClicked(e);
		}
	});
    jBtnBoutiques.setVisible(false);
    panel1.add(jPanel2);
    jPanel2.add(jBtnActivationAutomatiquement);
    panel1.add(jLabel9);
    panel1.add(jLabel10);
    getContentPane().add(panel1, null);
    panel1.setBounds(new Rectangle(13, 2, 394, 456));
    java.awt.Toolkit.getDefaultToolkit().getImage("cal2.gif");
	// The country string picks the contact text for jLabel2; for any other value the default text
	// set above stays.
	if (Fenmeren.pays.compareTo("Belgique") == 0) jLabel2.setText("Contactez Editeur Exemple au "+ Fenmeren.sTel + ",");
	if (Fenmeren.pays.compareTo("France") == 0) jLabel2.setText("contactez Editeur Exemple au 01 02 03 04 05 ou au " + Fenmeren.sTel + ",");
	this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); // pour ne pas fermer avec la croix en haut à droite
	// Together with DO_NOTHING_ON_CLOSE, this makes the close box run the key check rather than
	// just close the window.
	this.addWindowListener(new WindowAdapter() {
		  public void windowClosing(WindowEvent e) { fin(); }
		}
	);
  }
  
  /**
   * Runs the Windows attrib command to mark f hidden and blocks until it exits. The path is
   * appended to a single command string, which exec splits on whitespace.
   */
  void setHiddenProperty(File f) throws InterruptedException, IOException {
	// Le fichier f a été créé, on lui donne les attributs adéquats ...
	Process p = Runtime.getRuntime().exec("attrib +H " + f.getPath());
	p.waitFor();
  }
 
  
  /**
   * Completes activation with no key check; reached from this_windowActivated when etapeActivation
   * was 1.
   */
  void activationLogiciel() {
	  
	  
	  if (Fenmeren.systemType.compareTo("W") == 0) { // système d'exploitation : Windows
			// L'installation est terminée
			JOptionPane.showMessageDialog(null, "L'activation de votre logiciel Fenmeren est terminée.");
			// Relative path, resolved against the working directory; the file is removed before
			// the registry write.
			String clef = "start\\c";
			File fclef = new File(clef);
			if (fclef.exists()) {
			    fclef.delete();
			}
			Fenmeren.ecritureBaseRegistre();
		} else {

			JOptionPane.showMessageDialog(null, "L'activation de votre logiciel Fenmeren est terminée.");
			// Moves the dialog off screen and shrinks it to 1x1 so it stays out of sight while the
			// files are written.
			this.setLocation(-10000,-10000);
			this.setSize(1,1);
			String clefJava = Start.javaHome + "start/faber31.gif";
			try  {  
	    		// Writes with Java serialization, in this order: cosName, cosArch, cosVersion,
	    		// cuserName, cuserHome. A reader must call readObject in the same order.
	    		FileOutputStream f = new FileOutputStream(clefJava);  
	            ObjectOutputStream o = new ObjectOutputStream(f);  
	  
	            // Ecriture des Strings dans le fichier de sauvegarde  
	            o.writeObject(Fenmeren.cosName); 
	            o.writeObject(Fenmeren.cosArch); 
	            o.writeObject(Fenmeren.cosVersion);  
	            o.writeObject(Fenmeren.cuserName); 
	            o.writeObject(Fenmeren.cuserHome); 
	            
	            o.close(); 
	            this.setVisible(false); 

			}  
	    	catch (IOException e) {  
	    		// On IOException the dialog is hidden and disposed, but execution still goes on to
	    		// the second file write.
	    		this.setVisible(false); 
	    		this.dispose();
			}
	        try  {  
				// The second file, maj, holds only cuserDir.
				FileOutputStream f = new FileOutputStream(Start.javaHome + "maj");  
				ObjectOutputStream o = new ObjectOutputStream(f);  
				  
	            // Ecriture des Strings dans le fichier de sauvegarde  
	            
	            o.writeObject(Fenmeren.cuserDir); 
	            o.close();  
	            this.setVisible(false); 
				}  
	        catch (IOException e) {  
	        
		    		this.setVisible(false); 
		    		this.dispose();
			}
			this.dispose();

		}
		// Reached on both branches, so the dialog is disposed whichever system type is set.
		this.dispose();
	  }
  
  /**
   * Validates the typed key against the serial shown and either completes activation or deletes
   * the marker file and exits.
   */
  void fin() {
		
	  String sClefActivation = jTextFieldCleActivation.getText();
	  // An empty field counts as key 0, which never matches, since the computed value is at least
	  // 825381.
	  if (sClefActivation.compareTo("") == 0) sClefActivation = "0";
	  String sNumSerie = jLabelNumSerie.getText();
	    // Calcul de la clef d'activation pour vérification
	    
	    double dClefActivationCalculee;
	    // The characters at index 2 and 6 of the serial are the only inputs. A serial shorter than
	    // 7 characters makes substring throw StringIndexOutOfBoundsException, and a non-digit
	    // there, or non-numeric key text, makes parseDouble throw NumberFormatException; neither
	    // is caught here.
	    String c1 = sNumSerie.substring(2,3);
		String c2 = sNumSerie.substring(6,7);
		
		double dC1 = Double.parseDouble(c1);
		double dC2 = Double.parseDouble(c2);
		double dClefActivation =  Double.parseDouble(sClefActivation);
		      
	      // Example: a serial with 4 at index 2 and 7 at index 6 gives 4 * 7 + 825381 = 825409.
	      // Any key text that parses to that double, such as 825409 or 825409.0, is accepted.
	      dClefActivationCalculee = dC1 * dC2 + 825381;
	      
		// Exact double equality is reliable here because both sides are whole numbers far below
		// the range where doubles lose integer precision.
		if (dClefActivation == dClefActivationCalculee) {

			// Unlike activationLogiciel, the Windows branch shows no message and does not delete
			// start\c; it only writes the registry.
			if (Fenmeren.systemType.compareTo("W") == 0) { // système d'exploitation : Windows
				// L'installation est terminée
				Fenmeren.ecritureBaseRegistre();
				}
			else {

				JOptionPane.showMessageDialog(null, "L'activation de votre logiciel Fenmeren est terminée.");
				this.setLocation(-10000,-10000);
				this.setSize(1,1);
				// Same two file writes as in activationLogiciel; a change to one copy needs the
				// same change in the other.
				String clefJava = Start.javaHome + "start/faber31.gif";
				try  {  
		    		FileOutputStream f = new FileOutputStream(clefJava);  
		            ObjectOutputStream o = new ObjectOutputStream(f);  
		  
		            // Ecriture des Strings dans le fichier de sauvegarde  
		            o.writeObject(Fenmeren.cosName); 
		            o.writeObject(Fenmeren.cosArch); 
		            o.writeObject(Fenmeren.cosVersion);  
		            o.writeObject(Fenmeren.cuserName); 
		            o.writeObject(Fenmeren.cuserHome); 
		            
		            o.close(); 
		            this.setVisible(false); 

				}  
		    	catch (IOException e) {  
		    		this.setVisible(false); 
		    		this.dispose();
				}
		        try  {  
					FileOutputStream f = new FileOutputStream(Start.javaHome + "maj");  
					ObjectOutputStream o = new ObjectOutputStream(f);  
					  
		            // Ecriture des Strings dans le fichier de sauvegarde  
		            
		            o.writeObject(Fenmeren.cuserDir); 
		            o.close();  
		            this.setVisible(false); 
					}  
		        catch (IOException e) {  
		        
			    		this.setVisible(false); 
			    		this.dispose();
				}
				this.dispose();
				}
				
			}
		else {
			JOptionPane.showMessageDialog(null, "L'activation de votre logiciel Fenmeren " +
			"a échoué.");
			// On a wrong key, the file written by a successful activation is deleted and the JVM
			// stops, so control never returns to the caller.
			File ACTIV = new File( Start.javaHome + "start/faber31.gif");
			if (ACTIV.exists()) {
			      ACTIV.delete();
			    }
			System.exit(0); 
			}               
			
			
			// Fermer le dialogue
			this.setVisible(false);
			this.dispose();
	}

  /**
   * Empty; the ActionListener registered in jbInit does the Valider work.
   */
  public void jBtnValider_mouseClicked(MouseEvent e) {
  }

  public void this_windowActivated(WindowEvent e) {
	  // The flag is reset to -1 before activationLogiciel runs, so later activations, such as when
	  // its message box closes and focus returns, do not start activation again.
	  if (Fenmeren.etapeActivation == 1) {
			Fenmeren.etapeActivation = -1;
			activationLogiciel();
			}
	    
  }

  public void this_windowOpened(WindowEvent e) {
  }

  public void jBtnBoutiques_mouseClicked(MouseEvent e) {
    
	// Centers the 412x250 window over this dialog. For example, a 394x456 dialog at (100,100)
	// gives ((394-412)/2+100, (456-250)/2+100) = (91, 203).
	CadreBoutiques msg = new CadreBoutiques();
		msg.setSize(412, 250);
		Dimension dlgSize = msg.getSize();
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
		msg.setLocation(((frmSize.width - dlgSize.width) / 2 + loc.x) , ((frmSize.height - dlgSize.height) / 2 + loc.y));
		msg.setVisible(true);
  }
  
  public void jTextFieldCleActivation_mouseClicked(MouseEvent e) {
  }

  /**
   * Only Enter triggers the check; other keys are ignored.
   */
  public void jTextFieldCleActivation_keyReleased(KeyEvent e) {
	  if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			fin();
	        this.dispose();
			}
  }

  public void activationAutomatique() {
		int x;
		  // Clears the one-shot flag so that returning to this window does not also run
		  // activationLogiciel.
		  Fenmeren.etapeActivation = -1;
		  DialogueActivation dlg = new DialogueActivation();
		  dlg.setSize(400,150);
		  dlg.setTitle("Activation");
		  Dimension dlgSize = dlg.getSize();
		  Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		  // Centers on the screen: a 1920x1080 screen gives x = (1920-400)/2 = 760 and y =
		  // (1080-150)/2 = 465.
		  x = (int) ((dim.getWidth() - dlgSize.width)/2);
		  dlg.setLocation(x, (int) (dim.getHeight() - dlgSize.height)/2);
		  
		  dlg.setModal(true);
		  
		  // Valeurs du dernier paramétrage
		  CadrePrincipal.lecture_params();
		  dlg.jTxtFEmail.setText(Fenmeren.activation.email);
		  // Because the dialog was made modal, this call blocks until the activation dialog
		  // closes.
		  dlg.setVisible(true);
		
  }
  
  public void jBtnActivationAutomatiquement_mouseClicked(MouseEvent e) {
  }
  
  /**
   * Deletes the platform's marker file, start\c on Windows or start/.c elsewhere, both relative to
   * the working directory, then exits after the message.
   */
  public void jLabel10_mouseClicked(MouseEvent e) {
	  if (Fenmeren.systemType.compareTo("W") == 0) {
	  	  	String clef = "start\\c";
	  		File fclef = new File(clef);
	  		if (fclef.exists()) {
	  		    fclef.delete();
	  		}
	  		JOptionPane.showMessageDialog(null, "Activation réinitialisée...");
	  		System.exit(0);
	  		} else {
	  	  	String clef = "start/.c";
	  		File fclef = new File(clef);
	  		if (fclef.exists()) {
	  		    fclef.delete();
	  		}
	  		JOptionPane.showMessageDialog(null, "Activation réinitialisée...");
	  		System.exit(0);
	  		}
	  }
 }
