/*
 * A small dialog that collects one date as text. A masked field takes dd/dd/dddd digits, one
 * button writes today's date into it, another passes the field to CadreOperations.dateCalendrier,
 * and Valider copies the raw text into the static CadrePrincipal.dialDate before disposing the
 * window. jbInit builds every component once from the constructor. The key and mouse adapter
 * classes call back into the public handler methods here. Callers read CadrePrincipal.dialDate
 * after the dialog closes and get a String, not a parsed Date.
 */
package fenmeren;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.text.MaskFormatter;

public class JDialogueDate extends JDialog 
{
	private static final long serialVersionUID = -4074677034066503496L;

	JPanel panel1 = new JPanel();
  JButton jButtonValider = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JButton jButtonAujourdhui = new JButton();

  /**
   * Created in jbInit before jTextField1 is rebuilt, because the new field is constructed from it.
   */
  MaskFormatter formatter;

  /**
   * Builds the whole dialog through jbInit. Any exception there is only printed, so a failure
   * part-way leaves the dialog holding only the components added before that point. Closing the
   * window disposes it instead of hiding it.
   */
  public JDialogueDate(Frame parent,String title,boolean modal)
  {
    super(parent,title,modal);

    try
    {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();

    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  /**
   * A non-modal dialog with Swing's shared hidden owner. Only this constructor installs
   * the resize listener below, so dialogs made with the three-argument constructor keep their
   * 12-point fonts.
   */
  public JDialogueDate()
  {
    this((Frame) null,"Date",false);
     this.addComponentListener(new ComponentAdapter()
        {
       	public void componentResized(ComponentEvent e)
       	{

       		double hauteur,largeur;

       		hauteur=getSize().getHeight();
       		largeur=getSize().getWidth();

       		// getSize is the outer window size, decorations included, so the panel is given the
       		// full dialog dimensions.
       		panel1.setSize((int)largeur,(int)hauteur);

       		// Font size grows linearly with width and is 14 points at 628 pixels. At 800 pixels,
       		// 14*800/628 is 17.8, which truncates to 17. At 1000 pixels the result is 22, which is
       		// cut to the 18-point ceiling.
       		double dPolice=14*largeur/628;
       		int iPolice=(int)dPolice;

       		if (iPolice<12) iPolice=12;
       		if (iPolice>18) iPolice=18;

         	int iNewLrgeur,iNewHauteur;
         	iNewLrgeur=(int)(70*largeur/100);
       		iNewHauteur=(25*iPolice*1)/12;   		// Nbre de pixel par caractère

        	// All text components get the same computed size so that labels, field and buttons
        	// scale together. They are fields, and jbInit has already built them in the delegated
        	// constructor.
        	jLabel1.setFont(new java.awt.Font("Times New Roman",java.awt.Font.PLAIN,iPolice));
        	jLabel2.setFont(new java.awt.Font("Times New Roman",java.awt.Font.PLAIN,iPolice));
        	jTextField1.setFont(new java.awt.Font("Times New Roman",java.awt.Font.PLAIN,iPolice));
        	JBtnCalendrier.setFont(new java.awt.Font("Times New Roman",java.awt.Font.PLAIN,iPolice));        	
        	jButtonAujourdhui.setFont(new java.awt.Font("Times New Roman",java.awt.Font.PLAIN,iPolice));        	
        	jButtonValider.setFont(new java.awt.Font("Times New Roman",java.awt.Font.PLAIN,iPolice));        	
       	}
       	});
  }

  private void jbInit() throws Exception 
  {
    setTitle("Entrée date");
    addWindowListener(new JDialogueDate_this_windowAdapter(this));
    jTextField1.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12));
    jTextField1.setText("");

    // In MaskFormatter '#' accepts one digit and the quote makes the slash literal. The field
    // therefore holds exactly ##/##/#### with fixed slashes, the same shape as the dd/MM/yyyy text
    // boutonAujourdhui writes.
    formatter = new MaskFormatter("##'/##'/####");

    // Columns of 32, 99, 144 and 32 pixels place all content in columns 1 and 2, with empty
    // margins on both sides. Of the ten 10-pixel rows only rows 2 to 5 and 7 are filled, so rows
    // 0, 1, 6, 8 and 9 act as spacers.
    GridBagLayout gbl_panel1 = new GridBagLayout();
    gbl_panel1.columnWidths = new int[] {32, 99, 144, 32};
    gbl_panel1.rowHeights = new int[] {10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
    gbl_panel1.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0};
    gbl_panel1.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
    panel1.setLayout(gbl_panel1);

    // Replaces the field created at declaration with one bound to the mask. The listeners and the
    // grid slot below are attached to this new instance, so this line must come before them.
    jTextField1=new JFormattedTextField(formatter);
    jTextField1.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12));
    jTextField1.addKeyListener(new JDialogueDate_jTextField1_keyAdapter(this));
    jTextField1.addMouseListener(new JDialogueDate_jTextField1_mouseAdapter(this));

    jLabel2.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12));
    jLabel2.setText("jLabel2");
    GridBagConstraints gbc_jLabel2 = new GridBagConstraints();
    gbc_jLabel2.weighty = 0.1;
    gbc_jLabel2.fill = GridBagConstraints.BOTH;
    gbc_jLabel2.insets = new Insets(0, 0, 5, 0);
    // Both labels and the two lower buttons span columns 1 and 2. Row 4 splits that same width
    // between the date field (weightx 0.4) and the calendar button (weightx 0.6).
    gbc_jLabel2.gridwidth = 2;
    gbc_jLabel2.gridx = 1;
    gbc_jLabel2.gridy = 2;
    panel1.add(jLabel2, gbc_jLabel2);
    jLabel1.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12));
    jLabel1.setText("jLabel1");
    GridBagConstraints gbc_jLabel1 = new GridBagConstraints();
    gbc_jLabel1.weighty = 0.1;
    gbc_jLabel1.fill = GridBagConstraints.BOTH;
    gbc_jLabel1.insets = new Insets(0, 0, 5, 0);
    gbc_jLabel1.gridwidth = 2;
    gbc_jLabel1.gridx = 1;
    gbc_jLabel1.gridy = 3;
    panel1.add(jLabel1, gbc_jLabel1);
    GridBagConstraints gbc_jTextField1 = new GridBagConstraints();
    gbc_jTextField1.weightx = 0.4;
    gbc_jTextField1.weighty = 0.1;
    gbc_jTextField1.fill = GridBagConstraints.HORIZONTAL;
    gbc_jTextField1.insets = new Insets(0, 0, 5, 5);
    gbc_jTextField1.gridx = 1;
    gbc_jTextField1.gridy = 4;
    panel1.add(jTextField1, gbc_jTextField1);
    GridBagConstraints gbc_JBtnCalendrier = new GridBagConstraints();
    gbc_JBtnCalendrier.weightx = 0.6;
    gbc_JBtnCalendrier.fill = GridBagConstraints.HORIZONTAL;
    gbc_JBtnCalendrier.insets = new Insets(0, 0, 5, 0);
    gbc_JBtnCalendrier.gridx = 2;
    gbc_JBtnCalendrier.gridy = 4;
    panel1.add(JBtnCalendrier, gbc_JBtnCalendrier);
    JBtnCalendrier.setToolTipText("Cliquer sur le calendrier");
    JBtnCalendrier.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
    JBtnCalendrier.addActionListener(new ActionListener()
	{
    	public void actionPerformed (ActionEvent e)
    	{
    	  // Passes the live field itself, not its text, so the calendar call works directly on the
    	  // component Valider reads.
    	  CadreOperations.dateCalendrier(jTextField1);
    	}
	}
    );

    // The content pane holds only panel1, and the grid bag inside it does the actual placement.
    getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.X_AXIS));
		// getResource resolves calendrier.png relative to the fenmeren package on the class path.
		JBtnCalendrier.setIcon(new ImageIcon(JDialogueDate.class.getResource("calendrier.png")));
    JBtnCalendrier.setText("Calendrier");
    JBtnCalendrier.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12));
    getContentPane().add(panel1);
    jButtonAujourdhui.addActionListener(new ActionListener()
	{
		public void actionPerformed(ActionEvent arg0)
		{
			boutonAujourdhui();
		}
	});
    jButtonAujourdhui.setText("Aujourd'hui");
    jButtonAujourdhui.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12));
    GridBagConstraints gbc_jButtonAujourdhui = new GridBagConstraints();
    gbc_jButtonAujourdhui.gridwidth = 2;
    gbc_jButtonAujourdhui.weighty = 0.1;
    gbc_jButtonAujourdhui.insets = new Insets(0, 0, 5, 0);
    gbc_jButtonAujourdhui.gridx = 1;
    gbc_jButtonAujourdhui.gridy = 5;
    panel1.add(jButtonAujourdhui, gbc_jButtonAujourdhui);
    GridBagConstraints gbc_jButtonValider = new GridBagConstraints();
    gbc_jButtonValider.gridwidth = 2;
    gbc_jButtonValider.weighty = 0.1;
    gbc_jButtonValider.insets = new Insets(0, 0, 0, 5);
    gbc_jButtonValider.gridx = 1;
    gbc_jButtonValider.gridy = 7;
    panel1.add(jButtonValider, gbc_jButtonValider);
    jButtonValider.addActionListener(new  ActionListener()
	{
        public void actionPerformed(ActionEvent e){boutonValider();}
	});
    jButtonValider.setFont(new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12));
    jButtonValider.setText("Valider");
    // Valider is also wired to a key adapter, which reaches jButtonValider_keyReleased for Enter.
    // Its mouse handler below is empty, so clicks act only through the action listener above.
    jButtonValider.addKeyListener(new JDialogueDate_jButtonValider_keyAdapter(this));
    jButtonValider.addMouseListener(new JDialogueDate_jButtonValider_mouseAdapter(this));
  }

  JButton JBtnCalendrier = new JButton();
  JFormattedTextField jTextField1 = new JFormattedTextField();

  /**
   * Uses the system clock and default time zone. Single-digit days and months get a leading zero,
   * so the ten characters always fill the mask exactly.
   */
  public void boutonAujourdhui()
  {
    String format="dd/MM/yyyy";
    SimpleDateFormat formater=new SimpleDateFormat(format);
    Date date=new Date();
    String sDate=formater.format(date);
    jTextField1.setText(sDate);
  }
    
  /**
   * Overwrites the static CadrePrincipal.dialDate with the field's text exactly as shown and then
   * closes the dialog. No parsing or check happens here, so a partly filled mask is passed on
   * unchanged.
   */
  public void boutonValider() 
  {
		CadrePrincipal.dialDate = jTextField1.getText();
		dispose();
		dispose();
		dispose();
		dispose();
  }
    
  public void jButtonValider_mouseClicked(MouseEvent e) 
  {
  }
  public void jButtonValider_keyPressed(KeyEvent e) 
  {
  }

  /**
   * Enter on the focused Valider button validates when the key is released.
   */
  public void jButtonValider_keyReleased(KeyEvent e) 
  {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) 
    {
      boutonValider();
    }
  }

  public void this_windowActivated(WindowEvent e) 
  {
  }

  public void jTextField1_mousePressed(MouseEvent e) 
  {
  }

  public void jTextField1_mouseReleased(MouseEvent e) 
  {
  }

  /**
   * Enter typed in the date field validates directly, without first moving focus to Valider.
   */
  public void jTextField1_keyPressed(KeyEvent e) 
  {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) 
    {
      boutonValider();
    }
  }

  public void jTextField1_keyReleased(KeyEvent e) 
  {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) 
    {
      boutonValider();
    }
  }

}
