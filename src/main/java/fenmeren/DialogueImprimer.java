/*
 * Shows a print options dialog that stores the user's choices in static fields of CadrePrincipal
 * and then disposes itself. jbInit places every component at fixed pixel positions and attaches
 * mouse adapters. Their handlers keep the three radio buttons mutually exclusive by hand, because
 * no ButtonGroup is used. OK copies the radio states, the horizontal checkbox and, for a page
 * range, the two parsed numbers, then sets the confirm flags. Cancel sets only those flags, and
 * window activation writes one more CadrePrincipal flag.
 */
package fenmeren;

import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * The dialog returns nothing itself; its results exist only as the CadrePrincipal static fields
 * that boutonOk and boutonAnnuler write.
 */
public class DialogueImprimer extends JDialog {

	private static final long serialVersionUID = 4373808260206329675L;

	JPanel panel1 = new JPanel();

	JLabel jLabel1 = new JLabel();
	JRadioButton jRadioButtonTout = new JRadioButton();
	JRadioButton jRadioButtonPageEnCours = new JRadioButton();
	JRadioButton jRadioButtonPages = new JRadioButton();
	JLabel jLabel2 = new JLabel();
	JTextField jTextFieldDe = new JTextField();
	JLabel jLabel3 = new JLabel();
	JTextField jTextFieldA = new JTextField();
	JButton jButtonOk = new JButton();
	JButton jButtonAnnuler = new JButton();
	Image icone;
	JCheckBox jCheckBoxToutHorizontalement = new JCheckBox();

	public DialogueImprimer(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		// The file name is appended directly to Start.javaHome, so that value must end with a path
		// separator. Toolkit.getImage defers loading, so a missing file raises no error here.
		icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
		try {
			// Any exception from building the layout is printed and swallowed, which can leave a
			// dialog only partly filled.
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Uses a new, invisible Frame as owner, a fixed title and non-modal behaviour.
	 */
	public DialogueImprimer() {
		this(new Frame(), "DialogueImprimer", false);
	}

	private void jbInit() throws Exception {
		// With a null layout nothing is positioned automatically, so each component depends on its
		// own setBounds call, and moving one means editing its Rectangle.
		panel1.setLayout(null);
		jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabel1.setText("Plusieurs pages :");
		jLabel1.setBounds(new Rectangle(17, 14, 161, 16));
		jRadioButtonTout.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jRadioButtonTout.setText("Tout verticalement");
		jRadioButtonTout.setBounds(new Rectangle(25, 45, 145, 15));
		// Radio clicks go through mouse adapters rather than item listeners, so the exclusivity
		// logic runs only on mouse clicks.
		jRadioButtonTout.addMouseListener(new DialogueImprimer_jRadioButtonTout_mouseAdapter(this));
		jRadioButtonPageEnCours.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jRadioButtonPageEnCours.setText("Page en cours");
		jRadioButtonPageEnCours.setBounds(new Rectangle(25, 74, 182, 13));
		jRadioButtonPageEnCours.addMouseListener(new DialogueImprimer_jRadioButtonPageEnCours_mouseAdapter(this));
		jRadioButtonPages.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jRadioButtonPages.setText("Page(s)");
		jRadioButtonPages.setBounds(new Rectangle(25, 101, 72, 16));
		jRadioButtonPages.addMouseListener(new DialogueImprimer_jRadioButtonPages_mouseAdapter(this));
		jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabel2.setText("De :");
		jLabel2.setBounds(new Rectangle(118, 100, 26, 18));
		jTextFieldDe.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jTextFieldDe.setBounds(new Rectangle(150, 98, 36, 22));
		// Clicking either page field also selects the Page(s) option; see
		// jTextFieldDe_mouseClicked.
		jTextFieldDe.addMouseListener(new DialogueImprimer_jTextFieldDe_mouseAdapter(this));
		jLabel3.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jLabel3.setText("à :");
		jLabel3.setBounds(new Rectangle(202, 100, 16, 18));
		jTextFieldA.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jTextFieldA.setBounds(new Rectangle(225, 98, 36, 22));
		jTextFieldA.addMouseListener(new DialogueImprimer_jTextFieldA_mouseAdapter(this));
		// The real OK and Cancel work is done by these action listeners; the mouse adapters added
		// to the same buttons call empty handlers.
		jButtonOk.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonOk();
			}
		});
		jButtonOk.setBounds(new Rectangle(162, 144, 80, 21));
		jButtonOk.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jButtonOk.setText("Ok");
		jButtonOk.addMouseListener(new DialogueImprimer_jButtonOk_mouseAdapter(this));
		jButtonAnnuler.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boutonAnnuler();
			}
		});
		jButtonAnnuler.setBounds(new Rectangle(247, 144, 80, 21));
		jButtonAnnuler.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jButtonAnnuler.setText("Annuler");
		jButtonAnnuler.addMouseListener(new DialogueImprimer_jButtonAnnuler_mouseAdapter(this));
		jCheckBoxToutHorizontalement.setFont(new java.awt.Font("Times New Roman", 0, 12));
		jCheckBoxToutHorizontalement.setText("Tout horizontalement");
		// The checkbox sits beside the radios but takes no part in their exclusivity, so it can be
		// set together with any of them.
		jCheckBoxToutHorizontalement.setBounds(new Rectangle(176, 45, 158, 15));
		// Resizing is blocked because the absolute bounds would not adapt to a larger window.
		this.setResizable(false);
		this.addWindowListener(new DialogueImprimer_this_windowAdapter(this));
		getContentPane().add(panel1);
		panel1.add(jLabel1);
		panel1.add(jLabel2);
		panel1.add(jLabel3);
		panel1.add(jTextFieldDe);
		panel1.add(jTextFieldA);
		panel1.add(jRadioButtonTout);
		panel1.add(jRadioButtonPageEnCours);
		panel1.add(jRadioButtonPages);
		panel1.add(jButtonAnnuler);
		panel1.add(jButtonOk);
		panel1.add(jCheckBoxToutHorizontalement);
	}

	/**
	 * Leaves every other print option field as it was, so only imprimerValider and imprimerAnnuler
	 * mark a cancel.
	 */
	public void boutonAnnuler() {
		CadrePrincipal.imprimerValider = false;
		CadrePrincipal.imprimerAnnuler = true;
		this.dispose();
	}

	public void jButtonAnnuler_mouseClicked(MouseEvent e) {
	}

	public void boutonOk() {
		// All four options are written before any parsing. If a page field then fails to parse,
		// they stay updated while the confirm flags keep their earlier values and the dialog stays
		// open.
		CadrePrincipal.imprimerTout = jRadioButtonTout.isSelected();
		CadrePrincipal.imprimerPageEnCours = jRadioButtonPageEnCours.isSelected();
		CadrePrincipal.imprimerDEA = jRadioButtonPages.isSelected();
		CadrePrincipal.imprimerToutHorizontalement = jCheckBoxToutHorizontalement.isSelected();
		// Both fields are parsed only when the page range option is selected; empty or non-numeric
		// text then throws NumberFormatException before the confirm flags are set.
		if (jRadioButtonPages.isSelected())
			CadrePrincipal.imprimerDe = Integer.parseInt(jTextFieldDe.getText());
		// If the first field parses but this one does not, imprimerDe has already been written
		// while imprimerA keeps its earlier value.
		if (jRadioButtonPages.isSelected())
			CadrePrincipal.imprimerA = Integer.parseInt(jTextFieldA.getText());
		// These two flags are written last, so they change only once every parse has succeeded;
		// after either button they hold opposite values.
		CadrePrincipal.imprimerValider = true;
		CadrePrincipal.imprimerAnnuler = false;
		this.dispose();
	}

	public void jButtonOk_mouseClicked(MouseEvent e) {
	}

	/**
	 * Without a ButtonGroup, clicking an already selected radio button toggles it off. This
	 * handler runs after the click, selects it again and clears the other two.
	 */
	public void jRadioButtonTout_mouseClicked(MouseEvent e) {
		jRadioButtonTout.setSelected(true);
		jRadioButtonPageEnCours.setSelected(false);
		jRadioButtonPages.setSelected(false);
	}

	/**
	 * Same pattern as jRadioButtonTout_mouseClicked, with Page en cours left as the only selected
	 * option.
	 */
	public void jRadioButtonPageEnCours_mouseClicked(MouseEvent e) {
		jRadioButtonTout.setSelected(false);
		jRadioButtonPageEnCours.setSelected(true);
		jRadioButtonPages.setSelected(false);
	}

	public void jRadioButtonPages_mouseClicked(MouseEvent e) {
		jRadioButtonTout.setSelected(false);
		jRadioButtonPageEnCours.setSelected(false);
		jRadioButtonPages.setSelected(true);
	}

	/**
	 * Clicking into the field selects Page(s), so boutonOk will parse both fields. For example,
	 * clicking De while Tout is selected switches the choice to Page(s).
	 */
	public void jTextFieldDe_mouseClicked(MouseEvent e) {
		jRadioButtonTout.setSelected(false);
		jRadioButtonPageEnCours.setSelected(false);
		jRadioButtonPages.setSelected(true);
	}

	public void jTextFieldA_mouseClicked(MouseEvent e) {
		jRadioButtonTout.setSelected(false);
		jRadioButtonPageEnCours.setSelected(false);
		jRadioButtonPages.setSelected(true);
	}

	/**
	 * Runs each time the dialog is activated and only sets CadrePrincipal.fenetreDesactivee to
	 * true; nothing in this class sets it back.
	 */
	public void this_windowActivated(WindowEvent e) {
		CadrePrincipal.fenetreDesactivee = true;
	}

}
