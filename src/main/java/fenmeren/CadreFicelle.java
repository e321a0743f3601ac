/*
 * Builds a Swing frame whose controls set the ficelle options held in CadrePrincipal.au: a
 * visibility checkbox, a colour, a masked date and two ignore-task checkboxes. The constructor
 * first installs a resize listener that rescales every control's font, then jbInit lays out the
 * grid and wires the buttons. Valider runs validation, which may record an undo step before
 * enregistre copies the controls into the model and the frame is disposed. Annuler disposes
 * without copying anything. The chosen colour lives in couleurAujourdhui and only reaches the
 * model through enregistre.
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.text.MaskFormatter;


public class CadreFicelle extends JFrame

{

	private static final long	serialVersionUID		= -3930027392145730460L;
	/**
	 * Starts black to match the swatch panel's initial background in jbInit, and is replaced only
	 * when the colour dialog returns a choice.
	 */
	Color couleurAujourdhui=Color.black;
	/**
	 * Each # takes one digit and the quoted slashes are fixed literals, so the field text is
	 * always ten characters, such as 12/34/5678 or the blank template with spaces.
	 */
	MaskFormatter formatter;


	public CadreFicelle()
	{
		// Registered before jbInit, but it only fires on later resizes, by which time jbInit has
		// replaced the date field with its masked version.
		addComponentListener(new ComponentAdapter()
		{	  	
			@Override
			public void componentResized(ComponentEvent e) 
			{


				double largeur=CadreFicelle.this.getSize().getWidth();
				double hauteur=CadreFicelle.this.getSize().getHeight();
				double dPolice=12.0;
				// Together with the next two lines this yields width*0.024 + 1: at 500 px that is
				// 13, raised to 14 by the clamp; at 650 px 16.6 truncates to 16; at 1000 px 25 is
				// cut to 18.
				dPolice=(largeur*dPolice)/(1000.0*0.5) ;;
				dPolice=dPolice-12.0;
				dPolice=dPolice+13.0;
				int iPolice=(int)dPolice;


				// The clamp keeps sizes within 14..18, so only widths from about 584 to 708 px
				// give the in-between sizes 15 to 17.
				if (iPolice<14) iPolice=14;
				if (iPolice>18) iPolice=18;

				// UIManager defaults are global, so every option pane opened afterwards anywhere
				// in the application uses this size, not only those shown from this frame.
				UIManager.put("OptionPane.messageFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.buttonFont", new Font("Times New Roman", Font.PLAIN, iPolice));
				UIManager.put("OptionPane.font", new Font("Times New Roman", Font.PLAIN, iPolice));

				
				
				// Each control gets its own Font of the same size; a control added to the form
				// must also be listed here, or it keeps the 14-point font set in jbInit.
				jCheckBoxAujourdhui.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jPanelAujourdhui.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnCouleurAujourdhui.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				lblNewLabel.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jFormattedTextFieldDateFicelle.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnCalendrier.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jChkBoxIgnorerTachesPosterieuresNonDemarrees.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				chckbxIgnorerTchesAntrieures.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
				jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, iPolice));
		

			}
		}
				);
		try 
		{
			// If any step of jbInit throws, the stack trace is printed and construction carries
			// on, leaving the frame with only the controls added before the failure.
			jbInit();
		}
		catch(Exception e) 
		{
			e.printStackTrace();
		}
	}


	private void jbInit() throws Exception
	{		
		this.setJMenuBar(null);
		this.addWindowListener(new fenmeren.CadreFicelle_this_windowAdapter(this));

		formatter = new MaskFormatter("##'/##'/####"); 
		// Replaces the plain field made by the field initializer; initializers run before the
		// constructor body, so this masked field is the one laid out, resized and read by
		// enregistre.
		jFormattedTextFieldDateFicelle = new JFormattedTextField(formatter); 
		jFormattedTextFieldDateFicelle.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Six columns and eleven rows, each array ending in Double.MIN_VALUE; controls sit only in
		// columns 1 and 3, leaving column 0 as a 30 px margin and row 7 empty as a gap above the
		// buttons.
		gridBagLayout.columnWidths = new int[] {30, 30, 30, 30, 0, 0};
		gridBagLayout.rowHeights = new int[] {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20};
		gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		this.getContentPane().setLayout(gridBagLayout);
		jCheckBoxAujourdhui.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		jCheckBoxAujourdhui.setText("Affichage de la ficelle");
		GridBagConstraints gbc_jCheckBoxAujourdhui = new GridBagConstraints();
		gbc_jCheckBoxAujourdhui.weighty = 0.1;
		gbc_jCheckBoxAujourdhui.fill = GridBagConstraints.BOTH;
		gbc_jCheckBoxAujourdhui.insets = new Insets(0, 0, 5, 5);
		gbc_jCheckBoxAujourdhui.gridwidth = 3;
		gbc_jCheckBoxAujourdhui.gridx = 1;
		gbc_jCheckBoxAujourdhui.gridy = 1;
		this.getContentPane().add(jCheckBoxAujourdhui, gbc_jCheckBoxAujourdhui);
		jPanelAujourdhui.setBackground(Color.black);
		GridBagConstraints gbc_jPanelAujourdhui = new GridBagConstraints();
		gbc_jPanelAujourdhui.weightx = 0.4;
		gbc_jPanelAujourdhui.weighty = 0.1;
		gbc_jPanelAujourdhui.fill = GridBagConstraints.HORIZONTAL;
		gbc_jPanelAujourdhui.insets = new Insets(0, 0, 5, 5);
		gbc_jPanelAujourdhui.gridx = 1;
		gbc_jPanelAujourdhui.gridy = 2;
		this.getContentPane().add(jPanelAujourdhui, gbc_jPanelAujourdhui);
		jBtnCouleurAujourdhui.addActionListener(new ActionListener() 
		{      
			public void actionPerformed(ActionEvent e) 
			{        
				couleurAujourdhui();
			}
		}
		);
		jBtnCouleurAujourdhui.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		// This adapter forwards to jBtnCouleurAujourdhui_mouseClicked, whose body is empty; the
		// colour dialog is opened by the action listener above.
		jBtnCouleurAujourdhui.addMouseListener(new CadreFicelle_jBtnCouleurAujourdhui_mouseAdapter(this));
		GridBagConstraints gbc_jBtnCouleurAujourdhui = new GridBagConstraints();
		gbc_jBtnCouleurAujourdhui.weightx = 0.4;
		gbc_jBtnCouleurAujourdhui.weighty = 0.1;
		gbc_jBtnCouleurAujourdhui.fill = GridBagConstraints.HORIZONTAL;
		gbc_jBtnCouleurAujourdhui.insets = new Insets(0, 0, 5, 5);
		gbc_jBtnCouleurAujourdhui.gridx = 3;
		gbc_jBtnCouleurAujourdhui.gridy = 2;
		this.getContentPane().add(jBtnCouleurAujourdhui, gbc_jBtnCouleurAujourdhui);
		jBtnCouleurAujourdhui.setText("Couleur de la ficelle");
		GridBagConstraints gbc_lblNewLabel = new GridBagConstraints();
		gbc_lblNewLabel.weighty = 0.1;
		gbc_lblNewLabel.anchor = GridBagConstraints.WEST;
		gbc_lblNewLabel.gridwidth = 4;
		gbc_lblNewLabel.insets = new Insets(0, 0, 5, 0);
		gbc_lblNewLabel.gridx = 1;
		gbc_lblNewLabel.gridy = 3;
		lblNewLabel.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		this.getContentPane().add(lblNewLabel, gbc_lblNewLabel);
		GridBagConstraints gbc_jFormattedTextFieldDateFicelle = new GridBagConstraints();
		gbc_jFormattedTextFieldDateFicelle.weighty = 0.1;
		gbc_jFormattedTextFieldDateFicelle.anchor = GridBagConstraints.WEST;
		gbc_jFormattedTextFieldDateFicelle.insets = new Insets(0, 0, 5, 5);
		gbc_jFormattedTextFieldDateFicelle.fill = GridBagConstraints.HORIZONTAL;
		gbc_jFormattedTextFieldDateFicelle.gridx = 1;
		gbc_jFormattedTextFieldDateFicelle.gridy = 4;
		// Blank template with the mask's length: two spaces, slash, two spaces, slash, four
		// spaces; if nothing is typed, enregistre stores exactly this text.
		jFormattedTextFieldDateFicelle.setText("  /  /    ");
		this.getContentPane().add(jFormattedTextFieldDateFicelle, gbc_jFormattedTextFieldDateFicelle);
		GridBagConstraints gbc_jBtnCalendrier = new GridBagConstraints();
		gbc_jBtnCalendrier.weighty = 0.1;
		gbc_jBtnCalendrier.anchor = GridBagConstraints.WEST;
		gbc_jBtnCalendrier.insets = new Insets(0, 0, 5, 5);
		gbc_jBtnCalendrier.gridx = 3;
		gbc_jBtnCalendrier.gridy = 4;
		jBtnCalendrier.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				CadreOperations.dateCalendrier(jFormattedTextFieldDateFicelle);
			}
		});
		this.getContentPane().add(jBtnCalendrier, gbc_jBtnCalendrier);
		GridBagConstraints gbc_jChkBoxIgnorerTachesPosterieuresNonDemarrees = new GridBagConstraints();
		gbc_jChkBoxIgnorerTachesPosterieuresNonDemarrees.weighty = 0.1;
		gbc_jChkBoxIgnorerTachesPosterieuresNonDemarrees.anchor = GridBagConstraints.WEST;
		gbc_jChkBoxIgnorerTachesPosterieuresNonDemarrees.gridwidth = 3;
		gbc_jChkBoxIgnorerTachesPosterieuresNonDemarrees.insets = new Insets(0, 0, 5, 5);
		gbc_jChkBoxIgnorerTachesPosterieuresNonDemarrees.gridx = 1;
		gbc_jChkBoxIgnorerTachesPosterieuresNonDemarrees.gridy = 5;
		jChkBoxIgnorerTachesPosterieuresNonDemarrees.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		this.getContentPane().add(jChkBoxIgnorerTachesPosterieuresNonDemarrees, gbc_jChkBoxIgnorerTachesPosterieuresNonDemarrees);
		GridBagConstraints gbc_chckbxIgnorerTchesAntrieures = new GridBagConstraints();
		gbc_chckbxIgnorerTchesAntrieures.weighty = 0.1;
		gbc_chckbxIgnorerTchesAntrieures.anchor = GridBagConstraints.WEST;
		gbc_chckbxIgnorerTchesAntrieures.gridwidth = 3;
		gbc_chckbxIgnorerTchesAntrieures.insets = new Insets(0, 0, 5, 5);
		gbc_chckbxIgnorerTchesAntrieures.gridx = 1;
		gbc_chckbxIgnorerTchesAntrieures.gridy = 6;
		chckbxIgnorerTchesAntrieures.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		this.getContentPane().add(chckbxIgnorerTchesAntrieures, gbc_chckbxIgnorerTchesAntrieures);
		jBtnAnnuler.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				// Closes without calling enregistre, so nothing reaches CadrePrincipal.au; the
				// mouse adapter added below also disposes the frame on a click.
				dispose();
			}
		});
		jBtnAnnuler.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		jBtnAnnuler.setText("Annuler");
		jBtnAnnuler.addMouseListener(new CadreFicelle_jBtnAnnuler_mouseAdapter(this));
		jBtnValider.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				validation();
			}
		});
		jBtnValider.setFont(new Font("Times New Roman", Font.PLAIN, 14));
		jBtnValider.setText("Valider");
		jBtnValider.addMouseListener(new CadreFicelle_jBtnValider_mouseAdapter(this));
		GridBagConstraints gbc_jBtnValider = new GridBagConstraints();
		gbc_jBtnValider.weighty = 0.1;
		gbc_jBtnValider.fill = GridBagConstraints.HORIZONTAL;
		gbc_jBtnValider.insets = new Insets(0, 0, 5, 5);
		gbc_jBtnValider.gridx = 1;
		gbc_jBtnValider.gridy = 8;
		this.getContentPane().add(jBtnValider, gbc_jBtnValider);
		GridBagConstraints gbc_jBtnAnnuler = new GridBagConstraints();
		gbc_jBtnAnnuler.weighty = 0.1;
		gbc_jBtnAnnuler.insets = new Insets(0, 0, 5, 5);
		gbc_jBtnAnnuler.anchor = GridBagConstraints.WEST;
		gbc_jBtnAnnuler.gridx = 3;
		gbc_jBtnAnnuler.gridy = 8;
		this.getContentPane().add(jBtnAnnuler, gbc_jBtnAnnuler);		
		// The path is a plain concatenation, so Start.javaHome must end with a separator for
		// fab1.png to be found in that directory.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
		setIconImage(icone);
		// Resolved relative to JDialogueDate's package on the class path; a missing resource gives
		// a null URL, which ImageIcon rejects with an exception that the constructor's catch
		// prints.
		jBtnCalendrier.setIcon(new ImageIcon(JDialogueDate.class.getResource("calendrier.png")));
	}
	JCheckBox jCheckBoxAujourdhui=new JCheckBox();
	JButton jBtnCouleurAujourdhui=new JButton();
	JPanel jPanelAujourdhui=new JPanel();
	JButton jBtnValider=new JButton();
	JButton jBtnAnnuler=new JButton();
	private final JLabel lblNewLabel = new JLabel("Par d\u00e9fault ficelle \u00e0 la date du jour, sinon :");
	JCheckBox jChkBoxIgnorerTachesPosterieuresNonDemarrees=new JCheckBox("Ignorer t\u00E2ches post\u00E9rieures non d\u00E9marr\u00E9es");
	JCheckBox chckbxIgnorerTchesAntrieures = new JCheckBox("Ignorer t\u00E2ches ant\u00E9rieures termin\u00E9es");
	JFormattedTextField  jFormattedTextFieldDateFicelle=new JFormattedTextField ();
	private final JButton jBtnCalendrier = new JButton("");
	/**
	 * Copies every control into CadrePrincipal.au, flags the model as modified and redraws the
	 * chart; the date is stored as raw mask text, blanks included.
	 */
	void enregistre()
	{
		CadrePrincipal.au.bFicelle=jCheckBoxAujourdhui.isSelected();
		CadrePrincipal.au.bIgnorerLesTachesNonDemarrees=jChkBoxIgnorerTachesPosterieuresNonDemarrees.isSelected();
		CadrePrincipal.au.bIgnorerTachesTerminees=chckbxIgnorerTchesAntrieures.isSelected();
		CadrePrincipal.au.sDateFicelle =jFormattedTextFieldDateFicelle.getText();
		CadrePrincipal.au.couleurAjourdhuiFicelle=couleurAujourdhui;
		CadrePrincipal.modif=true;
		CadrePrincipal.jPanelPlanning.repaint();

	}

	public void validation()
	{
		// The undo step is recorded before enregistre so that anything it captures predates the
		// change, and only when CadrePrincipal.annulations is set.
		if(CadrePrincipal.annulations) CadrePrincipal.enregistreAnnulation("Ficelle");
		enregistre();
		this.dispose();
	}
	public void jBtnValider_mouseClicked(MouseEvent e)
	{
	}
	public void jBtnAnnuler_mouseClicked(MouseEvent e)
	{
		// Reached through CadreFicelle_jBtnAnnuler_mouseAdapter; closes without saving, with the
		// same effect as the Annuler action listener.
		this.dispose();    
	}
	public void couleurAujourdhui()
	{
		JLabel label = new JLabel("Hello, World", JLabel.CENTER);
		label.setFont(new Font("Serif", Font.BOLD | Font.ITALIC, 48));
		label.setSize(label.getPreferredSize());

		JColorChooser colorChooser = new JColorChooser(Color.red);
		colorChooser.setPreviewPanel(label);
		// The static dialog is modal: it opens with the current colour preselected and returns the
		// choice once it closes.
		Color choix = JColorChooser.showDialog(this,"Choix de la couleur de la ficelle",couleurAujourdhui);
		// null when the dialog is cancelled: keep the current colour
		if (choix != null)
		{
			couleurAujourdhui = choix;
			jPanelAujourdhui.setBackground(couleurAujourdhui);
		}
	}
	public void jBtnCouleurAujourdhui_mouseClicked(MouseEvent e)
	{
	}
	public void this_windowActivated(WindowEvent e)
	{
		// Raised each time this frame becomes the active window; nothing in this class clears it
		// again.
		CadrePrincipal.fenetreDesactivee=true;
	}

}
