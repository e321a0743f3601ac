package fenmeren;

import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class CadreAboutBox extends JFrame {
	private static final long serialVersionUID = 2749832136378855811L;


	//Construire le cadre
	public CadreAboutBox() {
		// A failure in jbInit is only printed, so construction still returns a frame that may be
		// partly set up.
		try {
			jbInit();
		}
		catch(Exception exception) {
			exception.printStackTrace();
		}
	}
	//Initialiser le composant
	private void jbInit() throws Exception {

		// With no layout manager, each added component needs explicit bounds; without them it
		// stays zero-sized.
		getContentPane().setLayout(null);
		lblVersion.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
		lblVersion.setText("1.0");
		lblVersion.setBounds(new Rectangle(78, 79, 204, 15));
		jLabel4.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
		jLabel4.setText("Logo réalisé par : http://www.designcontest.com/");
		jLabel4.setBounds(new Rectangle(78, 134, 460, 15));
		jLblNomLogiciel.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
		jLblNomLogiciel.setText("FENMEREN 2025");
		jLblNomLogiciel.setBounds(new Rectangle(78, 26, 300, 15));
		jBtnOk.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                dispose();
            }
        });
		jBtnOk.setBounds(new Rectangle(182, 171, 68, 18));
		jBtnOk.setText("OK");
		// A mouse click reaches both this adapter and the action listener above, while keyboard
		// activation of the button fires only the action listener.
		jBtnOk.addMouseListener(new CadreAboutBox_jBtnValider_mouseAdapter(this));
		jLabel2.setFont(new Font(Fenmeren.npd, Font.PLAIN, 12));
		addMouseListener(new CadreAboutBox_this_mouseAdapter(this));
		addKeyListener(new CadreAboutBox_this_keyAdapter(this));
		this.addWindowListener(new CadreAboutBox_this_windowAdapter(this));
		jMenu1.setText("Menu1");
		jMenuItem1sm1.setText("Sous menu1");
		jMenuItem1sm1.addActionListener(new CadreAboutBox_jMenuItem1sm1_actionAdapter(this));
		jMenu2.setText("essai");
		jMenuItem1.setText("sm1");
		jMenuItem1.addActionListener(new CadreAboutBox_jMenuItem1_actionAdapter(this));
		jMenuItem2.setText("sm2");
		jMenuItem2.addActionListener(new CadreAboutBox_jMenuItem2_actionAdapter(this));
		// An empty font name, unlike the other labels which use Fenmeren.npd.
		jLabel1.setFont(new java.awt.Font("", Font.PLAIN, 12));
		jLabel1.setText("Copyright (c) Exemplo Soft 2005-2026");
		jLabel1.setBounds(new Rectangle(78, 105, 410, 15));
		getContentPane().add(jLblNomLogiciel);
		getContentPane().add(jLabel2);
		getContentPane().add(lblVersion);
		getContentPane().add(jLabel1);
		getContentPane().add(jLabel4);
		getContentPane().add(jBtnOk);
		jMenuBar1.add(jMenu1);
		jMenu1.add(jMenuItem1sm1);
		jMenu2.add(jMenuItem1);
		jMenu2.add(jMenuItem2);
		jMenu1.add(jMenu2);
		jLabel2.setText("Planning de Tâches");
		jLabel2.setBounds(new Rectangle(78, 52, 191, 15));
		this.setTitle("À propos");
		// The file name is appended with no separator, so Start.javaHome must already end with
		// one.
		Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
		this.setIconImage(icone);
	}
	/**
	 * Field initializers run before the constructor body, so these components already exist when
	 * jbInit uses them, even though they are declared after it.
	 */
	JLabel lblVersion = new JLabel();
	JLabel jLabel2 = new JLabel();
	JLabel jLblNomLogiciel = new JLabel();
	JLabel jLabel4 = new JLabel();
	JButton jBtnOk = new JButton();
	JMenuBar jMenuBar1 = new JMenuBar();
	JMenu jMenu1 = new JMenu();
	JMenuItem jMenuItem1sm1 = new JMenuItem();
	JMenuBar jMenuBar2 = new JMenuBar();
	JMenu jMenu2 = new JMenu();
	JMenuItem jMenuItem1 = new JMenuItem();
	JMenuItem jMenuItem2 = new JMenuItem();
	JLabel jLabel1 = new JLabel();

	//Quitter
	public void jBtnValider_mouseClicked(MouseEvent e) {
		dispose();
	}

	/**
	 * This is the empty target of the frame's mouse adapter, like the key handlers below, so
	 * clicks and keystrokes on the frame itself do nothing.
	 */
	public void this_mouseClicked(MouseEvent e) {

	}

	public void this_keyPressed(KeyEvent e) {

	}

	public void this_keyReleased(KeyEvent e) {

	}

	public void this_keyTyped(KeyEvent e) {

	}

	/**
	 * Runs on every activation, not just the first, so it sets the shared flag again each time and
	 * moves keyboard focus to the content pane.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
		this.getContentPane().requestFocus();

	}

	public void jMenuItem1sm1_actionPerformed(ActionEvent e) {

	}

	/**
	 * A null parent makes the dialog use a default frame rather than this window.
	 */
	public void jMenuItem2_actionPerformed(ActionEvent e) {
		JOptionPane.showMessageDialog(null, "coucou sous menu 2");
	}

	public void jMenuItem1_actionPerformed(ActionEvent e) {
		JOptionPane.showMessageDialog(null, "coucou sous menu 1");
	}
}
