/*
 * Shows a frame with a vertical and a horizontal slider that move the static
 * CadrePrincipal.jPanelPlanning. Each slider press, release, key or mouse-move event arrives
 * through an adapter class and ends in positionnementH or positionnementV. That method writes the
 * slider's value as the panel's x or y coordinate and keeps the other coordinate unchanged.
 */
package fenmeren;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JSlider;

public class CadrePositionPlanning extends JFrame 
   {
   private static final long serialVersionUID = 1078494888020836425L;   

   public CadrePositionPlanning() 
      {
      // An exception from jbInit is only printed, so the frame can still be shown with sliders
      // that are only partly set up.
      try 
         {
         jbInit();
         } catch(Exception exception) 
            {
            exception.printStackTrace();
            }
      }

   private void jbInit() throws Exception 
      {
        
        // With no layout manager, each slider appears only where its setBounds call places it.
        this.getContentPane().setLayout(null);

        jSliderV.setOrientation(JSlider.VERTICAL);
        jSliderV.setMaximum(100);
        jSliderV.setMinimum(-600);
        jSliderV.setBounds(new Rectangle(21, 14, 31, 147));
        jSliderV.addMouseListener(new CadrePositionPlanning_jSliderV_mouseAdapter(this));
        jSliderV.addKeyListener(new CadrePositionPlanning_jSliderV_keyAdapter(this));
        jSliderV.addMouseMotionListener(new CadrePositionPlanning_jSliderV_mouseMotionAdapter(this));
        // Lowering the maximum to 0 also pulls the slider's default value of 50 down to 0, so the
        // horizontal slider starts at its right end.
        jSliderH.setMaximum(0);
        jSliderH.setMinimum(-800);
        jSliderH.addMouseListener(new CadrePositionPlanning_jSliderH_mouseAdapter(this));
        jSliderH.addKeyListener(new CadrePositionPlanning_jSliderH_keyAdapter(this));
        jSliderH.addMouseMotionListener(new CadrePositionPlanning_jSliderH_mouseMotionAdapter(this));
        this.addWindowListener(new CadrePositionPlanning_this_windowAdapter(this));
        getContentPane().add(jSliderV);
        getContentPane().add(jSliderH);
        jSliderH.setBounds(new Rectangle(76, 78, 205, 21));

        Image icone=Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
        setIconImage(icone);

     }

   /**
    * Field initializers run before the constructor body, so both sliders already exist when jbInit
    * configures them.
    */
   JSlider jSliderV = new JSlider();
   JSlider jSliderH = new JSlider();


    public void positionnementH () {
      double x=CadrePrincipal.jPanelPlanning.getLocation().getX();
      double y=CadrePrincipal.jPanelPlanning.getLocation().getY();
      // The x read above is replaced by the slider value and only y is kept. For example, a slider
      // at -300 with the panel at (0, 50) moves the panel to (-300, 50).
      x=jSliderH.getValue();
      CadrePrincipal.jPanelPlanning.setLocation((int)x,(int)y);
    }

    public void positionnementV () {
      double x=CadrePrincipal.jPanelPlanning.getLocation().getX();
      double y=CadrePrincipal.jPanelPlanning.getLocation().getY();
      y=jSliderV.getValue();
      CadrePrincipal.jPanelPlanning.setLocation((int)x,(int)y);
    }

    public void jSliderV_mouseMoved(MouseEvent e) {
      positionnementV();
    }

    public void jSliderH_mouseMoved(MouseEvent e) {
      positionnementH ();
    }

    public void jSliderH_keyTyped(KeyEvent e) {
      positionnementH ();
    }

    public void jSliderV_keyTyped(KeyEvent e) {
      positionnementV();
    }

    public void jSliderH_keyReleased(KeyEvent e) {
      positionnementH ();
    }

    public void jSliderH_keyPressed(KeyEvent e) {
      positionnementH ();
    }

    public void jSliderV_keyPressed(KeyEvent e) {
      positionnementV();
    }

    public void jSliderV_keyReleased(KeyEvent e) {
      positionnementV();
    }

    public void jSliderV_mousePressed(MouseEvent e) {
      positionnementV();
    }

    public void jSliderV_mouseReleased(MouseEvent e) {
      positionnementV();
    }

    public void jSliderH_mousePressed(MouseEvent e) {
      positionnementH ();
    }

    public void jSliderH_mouseReleased(MouseEvent e) {
      positionnementH ();
    }

    public void this_windowActivated(WindowEvent e) {
      CadrePrincipal.fenetreDesactivee=true;
    }
}
