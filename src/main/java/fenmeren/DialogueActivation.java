/*
 * Asks for an email address, records it in Fenmeren.activation.email and passes a request URL to
 * an EditorPaneFrame. The URL is built from the encoded email, a fixed name code and
 * Start.sNumVersion. The shared static Fenmeren.etapeActivation drives what happens next.
 * boutonActiver sets it to -1, and a 200 ms timer polls it. State 2 disposes the frame and tells
 * the user to click Activer again after validating the email. Mouse and window events reach the
 * dialog through three small adapter classes.
 */
package fenmeren;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Dialog that sends the entered email to the activation service and closes itself by watching
 * Fenmeren.etapeActivation.
 */
public class DialogueActivation extends JDialog {

	private static final long serialVersionUID = -4367843584942432998L;
JPanel panel1 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JTextField jTxtFEmail = new JTextField();
  JButton jBtnActiver = new JButton();
  JButton jBtnAnnuler = new JButton();
  JLabel jLabel2 = new JLabel();
  /**
   * Created and started in jbInit, and started again on each accepted Activer click.
   */
  Timer timerActivationPremier;
  /**
   * Frame that receives the activation URL. It is set by boutonActiver and disposed by the timer.
   */
  JFrame frame = null;
  
  /**
   * Builds the polling timer. States 1 and 2 stop it and dispose the frame. Only state 1 also
   * closes this dialog. Any other value, such as the -1 set by boutonActiver, leaves it running.
   */
  private Timer timerActivationPremier(){
		ActionListener action = new ActionListener (){
			public void actionPerformed(ActionEvent event){
				if ((Fenmeren.etapeActivation == 1) || (Fenmeren.etapeActivation == 2)) {
					if (Fenmeren.etapeActivation == 1){
						timerActivationPremier.stop();
						frame.dispose();
						dispose();
					}
					if (Fenmeren.etapeActivation == 2){
						timerActivationPremier.stop();
						frame.dispose();
						JOptionPane.showMessageDialog(null, "Une fois la validation effectuée via votre email cliquer à nouveau sur Activer ...");
					}
				}
			}
		};
		return new Timer(200, action);
	}

  /**Construct the dialog*/
  public DialogueActivation(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    try {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**Construct the dialog*/
  public DialogueActivation() {
    this(new Frame(), "DialogueActivation", false);
  }
  /**Component initialization*/
  private void jbInit() throws Exception  {
    // Null layouts, so every component is placed by its setBounds rectangle.
    panel1.setLayout(null);
    getContentPane().setLayout( null );
    jLabel1.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jLabel1.setText("Adresse email :");
    jLabel1.setBounds(new Rectangle(23, 48, 96, 20));
    jTxtFEmail.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jTxtFEmail.setBounds(new Rectangle(117, 48, 249, 20));
    jBtnActiver.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        boutonActiver();
      }
    });
    jBtnActiver.setBounds(new Rectangle(54, 83, 115, 20));
    jBtnActiver.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jBtnActiver.setToolTipText("");
    jBtnActiver.setText("Activer");
    // The mouse adapter forwards to an empty handler. The action listener does the work.
    jBtnActiver.addMouseListener(new fenmeren.DialogueActivation_jBtnActiver_mouseAdapter(this));
    jBtnAnnuler.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dispose();
      }
    });
    jBtnAnnuler.setBounds(new Rectangle(213, 83, 115, 20));
    jBtnAnnuler.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jBtnAnnuler.setToolTipText("");
    jBtnAnnuler.setText("Annuler");
    // A mouse click on Annuler disposes the dialog, as its action listener also does.
    jBtnAnnuler.addMouseListener(new fenmeren.DialogueActivation_jBtnAnnuler_mouseAdapter(this));
    jLabel2.setFont(new java.awt.Font("Times New Roman", 0, 12));
    jLabel2.setText("Pour activer votre logiciel saisissez une adresse email valide :");
    jLabel2.setBounds(new Rectangle(23, 18, 374, 20));
    this.setResizable(false);
    this.addWindowListener(new fenmeren.DialogueActivation_this_windowAdapter(this));
    this.getContentPane().add(jLabel1, null);
    this.getContentPane().add(jTxtFEmail, null);
    this.getContentPane().add(jBtnActiver, null);
    this.getContentPane().add(jBtnAnnuler, null);
    this.getContentPane().add(jLabel2, null);
    this.getContentPane().add(panel1, null);
    // Added last, so this panel lies behind the earlier components in z-order.
    panel1.setBounds(new Rectangle(-25, 0, 577, 300));
	timerActivationPremier = timerActivationPremier();
	timerActivationPremier.start();
  }
   public void  boutonActiver(){
   	String email = jTxtFEmail.getText();
   	
   	// Only addresses longer than five characters are sent, and no other check is made.
   	if (email.length() > 5){
   	
   		// Resetting to -1 makes the timer wait for a new state instead of acting on an earlier 1
   		// or 2.
   		Fenmeren.etapeActivation = -1;
		timerActivationPremier.start();
   		
   		String params = "";
   		String nomLogiciel = "";
   		String versionLogiciel = "";
   	
		nomLogiciel = "FBP";
		versionLogiciel = String.valueOf(Start.sNumVersion);

		String emailEncode;
		try {
			// Encodes the email for the query string. For example, '@' becomes %40.
			emailEncode = URLEncoder.encode(email, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			emailEncode = email;
		}
   		
    	// The query carries the email (em), the name code (nl) and the version (vl).
    	params = new StringBuilder("http://activation.example/activ/activ.php?em=").append(emailEncode).append("&nl=").append(nomLogiciel).append("&vl=").append(versionLogiciel).toString();
    	Fenmeren.activation.email = email;
    	
	    // The frame is shown and hidden at once. The timer disposes it when state 1 or 2 arrives.
	    frame = new EditorPaneFrame(params);
    	frame.show();
    	frame.hide();
   	}
   	else JOptionPane.showMessageDialog(null, "Veuillez saisir d'abord une adresse email valide...");
   }

  /**
   * Reached through the window adapter on each activation, and does nothing.
   */
  public void this_windowActivated(WindowEvent e) {
    
  }

  public void jBtnActiver_mouseClicked(MouseEvent e) {
  
  }

  /**
   * Reached through the Annuler mouse adapter.
   */
  public void jBtnAnnuler_mouseClicked(MouseEvent e) {
    dispose();
  }
}
