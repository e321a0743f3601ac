/*
 * Shows a frame with one button and one text field at fixed pixel positions; construction prints
 * any setup exception instead of rethrowing it.
 */
package fenmeren;

import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class CadrePalette extends JFrame {
	private static final long serialVersionUID = 262314109866704230L;
	/**
   *  Constructor for the CadrePalette object
   */
  public CadrePalette() {
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit()
      throws Exception {
    getContentPane().setLayout(null);

    jButton1.setBounds(new Rectangle(53, 101, 150, 18));
    jButton1.setText("jButton1");
    getContentPane().add(jButton1);
    getContentPane().add(jTextField1);
    jTextField1.setText("jTextField1");
    jTextField1.setBounds(new Rectangle(50, 178, 175, 29));
  }

  /**
   * Field initializers run before the constructor body, so these components exist when jbInit uses
   * them despite being declared below it.
   */
  JButton jButton1 = new JButton();
  JTextField jTextField1 = new JTextField();
}
