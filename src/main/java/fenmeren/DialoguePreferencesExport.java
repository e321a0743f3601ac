package fenmeren;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JRadioButton;

/** Classe permettant de créer une instance du Dialogue "Préférences de Export" */
public class DialoguePreferencesExport extends JDialog
{
	/**
	 * Builds the dialog; exceptions during setup are printed and do not stop construction.
	 */
	public DialoguePreferencesExport(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		try
		{
			// libération de la fenêtre lors de sa fermeture, sans quitter l'application
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public DialoguePreferencesExport()
	{
		this(new Frame(), "DialoguePreferencesExport", false);
	}
	private static final long serialVersionUID = 220409102269292658L;
	JRadioButton jRadioButtonExportEcran = new JRadioButton();
	JRadioButton jRadioButtonExportZoomAutomatique = new JRadioButton();
	JButton jButtonValider = new JButton();
	JButton jButtonAnnuler = new JButton();
	JRadioButton jRadioButtonExportIntegraliteVertical = new JRadioButton();

	/**
	 * Absolute layout: each component needs its own setBounds, and the window cannot be resized,
	 * so the positions stay fixed.
	 */
	private void jbInit() throws Exception
	{
		this.getContentPane().setLayout(null);
		jRadioButtonExportEcran.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
		jRadioButtonExportEcran.setText("Export limit\u00e9 \u00e0 l'\u00e9cran affich\u00e9");
		jRadioButtonExportEcran.setBounds(new Rectangle(13, 13, 348, 17));
		jRadioButtonExportEcran.addMouseListener(new DialoguePreferencesExport_jRadioButtonExportEcran_mouseAdapter(this));
		jRadioButtonExportZoomAutomatique.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
		jRadioButtonExportZoomAutomatique.setActionCommand("Export zoom automatique");
		jRadioButtonExportZoomAutomatique.setText("Export global avec zoom automatique");
		jRadioButtonExportZoomAutomatique.setBounds(new Rectangle(13, 61, 348, 17));
		// The automatic zoom button is wired to the adapter named after the full vertical export.
		jRadioButtonExportZoomAutomatique.addMouseListener(new DialoguePreferencesExport_jRadioButtonExportVerticalIntegral_mouseAdapter(this));
		jButtonValider.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				boutonValider();
			}
		});
		jButtonValider.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
		jButtonValider.addMouseListener(new DialoguePreferencesExport_jButtonValider_mouseAdapter(this));
		jButtonAnnuler.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				boutonAnnuler();
			}
		});
		jButtonAnnuler.setBounds(new Rectangle(136, 90, 87, 18));
		jButtonAnnuler.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
		jButtonAnnuler.setText("Annuler");
		jButtonAnnuler.addMouseListener(new DialoguePreferencesExport_jButtonAnnuler_mouseAdapter(this));
		// ajout de l'action sur la fenêtre (détection de la mise active ou non de cette fenêtre)
		this.addWindowListener(new DialoguePreferencesExport_this_windowAdapter(this));
		// The menu makes a new dialog each time, so it opens on screen export.
		jRadioButtonExportEcran.setSelected(true);
		// Resizing is turned off because the components are placed in pixels with a null layout.
		this.setResizable(false);
		jRadioButtonExportIntegraliteVertical.setFont(new java.awt.Font("Times New Roman", Font.PLAIN, 12));
		jRadioButtonExportIntegraliteVertical.setText("Export de tout le planning en vertical");
		jRadioButtonExportIntegraliteVertical.setBounds(new Rectangle(13, 37, 348, 17));
		jRadioButtonExportIntegraliteVertical.addMouseListener(new DialoguePreferencesExport_jRadioButtonExportIntegraliteVertical_mouseAdapter(this));
		// The radio buttons share a ButtonGroup, so they exclude each other whatever the input.
		ButtonGroup groupeExport = new ButtonGroup();
		groupeExport.add(jRadioButtonExportEcran);
		groupeExport.add(jRadioButtonExportIntegraliteVertical);
		groupeExport.add(jRadioButtonExportZoomAutomatique);
		this.getContentPane().add(jRadioButtonExportEcran);
		jButtonValider.setBounds(new Rectangle(41, 90, 87, 18));
		jButtonValider.setText("Valider");
		this.getContentPane().add(jRadioButtonExportIntegraliteVertical);
		this.getContentPane().add(jRadioButtonExportZoomAutomatique);
		this.getContentPane().add(jButtonAnnuler);
		this.getContentPane().add(jButtonValider);
		// The returned image is not kept.
		Toolkit.getDefaultToolkit().getImage("cal2.gif");
	}

	/**
	 * Selects the screen export and clears the other two choices.
	 */
	public void jRadioButtonExportEcran_mouseClicked(MouseEvent e)
	{
		jRadioButtonExportEcran.setSelected(true);
		jRadioButtonExportZoomAutomatique.setSelected(false);
		jRadioButtonExportIntegraliteVertical.setSelected(false);
	}

	public void jRadioButtonExportIntegraliteVertical_mouseClicked(MouseEvent e)
	{
		jRadioButtonExportIntegraliteVertical.setSelected(true);
		jRadioButtonExportEcran.setSelected(false);
		jRadioButtonExportZoomAutomatique.setSelected(false);
	}

	/**
	 * Despite its name, selects the automatic zoom button and clears the screen export.
	 */
	public void jRadioButtonExportVerticalIntegral_mouseClicked(MouseEvent e)
	{
		jRadioButtonExportZoomAutomatique.setSelected(true);
		jRadioButtonExportEcran.setSelected(false);
		jRadioButtonExportIntegraliteVertical.setSelected(false);
	}

	/**
	 * Runs on every activation, including a return from another window; the choice shown is left
	 * as it is.
	 */
	public void this_windowActivated(WindowEvent e)
	{
		// réglage du fait que la fenêtre du dialogue des préférences des exports à l'écran est active
		CadrePrincipal.fenetreDesactivee = true;
	}

	// gestion du clic sur le bouton "Valider"
	public void boutonValider()
	{
		// ciblage de exportEcran à l'état du bouton radio
		CadrePrincipal.exportEcran = jRadioButtonExportEcran.isSelected();
		// ciblage de exportIntegraliteVertical à l'état du bouton radio
		CadrePrincipal.exportIntegraliteVertical = jRadioButtonExportIntegraliteVertical.isSelected();
		// ciblage de exportZoomAutomatique à l'état du bouton radio
		CadrePrincipal.exportZoomAutomatique = jRadioButtonExportZoomAutomatique.isSelected();
		dispose();// libération des ressources disponibles utilisés par l'objet boite de dialogue
	}

	public void jButtonValider_mouseClicked(MouseEvent e)
	{}

	// gestion du clic sur le bouton "Annuler"
	public void boutonAnnuler()
	{
		// Cancel clears two flags but leaves exportZoomAutomatique as it was.
		CadrePrincipal.exportEcran = false;
		CadrePrincipal.exportIntegraliteVertical = false;
		dispose();// libération des ressources disponibles utilisés par l'objet boite de dialogue
	}

	/**
	 * Left empty: cancel goes through the action listener.
	 */
	public void jButtonAnnuler_mouseClicked(MouseEvent e)
	{}
}
