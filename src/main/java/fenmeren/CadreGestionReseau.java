/*
 * Shows a fixed-size window where the user picks single-station or network mode with two radio
 * buttons, then confirms with Valider or leaves with Annuler. The click handlers keep the two
 * buttons exclusive and set CadrePrincipal.bTimerReseauEnCours at once, before anything is
 * confirmed. Valider runs enregistre, which copies both selections into CadrePrincipal.geRe, calls
 * CadrePrincipal.reseauTerminerModification when network mode is not chosen, marks
 * CadrePrincipal.modif, then closes the window. Annuler only closes it, and each activation of the
 * window sets CadrePrincipal.fenetreDesactivee.
 */
package fenmeren;

import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

public class CadreGestionReseau extends JFrame
{
	private static final long serialVersionUID = 8920905438009388606L;

	/**
	 * Builds the widgets through jbInit; neither radio button is selected here, and any exception
	 * is only printed, leaving the frame partly built.
	 */
	public CadreGestionReseau ()
	{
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
		// With no layout manager each component shows only where its setBounds puts it, so a new
		// widget needs its own bounds.
		this.getContentPane().setLayout(null);
		// This action listener is what saves on Valider; the mouse adapter added below calls an
		// empty handler.
		jButtonValider.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				valider();
			}
		});
		jButtonValider.setBounds(new Rectangle(50, 132, 87, 20));
		jButtonValider.setFont(new Font("Times New Roman", 0, 12));
		jButtonValider.setText("Valider");
		jButtonValider.addMouseListener(new CadreGestionReseau_jButtonValider_mouseAdapter(this));
		jRadioButtonVersionMonoposte.setFont(new Font("Times New Roman", 0, 12));
		jRadioButtonVersionMonoposte.setText("Version monoposte");
		jRadioButtonVersionMonoposte.setBounds(new Rectangle(42, 31, 206, 22));
		// The radio buttons are not in a ButtonGroup, so mutual exclusion is kept by hand in the
		// click handlers, which the action listeners also run for keyboard toggles.
		jRadioButtonVersionMonoposte.addMouseListener(new CadreGestionReseau_jRadioButtonVersionMonoposte_mouseAdapter(this));
		// Clicking an already selected button first unticks it in its model; this listener then
		// ticks it again, so one button stays on.
		jRadioButtonVersionMonoposte.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The event is unused, so null is passed; a mouse click runs the handler twice,
				// through this listener and the adapter, with the same result.
				jRadioButtonVersionMonoposte_mouseClicked(null);
			}
		});
		jRadioButtonVersionReseau.setFont(new Font("Times New Roman", 0, 12));
		jRadioButtonVersionReseau.setText("Version réseau");
		jRadioButtonVersionReseau.setBounds(new Rectangle(42, 74, 137, 14));
		jRadioButtonVersionReseau.addMouseListener(new CadreGestionReseau_jRadioButtonVersionReseau_mouseAdapter(this));
		jRadioButtonVersionReseau.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jRadioButtonVersionReseau_mouseClicked(null);
			}
		});
		// Closing here skips enregistre, so geRe and modif keep their values, while
		// bTimerReseauEnCours keeps whatever the last radio click set.
		jButtonAnnuler.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		jButtonAnnuler.addMouseListener(new CadreGestionReseau_jButtonAnnuler_mouseAdapter(this));
		jButtonAnnuler.setFont(new Font("Times New Roman", 0, 12));
		this.addWindowListener(new CadreGestionReseau_this_windowAdapter(this));
		this.setResizable(false);
		this.getContentPane().add(jRadioButtonVersionMonoposte, null);
		this.getContentPane().add(jRadioButtonVersionReseau, null);
		this.getContentPane().add(jButtonAnnuler, null);
		this.getContentPane().add(jButtonValider, null);
		jButtonAnnuler.setBounds(new Rectangle(145, 132, 87, 20));
		jButtonAnnuler.setText("Annuler");
		// The icon path is a plain concatenation, so Start.javaHome has to end with a separator
		// for fab1.png to be found.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
		setIconImage(icone);

	}
	//////////////////////////////////////////////////////////////////////////////
	JButton jButtonValider = new JButton();
	//////////////////////////////////////////////////////////////////////////////
	JButton jButtonAnnuler = new JButton();
	//////////////////////////////////////////////////////////////////////////////
	JRadioButton jRadioButtonVersionMonoposte = new JRadioButton();
	//////////////////////////////////////////////////////////////////////////////
	JRadioButton jRadioButtonVersionReseau = new JRadioButton();
	//////////////////////////////////////////////////////////////////////////////

	//**************************************************************************//
	public void enregistre()
	{
		// Both flags are copied as they are, so they can both end up false if neither button was
		// ever selected. Leaving network mode releases the shared planning held here.
		if (!jRadioButtonVersionReseau.isSelected()) CadrePrincipal.reseauTerminerModification();
		// reseauTerminerModification ran above while geRe still held the previous mode; only now
		// are the new flags written.
		CadrePrincipal.geRe.versionMonoposte = jRadioButtonVersionMonoposte.isSelected();
		CadrePrincipal.geRe.versionReseau = jRadioButtonVersionReseau.isSelected();
// si modif de gestion du réseau, modif générale
		CadrePrincipal.modif = true;
	}
	//****************************************************************************//
	public void valider()
	{
		enregistre();
		this.dispose();
	}
	//**************************************************************************//
	public void jButtonValider_mouseClicked(MouseEvent e) {

	}

	//**************************************************************************//
	public void jButtonAnnuler_mouseClicked(MouseEvent e) {
		this.dispose();
	}

	//**************************************************************************//
	public void jRadioButtonVersionMonoposte_mouseClicked(MouseEvent e) {
		// Takes effect on the click itself: the timer flag is cleared even if the window is then
		// closed with Annuler.
		jRadioButtonVersionMonoposte.setSelected(true);
		jRadioButtonVersionReseau.setSelected(false);
		CadrePrincipal.bTimerReseauEnCours = false;
	}
	//**************************************************************************//
	public void jRadioButtonVersionReseau_mouseClicked(MouseEvent e) {
		jRadioButtonVersionMonoposte.setSelected(false);
		jRadioButtonVersionReseau.setSelected(true);
		CadrePrincipal.bTimerReseauEnCours = true;
	}
	//**************************************************************************//
	public void this_windowActivated(WindowEvent e)
	{
		// Set on every activation; nothing in this class sets it back to false.
		CadrePrincipal.fenetreDesactivee = true;
	}
}
