/*
 * Shows an absolutely positioned window with Saturday and Sunday checkboxes, explanatory labels
 * and a Valider button. The checkbox handlers and the Valider mouse handler are empty; only the
 * action adapter on Valider does work, reaching valider. valider does not read the checkboxes: it
 * always writes false into both CadrePrincipal.joCh flags, sets CadrePrincipal.modif and closes
 * the window. Each activation sets CadrePrincipal.fenetreDesactivee.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class CadreJoursChomes extends JFrame
{
	private static final long serialVersionUID = 5429774287638127388L;

	/**
	 * Builds the widgets through jbInit; an exception is only printed and leaves the frame partly
	 * built, without size or visibility set.
	 */
	public CadreJoursChomes ()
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
		// No layout manager: every component relies on its setBounds to appear.
		this.getContentPane().setLayout(null);
		jCheckBoxSamedi.setFont(new Font("Times New Roman", 0, 12));
		jCheckBoxSamedi.setActionCommand("Décompter les samedis");
		jCheckBoxSamedi.setText("Décompter les samedis");
		jCheckBoxSamedi.setBounds(new Rectangle(38, 51, 333, 15));
		// Both checkbox mouse adapters reach empty handlers, so ticking a box changes nothing
		// outside the window.
		jCheckBoxSamedi.addMouseListener(new CadreJoursChomes_jCheckBoxSamedi_mouseAdapter(this));
		jCheckBoxDimanche.setFont(new Font("Times New Roman", 0, 12));
		jCheckBoxDimanche.setText("Décompter les dimanches");
		jCheckBoxDimanche.setBounds(new Rectangle(38, 68, 200, 17));
		jCheckBoxDimanche.addMouseListener(new CadreJoursChomes_jCheckBoxDimanche_mouseAdapter(this));
		jLabel1.setFont(new Font("Times New Roman", 0, 12));
		jLabel1.setText("Jours chômés à retirer du décompte de jours :");
		jLabel1.setBounds(new Rectangle(25, 15, 333, 15));
		jBtnValider.setFont(new Font("Times New Roman", 0, 12));
		// This action adapter leads to valider; the mouse adapter next to it reaches an empty
		// handler.
		jBtnValider.addActionListener(new CadreJoursChomes_jBtnValider_actionAdapter(this));
		jBtnValider.addMouseListener(new CadreJoursChomes_jBtnValider_mouseAdapter(this));
		jLabel2.setFont(new Font("Times New Roman", 0, 12));
		jLabel2.setText("(utilisé dans insertion tâches après)");
		jLabel2.setBounds(new Rectangle(25, 33, 240, 11));
		jLabel3.setFont(new Font("Times New Roman", 0, 12));
		jLabel3.setForeground(Color.red);
		jLabel3.setText("des décomptes de congés.");
		// jLabel3 lies below jLabel4 (y 99 against 84), so the red warning reads jLabel4 then
		// jLabel3 although they are added the other way round.
		jLabel3.setBounds(new Rectangle(25, 99, 262, 18));
		jLabel4.setFont(new Font("Times New Roman", 0, 12));
		jLabel4.setForeground(Color.red);
		jLabel4.setText("Cette fonction est abandonnée au profit");
		jLabel4.setBounds(new Rectangle(25, 84, 262, 18));
		addWindowListener(new CadreJoursChomes_this_windowAdapter(this));
		this.getContentPane().add(jLabel1, null);
		// Bounds set after adding still apply, since with no layout manager nothing recomputes
		// them.
		jBtnValider.setBounds(new Rectangle(97, 119, 86, 19));
		jBtnValider.setText("Valider");
		this.getContentPane().add(jLabel2, null);
		this.getContentPane().add(jCheckBoxSamedi, null);
		this.getContentPane().add(jCheckBoxDimanche, null);
		this.getContentPane().add(jLabel4, null);
		this.getContentPane().add(jLabel3, null);
		this.getContentPane().add(jBtnValider, null);
		// Start.javaHome is concatenated directly with the file name, so it needs a trailing
		// separator.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
		setIconImage(icone);

	}
	//////////////////////////////////////////////////////////////////////////////
	JCheckBox jCheckBoxSamedi = new JCheckBox();
	//////////////////////////////////////////////////////////////////////////////
	JCheckBox jCheckBoxDimanche = new JCheckBox();
	//////////////////////////////////////////////////////////////////////////////
	JLabel jLabel1 = new JLabel();
	//////////////////////////////////////////////////////////////////////////////
	JButton jBtnValider = new JButton();
	//////////////////////////////////////////////////////////////////////////////
	JLabel jLabel2 = new JLabel();
	//////////////////////////////////////////////////////////////////////////////
	JLabel jLabel3 = new JLabel();
	//////////////////////////////////////////////////////////////////////////////
	JLabel jLabel4 = new JLabel();
	//////////////////////////////////////////////////////////////////////////////
	//**************************************************************************//
	public void valider()
	{
		// Both flags become false whatever the checkboxes show, and modif is raised even when
		// nothing changed.
		CadrePrincipal.joCh.samedi = false;
		CadrePrincipal.joCh.dimanche = false;
// si modif de jours chômés, modif générale
		CadrePrincipal.modif = true;
		this.dispose();
	}
	//**************************************************************************//
	public void jBtnValider_mouseClicked(MouseEvent e) {

	}

	//**************************************************************************//
	public void jCheckBoxSamedi_mouseClicked(MouseEvent e) {

	}

	//**************************************************************************//
	public void jCheckBoxDimanche_mouseClicked(MouseEvent e) {

	}

	//**************************************************************************//
	public void jBtnValider_actionPerformed(ActionEvent e) {
		// The only call to valider in this class.
		valider();
	}

	//***************************
	public void this_windowActivated(WindowEvent e)
	{

		// Le code en dessous gère l'évènement!
		CadrePrincipal.fenetreDesactivee = true;
	}
}
