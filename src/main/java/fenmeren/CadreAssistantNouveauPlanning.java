/*
 * Shows a fixed-size help window that explains how to add tasks to the planning, and closes when
 * its button is pressed. The constructor registers a resize listener first and then builds the
 * layout in jbInit, so every later resize rescales the text fonts from the frame width. Each
 * window activation, relayed by the window adapter, sets CadrePrincipal.fenetreDesactivee and
 * reapplies the stored size. The first activation also starts a timer that grows that size by one
 * pixel and applies it once more. The button's action adapter leads to valider, which disposes the
 * frame.
 */
package fenmeren;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

public class CadreAssistantNouveauPlanning extends JFrame {
	private static final long serialVersionUID = 3053960233408517310L;


	/**
	 * Size applied on every activation, where the text shows whole at its largest font; the
	 * one-shot timer raises both values by one pixel after the first display.
	 */
	int largeur=1160;
	int hauteur=320;
	/**
	 * Cleared on the first activation, so this_windowActivated creates and starts the timer on
	 * that call alone.
	 */
	boolean premierDemarrage=true;
	/**
	 * The resize listener is added before jbInit so that fonts follow every size applied later by
	 * setSize; an exception from jbInit is printed and the frame is kept as far as it was built.
	 */
	public CadreAssistantNouveauPlanning() {
		this.addComponentListener(new java.awt.event.ComponentAdapter() {
			// Runs for each size change, including the setSize calls in this_windowActivated; the
			// frame itself cannot be resized by the user.
			public void componentResized(java.awt.event.ComponentEvent e) {

				//Obtenir les informations sur le nouveau jFrame 
				double hauteur=getSize().getHeight();
				double largeur=getSize().getWidth();
				//calcul et ajustement de la taille de la police
				double dPolice	= largeur*12d/400d;
				int iPolice		= (int) dPolice;
				if(iPolice<14){
					iPolice=14;
				}
				if(iPolice>22){
					iPolice=22;
				}
				int iNewLrgeur 			= (int) (largeur*70/100);
				int iNewHauteur			= iPolice*25*1/12;

				// Only these five labels and the button get the new size;
				// lblPuisAjoutezDirectement, jLabel4, jLabel7, jLabel8 and the local labels from
				// jbInit keep the 12-point font.
				jLabel1.setFont(new Font("Times New Roman", Font.BOLD, iPolice));
				jLabel1.setFont(new Font("Times New Roman", Font.BOLD, iPolice));
				jLabel2.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabel3.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jLabel6.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				lblCommeVousLe.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				lblTousLeslments.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
			}});
		
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	/**
	 * Stacks every component in one GridBagLayout column, one per row from top to bottom, each
	 * with a 5 px bottom inset except the last; all start at 12 points until the first resize
	 * replaces the font.
	 */
	private void jbInit() throws Exception {
		this.addWindowListener(new CadreAssistantNouveauPlanning_this_windowAdapter(this));
		setResizable(false);
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Column 0 gets a 565 px minimum width; rows past the nine listed heights are sized from
		// their content.
		gridBagLayout.columnWidths = new int[] { 565, 0 };
		gridBagLayout.rowHeights = new int[] { 14, 14, 14, 14, 14, 14, 29, 14, 14 };
		gridBagLayout.columnWeights = new double[]{0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
		getContentPane().setLayout(gridBagLayout);
		jLabel1.setFont(new Font("Times New Roman", Font.BOLD, 12));
		jLabel1.setText("Bienvenue sur votre planning !");
		GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
		gbc_jLabel1.anchor = GridBagConstraints.NORTHWEST;
		gbc_jLabel1.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel1.gridx = 0;
		gbc_jLabel1.gridy = 0;
		this.getContentPane().add(jLabel1, gbc_jLabel1);
		GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
		gbc_jLabel2.anchor = GridBagConstraints.NORTH;
		gbc_jLabel2.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel2.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel2.gridx = 0;
		gbc_jLabel2.gridy = 1;
		this.getContentPane().add(jLabel2, gbc_jLabel2);
		this.jLabel2.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		this.jLabel2.setText("Pour insérer une nouvelle tâche,");
		this.jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		// The action listener closes the frame through jBtnValider_actionPerformed; the mouse
		// adapter leads to an empty handler.
		this.jBtnValider.addActionListener(new CadreAssistantNouveauPlanning_jBtnValider_actionAdapter(this));
		this.jBtnValider.addMouseListener(new CadreAssistantNouveauPlanning_jBtnValider_mouseAdapter(this));
		jLabel3.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		jLabel3.setText("un clic-droit sur le rectangle de la tâche précédente suffit...");
		GridBagConstraints gbc_jLabel3 = new GridBagConstraints();
		gbc_jLabel3.anchor = GridBagConstraints.NORTHWEST;
		gbc_jLabel3.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel3.gridx = 0;
		gbc_jLabel3.gridy = 2;
		this.getContentPane().add(jLabel3, gbc_jLabel3);
		this.jLabel6.setText("De nombreuses fonctionnalités sont accessibles par un clic DROIT de souris sur le planning. Essayez !");
		this.jLabel6.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_jLabel6 = new GridBagConstraints();
		gbc_jLabel6.anchor = GridBagConstraints.NORTHWEST;
		gbc_jLabel6.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel6.gridx = 0;
		gbc_jLabel6.gridy = 3;
		this.getContentPane().add(jLabel6, gbc_jLabel6);
		this.lblCommeVousLe.setText("Vous pouvez également modifier la table sur la gauche à votre convenance,");
		this.lblCommeVousLe.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_lblCommeVousLe = new GridBagConstraints();
		gbc_lblCommeVousLe.anchor = GridBagConstraints.NORTH;
		gbc_lblCommeVousLe.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblCommeVousLe.insets = new Insets(0, 0, 5, 0);
		gbc_lblCommeVousLe.gridx = 0;
		gbc_lblCommeVousLe.gridy = 4;
		this.getContentPane().add(lblCommeVousLe, gbc_lblCommeVousLe);
		// Spans rows 4 and 5 (gridheight 2), the same cells as lblCommeVousLe and
		// lblTousLeslments; it gets no text here.
		GridBagConstraints gbc_lblPuisAjoutezDirectement = new GridBagConstraints();
		gbc_lblPuisAjoutezDirectement.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblPuisAjoutezDirectement.insets = new Insets(0, 0, 5, 0);
		gbc_lblPuisAjoutezDirectement.gridheight = 2;
		gbc_lblPuisAjoutezDirectement.gridx = 0;
		gbc_lblPuisAjoutezDirectement.gridy = 4;
		this.lblPuisAjoutezDirectement.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		getContentPane().add(lblPuisAjoutezDirectement, gbc_lblPuisAjoutezDirectement);
		this.lblTousLeslments.setText("et rajouter autant de tâches que souhaité aussi simplement que vous le feriez dans Microsoft Excel.");
		this.lblTousLeslments.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_lblTousLeslments = new GridBagConstraints();
		gbc_lblTousLeslments.anchor = GridBagConstraints.NORTH;
		gbc_lblTousLeslments.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblTousLeslments.insets = new Insets(0, 0, 5, 0);
		gbc_lblTousLeslments.gridx = 0;
		gbc_lblTousLeslments.gridy = 5;
		this.getContentPane().add(lblTousLeslments, gbc_lblTousLeslments);
		JLabel lblDirectementParUn = new JLabel();
		lblDirectementParUn.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_lblDirectementParUn = new GridBagConstraints();
		// Shares row 6 with jBtnValider; the SOUTH anchor here and NORTH on the button place them
		// at opposite edges of that row.
		gbc_lblDirectementParUn.anchor = GridBagConstraints.SOUTH;
		gbc_lblDirectementParUn.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblDirectementParUn.insets = new Insets(0, 0, 5, 0);
		gbc_lblDirectementParUn.gridx = 0;
		gbc_lblDirectementParUn.gridy = 6;
		getContentPane().add(lblDirectementParUn, gbc_lblDirectementParUn);
		jBtnValider.setText("Fermer");
		GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
		gbc_jBtnValider.anchor = GridBagConstraints.NORTH;
		gbc_jBtnValider.insets = new Insets(0, 0, 5, 0);
		gbc_jBtnValider.gridx = 0;
		gbc_jBtnValider.gridy = 6;
		this.getContentPane().add(jBtnValider, gbc_jBtnValider);
		JLabel lblVousPouvezAussi = new JLabel();
		lblVousPouvezAussi.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_lblVousPouvezAussi = new GridBagConstraints();
		gbc_lblVousPouvezAussi.fill = GridBagConstraints.BOTH;
		gbc_lblVousPouvezAussi.insets = new Insets(0, 0, 5, 0);
		gbc_lblVousPouvezAussi.gridx = 0;
		gbc_lblVousPouvezAussi.gridy = 7;
		this.getContentPane().add(lblVousPouvezAussi, gbc_lblVousPouvezAussi);
		JLabel lblPouvez = new JLabel();
		lblPouvez.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_lblPouvez = new GridBagConstraints();
		gbc_lblPouvez.fill = GridBagConstraints.BOTH;
		gbc_lblPouvez.insets = new Insets(0, 0, 5, 0);
		gbc_lblPouvez.gridx = 0;
		gbc_lblPouvez.gridy = 8;
		this.getContentPane().add(lblPouvez, gbc_lblPouvez);
		this.jLabel7.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_jLabel7 = new GridBagConstraints();
		gbc_jLabel7.fill = GridBagConstraints.BOTH;
		gbc_jLabel7.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel7.gridx = 0;
		gbc_jLabel7.gridy = 9;
		this.getContentPane().add(jLabel7, gbc_jLabel7);
		jLabel8.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_jLabel8 = new GridBagConstraints();
		gbc_jLabel8.fill = GridBagConstraints.BOTH;
		gbc_jLabel8.insets = new Insets(0, 0, 5, 0);
		gbc_jLabel8.gridx = 0;
		gbc_jLabel8.gridy = 10;
		this.getContentPane().add(jLabel8, gbc_jLabel8);
		this.jLabel4.setFont(new Font("Times New Roman", Font.PLAIN, 12));
		GridBagConstraints gbc_jLabel4 = new GridBagConstraints();
		gbc_jLabel4.fill = GridBagConstraints.BOTH;
		gbc_jLabel4.gridx = 0;
		gbc_jLabel4.gridy = 11;
		this.getContentPane().add(jLabel4, gbc_jLabel4);
		
		//Charger l'image de l'icône
		java.awt.Image icone  = java.awt.Toolkit.getDefaultToolkit().getImage (Start.javaHome+"fab1.png");
		this.setIconImage(icone);
		
	}
	JLabel lblTousLeslments = new JLabel();
	JLabel lblPuisAjoutezDirectement = new JLabel();
	JLabel lblCommeVousLe = new JLabel();
	JLabel jLabel1 = new JLabel();
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	JButton jBtnValider = new JButton();
	JLabel jLabel6 = new JLabel();
	JLabel jLabel7 = new JLabel();
	JLabel jLabel8 = new JLabel();
	/**
	 * Kept in a field because the timer's own listener stops it through this reference.
	 */
	Timer timer;
	//Minuterie à un coup : agrandit la fenêtre d'un pixel puis la réaffiche
	public Timer createTimer() {
		ActionListener action = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
	          	// With the default 1160 x 320 the size becomes 1161 x 321; the changed size makes
	          	// setSize fire componentResized again, so the fonts are recomputed once the frame
	          	// is on screen.
	          	largeur++;
	          	hauteur++;
	          	// The event argument is never read, so null is passed; premierDemarrage is already
	          	// false, so no second timer is made.
	          	this_windowActivated(null);
	            // Swing timers repeat by default; stopping after the first tick makes this one
	            // fire once.
	            timer.stop();
	          }
		};
		
	    return new Timer(100, action);
	}
	/**
	 * Reached from the Fermer button through jBtnValider_actionPerformed.
	 */
	public void valider() {
		dispose();
	}
	/**
	 * The mouse adapter routes clicks here, but the body is empty; closing goes through the action
	 * path.
	 */
	public void jBtnValider_mouseClicked(MouseEvent e) {

	}

	public void jBtnValider_actionPerformed(ActionEvent e) {
		valider();
		
	}
	/**
	 * Called on every activation by the window adapter, and once with a null event by the timer.
	 */
	public void this_windowActivated(WindowEvent e) {
		// The static flag is set to true around each step, so it stays true whatever repaint or
		// show trigger in between.
		CadrePrincipal.fenetreDesactivee=true;
		this.repaint();
		CadrePrincipal.fenetreDesactivee=true;
		this.show();
		CadrePrincipal.fenetreDesactivee=true;
		// Reapplies the stored size on each activation, replacing any other size the frame had.
		setSize(largeur, hauteur);
		CadrePrincipal.fenetreDesactivee=true;
		if (premierDemarrage){
            // timer must be assigned before start() so that the listener's timer.stop() finds it.
            timer=createTimer();
            timer.start();
            premierDemarrage=false;
		}
	}

}
