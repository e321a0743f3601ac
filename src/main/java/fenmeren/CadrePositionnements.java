/*
 * Provides a floating settings window of sliders and number fields that tune how the planning
 * panel is drawn: vertical gaps, bar thickness, title, abbreviation and date offsets, the left
 * margin and the table width. Each control writes into a static member of CadrePrincipal, repaints
 * CadrePrincipal.jPanelPlanning and sets CadrePrincipal.modif to true, so the main frame holds the
 * state and this window only edits it. Sliders apply their value through small helper methods,
 * most of which also echo the stored value into a number field. Typing a whole number into a field
 * goes the other way: it moves the slider and then reads the value back, so the slider range
 * clamps what was typed. Several offsets are stored as the negated slider value, the number fields
 * start disabled until this_windowActivated enables them, and moving or resizing the window
 * records its bounds in CadrePrincipal.paramsFenetrePositions.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSlider;
import javax.swing.JTextField;

/**
 * Fields without a modifier are package-visible. Six of the sliders are static, so every instance
 * shares those six components, and code can read them through the class name without an instance.
 */
public class CadrePositionnements extends JFrame 
	{
	  private static final long serialVersionUID = 2188484490525820716L;

	  public CadrePositionnements() 
	  	{
	    // Any exception thrown while building the controls is printed and swallowed. The
	    // constructor still returns a frame, with only the controls configured before the failure.
	    try { jbInit(); }
	    catch(Exception e) { e.printStackTrace(); }
	  	}

	  /**
	   * Builds the whole window in one pass. Most sliders get their range before their value, so
	   * JSlider clamps the value into the final range, and then their listeners. Each number field
	   * gets a key listener, everything is added to the content pane, the icon is set, and the
	   * table-width controls are built last.
	   */
	  private void jbInit() throws Exception 
	  	{
		    // With a null layout nothing is sized automatically. Each component appears at exactly
		    // the rectangle given to setBounds, and one without bounds would stay at zero size.
		    this.getContentPane().setLayout(null);
		    jSliderEcartVertical.setOrientation(JSlider.VERTICAL);
		    // The range is 14 to 150 with a start of 14. ecartVertical copies the value unchanged,
		    // so the stored gap starts at 14.
		    jSliderEcartVertical.setMaximum(150);
		    jSliderEcartVertical.setMinimum(14);
		    jSliderEcartVertical.setOpaque(false);
		    jSliderEcartVertical.setToolTipText("Ecart vertical rectangle");
		    jSliderEcartVertical.setBounds(new Rectangle(37, 23, 54, 63));
		    jSliderEcartVertical.setValue(14);
		    // These adapters receive this frame. The public handlers below, such as
		    // jSliderEcartVertical_mouseReleased, are the ones that call ecartVertical.
		    jSliderEcartVertical.addMouseListener(new CadrePositionnements_jSliderEcartVertical_mouseAdapter(this));
		    jSliderEcartVertical.addKeyListener(new CadrePositionnements_jSliderEcartVertical_keyAdapter(this));
		    jSliderEcartVertical.addMouseMotionListener(new CadrePositionnements_jSliderEcartVertical_mouseMotionAdapter(this));
		    jSliderEpaisseurLigne.setOrientation(JSlider.VERTICAL);
		    // No setValue follows, so the start value comes from clamping the JSlider default of
		    // 50. setMaximum(40) lowers it to 40 and setMinimum(2) leaves it there, so the bars
		    // start at 40.
		    jSliderEpaisseurLigne.setMaximum(40);
		    jSliderEpaisseurLigne.setMinimum(2);
		    jSliderEpaisseurLigne.setOpaque(false);
		    jSliderEpaisseurLigne.setToolTipText("Epaisseur des rectangles");
		    jSliderEpaisseurLigne.setBounds(new Rectangle(37, 97, 54, 66));
		    jSliderEpaisseurLigne.addKeyListener(new CadrePositionnements_jSliderEpaisseurLigne_keyAdapter(this));
		    jSliderEpaisseurLigne.addMouseMotionListener(new CadrePositionnements_jSliderEpaisseurLigne_mouseMotionAdapter(this));
		    jSliderEpaisseurLigne.addMouseListener(new CadrePositionnements_jSliderEpaisseurLigne_mouseAdapter(this));
		    // Style 0 is Font.PLAIN. The family comes from Fenmeren.npd for every label and field
		    // here except the table-width label, which uses "Dialog".
		    jLblEcartVertical.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		    jLblEcartVertical.setText("Ecarts verticaux :");
		    jLblEcartVertical.setBounds(new Rectangle(5, 9, 114, 19));
		    jLblEpaisseur.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		    jLblEpaisseur.setText("Epaisseur barres :");
		    jLblEpaisseur.setBounds(new Rectangle(5, 88, 117, 11));
		    jLblPositionIntitule.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		    jLblPositionIntitule.setText("Position intitulés :");
		    jLblPositionIntitule.setBounds(new Rectangle(5, 166, 118, 14));
		    jLblPositionLibellés.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		    jLblPositionLibellés.setToolTipText("");
		    jLblPositionLibellés.setText("Position abrév. :");
			jLblPositionLibellés.setBounds(new Rectangle(7, 285, 113, 16));
		    jSliderPositionLibelles.setOrientation(JSlider.VERTICAL);
		    jSliderPositionLibelles.setMajorTickSpacing(20);
		    // The range is -100 to 20 with a start of -20. EcartLibelle stores the negation, so
		    // the abbreviation offset starts at 20 and runs from -20 at the top of the slider to
		    // 100 at the bottom.
		    jSliderPositionLibelles.setMaximum(20);
		    jSliderPositionLibelles.setMinimum(-100);
		    jSliderPositionLibelles.setOpaque(false);
		    jSliderPositionLibelles.setToolTipText("Position verticale libellés de gauche");
		    jSliderPositionLibelles.setBounds(new Rectangle(39, 300, 54, 74));
		    jSliderPositionLibelles.setValue(-20);
		    jSliderPositionLibelles.addMouseListener(new CadrePositionnements_jSliderPositionLibelles_mouseAdapter(this));
		    jSliderPositionLibelles.addMouseMotionListener(new CadrePositionnements_jSliderPositionLibelles_mouseMotionAdapter(this));
		    jSliderPositionLibelles.addKeyListener(new CadrePositionnements_jSliderPositionLibelles_keyAdapter(this));
		    jLblPositionDatesDebut.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		    jLblPositionDatesDebut.setText("Pos. dates début :");
		    jLblPositionDatesDebut.setBounds(new Rectangle(5, 368, 113, 17));
		    jSliderDateDebut.setOrientation(JSlider.VERTICAL);
		    // The range is -20 to 15 with a start of -17. ecartDateDebut stores this as 17, so
		    // stored values run from -15 to 20.
		    jSliderDateDebut.setMaximum(15);
		    jSliderDateDebut.setMinimum(-20);
		    jSliderDateDebut.setOpaque(false);
		    jSliderDateDebut.setToolTipText("Position verticale date début");
		    jSliderDateDebut.setBounds(new Rectangle(-2, 380, 38, 65));
		    jSliderDateDebut.setValue(-17);
		    jSliderDateDebut.addMouseListener(new CadrePositionnements_jSliderDateDebut_mouseAdapter(this));
		    jSliderDateDebut.addMouseMotionListener(new CadrePositionnements_jSliderDateDebut_mouseMotionAdapter(this));
		    jSliderDateDebut.addKeyListener(new CadrePositionnements_jSliderDateDebut_keyAdapter(this));
		    jLblPositionDatesFin.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		    jLblPositionDatesFin.setText("Pos. dates fin :");
		    jLblPositionDatesFin.setBounds(new Rectangle(6, 463, 110, 17));
		    jLblMargeGauche.setFont(new java.awt.Font(Fenmeren.npd, 0, 12));
		    jLblMargeGauche.setToolTipText("");
			jLblMargeGauche.setText("Marge de gauche :");
		      jLblMargeGauche.setBounds(new Rectangle(7, 578, 125, 16));
		    // This horizontal slider runs from 30 to 700 and starts at 70. margeGauche copies it
		    // without a sign change.
		    jSliderMargeGauche.setMaximum(700);
		    jSliderMargeGauche.setMinimum(30);
		    jSliderMargeGauche.setOpaque(false);
		    jSliderMargeGauche.setBounds(new Rectangle(7, 597, 90, 19));
		    jSliderMargeGauche.setValue(70);
		    jSliderMargeGauche.addMouseMotionListener(new CadrePositionnements_jSliderMargeGauche_mouseMotionAdapter(this));
		    jSliderMargeGauche.addMouseListener(new CadrePositionnements_jSliderMargeGauche_mouseAdapter(this));
		    jSliderMargeGauche.addKeyListener(new CadrePositionnements_jSliderMargeGauche_keyAdapter(this));
		    // this_windowActivated, this_componentResized and this_componentMoved below are the
		    // handlers that match these two adapters.
		    this.addWindowListener(new CadrePositionnements_this_windowAdapter(this));
		    this.addComponentListener(new CadrePositionnements_this_componentAdapter(this));
		    // The range is -1 to 20 with a start of 3. ecartDateFinH copies it unchanged, so the
		    // stored end-date horizontal offset also runs from -1 to 20.
		    jSliderDateFinH.setMaximum(20);
		    jSliderDateFinH.setMinimum(-1);
		    jSliderDateFinH.setBackground(Color.lightGray);
		    jSliderDateFinH.setOpaque(false);
		    jSliderDateFinH.setToolTipText("Ecart horizontal date fin");
		    jSliderDateFinH.setBounds(new Rectangle(5, 540, 90, 19));
		    jSliderDateFinH.setValue(3);
		    jSliderDateFinH.addMouseListener(new CadrePositionnements_jSliderDateFinH_mouseAdapter(this));
		    jSliderDateFinH.addMouseMotionListener(new CadrePositionnements_jSliderDateFinH_mouseMotionAdapter(this));
		    jSliderDateFinH.addKeyListener(new CadrePositionnements_jSliderDateFinH_keyAdapter(this));
		    // With a range of -20 to 1, the setValue(3) below is clamped to 1. ecartDateDebutH
		    // negates it, which gives a stored value of -1 and a stored range of -1 to 20.
		    jSliderDateDebutH.setMaximum(1);
		    jSliderDateDebutH.setMinimum(-20);
		    jSliderDateDebutH.setOpaque(false);
		    jSliderDateDebutH.setToolTipText("Ecart horizontal date début");
		    jSliderDateDebutH.setBounds(new Rectangle(5, 445, 90, 19));
		    jSliderDateDebutH.setValue(3);
		    jSliderDateDebutH.addMouseListener(new CadrePositionnements_jSliderDateDebutH_mouseAdapter(this));
		    jSliderDateDebutH.addMouseMotionListener(new CadrePositionnements_jSliderDateDebutH_mouseMotionAdapter(this));
		    jSliderDateDebutH.addKeyListener(new CadrePositionnements_jSliderDateDebutH_keyAdapter(this));
		    jBtnAide.setBounds(new Rectangle(63, 386, 50, 18));
		    jBtnAide.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jBtnAide.setForeground(Color.red);
		    jBtnAide.setToolTipText("Cliquez ici");
		    jBtnAide.setText("?");
		    // Only a mouse adapter is attached here, with no action listener.
		    // jBtnAide_mouseClicked below shows the help dialog.
		    jBtnAide.addMouseListener(new CadrePositionnements_jBtnAide_mouseAdapter(this));
		    jSliderPositionIntitules2.setOrientation(JSlider.VERTICAL);
		    // Both title sliders run from -50 to 50. With no setValue, they keep the default 50 as
		    // their start value, and ecartIntitule and ecartIntitule3 copy them unchanged.
		    jSliderPositionIntitules2.setMaximum(50);
		    jSliderPositionIntitules2.setMinimum(-50);
		    jSliderPositionIntitules2.setForeground(Color.white);
		    jSliderPositionIntitules2.setOpaque(false);
		    jSliderPositionIntitules2.setToolTipText("Position verticale intitulés au dessus rectangles");
		    jSliderPositionIntitules3.setOrientation(JSlider.VERTICAL);
		    jSliderPositionIntitules3.setMaximum(50);
		    jSliderPositionIntitules3.setMinimum(-50);
		    jSliderPositionIntitules3.setForeground(Color.white);
		    jSliderPositionIntitules3.setOpaque(false);
		    jSliderPositionIntitules3.setToolTipText("Position verticale intitulés au dessous rectangles");
		    jSliderPositionIntitules2.setBounds(new Rectangle(6, 183, 37, 53));
		    jSliderPositionIntitules2.addKeyListener(new CadrePositionnements_jSliderPositionIntitules2_keyAdapter(this));
		    jSliderPositionIntitules2.addMouseListener(new CadrePositionnements_jjSliderPositionIntitules_mouseAdapter(this));
		    jSliderPositionsDatesFin2.setOrientation(JSlider.VERTICAL);
		    // No setValue follows, so setMaximum(15) clamps the default 50 and the slider starts
		    // at 15, which ecartDateFin stores as -15.
		    jSliderPositionsDatesFin2.setMaximum(15);
		    jSliderPositionsDatesFin2.setMinimum(-20);
		    jSliderPositionsDatesFin2.setOpaque(false);
		    jSliderPositionsDatesFin2.setBounds(new Rectangle(-1, 477, 33, 58));
		    jSliderPositionsDatesFin2.addKeyListener(new CadrePositionnements_jSliderPositionsDatesFin2_keyAdapter(this));
		    jSliderPositionsDatesFin2.addMouseListener(new CadrePositionnements_jSliderPositionsDatesFin2_mouseAdapter(this));
		    jSliderPositionsDatesFin2.addMouseMotionListener(new CadrePositionnements_jSliderPositionsDatesFin2_mouseMotionAdapter(this));
		    // Each number field below mirrors one slider in the opposite direction. On key release
		    // a whole number is pushed into the slider and then read back from it, so the slider
		    // range limits what reaches CadrePrincipal.
		    jTextFieldPosDDH.addKeyListener(new KeyAdapter()
	    				{
	    					public void keyReleased(KeyEvent e)
	    						{String sValeur=jTextFieldPosDDH.getText();
	    					 	 // Text that is not an integer, such as an empty field or a
	    					 	 // lone "-", is skipped, and nothing is updated.
	    					 	 if(sValeur.matches("-?\\d+"))
	    					 	 	{int iValeur=Integer.parseInt(sValeur);
		    					 	 jSliderDateDebutH.setValue(-iValeur);
		    					 	 // The field holds the stored offset, and the slider gets its
		    					 	 // negation. With a field entry of 5, the slider becomes -5
		    					 	 // and ecartDateDebutH becomes 5. The slider range is -20 to
		    					 	 // 1, so an entry below -1 is clamped to -1 once the slider
		    					 	 // value is negated back.
		    					 	 CadrePrincipal.ecartDateDebutH=-CadrePositionnements.this.jSliderDateDebutH.getValue();
		    						 CadrePrincipal.jPanelPlanning.repaint();
		    						 CadrePrincipal.modif=true;
		    					 	 }	
	    						}
	    				});
		    // The fields start disabled and this_windowActivated enables them. The black
		    // disabled-text colour keeps their values readable in the meantime.
		    jTextFieldPosDDH.setEnabled(false);
		    jTextFieldPosDDH.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jTextFieldPosDDH.setDisabledTextColor(Color.black);
		    jTextFieldPosDDH.setBounds(new Rectangle(68, 422, 30, 21));
		    jTextFieldPosDFH.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent e)
					{String sValeur=jTextFieldPosDFH.getText();
				 	 // This follows the same scheme as the start-date field but without negation.
				 	 // The slider spans -1 to 20, so typing 30 stores 20 and typing -5 stores -1.
				 	 if(sValeur.matches("-?\\d+"))
				 	 	{int iValeur=Integer.parseInt(sValeur);
					 	 jSliderDateFinH.setValue(iValeur);
					 	 CadrePrincipal.ecartDateFinH=CadrePositionnements.this.jSliderDateFinH.getValue();
						 CadrePrincipal.jPanelPlanning.repaint();
						 CadrePrincipal.modif=true;
				 	 	}	
					}
			});
		    jTextFieldPosDFH.setEnabled(false);
		    jTextFieldPosDFH.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jTextFieldPosDFH.setDisabledTextColor(Color.black);
		    jTextFieldPosDFH.setBounds(new Rectangle(69, 517, 30, 21));
		    jTextFieldPosDDV.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent e)
					{String sValeur=jTextFieldPosDDV.getText();
				 	 // The value is negated like the horizontal field above. The slider spans -20
				 	 // to 15, so typing 5 stores 5, while typing -20 sets the slider to 20, which
				 	 // is clamped to 15 and stored as -15.
				 	 if(sValeur.matches("-?\\d+"))
				 	 	{int iValeur=Integer.parseInt(sValeur);
					 	 jSliderDateDebut.setValue(-iValeur);
					 	 CadrePrincipal.ecartDateDebut=-CadrePositionnements.jSliderDateDebut.getValue();
						 CadrePrincipal.jPanelPlanning.repaint();
						 CadrePrincipal.modif=true;
				 	 	}	
					}
			});
		    jTextFieldPosDDV.setEnabled(false);
		    jTextFieldPosDDV.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jTextFieldPosDDV.setDisabledTextColor(Color.black);
		    jTextFieldPosDDV.setBounds(new Rectangle(31, 385, 30, 21));
		    jTextFieldPosDFV.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent e)
					{String sValeur=jTextFieldPosDFV.getText();
				 	 if(sValeur.matches("-?\\d+"))
				 	 	{int iValeur=Integer.parseInt(sValeur);
					 	 // Entries beyond the -20 to 15 slider range are clamped. Typing 25 gives
					 	 // -25, clamped to -20, so 20 is stored.
					 	 jSliderPositionsDatesFin2.setValue(-iValeur);
					 	 // The stored vertical end-date offset is the negated slider value. An
					 	 // entry of 10 stores 10.
					 	 CadrePrincipal.ecartDateFin=-CadrePositionnements.this.jSliderPositionsDatesFin2.getValue();
						 CadrePrincipal.jPanelPlanning.repaint();
						 CadrePrincipal.modif=true;
				 	 	}	
					}
			});
		    jTextFieldPosDFV.setEnabled(false);
		    jTextFieldPosDFV.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jTextFieldPosDFV.setDisabledTextColor(Color.black);
		    jTextFieldPosDFV.setBounds(new Rectangle(29, 479, 30, 21));
		    jSliderPositionIntitules3.setToolTipText("Position verticale intitulés au dessus rectangles");
		    jSliderPositionIntitules3.setBounds(new Rectangle(54, 183, 37, 53));
		    jSliderPositionIntitules3.addMouseListener(new CadrePositionnements_jSliderPositionIntitules3_mouseAdapter(this));
		    jSliderPositionIntitules3.addKeyListener(new CadrePositionnements_jSliderPositionIntitules3_keyAdapter(this));
		    jTextFieldEcartsVerticaux.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent arg0)
					{String sValeur=jTextFieldEcartsVerticaux.getText();
				 	 // Typed values are clamped to the slider's 14 to 150 range, so typing 5
				 	 // stores 14 and typing 200 stores 150.
				 	 if(sValeur.matches("-?\\d+"))
				 	 	{int iValeur=Integer.parseInt(sValeur);
					 	 jSliderEcartVertical.setValue(iValeur);
					 	 CadrePrincipal.ecartVertical=jSliderEcartVertical.getValue();
						 CadrePrincipal.jPanelPlanning.repaint();
				 	 	 CadrePrincipal.modif=true;
				 	 	}	
					}
				});
		    jTextFieldEcartsVerticaux.setEnabled(false);
		    jTextFieldEcartsVerticaux.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jTextFieldEcartsVerticaux.setDisabledTextColor(Color.black);
		    jTextFieldEcartsVerticaux.setBounds(new Rectangle(5, 28, 30, 21));
		    jTextFieldEpaisseurBarres.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent e)
					{String sValeur=jTextFieldEpaisseurBarres.getText();
				 	 if(sValeur.matches("-?\\d+"))
				 	 	{int iValeur=Integer.parseInt(sValeur);
					 	 // The typed thickness is first clamped to 2 to 40 by this window's slider
					 	 // and then copied into CadrePrincipal.jSliderHauteurLigne, whose own
					 	 // range applies next. hauteurLigne runs only after that slider holds the
					 	 // new value.
					 	 jSliderEpaisseurLigne.setValue(iValeur);
					 	 CadrePrincipal.jSliderHauteurLigne.setValue(jSliderEpaisseurLigne.getValue());
					 	 CadrePrincipal.hauteurLigne();
						 CadrePrincipal.jPanelPlanning.repaint();
						 CadrePrincipal.modif=true;
				 	 	}	
					}
			});
		    jTextFieldEpaisseurBarres.setEnabled(false);
		    jTextFieldEpaisseurBarres.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jTextFieldEpaisseurBarres.setDisabledTextColor(Color.black);
		    jTextFieldEpaisseurBarres.setBounds(new Rectangle(5, 103, 30, 21));
		    // jTextField1 shares its rectangle with jTextFieldEpaisseurBarres. That field is added
		    // to the content pane first, so it has the lower index and Swing paints it on top.
		    jTextField1.setEnabled(false);
		    jTextField1.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jTextField1.setDisabledTextColor(Color.black);
		    jTextField1.setText("jTextField1");
		    jTextField1.setBounds(new Rectangle(5, 103, 30, 21));
		    jTextFieldPositionAbreviation.addKeyListener(new KeyAdapter()
			{
				public void keyReleased(KeyEvent e)
					{String sValeur=jTextFieldPositionAbreviation.getText();
				 	 if(sValeur.matches("-?\\d+"))
				 	 	{int iValeur=Integer.parseInt(sValeur);
					 	 // The slider spans -100 to 20 and the stored value is its negation.
					 	 // Typing 30 stores 30, typing 150 stores 100 and typing -30 stores -20.
					 	 jSliderPositionLibelles.setValue(-iValeur);
					 	 CadrePrincipal.ecartAbreviation=-CadrePositionnements.jSliderPositionLibelles.getValue();
						 CadrePrincipal.jPanelPlanning.repaint();
						 CadrePrincipal.modif=true;
				 	 	}	
					}
			});
		    jTextFieldPositionAbreviation.setEnabled(false);
		    jTextFieldPositionAbreviation.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jTextFieldPositionAbreviation.setDisabledTextColor(Color.black);
		    jTextFieldPositionAbreviation.setBounds(new Rectangle(7, 304, 30, 21));
		    // The title's horizontal offset runs from -300 to 300 and starts at 0.
		    // ecartHorizontalIntitule1 copies it unchanged.
		    jSliderEcartLibelle1Horizontal.setMinimum(-300);
		    jSliderEcartLibelle1Horizontal.setMaximum(300);
		    jSliderEcartLibelle1Horizontal.setToolTipText("Ecart horizontal date début");
		    jSliderEcartLibelle1Horizontal.setBounds(new Rectangle(7, 235, 84, 25));
		    jSliderEcartLibelle1Horizontal.setValue(0);
		    jSliderEcartLibelle1Horizontal.addKeyListener(new CadrePositionnements_jSliderEcartLibelle1Horizontal_keyAdapter(this));
		    jSliderEcartLibelle1Horizontal.addMouseListener(new CadrePositionnements_jSliderEcartLibelle1Horizontal_mouseAdapter(this));
		    jCheckBoxLibelle1JustificationDroite.setFont(new java.awt.Font(Fenmeren.npd, 0, 11));
		    jCheckBoxLibelle1JustificationDroite.setToolTipText("Justification droite");
		    jCheckBoxLibelle1JustificationDroite.setText("Jus. droite");
		    jCheckBoxLibelle1JustificationDroite.setBounds(new Rectangle(9, 262, 92, 16));
		    jCheckBoxLibelle1JustificationDroite.addMouseListener(new CadrePositionnements_jCheckBoxLibelle1JustificationDroite_mouseAdapter(this));
		    jCheckBoxLibelle1JustificationDroite.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
					{jCheckBoxLibelle1JustificationDroite_mouseReleased(null);
					}
			});
		    // Under the null layout, the adding order sets the z-order: components added earlier
		    // are drawn above later ones where their bounds overlap.
		    this.getContentPane().add(jLblEcartVertical, null);
		    this.getContentPane().add(jLblPositionIntitule, null);
		    this.getContentPane().add(jLblEpaisseur, null);
		    this.getContentPane().add(jSliderEpaisseurLigne, null);
		    this.getContentPane().add(jSliderEcartVertical, null);
		    this.getContentPane().add(jSliderPositionIntitules3, null);
		    this.getContentPane().add(jSliderPositionIntitules2, null);
		    this.getContentPane().add(jTextFieldEcartsVerticaux, null);
		    this.getContentPane().add(jTextFieldEpaisseurBarres, null);
		    this.getContentPane().add(jTextField1, null);
		    this.getContentPane().add(jSliderEcartLibelle1Horizontal, null);
		    this.getContentPane().add(jTextFieldPosDDV, null);
		    this.getContentPane().add(jSliderPositionLibelles, null);
		    this.getContentPane().add(jLblPositionLibellés, null);
		    this.getContentPane().add(jLblPositionDatesFin, null);
		    this.getContentPane().add(jLblPositionDatesDebut, null);
		    this.getContentPane().add(jSliderDateDebut, null);
		    this.getContentPane().add(jSliderDateDebutH, null);
		    this.getContentPane().add(jSliderDateFinH, null);
		    this.getContentPane().add(jSliderPositionsDatesFin2, null);
		    this.getContentPane().add(jTextFieldPosDDH, null);
		    this.getContentPane().add(jTextFieldPosDFH, null);
		    this.getContentPane().add(jBtnAide, null);
		    this.getContentPane().add(jLblMargeGauche, null);
		    this.getContentPane().add(jSliderMargeGauche, null);
		    this.getContentPane().add(jTextFieldPosDFV, null);
		    this.getContentPane().add(jTextFieldPositionAbreviation, null);
		    this.getContentPane().add(jCheckBoxLibelle1JustificationDroite, null);
		 		// The icon path is a plain concatenation, so Start.javaHome must end with a path
		 		// separator. Toolkit.getImage loads lazily and does not throw for a missing file,
		 		// which leaves the window without an icon.
		 		String icone=Start.javaHome+"fab1.png";
		    	Image img=Toolkit.getDefaultToolkit().getImage(icone);
				setIconImage(img);
				jSliderPositionIntitules3.setOrientation(JSlider.VERTICAL);
				jSliderPositionIntitules3.setOpaque(false);
			    jSliderPositionIntitules3.setForeground(Color.white);
				jSliderPositionIntitules3.setMaximum(50);
				jSliderEcartLibelle1Horizontal.setOpaque(false);
				
				JLabel jLblLargeurTableau = new JLabel();
				jLblLargeurTableau.setToolTipText("");
				jLblLargeurTableau.setText("Largeur tableau :");
				jLblLargeurTableau.setFont(new Font("Dialog", Font.PLAIN, 12));
				jLblLargeurTableau.setBounds(new Rectangle(7, 578, 125, 16));
				// The second setBounds call replaces the first and places the label below the
				// left-margin slider.
				jLblLargeurTableau.setBounds(5, 627, 125, 16);
				getContentPane().add(jLblLargeurTableau);
				
				
				// Unlike the other sliders, the table-width slider gets inline listeners that call
				// largeurTableau directly.
				jSliderLargeurTableau.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent arg0) {
						// The table width is applied on key release as well as on mouse release.
						largeurTableau();
					}
				});
				jSliderLargeurTableau.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseReleased(MouseEvent arg0) {
						largeurTableau();
					}
				});
				// The value 70 is set while the slider still has its default 0 to 100 range, so it
				// is kept. Widening the range to 0 to 800 afterwards leaves it at 70.
				jSliderLargeurTableau.setValue(70);
				jSliderLargeurTableau.setOpaque(false);
				jSliderLargeurTableau.setMinimum(0);
				jSliderLargeurTableau.setMaximum(800);
				jSliderLargeurTableau.setBounds(new Rectangle(7, 597, 90, 19));
				// This replaces the bounds set just above and puts the slider directly under its
				// label.
				jSliderLargeurTableau.setBounds(5, 647, 90, 19);
				getContentPane().add(jSliderLargeurTableau);
	  	}
	  
	  	/**
	  	 * Being static, these sliders are shared by every instance of the frame. Some number-field
	  	 * listeners read them through the class name rather than through the enclosing instance.
	  	 */
	  	static JSlider jSliderEcartVertical=new JSlider();
	  	static JSlider jSliderEpaisseurLigne=new JSlider();
		JLabel jLblEcartVertical=new JLabel();
		JLabel jLblEpaisseur=new JLabel();
		JLabel jLblPositionIntitule=new JLabel();
		JLabel jLblPositionLibellés=new JLabel();
		static JSlider jSliderPositionLibelles=new JSlider();
		JLabel jLblPositionDatesDebut=new JLabel();
		static JSlider jSliderDateDebut=new JSlider();
		JLabel jLblPositionDatesFin=new JLabel();
		JLabel jLblMargeGauche=new JLabel();
		static JSlider jSliderMargeGauche=new JSlider();
		/**
		 * These instance sliders are read from the number-field listeners through
		 * CadrePositionnements.this.
		 */
		JSlider jSliderDateFinH=new JSlider();
		JSlider jSliderDateDebutH=new JSlider();
		JButton jBtnAide=new JButton();
		static JSlider jSliderPositionIntitules2=new JSlider();
		JSlider jSliderPositionsDatesFin2=new JSlider();
		JTextField jTextFieldPosDDH=new JTextField();
		JTextField jTextFieldPosDFH=new JTextField();
		JTextField jTextFieldPosDDV=new JTextField();
		JTextField jTextFieldPosDFV=new JTextField();
		JSlider jSliderPositionIntitules3=new JSlider();
		JTextField jTextFieldEcartsVerticaux=new JTextField();
		JTextField jTextFieldEpaisseurBarres=new JTextField();
		JTextField jTextField1=new JTextField();
		JTextField jTextFieldPositionAbreviation=new JTextField();
		JSlider jSliderEcartLibelle1Horizontal=new JSlider();
		JCheckBox jCheckBoxLibelle1JustificationDroite=new JCheckBox();
		/**
		 * This slider is configured at the end of jbInit, and largeurTableau copies its value into
		 * CadrePrincipal.iLargeurTable.
		 */
		JSlider jSliderLargeurTableau=new JSlider();
		/**
		 * This handler is empty, so moving the mouse over the slider changes nothing.
		 */
		public void jSliderEcartVertical_mouseMoved(MouseEvent e) 
			{
			}
		/**
		 * Copies the slider value unchanged, repaints, sets modif and then echoes the stored value
		 * into the number field. setText fires no key events, so the field's key listener does not
		 * run again and the two cannot loop.
		 */
		public void ecartVertical()
			{CadrePrincipal.ecartVertical=jSliderEcartVertical.getValue();
			 CadrePrincipal.jPanelPlanning.repaint();
	 		 CadrePrincipal.modif=true;
	 		 jTextFieldEcartsVerticaux.setText(String.valueOf(CadrePrincipal.ecartVertical));
	 		}
		public void jSliderEcartVertical_mouseReleased(MouseEvent e) 
			{
		 	 ecartVertical();
			}

	  /**
	   * The thickness reaches the planning through the main frame's slider and its hauteurLigne
	   * method rather than through a direct field write. The echoed text is this window's slider
	   * value.
	   */
	  void epaisseurLigne()
	  	{int idep=jSliderEpaisseurLigne.getValue();
	  	 CadrePrincipal.jSliderHauteurLigne.setValue(jSliderEpaisseurLigne.getValue());
	  	 CadrePrincipal.hauteurLigne();
	  	 CadrePrincipal.jPanelPlanning.repaint();
	  	 jTextFieldEpaisseurBarres.setText(String.valueOf(jSliderEpaisseurLigne.getValue()));
	  	 CadrePrincipal.modif=true;
	  	}
	   
	  public void jSliderEpaisseurLigne_mouseReleased(MouseEvent e) 
		  {
		    epaisseurLigne();
		  }

	  public void jSliderEpaisseurLigne_mouseMoved(MouseEvent e) 
		  {
		  }

	  /**
	   * The keyReleased and keyTyped handlers below call the same ecartVertical. A repeated call
	   * only stores the same value again.
	   */
	  public void jSliderEcartVertical_keyPressed(KeyEvent e)
	  	{ecartVertical();
		}
	  
	  public void jSliderEpaisseurLigne_keyPressed(KeyEvent e)
	  	{epaisseurLigne();
	  	}

	  public void jSliderMargeGauche_keyReleased(KeyEvent e)
	  	{margeGauche();
	  	}
	  /**
	   * Stores the margin unchanged in CadrePrincipal.pr.marcheGauche. Unlike most helpers, it has
	   * no number field to echo into.
	   */
	  void margeGauche(){
		  CadrePrincipal.pr.marcheGauche=jSliderMargeGauche.getValue();
		  
	    CadrePrincipal.jPanelPlanning.repaint();
	    
	    CadrePrincipal.modif=true;
	  }

	  public void jSliderMargeGauche_mouseReleased(MouseEvent e) {
		  margeGauche();
	  }
	  
	  /**
	   * The width is stored first and then passed to
	   * CadrePrincipal.dimensionnementTableEtPlanning, so the resize sees the new value both as
	   * its argument and in iLargeurTable. The slider range is 0 to 800, so a width of 0 can be
	   * requested.
	   */
	  public void largeurTableau() {
		  
		    CadrePrincipal.iLargeurTable=jSliderLargeurTableau.getValue();
		    CadrePrincipal.dimensionnementTableEtPlanning(CadrePrincipal.iLargeurTable);
		    CadrePrincipal.jPanelPlanning.repaint();
		    
		    CadrePrincipal.modif=true;
		  }

	  public void jSliderMargeGauche_mouseMoved(MouseEvent e) {
	  }
	  
	  /**
	   * Copies the above-bars title slider into ecartIntitule with no sign change and no echo.
	   * Several press, click, release and key handlers below all call it.
	   */
	  void ecartIntitule(){
	  	CadrePrincipal.ecartIntitule=jSliderPositionIntitules2.getValue();
	    CadrePrincipal.jPanelPlanning.repaint();
	 	 CadrePrincipal.modif=true;
	  }
	  /**
	   * The second title slider, jSliderPositionIntitules3, feeds CadrePrincipal.ecartIntitule2.
	   * Keep this pairing when renaming either one.
	   */
	  void ecartIntitule3(){
		  	CadrePrincipal.ecartIntitule2=jSliderPositionIntitules3.getValue();
		    CadrePrincipal.jPanelPlanning.repaint();
		 	 CadrePrincipal.modif=true;
		  }
	  /**
	   * Copies the horizontal title offset unchanged. No number field displays this value.
	   */
	  void ecartHorizontalIntitule1(){
		  	CadrePrincipal.ecartHorizontalIntitule1=jSliderEcartLibelle1Horizontal.getValue();
		    CadrePrincipal.jPanelPlanning.repaint();
		 	 CadrePrincipal.modif=true;
		  }
	  public void jSliderPositionIntitules_keyPressed(KeyEvent e){
		  ecartIntitule();
	  }
	  
	  public void jSliderPositionIntitules_mouseClicked(MouseEvent e)
	  	{ecartIntitule();
	  	}
	
	  
	  /**
	   * Negates the slider: a value of -20 stores 20, the top value 20 stores -20 and the bottom
	   * value -100 stores 100. The stored value, not the slider value, is echoed, which is why the
	   * abbreviation field negates what is typed.
	   */
	  void EcartLibelle()
	  	{CadrePrincipal.ecartAbreviation=-jSliderPositionLibelles.getValue();
		CadrePrincipal.jPanelPlanning.repaint();
 		 CadrePrincipal.modif=true;
 		 jTextFieldPositionAbreviation.setText(String.valueOf(CadrePrincipal.ecartAbreviation));
	  	}
	  
	  public void jSliderPositionLibelles_keyPressed(KeyEvent e){
		EcartLibelle();
		}
	  
	  public void jSliderPositionLibelles_mouseMoved(MouseEvent e){
	  }

	  public void jSliderPositionLibelles_mouseReleased(MouseEvent e) 
		{
		EcartLibelle();
		}

	  
	  /**
	   * Negates the end-date slider, so its start value 15 stores -15 and its minimum -20 stores
	   * 20. The stored value is echoed into jTextFieldPosDFV, whose listener negates it back when
	   * typed.
	   */
	  void ecartDateFin(){
	  	CadrePrincipal.ecartDateFin=-CadrePositionnements.this.jSliderPositionsDatesFin2.getValue();
 	    CadrePrincipal.jPanelPlanning.repaint();
 	   	CadrePrincipal.modif=true;
		jTextFieldPosDFV.setText(String.valueOf(CadrePrincipal.ecartDateFin));
	  }
	  
	  public void jSliderPositionsDatesFin_mouseClicked(MouseEvent e)
	  	{
		    ecartDateFin();
		}

	  public void jSliderPositionsDatesFin_keyPressed(KeyEvent e)
		{
		ecartDateFin();
		}

	  /**
	   * Negates the start-date slider, so the start value -17 stores 17 and the maximum 15 stores
	   * -15. The stored value is then echoed into jTextFieldPosDDV.
	   */
	  void ecartDateDebut(){
		  CadrePrincipal.ecartDateDebut=-jSliderDateDebut.getValue();
		  CadrePrincipal.jPanelPlanning.repaint();
		  CadrePrincipal.modif=true;
		jTextFieldPosDDV.setText(String.valueOf(CadrePrincipal.ecartDateDebut));
	  }
	  
	  /**
	   * The slider spans -20 to 1, so the stored horizontal start-date offset spans 20 to -1. The
	   * clamped start value 1 stores -1.
	   */
	  void ecartDateDebutH(){
		  CadrePrincipal.ecartDateDebutH=-jSliderDateDebutH.getValue();
		  CadrePrincipal.jPanelPlanning.repaint();
		  CadrePrincipal.modif=true;
		jTextFieldPosDDH.setText(String.valueOf(CadrePrincipal.ecartDateDebutH));
	  }
	  

	  /**
	   * Copies the slider unchanged, unlike the start-date horizontal offset. The start value 3
	   * stores 3, and the value is echoed into jTextFieldPosDFH.
	   */
	  void ecartDateFinH(){
		  CadrePrincipal.ecartDateFinH=jSliderDateFinH.getValue();
		  CadrePrincipal.jPanelPlanning.repaint();
		  CadrePrincipal.modif=true;
		jTextFieldPosDFH.setText(String.valueOf(CadrePrincipal.ecartDateFinH));
	  }
	  
	  /**
	   * Running on key release means the slider has already applied the arrow key, so the value
	   * read is the new one.
	   */
	  public void jSliderDateDebut_keyReleased(KeyEvent e){
		  ecartDateDebut();
		
	  }
	  
	  public void jSliderDateDebut_mouseMoved(MouseEvent e){

	  }

	  public void jSliderDateDebut_mouseReleased(MouseEvent e){
		  
		  ecartDateDebut();
	  }

	  
	  public void jSliderDateDebutH_keyReleased(KeyEvent e){
		  ecartDateDebutH();
		
	  }
	  
	  
	  public void jSliderDateDebutH_mouseMoved(MouseEvent e){

	  }

	  public void jSliderDateDebutH_mouseReleased(MouseEvent e){
		  
		  ecartDateDebutH();
		  
	  }

	  public void jSliderDateFinH_keyReleased(KeyEvent e){
		  ecartDateFinH();
	  }
	  
	  public void jSliderDateFinH_mouseMoved(MouseEvent e){

	  }

	  public void jSliderDateFinH_mouseReleased(MouseEvent e){
		  
		  ecartDateFinH();
	  }

	  /**
	   * With a null parent, the dialog is not tied to this window and is centred on the screen. It
	   * blocks until it is closed.
	   */
	  public void jBtnAide_mouseClicked(MouseEvent e) 
	  	{JOptionPane.showMessageDialog(null,"Cliquez sur un des curseurs, puis positionnez-vous plus finement à l'aide des flèches du clavier...","Aide !",JOptionPane.INFORMATION_MESSAGE);
	  	}

	  public void jSliderPositionsDatesFin_mouseReleased(MouseEvent e)
	  	{ecartDateFin();
	  	}

	  public void jSliderPositionIntitules_mouseReleased(MouseEvent e) 
	  	{
		  ecartIntitule();
	    }

	  public void jSliderPositionIntitules_mousePressed(MouseEvent e) 
	  	{
		    ecartIntitule();
	  	}

	  public void jjSliderPositionIntitules_mousePressed(MouseEvent e) 
	  	{
		    ecartIntitule();
	  	}

	  public void jSliderPositionIntitules2_mouseReleased(MouseEvent e) 
	  	{
	    	ecartIntitule();
	  	}

	  public void jSliderPositionIntitules2_keyReleased(KeyEvent e) 
	  	{
		    ecartIntitule();
	  	}

	  public void jSliderPositionsDatesFin2_mouseMoved(MouseEvent e) 
	  	{
		}

	  public void jSliderPositionsDatesFin2_mousePressed(MouseEvent e) 
	  	{
		    ecartDateFin();
	  	}

	  public void jSliderPositionsDatesFin2_mouseReleased(MouseEvent e) 
	  	{
		    ecartDateFin();
	  	}

	  public void jSliderPositionsDatesFin2_keyReleased(KeyEvent e)
	  	{
		    ecartDateFin();
	  	}

	  /**
	   * Resize and move both write all four bounds, so whichever event arrives last leaves a
	   * complete and current record in CadrePrincipal.paramsFenetrePositions.
	   */
	  public void this_componentResized(ComponentEvent e)
	  	{
			 CadrePrincipal.paramsFenetrePositions.posX=getX();
			 CadrePrincipal.paramsFenetrePositions.posY=getY();
			 CadrePrincipal.paramsFenetrePositions.largeur=getWidth();
			 CadrePrincipal.paramsFenetrePositions.hauteur=getHeight();
	  	}

	  public void this_componentMoved(ComponentEvent e)
	  	{
			 CadrePrincipal.paramsFenetrePositions.posX=getX();
			 CadrePrincipal.paramsFenetrePositions.posY=getY();
			 CadrePrincipal.paramsFenetrePositions.largeur=getWidth();
			 CadrePrincipal.paramsFenetrePositions.hauteur=getHeight();
		}

	  public void jSliderPositionIntitules3_keyReleased(KeyEvent e)
	    {
		  ecartIntitule3();
	    }

	  public void jSliderPositionIntitules3_mousePressed(MouseEvent e)
	    {
		  ecartIntitule3();
	    }

	  public void jSliderPositionIntitules3_mouseReleased(MouseEvent e)
	    {
		  ecartIntitule3();
	    }

	  /**
	   * Enables seven number fields. Nothing in this class disables them again, so they stay
	   * enabled after the first activation, and jTextField1 is left disabled.
	   */
	  public void this_windowActivated(WindowEvent e) 
		  {repaint();
		   jTextFieldEcartsVerticaux.setEnabled(true);
		   jTextFieldEpaisseurBarres.setEnabled(true);
		   jTextFieldPosDDV.setEnabled(true);
		   jTextFieldPosDDH.setEnabled(true);
		   jTextFieldPosDFH.setEnabled(true);
		   jTextFieldPosDFV.setEnabled(true);
		   jTextFieldPositionAbreviation.setEnabled(true);
		  }

	  /**
	   * This calls the same ecartVertical as the key-press and key-typed handlers, so a repeated
	   * call on one keystroke stores the same value again.
	   */
	  public void jSliderEcartVertical_keyReleased(KeyEvent e)
	    {ecartVertical();
	    }

	  public void jSliderEcartVertical_keyTyped(KeyEvent e)
	    {ecartVertical();
		 }

	  
	  /**
	   * The key-release, key-press and key-typed handlers for the thickness slider all go through
	   * epaisseurLigne, which also pushes the value into the main frame's slider each time.
	   */
	  public void jSliderEpaisseurLigne_keyReleased(KeyEvent e)
	    {epaisseurLigne();
	    }
	  public void jSliderEpaisseurLigne_keyTyped(KeyEvent e)
	    {epaisseurLigne();
	    }

	  /**
	   * Every keyboard path for the abbreviation slider goes through EcartLibelle, so each one
	   * stores the negated value and refreshes the abbreviation field.
	   */
	  public void jSliderPositionLibelles_keyReleased(KeyEvent e)
	    {EcartLibelle();
	    }

	  public void jSliderPositionLibelles_keyTyped(KeyEvent e)
	    {EcartLibelle();
	    }

	  /**
	   * Press, click and key release all call ecartHorizontalIntitule1, and each call reads the
	   * slider value at the time of its event.
	   */
	  public void jSliderEcartLibelle1Horizontal_mousePressed(MouseEvent e)
	    {
		  ecartHorizontalIntitule1();
	    }

	  public void jSliderEcartLibelle1Horizontal_mouseClicked(MouseEvent e)
	    {
		  ecartHorizontalIntitule1();
	    }

	  public void jSliderEcartLibelle1Horizontal_keyReleased(KeyEvent e)
	    {
		  ecartHorizontalIntitule1();
	    }

	  public void jCheckBoxLibelle1JustificationDroite_mouseReleased(MouseEvent e)
	    {
		  // The checkbox is read on mouse release, after the click has toggled its state. Keyboard
		  // toggling reaches this handler through the action listener.
		  if (jCheckBoxLibelle1JustificationDroite.isSelected() == true)
		  {
			  // The stored flag mirrors isSelected exactly, and the planning is then repainted
			  // with it.
			  CadrePrincipal.bJustificationDroiteLibelle1 = true;
		  }
		  else
		  {
			  CadrePrincipal.bJustificationDroiteLibelle1 = false;
		  }
				CadrePrincipal.jPanelPlanning.repaint();
	  			CadrePrincipal.modif=true;
	    }

	}
