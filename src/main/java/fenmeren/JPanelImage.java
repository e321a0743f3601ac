package fenmeren;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.swing.JPanel;

/**
 * Panel drawing one image centred-at-origin, tiled as a texture, or stretched to the panel area,
 * per mode.
 */
public class JPanelImage extends JPanel 
	{
	private static final long serialVersionUID = -4194331949409041496L;
	private int mode;
	private TexturePaint texture;
	private BufferedImage bufferedImage;
	Image image;

	  /** Modes d'affichage de l'image. */
	  public final int CENTRE = 0;
	  public final int TEXTURE = 1;
	  public final int ETIRE = 2;
	  
	  public int largeur = 0;
	  public int hauteur = 0;
	  public double facteur = 0;

	JPanelImage(String fileName, int mode)
		{
		this.mode = mode;
		ImageObserver io = null;
		
		  // With a null or empty name no image is loaded and image stays null.
		  if ((fileName != null) && (fileName.compareTo("") != 0))
				{
				image = Toolkit.getDefaultToolkit().getImage(fileName);
				// Read before loading completes, so these are usually -1 here.
				largeur = image.getWidth(io);
				hauteur = image.getHeight(io);
		  }
		}
	void afficheImage(String fileName, int mode)
		{ 
		this.mode = mode;
		ImageObserver io = null;
	    
	    // Sizes are read before the wait below, so they may still be -1 after it returns.
	    image = Toolkit.getDefaultToolkit().getImage(fileName);
        largeur = image.getWidth(io);
        hauteur = image.getHeight(io);
        // attendre le chargement complet de l'image
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(image, 0);

        try {
              // Blocks the calling thread until the image is loaded or fails; interruption ends
              // the wait silently.
              tracker.waitForAll();
        } catch (InterruptedException e )  {}
        
        }
	  
	  public void paintComponent(Graphics g)
		{
		Graphics2D g2d = (Graphics2D)g;
        switch (mode)
          {
          case CENTRE:
                // effacer le fond puis dessiner l'image en haut à gauche
        		
                g = g.create();
                g.setColor(getBackground());
                g.fillRect(0, 0, this.getWidth(), this.getHeight());
                
                g.drawImage(image, 0, 0, this);
                // Disposes only the copy made above; the Graphics passed in by Swing stays usable.
                g.dispose();
                break;
          case TEXTURE:
              	// texture is never assigned in this class, so this mode paints with a null paint.
              	g2d.setPaint(texture);
                g2d.fillRect(0, 0, getWidth(), getHeight());
                
                break;
          case ETIRE:
                if (image != null)
                	{
                	largeur = image.getWidth(this);
                	hauteur = image.getHeight(this);
                	}
                // Scaling only when both sizes exceed 10; otherwise, including -1 sizes, the image
                // is drawn unscaled.
                if ((largeur > 10) && (hauteur > 10))
        			{
                facteur = (double) largeur / hauteur;
                
                // étirer l'image aux dimensions de la zone de dessin
                int largeurf = getWidth();
                int hauteurf = getHeight();
                
                // E.g. image 200x100 in a 400x300 panel gives scales 2.0 and 3.0; aspect ratio is
                // not kept.
                double échelleLargeur  = (double) largeurf / largeur;
                double échelleHauteur  = (double) hauteurf / hauteur;
                
                g2d.scale(échelleLargeur, échelleHauteur);
        			}
             g2d.drawImage(image, 0, 0, null);
                break;
          default:
                super.paintComponents(g);
                }
		}
	}
