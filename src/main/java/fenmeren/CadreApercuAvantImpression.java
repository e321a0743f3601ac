/*
 * Shows a photo stretched to fill a background panel inside a frame with absolute layout.
 * affichePhoto draws the image at once through the panel's graphics and records its path in
 * cheminPhoto; the inner panel then redraws from that path on every repaint, so the picture
 * survives later repaints. Slider handlers call enregistre and then repaint
 * CadrePrincipal.jPanelPlanning. Activating the window sets CadrePrincipal.fenetreDesactivee, and
 * resizing keeps the panel 40 pixels smaller than the frame.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CadreApercuAvantImpression
    extends JFrame {
  private static final long serialVersionUID = 8026131746510257974L;
  String cheminPhoto;
  JFileChooser jFileChooser1 = new JFileChooser();
  /**
   * Paints from cheminPhoto, so that field decides what appears on every repaint.
   */
  panelPhoto jPanelFond = new panelPhoto();

  public CadreApercuAvantImpression() {
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {

    // With no layout manager each component keeps the bounds set below until this_componentResized
    // changes the panel's size.
    getContentPane().setLayout(null);
    addWindowListener(new
                      CadreApercuAvantImpression_this_windowAdapter(this));

    jLblType.setForeground(Color.black);
    jLblType.setHorizontalAlignment(SwingConstants.RIGHT);
    jLblType.setBounds(new Rectangle(544, 10, 47, 21));
    jLblNum.setBounds(new Rectangle(17, 12, 52, 12));
    addMouseMotionListener(new
                           CadreApercuAvantImpression_this_mouseMotionAdapter(this));
    jPanelFond.setBounds(new Rectangle(5, 5, 779, 586));
    addComponentListener(new
                         CadreApercuAvantImpression_this_componentAdapter(this));

    getContentPane().add(jLblType);
    getContentPane().add(jLblNum);
    getContentPane().add(jPanelFond);
    // The file name is appended directly to Start.javaHome with no separator added.
    Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome + "fab1.png");
    this.setIconImage(icone);

    jLblType.setVisible(false);

  }

  /**
   * These initializers run before the constructor body, so jbInit already sees both labels
   * created.
   */
  JLabel jLblType = new JLabel();
  JLabel jLblNum = new JLabel();

  void enregistre() {

  }

  public void jBtnValider_mouseClicked(MouseEvent e) {

    dispose();

  }

  public void jBtnAnnuler_mouseClicked(MouseEvent e) {

    dispose();

  }

  // Dessine l'image directement sur le panneau de fond et retient son chemin
  void affichePhoto(String chemin) {

    // A null or empty path draws nothing and leaves cheminPhoto as it was.
    if (chemin != null && chemin.compareTo("") != 0) {
      int largeur;
      int hauteur;
      boolean tailleOk = false;
      int largeurChoisie = 600;
      int positionX = 0;
      int positionY = 0;
      ImageObserver io = null;
      Image image = new ImageIcon(chemin).getImage();
      // Flushing drops the loaded data of the image Toolkit may have cached for this path, so the
      // second ImageIcon rereads the file.
      image.flush();
      image = new ImageIcon(chemin).getImage();

      // ImageIcon has already waited for loading, so -1 here means the file could not be read.
      largeur = image.getWidth(io);
      hauteur = image.getHeight(io);

      if (hauteur != -1 && largeur != -1) { // l'image est bien chargée
        tailleOk = true;
      }

      // For an 800×600 image facteur is 1.333… and hauteurV becomes 450; on a failed load both
      // sizes are -1, giving facteur 1.0 and hauteurV 600.
      double facteur = (double) largeur / (double) hauteur;

      double hauteurV = (int) (largeurChoisie / facteur);

      int hauteurE = (int) hauteurV;

      if (tailleOk) {

        // Drawing through getGraphics is not retained; the next repaint goes through
        // paintComponent, which is why cheminPhoto is stored below.
        Graphics gFond = jPanelFond.getGraphics();
        // The image is stretched to the panel's full size, so its aspect ratio is not kept.
        gFond.drawImage(image, 0, 0, jPanelFond.getWidth(),
                                           jPanelFond.getHeight(), io);
        gFond.dispose();

        cheminPhoto = chemin;

      }

    }

  }

  class panelPhoto
      extends JPanel {

    public void paintComponent(Graphics comp) {
      Graphics2D g = (Graphics2D) comp;

      int largeur;
      int hauteur;
      boolean tailleOk = false;
      int largeurChoisie = 600;
      int positionX = 0;
      int positionY = 0;

      ImageObserver io = null;
      // The file is reloaded from disk on each paint, following the same flush-and-reload steps as
      // affichePhoto.
      Image image = new ImageIcon(cheminPhoto).getImage();
      image.flush();
      image = new ImageIcon(cheminPhoto).getImage();

      largeur = image.getWidth(io);
      hauteur = image.getHeight(io);

      if (hauteur != -1 && largeur != -1) { // l'image est bien chargée
        tailleOk = true;
      }

      double facteur = (double) largeur / (double) hauteur;

      double hauteurV = (int) (largeurChoisie / facteur);

      int hauteurE = (int) hauteurV;

      if (tailleOk) {

        g.drawImage(image, 0, 0, jPanelFond.getWidth(), jPanelFond.getHeight(),
                    io);

      }

    }

  }

  public void this_windowActivated(WindowEvent e) {
    // Also called directly with a null event after a photo change.
    CadrePrincipal.fenetreDesactivee = true;

  }

  public void this_mouseMoved(MouseEvent e) {

  }

  public void jBtnSelectionPhoto_mouseClicked(MouseEvent e) {

    // The selected photo is always the fixed file aai.jpg under Start.javaHome.
    cheminPhoto = Start.javaHome + "aai.jpg";
    affichePhoto(cheminPhoto);

    affichePhoto(cheminPhoto);

    this_windowActivated(null);

  }

  public void jBrnSuppressionPhoto_mouseClicked(MouseEvent e) {
    /// on ne charge rien et on affiche vide
    cheminPhoto = "";
    // cheminPhoto is already empty, so affichePhoto draws nothing and the repaint below finds no
    // image to paint.
    affichePhoto(cheminPhoto);
    this_windowActivated(null);
    repaint();
  }

  /**
   * positionX, positionY and largeurPhoto share this body: enregistre, then a repaint of the
   * planning panel.
   */
  void positionX() {
    enregistre();
    CadrePrincipal.jPanelPlanning.repaint();
  }

  void positionY() {

    enregistre();
    CadrePrincipal.jPanelPlanning.repaint();

  }

  void largeurPhoto() {

     enregistre();
    CadrePrincipal.jPanelPlanning.repaint();
  }

  /**
   * Key presses, mouse moves and releases on each slider all route to the same update method.
   */
  public void jSliderPositionX_keyPressed(KeyEvent e) {

    positionX();
  }

  public void jSliderPositionX_mouseMoved(MouseEvent e) {

    positionX();

  }

  public void jSliderPositionX_mouseReleased(MouseEvent e) {

    positionX();
  }

  public void jSliderPositionY_keyPressed(KeyEvent e) {

    positionY();
  }

  public void jSliderPositionY_mouseMoved(MouseEvent e) {
    positionY();

  }

  public void jSliderPositionY_mouseReleased(MouseEvent e) {

    positionY();
  }

  public void jSliderLargeurPhoto_keyPressed(KeyEvent e) {
    largeurPhoto();
  }

  public void jSliderLargeurPhoto_mouseMoved(MouseEvent e) {
    largeurPhoto();

  }

  public void jSliderLargeurPhoto_mouseReleased(MouseEvent e) {

    largeurPhoto();
  }

  public void this_componentResized(ComponentEvent e) {

    int largeur = getWidth();
    int hauteur = getHeight();

    // A 800×600 frame gives a 760×560 panel; the frame size includes its window decorations.
    jPanelFond.setSize(largeur - 40, hauteur - 40);

  }

}
