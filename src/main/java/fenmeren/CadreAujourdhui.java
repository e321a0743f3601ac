/*
 * Lets the user turn the current-day vertical line on or off with a checkbox and pick its colour;
 * the colour is kept in couleurAujourdhui and shown on a swatch panel. Valider may record an undo
 * step, then copies both values into the shared CadrePrincipal.au, flags the document as modified,
 * repaints the chart and closes. Annuler only disposes, so CadrePrincipal.au is left as it was. A
 * resize listener, added before jbInit builds the controls, rescales the fonts with the window
 * width.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class CadreAujourdhui extends JFrame
{
	private static final long serialVersionUID = -3930027392145730460L;

	public CadreAujourdhui()
	{
  	addComponentListener(
  		    new ComponentAdapter()
  		    {
  		      // Runs on each size change, so once the window is sized the 12-point fonts set in
  		      // jbInit are replaced by the clamped size.
  		      public void componentResized(ComponentEvent cpnevt)
  		      {
  		            double iNewONH=getSize().getHeight();
  		            double iNewONW=getSize().getWidth();
  		            
  		            // The font size is width × 12 / 300, one point per 25 pixels, truncated and
  		            // then clamped to 14–18. A width of 400 gives 16; 300 gives 12, raised to 14;
  		            // 600 gives 24, capped at 18.
  		            double pourcentagePolice=12;
  		            double base1=300;
  		 	   	 		 	double dPolice=  iNewONW*pourcentagePolice/base1;
  		 	   	 		 	int iPolice=   (int )dPolice ;
  		 	   	 		 	if (iPolice<14)
  		 	   	 		 	 iPolice=14;
  		 	   	 		 	if (iPolice>18)
 		 	   	 		 	 iPolice=18;
  		            
  		            double pourcentageLrgJTextField=70;
  		            double base=100;
  		            int iNewLrgeur=( int ) (iNewONW*pourcentageLrgJTextField/base) ;
  		            int iNewHauteur=iPolice*25*1/12;
  	
  		 	   		 	// 			  les lignes suivantes permettent de changer l'apparence des JOPTIONPANE
  		 	   	 		 	UIManager.put("OptionPane.messageFont",  new Font("Times New Roman",  Font.PLAIN,  iPolice  ) );
  		 	   	 		 	// UIManager defaults are shared by the whole application, so every
  		 	   	 		 	// JOptionPane created afterwards uses this size, not only those opened
  		 	   	 		 	// from this window.
  		 	   	 		 	UIManager.put("OptionPane.buttonFont",  new Font("Times New Roman",  Font.PLAIN,  iPolice  ) );
  		 	   	 		 	UIManager.put("OptionPane.font",  new Font("Times New Roman",  Font.PLAIN,  iPolice  ) );

  		 		          // les composants du doc :
  		 		 		  
  		            	  jCheckBoxAujourdhui.setFont(new Font("Times New Roman", 0, iPolice));
  			            	jBtnCouleurAujourdhui.setFont(new Font("Times New Roman", 0, iPolice));
  			            	jBtnValider.setFont(new Font("Times New Roman", 0, iPolice));
  			            	jBtnAnnuler.setFont(new Font("Times New Roman", 0, iPolice));
  		              }
  		     });

   		 
   		 
		// If jbInit throws, the stack trace is printed and the frame is still built, possibly with
		// only some of its controls added.
		try
		{
			jbInit();
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		

	}

	private void jbInit() throws Exception
	{
		setJMenuBar(null);

	    addWindowListener(new CadreAujourdhui_this_windowAdapter(this));
	    
	    GridBagLayout gridBagLayout = new GridBagLayout();
	    // The grid has four columns and five rows; column 0, row 0 and row 3 hold no control and
	    // serve as margins. Row 0 and column 2 carry weight 1.0, so they take the extra space when
	    // the window grows.
	    gridBagLayout.columnWidths = new int[] {51, 53, 30, 127, 0};
	    gridBagLayout.rowHeights = new int[] {44, 15, 22, 43, 22, 0};
	    gridBagLayout.columnWeights = new double[] {0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE};
	    gridBagLayout.rowWeights = new double[] {1.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
	    getContentPane().setLayout(gridBagLayout);
	    // The action listener is what opens the colour chooser, so activating the button from the
	    // keyboard works as well as a mouse click.
	    jBtnCouleurAujourdhui.addActionListener(new ActionListener()
	    {
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		couleurAujourdhui();
	    	}
	    });
	    // Starting size only; the resize listener replaces it with a value from 14 to 18.
	    jBtnCouleurAujourdhui.setFont(new Font("Times New Roman", 0, 12));
	    jBtnCouleurAujourdhui.addMouseListener(new CadreAujourdhui_jBtnCouleurAujourdhui_mouseAdapter(this));
	    
jCheckBoxAujourdhui.setFont(new Font("Times New Roman", 0, 12));
jCheckBoxAujourdhui.setText("Affichage du trait vertical");
GridBagConstraints gbc_jCheckBoxAujourdhui = new GridBagConstraints();
gbc_jCheckBoxAujourdhui.weightx = 0.8;
gbc_jCheckBoxAujourdhui.weighty = 0.2;
gbc_jCheckBoxAujourdhui.fill = GridBagConstraints.BOTH;
gbc_jCheckBoxAujourdhui.insets = new Insets(0, 0, 5, 0);
gbc_jCheckBoxAujourdhui.gridwidth = 3;
gbc_jCheckBoxAujourdhui.gridx = 1;
gbc_jCheckBoxAujourdhui.gridy = 1;
getContentPane().add(jCheckBoxAujourdhui, gbc_jCheckBoxAujourdhui);
// Black matches the initial couleurAujourdhui, so the swatch and the field agree until a colour is
// chosen.
jPanelAujourdhui.setBackground(Color.black);
GridBagConstraints gbc_jPanelAujourdhui = new GridBagConstraints();
gbc_jPanelAujourdhui.weightx = 0.2;
gbc_jPanelAujourdhui.weighty = 0.2;
gbc_jPanelAujourdhui.fill = GridBagConstraints.BOTH;
gbc_jPanelAujourdhui.insets = new Insets(0, 0, 5, 5);
gbc_jPanelAujourdhui.gridx = 1;
gbc_jPanelAujourdhui.gridy = 2;
getContentPane().add(jPanelAujourdhui, gbc_jPanelAujourdhui);
GridBagConstraints gbc_jBtnCouleurAujourdhui = new GridBagConstraints();
gbc_jBtnCouleurAujourdhui.weightx = 0.8;
gbc_jBtnCouleurAujourdhui.weighty = 0.2;
gbc_jBtnCouleurAujourdhui.fill = GridBagConstraints.HORIZONTAL;
gbc_jBtnCouleurAujourdhui.insets = new Insets(0, 0, 5, 5);
gbc_jBtnCouleurAujourdhui.gridx = 2;
gbc_jBtnCouleurAujourdhui.gridy = 2;
getContentPane().add(jBtnCouleurAujourdhui, gbc_jBtnCouleurAujourdhui);
jBtnCouleurAujourdhui.setText("Couleur du trait");
	    
	    
	    jBtnValider.addActionListener(new ActionListener()
	    {
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		validation();
	    	}
	    });
	    jBtnValider.setFont(new Font("Times New Roman", 0, 12));
	    jBtnValider.setText("Valider");
	    jBtnValider.addMouseListener(new CadreAujourdhui_jBtnValider_mouseAdapter(this));
GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
gbc_jBtnValider.weighty = 0.2;
gbc_jBtnValider.fill = GridBagConstraints.HORIZONTAL;
gbc_jBtnValider.insets = new Insets(0, 0, 0, 5);
gbc_jBtnValider.gridwidth = 2;
gbc_jBtnValider.gridx = 1;
gbc_jBtnValider.gridy = 4;
getContentPane().add(jBtnValider, gbc_jBtnValider);
// Closing here skips enregistre, so the checkbox state and any colour picked are dropped.
jBtnAnnuler.addActionListener(new ActionListener()
	    {
	    	public void actionPerformed(ActionEvent ae)
	    	{
	    		dispose();
	    	}
	    });
	    jBtnAnnuler.setFont(new Font("Times New Roman", 0, 12));
	    jBtnAnnuler.setText("Annuler");
	    jBtnAnnuler.addMouseListener(new CadreAujourdhui_jBtnAnnuler_mouseAdapter(this));
GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
gbc_jBtnAnnuler.weighty = 0.2;
// Annuler sits alone in column 3, anchored left without fill, so it keeps its preferred width.
gbc_jBtnAnnuler.anchor = GridBagConstraints.WEST;
gbc_jBtnAnnuler.gridx = 3;
gbc_jBtnAnnuler.gridy = 4;
getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);
		
		// icône de la fenêtre
	    Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
	    // Toolkit.getImage loads lazily, so a missing fab1.png raises no exception here.
	    this.setIconImage(icone);

	}

	  
	  // Les compoants du doc
	  JCheckBox  jCheckBoxAujourdhui=new  JCheckBox();
	   JButton jBtnCouleurAujourdhui= new JButton();
	    JPanel jPanelAujourdhui= new JPanel( ) ;
	   JButton jBtnValider= new JButton() ;
	   JButton jBtnAnnuler= new JButton() ;
	   /**
	    * Working colour for this window; it reaches CadrePrincipal.au only through enregistre.
	    */
	   Color  couleurAujourdhui=Color.black;

/**
 * Copies the checkbox state and the chosen colour into CadrePrincipal.au, then flags the document
 * as modified and redraws the chart.
 */
void enregistre()
{
	// met à jour la variable bAujourdhui de CadrePrincipal.au
	CadrePrincipal. au.bAujourdhui=jCheckBoxAujourdhui.isSelected();
	// met à jour la variable couleurAjourdhui de CadrePrincipal.au
	CadrePrincipal.au.couleurAjourdhui=couleurAujourdhui;
	CadrePrincipal.modif=true;
	CadrePrincipal.jPanelPlanning.repaint();
}


   /**
    * The undo step, labelled "Jour actuel", is recorded before enregistre writes to
    * CadrePrincipal.au. When CadrePrincipal.annulations is false, the values are saved without an
    * undo step, and the window closes in both cases.
    */
   public void validation()  // bouton  Valider
   {
         if (CadrePrincipal.annulations) 
            CadrePrincipal.enregistreAnnulation("Jour actuel");
							  
    	enregistre();
    	dispose();
   }

   public void jBtnValider_mouseClicked(MouseEvent e)
   {

   }

   public void jBtnAnnuler_mouseClicked(MouseEvent e)
   {
        dispose();
    }

    
    public void couleurAujourdhui()
	  {
        JLabel l = new JLabel("Hello, World", JLabel.CENTER);
        l.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
        l.setSize(l.getPreferredSize()); // resize the label so you can see it
        JColorChooser colorChooser=new JColorChooser(Color.RED);

        colorChooser.setPreviewPanel(l);
       	// showDialog is modal: it blocks until closed, starts on the current colour and returns
       	// null when cancelled.
       	Color choix=JColorChooser.showDialog(this,"Choix de la couleur du jour actuel",couleurAujourdhui);
       	// dialogue annulé : on garde la couleur courante
       	if (choix!=null)
       		couleurAujourdhui=choix;
        jPanelAujourdhui.setBackground(couleurAujourdhui);
   }
    
    public void jBtnCouleurAujourdhui_mouseClicked(MouseEvent e)
    {
   }

    /**
     * Each activation of this window sets the shared CadrePrincipal.fenetreDesactivee flag to
     * true; nothing in this class sets it back.
     */
    public void this_windowActivated(WindowEvent e)
    {
    	CadrePrincipal.fenetreDesactivee=true;
    }
    
  

}
