/*
 * Shows a fixed-size dialog whose scrollable, read-only editor pane loads a fixed web page each
 * time the window is activated, with links handled by MyHyperlinkListener. A resize listener keeps
 * the scroll pane 50 pixels smaller than the window in each dimension.
 */
package fenmeren;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class DialogueBoutique extends JDialog {
	private static final long serialVersionUID = 4593646950105725225L;
	JEditorPane jEditorPane1 = new JEditorPane();
  JScrollPane jScrollPane1 = new JScrollPane();
  /**
   * Page loaded on every window activation.
   */
  String url = "http://www.editeur.example/bshafbp.php";
  JTextField jTextField1 = new JTextField();

  public DialogueBoutique(Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    try {
      setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public DialogueBoutique() {
    // Owner is a new Frame that is never shown; the dialog is non-modal.
    this(new Frame(), "DialogueBoutique", false);
  }

  private void jbInit() throws Exception {
    getContentPane().setLayout(null);
    jScrollPane1.setBounds(new Rectangle(10, 35, 611, 539));
    this.addComponentListener(new java.awt.event.ComponentAdapter() {
      public void componentResized(ComponentEvent e) {
        this_componentResized(e);
      }
    });
    this.addWindowListener(new java.awt.event.WindowAdapter() {
      public void windowActivated(WindowEvent e) {
        this_windowActivated(e);
      }
    });
    jTextField1.setText("jTextField1");
    jTextField1.setBounds(new Rectangle(10, 1, 606, 24));
    this.setResizable(false);
    getContentPane().add(jScrollPane1, null);
    getContentPane().add(jTextField1, null);
    jScrollPane1.setViewportView(jEditorPane1);
    jEditorPane1.setText("jEditorPane1");
    jEditorPane1.setEditable(false);
    jEditorPane1.addHyperlinkListener(new MyHyperlinkListener());
    // Replaces the placeholder text set earlier with a single space.
    jTextField1.setText(" ");    
    
  }
  /**
   * Example: a 661x624 window gives a 611x574 scroll pane. This only fires if the size changes,
   * since the user cannot resize the dialog.
   */
  public void this_componentResized(ComponentEvent e) {
    double l = this.getWidth();
    double h = this.getHeight();
    jScrollPane1.setSize( (int) l - 50, (int) h - 50);
  }

  public void this_windowActivated(WindowEvent e) {
	    // Set on every activation, before the page reloads.
	    CadrePrincipal.fenetreDesactivee = true;
		  // On charge l'ecran boutique
		  try {
			// Reloads on each activation; an IOException is ignored, leaving whatever the pane
			// showed before.
			jEditorPane1.setPage(url);
		  } catch (IOException e1) {}

  }
}
