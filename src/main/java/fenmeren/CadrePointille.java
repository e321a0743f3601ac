/*
 * A dialog for choosing a dash pattern: two sliders set the dash length and the gap, a preview
 * panel draws the resulting bar, and five preset panels draw the patterns held in the static pt
 * array. Clicking a preset copies its pattern into the sliders. Slider key or mouse releases and
 * preset clicks all go through peindreApercu, which repaints the preview at once. Valider calls
 * enregistre, which writes the pattern to CadrePrincipal.opTab or to CadreOperationTaches.pt
 * depending on jLblType, and then closes the window; Annuler only closes it. Resizing rescales the
 * fonts here and in the shared option-pane defaults.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class CadrePointille extends JFrame {
	
	private static final long serialVersionUID = -1780814941376495659L;

	public CadrePointille(){
		// On every resize the font size is width*12/660 + 1, truncated and clamped to 14..20. A
		// 660-pixel window gives 13, which is raised to 14; 990 gives 19; 1320 gives 25, which is
		// cut to 20.
		this.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				double largeur = getSize().getWidth();
				double hauteur = getSize().getHeight();
				// taille de police proportionnelle à la largeur, bornée entre 14 et 20
				double dPolice;
				dPolice = (largeur*12)/660;
				dPolice -= 12;
				dPolice += 13;
				int iPolice = (int) dPolice;
				if (iPolice<14) iPolice = 14;
				if (iPolice>20) iPolice = 20;
				// These UIManager keys are global, so every option-pane dialog opened afterwards
				// in the application uses this size, not only this window.
				UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));
				jLblType.setFont(new Font("Times New Roman", Font.PLAIN,iPolice));
				jLblTrait.setFont(new Font("Times New Roman", Font.PLAIN,iPolice));
				jLblEspace.setFont(new Font("Times New Roman", Font.PLAIN,iPolice));
				jLabel1.setFont(new Font("Times New Roman", Font.PLAIN,iPolice));
				jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN,iPolice));
				jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN,iPolice));
			}
		});
		
		// jbInit runs after the resize listener is registered. An exception while building is only
		// printed, which leaves a partly built window.
		try {
			jbInit();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Builds the grid. The preview takes rows 0-2 across columns 1-6, trait and espace take rows 3
	 * and 4, the hint takes row 5, the presets rows 7-9 and the buttons row 10. It also fills the
	 * first five pt slots and wires every listener.
	 */
	private void jbInit() throws Exception {
		jPanel1.setBackground(Color.lightGray);
		this.addWindowListener(new CadrePointille_this_windowAdapter(this));
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{10, 30, 30, 30, 30, 30, 30, 0};
		gridBagLayout.rowHeights = new int[]{20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 0, 0, 20};
		gridBagLayout.columnWeights = new double[]{0.0, 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		getContentPane().setLayout(gridBagLayout);
		// Both sliders run from the default minimum 0 to 20 and start at 10. A value of 0 on
		// either slider makes rec3D draw a solid bar.
		jSliderTrait.setMaximum(20);
		jSliderTrait.setValue(10);
		jSliderTrait.addKeyListener(new CadrePointille_jSliderTrait_keyAdapter(this));
		jSliderTrait.addMouseListener(new CadrePointille_jSliderTrait_mouseAdapter(this));
		// jPanel0 has no layout manager, so jPanel1 keeps its fixed 74x34 bounds until
		// this_windowActivated stretches it to jPanel0's size.
		jPanel0.setLayout(null);
		GridBagConstraints gbc_jPanel0 = new GridBagConstraints();
		gbc_jPanel0.weightx = 1.0;
		gbc_jPanel0.weighty = 0.25;
		gbc_jPanel0.gridheight = 3;
		gbc_jPanel0.gridwidth = 6;
		gbc_jPanel0.insets = new Insets(0, 0, 5, 5);
		gbc_jPanel0.fill = GridBagConstraints.BOTH;
		gbc_jPanel0.gridx = 1;
		gbc_jPanel0.gridy = 0;
		getContentPane().add(jPanel0, gbc_jPanel0);
		GridBagLayout gbl_jPanel0 = new GridBagLayout();
		gbl_jPanel0.columnWidths = new int[]{0};
		gbl_jPanel0.rowHeights = new int[]{0};
		gbl_jPanel0.columnWeights = new double[]{0.0};
		gbl_jPanel0.rowWeights = new double[]{0.0};
		GridBagConstraints gbc_jPanel1 = new GridBagConstraints();
		gbc_jPanel1.insets = new Insets(0, 0, 5, 5);
		gbc_jPanel1.fill = GridBagConstraints.BOTH;
		gbc_jPanel1.gridx = 0;
		gbc_jPanel1.gridy = 0;
		jPanel1.setBounds(10, 10, 74, 34);
		jPanel0.add(jPanel1);
		jLblTrait.setFont(new java.awt.Font("Times New Roman", 0, 14));
		jLblTrait.setText("Trait :");
		GridBagConstraints gbc_jLblTrait = new GridBagConstraints();
		gbc_jLblTrait.weighty = 0.1;
		gbc_jLblTrait.fill = GridBagConstraints.BOTH;
		gbc_jLblTrait.insets = new Insets(0, 0, 5, 5);
		gbc_jLblTrait.gridx = 1;
		gbc_jLblTrait.gridy = 3;
		getContentPane().add(jLblTrait, gbc_jLblTrait);
		GridBagConstraints gbc_jSliderTrait = new GridBagConstraints();
		gbc_jSliderTrait.anchor = GridBagConstraints.WEST;
		gbc_jSliderTrait.fill = GridBagConstraints.VERTICAL;
		gbc_jSliderTrait.insets = new Insets(0, 0, 5, 5);
		gbc_jSliderTrait.gridwidth = 3;
		gbc_jSliderTrait.gridx = 2;
		gbc_jSliderTrait.gridy = 3;
		getContentPane().add(jSliderTrait, gbc_jSliderTrait);
		jSliderespace.setMaximum(20);
		jSliderespace.setValue(10);
		jSliderespace.addKeyListener(new CadrePointille_jSliderespace_keyAdapter(this));
		jSliderespace.addMouseListener(new CadrePointille_jSliderespace_mouseAdapter(this));
		jLblEspace.setFont(new java.awt.Font("Times New Roman", 0, 14));
		jLblEspace.setText("Espace :");
		GridBagConstraints gbc_jLblEspace = new GridBagConstraints();
		gbc_jLblEspace.weighty = 0.1;
		gbc_jLblEspace.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLblEspace.insets = new Insets(0, 0, 5, 5);
		gbc_jLblEspace.gridx = 1;
		gbc_jLblEspace.gridy = 4;
		getContentPane().add(jLblEspace, gbc_jLblEspace);
		GridBagConstraints gbc_jSliderespace = new GridBagConstraints();
		gbc_jSliderespace.anchor = GridBagConstraints.WEST;
		gbc_jSliderespace.fill = GridBagConstraints.VERTICAL;
		gbc_jSliderespace.insets = new Insets(0, 0, 5, 5);
		gbc_jSliderespace.gridwidth = 3;
		gbc_jSliderespace.gridx = 2;
		gbc_jSliderespace.gridy = 4;
		getContentPane().add(jSliderespace, gbc_jSliderespace);
		jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 14));
		jLabel1.setText("Bougez les deux curseurs pour visualiser l\'effet pointillé obtenu.");
		GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
		gbc_jLabel1.weighty = 0.1;
		gbc_jLabel1.fill = GridBagConstraints.HORIZONTAL;
		gbc_jLabel1.insets = new Insets(0, 0, 5, 5);
		gbc_jLabel1.gridwidth = 5;
		gbc_jLabel1.gridx = 1;
		gbc_jLabel1.gridy = 5;
		getContentPane().add(jLabel1, gbc_jLabel1);
		// The five presets are 74x34 and sit 84 pixels apart in a panel with no layout manager.
		// Each one shows only the part of its 320-pixel bar that fits inside those bounds.
		panel2.setBounds(10, 10, 74, 34);
		panel3.setBounds(94, 10, 74, 34);
		panel4.setBounds(178, 10, 74, 34);
		panel5.setBounds(262, 10, 74, 34);
		panel6.setBounds(346, 10, 74, 34);
		jPanel2.setLayout(null);
		jPanel2.add(panel2);
		jPanel2.add(panel3);
		jPanel2.add(panel4);
		jPanel2.add(panel5);
		jPanel2.add(panel6);
		
		GridBagConstraints gbc_jPanel2 = new GridBagConstraints();
		gbc_jPanel2.weighty = 0.25;
		gbc_jPanel2.gridheight = 3;
		gbc_jPanel2.gridwidth = 6;
		gbc_jPanel2.insets = new Insets(0, 0, 5, 5);
		gbc_jPanel2.fill = GridBagConstraints.BOTH;
		gbc_jPanel2.gridx = 1;
		gbc_jPanel2.gridy = 7;
		getContentPane().add(jPanel2, gbc_jPanel2);
		jBtnValider.setFont(new java.awt.Font("Tahoma", 0, 14));
		// Valider does its saving here: save first, then close. The mouse adapter added below
		// calls an empty method.
		jBtnValider.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				enregistre();
				dispose();
			}
		});
		jBtnValider.setText("Valider");
		jBtnValider.addMouseListener(new CadrePointille_jBtnValider_mouseAdapter(this));
		GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
		gbc_jBtnValider.weighty = 0.1;
		gbc_jBtnValider.anchor = GridBagConstraints.EAST;
		gbc_jBtnValider.fill = GridBagConstraints.VERTICAL;
		gbc_jBtnValider.insets = new Insets(0, 0, 5, 5);
		gbc_jBtnValider.gridx = 1;
		gbc_jBtnValider.gridy = 10;
		getContentPane().add(jBtnValider, gbc_jBtnValider);
		jBtnAnnuler.setFont(new java.awt.Font("Tahoma", 0, 14));
		// Annuler closes without saving. Its mouse adapter also calls dispose on click.
		jBtnAnnuler.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.addMouseListener(new CadrePointille_jBtnAnnuler_mouseAdapter(this));
		GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
		gbc_jBtnAnnuler.insets = new Insets(0, 0, 5, 5);
		gbc_jBtnAnnuler.fill = GridBagConstraints.VERTICAL;
		gbc_jBtnAnnuler.gridx = 4;
		gbc_jBtnAnnuler.gridy = 10;
		getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);
		
		// The icon path is Start.javaHome joined directly to the file name, so that value has to
		// end with a path separator.
		Image icone = java.awt.Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		this.setIconImage(icone);
		// Each construction resets slots 0-4 of the static pt array to trait 0 and espace 0. The
		// presets therefore paint solid bars until other values are stored there.
		for (int i = 0; i < 5; i++) {
			ClassPointille ptProvi = new ClassPointille();
			ptProvi.espace = 0;
			ptProvi.trait = 0;
			pt[i] = ptProvi;
		}
		panel2.addMouseListener(new CadrePointille_panel2_mouseAdapter(this));
		panel3.addMouseListener(new CadrePointille_panel3_mouseAdapter(this));
		panel4.addMouseListener(new CadrePointille_panel4_mouseAdapter(this));
		panel5.addMouseListener(new CadrePointille_panel5_mouseAdapter(this));
		panel6.addMouseListener(new CadrePointille_panel6_mouseAdapter(this));
	}

	/**
	 * Preview panel that reads the sliders directly. peindreApercu also calls its paintComponent
	 * straight away.
	 */
	panelPointilles jPanel1 = new panelPointilles();
	/**
	 * The constructor argument is the pt slot this panel paints, and the matching
	 * panelN_mouseClicked passes the same index.
	 */
	panelPointilles2 panel2 = new panelPointilles2(0);
	panelPointilles2 panel3 = new panelPointilles2(1);
	panelPointilles2 panel4 = new panelPointilles2(2);
	panelPointilles2 panel5 = new panelPointilles2(3);
	panelPointilles2 panel6 = new panelPointilles2(4);
	javax.swing.JSlider jSliderTrait = new javax.swing.JSlider();
	javax.swing.JLabel jLblTrait = new javax.swing.JLabel();
	javax.swing.JLabel jLblEspace = new javax.swing.JLabel();
	javax.swing.JSlider jSliderespace = new javax.swing.JSlider();
	javax.swing.JButton jBtnValider = new javax.swing.JButton();
	javax.swing.JButton jBtnAnnuler = new javax.swing.JButton();
	/**
	 * Not placed in the layout here. enregistre reads the text of jLblNum and jLblType to decide
	 * where the pattern goes.
	 */
	javax.swing.JLabel jLblNum = new javax.swing.JLabel();
	javax.swing.JLabel jLblType = new javax.swing.JLabel();
	javax.swing.JLabel jLabel1 = new javax.swing.JLabel();
	/**
	 * Static, so it is shared by every preview and preset panel of every instance.
	 */
	static Color couleurPointille = Color.green;
	
	class panelPointilles extends JPanel {
		/**
		 * Draws dashes of length l1 separated by gaps of l2, starting at x, for as long as a whole
		 * dash fits before x+w. It then draws a shorter stub from the next start to x+w-1, or a
		 * 1-pixel mark when the next start lands exactly on x+w. With x=10, w=320, l1=12 and l2=3
		 * there are 21 dashes starting at 10, 25 ... 310, then a 4-pixel stub at 325. If either
		 * length is 0 the whole bar is solid.
		 */
		void rec3D(Graphics2D g, double x, double y, double w, double h, boolean b, int l1, int l2) {
			// le dernier morceau s'étend jusqu'à la fin
			// l1= longueur du trait
			// l2= espace
			if (l1 != 0 && l2 != 0) {
				int i = 0;
				double xx = x;
				double l;
				l = l1;
				
				while (xx + l1 <= x + w) {
					g.fill3DRect((int)xx, (int)y, (int)l, (int)h, b);
					xx = xx + l1 + l2;
					i = i + 1;
				}
				l = x + w - xx - 1;
				if (xx < x + w) g.fill3DRect((int) xx, (int) y, (int) l, (int) h, b);
				if (xx == x + w) g.fill3DRect((int) xx, (int) y, 1, (int) h, b);
			} else {
				g.fill3DRect((int) x, (int) y, (int) w, (int) h, b);
			}
		}
		public void paintComponent(Graphics g) {
			Graphics2D g2 = (Graphics2D) g;
			
			g2.setColor(Color.lightGray);
			// Fills an area far larger than the panel with the background grey before drawing; the
			// painting is clipped to the panel's bounds anyway.
			g2.fillRect(0, 0, 5000, 5000);
			g2.setColor(couleurPointille);
			
			int l1 = jSliderTrait.getValue();
			int l2 = jSliderespace.getValue();
			
			rec3D(g2, 10, 10, 320, 20, true, l1, l2);
		}
	}
	class panelPointilles2 extends JPanel {
		private int iNo;
		
		/**
		 * Same dash drawing as in panelPointilles.
		 */
		void rec3D(Graphics2D g, double x, double y, double w, double h, boolean b, int l1, int l2) {
			// le dernier morceau s'étend jusqu'à la fin
			// l1= longueur du trait
			// l2= espace
			if (l1 != 0 && l2 != 0) {
				int i = 0;
				double xx = x;
				double l;
				l = l1;
				
				while (xx + l1 <= x + w) {
					g.fill3DRect((int)xx, (int)y, (int)l, (int)h, b);
					xx = xx + l1 + l2;
					i = i + 1;
				}
				l = x + w - xx - 1;
				if (xx < x + w) g.fill3DRect((int) xx, (int) y, (int) l, (int) h, b);
				if (xx == x + w) g.fill3DRect((int) xx, (int) y, 1, (int) h, b);
			} else {
				g.fill3DRect((int) x, (int) y, (int) w, (int) h, b);
			}
		}
		public panelPointilles2(int i) {
			super();
			iNo = i;
		}
		public void paintComponent(Graphics g) {
			Graphics2D g2 = (Graphics2D) g;
			
			g2.setColor(Color.lightGray);
			g2.fillRect(0, 0, 5000, 5000);
			g2.setColor(couleurPointille);
			
			// Reads the stored pattern instead of the sliders, so pt[iNo] must be non-null when
			// this panel paints.
			int l1 = pt[iNo].trait;
			int l2 = pt[iNo].espace;
			
			rec3D(g2, 10, 10, 320, 20, true, l1, l2);
		}
	}
	/**
	 * Static and shared across instances. Only slots 0-4 are filled and read here.
	 */
	static ClassPointille[] pt = new ClassPointille[10];
	private final JPanel jPanel2 = new JPanel();
	private final JPanel jPanel0 = new JPanel();
	
	/**
	 * A slider drag repaints the preview only when the mouse is released, not while it moves.
	 */
	public void jSliderTrait_mouseReleased(MouseEvent e) {
		peindreApercu();
	}
	
	/**
	 * Paints the preview at once through a Graphics from getGraphics, instead of waiting for a
	 * queued repaint. That Graphics is disposed in finally because Swing's paint cycle does not
	 * own it.
	 */
	private void peindreApercu() {
		Graphics g = jPanel1.getGraphics();
		try {
			jPanel1.paintComponent(g);
		} finally {
			if (g != null) g.dispose();
		}
	}
	
	public void jSliderespace_mouseReleased(MouseEvent e) {
		peindreApercu();
	}
	
	/**
	 * Key changes repaint on release, after the slider already holds the new value.
	 */
	public void jSliderTrait_keyReleased(KeyEvent e) {
		peindreApercu();
	}
	
	public void jSliderespace_keyReleased(KeyEvent e) {
		peindreApercu();
	}
	
	/**
	 * Builds a new pattern from the sliders and stores it according to jLblType. 'O' puts it on
	 * the operation whose 1-based number is jLblNum's text, so '3' goes to opTab[2]. 'T' puts it
	 * in CadreOperationTaches.pt. Any other text stores nothing, yet modif is still set.
	 */
	void enregistre() {
		ClassPointille pc = new ClassPointille();
		
		pc.trait = jSliderTrait.getValue();
		pc.espace = jSliderespace.getValue();
		
		if (jLblType.getText().compareTo("O") == 0) {
			// parseInt throws NumberFormatException if jLblNum does not hold a whole number.
			int numOperation = Integer.parseInt(jLblNum.getText());
			numOperation--;
			
			CadrePrincipal.opTab[numOperation].PT = pc;
		}
		
		if (jLblType.getText().compareTo("T") == 0) {
			CadreOperationTaches.pt = pc;
		}
		
		CadrePrincipal.modif = true;	// prévient le changement
	}
	
	/**
	 * Empty; the action listener in jbInit handles Valider.
	 */
	public void jBtnValider_mouseClicked(MouseEvent e) {
		
	}
	
	/**
	 * Copies preset i into the sliders and repaints the preview. pt[i] must already be filled,
	 * which jbInit does for slots 0-4.
	 */
	public void affecteTypeDejaDefini(int i) {
		jSliderespace.setValue(pt[i].espace);
		jSliderTrait.setValue(pt[i].trait);
		
		peindreApercu();
	}
	
	public void panel2_mouseClicked(MouseEvent e) {
		affecteTypeDejaDefini(0);
	}
	
	public void panel3_mouseClicked(MouseEvent e) {
		affecteTypeDejaDefini(1);
	}
	
	public void panel4_mouseClicked(MouseEvent e) {
		affecteTypeDejaDefini(2);
	}
	
	public void panel5_mouseClicked(MouseEvent e) {
		affecteTypeDejaDefini(3);
	}
	
	public void panel6_mouseClicked(MouseEvent e) {
		affecteTypeDejaDefini(4);
	}
	
	public void jBtnAnnuler_mouseClicked(MouseEvent e) {
		this.dispose();
	}
	
	/**
	 * Each time this window is activated, sets CadrePrincipal.fenetreDesactivee and stretches the
	 * preview to fill jPanel0, whose null layout would otherwise leave it at 74x34.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
		jPanel1.setSize(jPanel0.getSize());
	}
}
