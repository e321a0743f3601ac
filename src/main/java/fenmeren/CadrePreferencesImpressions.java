/*
 * Builds a Swing frame where the user picks one of four planning print sizes and a paper format,
 * Pilote or Fenmeren, and then applies that choice to the main window. The buttons are placed by
 * absolute bounds. They are kept mutually exclusive by the click handlers, not by a ButtonGroup,
 * and each button's mouse adapter and action listener call the same handler. Valider runs
 * enregistre, which copies the selections into a new ClassPreferencesImpressions, publishes it as
 * CadrePrincipal.prIm, resizes CadrePrincipal.jPanelPlanning and sets CadrePrincipal.modif;
 * boutonvalider then raises retourPreferencesImpressions and disposes the frame. Annuler disposes
 * without saving, and Fenmeren.doublePilote decides whether Fenmeren can be chosen at all.
 */
package fenmeren;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The choices live only in the Swing components until Valider; the results go to static fields of
 * CadrePrincipal, not to this object.
 */
public class CadrePreferencesImpressions extends JFrame {


	private static final long serialVersionUID = -336076164219986122L;

	/**
	 * Any exception from jbInit is printed and swallowed, so the frame is still returned, possibly
	 * with only some of its components configured.
	 */
	public CadrePreferencesImpressions() {
		 try {
			 jbInit();
		 } catch (Exception exception) {
			 exception.printStackTrace();
		 }
	 
	}

	private void jbInit() throws Exception {
		// With a null layout every component needs its own setBounds; a component added without
		// bounds keeps a zero size and does not show.
		getContentPane().setLayout(null);
		jRadioButtonImpressionA4.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jRadioButtonImpressionA4.setActionCommand(
			"Taille planning pour impression A4 (sur plusieurs pages)");
		jRadioButtonImpressionA4.setText(
			"Taille planning pour impression A4   (sur plusieurs pages)");
		jRadioButtonImpressionA4.setBounds(new Rectangle(26, 17, 413, 20));
		
		jRadioButtonImpressionA4.addMouseListener(new CadrePreferencesImpressions_jRadioButtonImpressionA4_mouseAdapter(this));
		jRadioButtonImpressionA4.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The handlers are passed a null event, so they must never read their MouseEvent
				// argument. A mouse click fires both this listener and the mouse adapter, and
				// running the handler twice is harmless because it only sets fixed selection
				// states.
				jRadioButtonImpressionA4_mouseClicked(null);
			}
		});
		
		
		
		jRadioButtonImpressionA3.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jRadioButtonImpressionA3.setText(
				"Taille planning pour impression A3   (sur plusieurs pages)");
		jRadioButtonImpressionA3.setBounds(new Rectangle(26, 40, 415, 20));
		
		jRadioButtonImpressionA3.addMouseListener(new CadrePreferencesImpressions_jRadioButtonImpressionA3_mouseAdapter(this));
		jRadioButtonImpressionA3.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonImpressionA3_mouseClicked(null);
			}
		});
		
		
		jBtnvalider.setBounds(new Rectangle(72, 179, 102, 17));
		jBtnvalider.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnvalider.setText("Valider");
		
		jBtnvalider.addMouseListener(new CadrePreferencesImpressions_jBtnvalider_mouseAdapter(this));
		jBtnvalider.addActionListener(new CadrePreferencesImpressions_jBtnvalider_actionAdapter(this));
		
		// Closing here saves nothing, so CadrePrincipal.prIm and the planning panel keep the
		// values they had before the frame opened.
		jBtnAnnuler.addActionListener(new java.awt.event.ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   dispose(); 
               }
          });
		
		
		
		jBtnAnnuler.setBounds(new Rectangle(184, 179, 102, 17));
		jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.addMouseListener(new CadrePreferencesImpressions_jBtnAnnuler_mouseAdapter(this));
		
		
		jPanel1.setLayout(null);
		jRadioButton1.setText("jRadioButton1");
		jRadioButton1.setBounds(new Rectangle(207, 46, 91, 23));
		
		
		// The button is hidden at the end of jbInit, so this listener only runs if that line
		// changes.
		jBtnPositionPlanning.addActionListener(new java.awt.event.ActionListener() {

	            public void actionPerformed(ActionEvent e) {
	                boutonPositionPlanning();
	            }
	        });
		
		jBtnPositionPlanning.setBounds(new Rectangle(26, 149, 305, 17));
		jBtnPositionPlanning.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jBtnPositionPlanning.setText("Fenêtre position planning");
		jBtnPositionPlanning.addMouseListener(new CadrePreferencesImpressions_jBtnPositionPlanning_mouseAdapter(this));
		
		
		
		
		jRadioButtonImpressionToutVerticalement.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jRadioButtonImpressionToutVerticalement.setText("Taille planning pour impression tout verticalement");
		jRadioButtonImpressionToutVerticalement.setBounds(new Rectangle(26, 64, 312, 20));
		jRadioButtonImpressionToutVerticalement.addMouseListener(new CadrePreferencesImpressions_jRadioButtonImpressionToutVerticalement_mouseAdapter(this));
		jRadioButtonImpressionToutVerticalement.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonImpressionToutVerticalement_mouseClicked(null);
			}
		});
		
		
		
		
		jRadioButtonImpressionToutPlanning.setFont(new java.awt.Font("Times New Roman", 1, 12));
		jRadioButtonImpressionToutPlanning.setText("Taille planning pour impression totalité planning zoomé A4, A3, A2, A1, A0");
		jRadioButtonImpressionToutPlanning.setBounds(new Rectangle(26, 87, 423, 20));
		jRadioButtonImpressionToutPlanning.addMouseListener(new CadrePreferencesImpressions_jRadioButtonImpressionToutPlanning_mouseAdapter(this));
		jRadioButtonImpressionToutPlanning.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonImpressionToutPlanning_mouseClicked(null);
			}
		});
		
		
		
		jRadioButtonPilote.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jRadioButtonPilote.setText("Format papier Pilote");
		jRadioButtonPilote.setBounds(new Rectangle(26, 136, 133, 13));
		jRadioButtonPilote.addMouseListener(new CadrePreferencesImpressions_jRadioButtonPilote_mouseAdapter(this));
		jRadioButtonPilote.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonPilote_mouseClicked(null);
			}
		});
		
		
		
		jRadioButtonFenmeren.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jRadioButtonFenmeren.setText("Format papier Fenmeren");
		jRadioButtonFenmeren.setBounds(new Rectangle(182, 136, 149, 13));
		jRadioButtonFenmeren.addMouseListener(new CadrePreferencesImpressions_jRadioButtonFenmeren_mouseAdapter(this));
		jRadioButtonFenmeren.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonFenmeren_mouseClicked(null);
			}
		});

		
		
		
		this.addWindowListener(new CadrePreferencesImpressions_this_windowAdapter(this));


		
		
		jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabel1.setText("(sur une seule page quelle que soit la dimension)");
		jLabel1.setBounds(new Rectangle(46, 110, 286, 15));		
		
		
		jPanel1.add(jRadioButton1);
		
		
		getContentPane().add(jRadioButtonImpressionA4);
		getContentPane().add(jRadioButtonImpressionA3);
		getContentPane().add(jRadioButtonImpressionToutVerticalement);
		getContentPane().add(jRadioButtonImpressionToutPlanning);
		getContentPane().add(jBtnAnnuler);
		getContentPane().add(jBtnvalider);
		getContentPane().add(jBtnPositionPlanning);
		getContentPane().add(jRadioButtonFenmeren);
		getContentPane().add(jRadioButtonPilote);
		getContentPane().add(jLabel1);
		
	   // The path is plain string concatenation, so Start.javaHome must end with its own separator
	   // for the icon file to be found.
	   java.awt.Image img = java.awt.Toolkit.getDefaultToolkit().getImage(Start.javaHome
			+ "fab1.png");
	   this.setIconImage(img);
		
	   // This keeps the position dialog out of reach from this frame, though its listener stays
	   // wired.
	   jBtnPositionPlanning.setVisible(false);
	   // desactivation de Fenmeren si un seul format papier
       if(!Fenmeren.doublePilote){
    	   jRadioButtonFenmeren.setEnabled(false);
       }
	   
	   
	   
	}
	
	/**
	 * Field initialisers run before the constructor body, so every component exists when jbInit
	 * configures it.
	 */
	JRadioButton jRadioButtonImpressionA4 = new JRadioButton();
	JRadioButton jRadioButtonImpressionA3 = new JRadioButton();
	JButton jBtnvalider = new JButton();
	JButton jBtnAnnuler = new JButton();
	JPanel jPanel1 = new JPanel();
	JRadioButton jRadioButton1 = new JRadioButton();
	JButton jBtnPositionPlanning= new JButton();
	JRadioButton jRadioButtonImpressionToutVerticalement= new JRadioButton();
	JRadioButton jRadioButtonImpressionToutPlanning= new JRadioButton();
	JRadioButton jRadioButtonPilote= new JRadioButton();
	JRadioButton jRadioButtonFenmeren= new JRadioButton();
	JLabel jLabel1 = new JLabel();
	
	
	/**
	 * Valider's action adapter lands here, so keyboard and mouse activation both reach
	 * boutonvalider.
	 */
	public void jBtnvalider_actionPerformed(ActionEvent e) {
		boutonvalider();
		
	}
	
	
	/**
	 * Reads the current button states into a fresh preferences object, applies the defaults and
	 * the single-format override, publishes the object and resizes the planning panel to match.
	 */
	void enregistre() {
		ClassPreferencesImpressions prIm = new ClassPreferencesImpressions();
		
		  // Each flag mirrors one button. The size handlers leave at most one size button
		  // selected, so at most one of the four size flags becomes true, and all four stay false
		  // if no size was ever picked.
		  if(jRadioButtonImpressionToutVerticalement.isSelected()) {
			  prIm.toutVerticalement = true;
		  }
		  else{
			  prIm.toutVerticalement = false;
		  }
		  
		  
		  if(jRadioButtonImpressionA4.isSelected()) {
			  prIm.a4 = true;
		  }
		  else{
			  prIm.a4 = false;  
		  }
		  
		  
		  if(jRadioButtonImpressionA3.isSelected()) {
			  prIm.a3 = true;
		  }
		  else{
			  prIm.a3 = false;  
		  }
		  
		  if(jRadioButtonImpressionToutPlanning.isSelected()) {
			  prIm.toutVerticalementHorizontalement = true;
		  }
		  else{
			  prIm.toutVerticalementHorizontalement = false;  
		  }
		  
		  
		  // par defaut pilote
		  if( jRadioButtonPilote.isSelected() || jRadioButtonFenmeren.isSelected()) {
		  }
		  else{
			  // Ticking the button itself, not just the flag, lets the two checks below read it.
			  // With no choice made, fenetrePilote ends true and fenetreFenmeren false.
			  jRadioButtonPilote.setSelected(true );
		  }
		  
		  
		  
		  if(jRadioButtonPilote.isSelected()) {
			  prIm.fenetrePilote = true;
		  }
		  else{
			  prIm.fenetrePilote = false;  
		  }
		  if(jRadioButtonFenmeren.isSelected()) {
			  prIm.fenetreFenmeren = true;
		  }
		  else{
			  prIm.fenetreFenmeren = false;  
		  }
		  
		  // With only one paper format, Pilote is forced on and Fenmeren off, whatever the
		  // buttons show.
		  if(!Fenmeren.doublePilote) {
			 prIm.fenetrePilote = true; 
			 prIm.fenetreFenmeren = false; 
		  }
		  // The whole object is replaced, not merged field by field, and it is set before the
		  // resize below reads it.
		  CadrePrincipal.prIm = prIm;
		  
		  // modifie les dimensions planning en consequence
		  if(prIm.a4) {
			  // A4 gives 810 x 574 at (2, 2), while A3, toutVerticalement and
			  // toutVerticalementHorizontalement all give 1146 x 810. When no size is selected
			  // none of these branches run, and the panel keeps its current bounds.
			  CadrePrincipal.jPanelPlanning.setBounds(new Rectangle(2, 2, 810, 574));
		  }
		  if(prIm.a3) {
			  CadrePrincipal.jPanelPlanning.setBounds(new Rectangle(2, 2, 1146, 810));
		  }
		  if(prIm.toutVerticalement) {
			  CadrePrincipal.jPanelPlanning.setBounds(new Rectangle(2, 2, 1146, 810));
		  }
		  if(prIm.toutVerticalementHorizontalement) {
			  CadrePrincipal.jPanelPlanning.setBounds(new Rectangle(2, 2, 1146, 810));
		  }
		  // This is set on every validation, even when the choices match the previous ones.
		  CadrePrincipal.modif = true;
		  
	}
	
	
	/**
	 * The order matters: prIm is published before the return flag is raised, and disposal comes
	 * last, so code reacting to the flag sees the new preferences.
	 */
	public void boutonvalider() {
		enregistre();
		CadrePrincipal.retourPreferencesImpressions = true;
		dispose();
	}
	
	
	

	public void jBtnvalider_mouseClicked(MouseEvent e) {
	}
	
	
	
	
	/**
	 * This runs on a mouse click in addition to the action listener from jbInit; both paths only
	 * dispose, so neither saves anything.
	 */
	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		
		dispose();
		//fermer la fenetre et retourner au principal
	}
	
	
	
	/**
	 * Each of the four size handlers selects its own button and clears the other three, which
	 * gives radio-group behaviour. Any new size button must be cleared in all of them.
	 */
	public void jRadioButtonImpressionA4_mouseClicked(MouseEvent e) {
		jRadioButtonImpressionA4.setSelected(true);
		jRadioButtonImpressionA3.setSelected(false);
		jRadioButtonImpressionToutVerticalement.setSelected(false);
		jRadioButtonImpressionToutPlanning.setSelected(false);
	}

	public void jRadioButtonImpressionA3_mouseClicked(MouseEvent e) {
		jRadioButtonImpressionA4.setSelected(false);
		jRadioButtonImpressionA3.setSelected(true);
		jRadioButtonImpressionToutVerticalement.setSelected(false);
		jRadioButtonImpressionToutPlanning.setSelected(false);
	}

	public void jButton1_mouseClicked(MouseEvent e) {
		jPanel1.setSize(500, 500);
	}

	
	
	
	
	/**
	 * Centres a 300 x 200 position dialog over this frame and shows it.
	 */
	public void boutonPositionPlanning() {
		CadrePositionPlanning dlg = new CadrePositionPlanning();
        dlg.setSize(300, 200);
        Dimension dlgSize = dlg.getSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        // For example, a frame at (100, 100) of size 500 x 300 gives (500 - 300) / 2 + 100 = 200
        // and (300 - 200) / 2 + 100 = 150. A dialog larger than the frame gets a negative offset
        // and extends beyond the frame's top-left corner.
        dlg.setLocation((frmSize.width - dlgSize.width)/2 + loc.x, (frmSize.height - dlgSize.height)/2 + loc.y);
        dlg.setTitle("Position planning");
        dlg.setVisible(true);
    }

	
	
	
	
	public void jBtnPositionPlanning_mouseClicked(MouseEvent e) {
	}

	public void jRadioButtonImpressionToutVerticalement_mouseClicked(MouseEvent e) {
		jRadioButtonImpressionA4.setSelected(false);
		jRadioButtonImpressionA3.setSelected(false);
		jRadioButtonImpressionToutVerticalement.setSelected(true);
		jRadioButtonImpressionToutPlanning.setSelected(false);
	}

	public void jRadioButtonImpressionToutPlanning_mouseClicked(MouseEvent e) {
		jRadioButtonImpressionA4.setSelected(false);
		jRadioButtonImpressionA3.setSelected(false);
		jRadioButtonImpressionToutVerticalement.setSelected(false);
		jRadioButtonImpressionToutPlanning.setSelected(true);
	}

	/**
	 * Unlike the Fenmeren handler, this one applies whatever the value of Fenmeren.doublePilote.
	 */
	public void jRadioButtonPilote_mouseClicked(MouseEvent e) {
		jRadioButtonPilote.setSelected(true);
		jRadioButtonFenmeren.setSelected(false);
		
	}

	/**
	 * A click on Fenmeren is ignored when only one paper format exists, so Pilote stays selected.
	 */
	public void jRadioButtonFenmeren_mouseClicked(MouseEvent e) {
		// ne peut fonctionner que si on a deux formats de papier
		if( Fenmeren.doublePilote){
			jRadioButtonPilote.setSelected(false);
			jRadioButtonFenmeren.setSelected(true);
		}
		
	}


	/**
	 * Runs every time this frame becomes the active window, not only when it first opens.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee =  true;
	}

}
