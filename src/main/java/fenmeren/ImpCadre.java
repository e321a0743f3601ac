/*
 * Shows one page of a recapitulation preview in a fixed-layout frame, prints it, and then opens a
 * new frame for the next page. The page and row state is held in static fields, so every frame
 * shares it. Each print click moves nbLignesDebut on by 45 rows. While rows remain, it builds the
 * next frame with the following 45-row range and the next page number. Printing draws the whole
 * frame, scaled to the page, through the Printable interface. Either button then disposes the
 * frame, or exits the program when impressionExterne is set.
 */
package fenmeren;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ImpCadre extends JFrame implements Printable
    {
    private static final long serialVersionUID = 8095238195468517471L;
    /**
     * Selects the report variant; the code here branches on 1, 2, 3, 4, 8 and 9, and because the
     * field is static a value set on one frame holds for all of them.
     */
    static int typeRecapitulatif=0;
    /**
     * Total rows plus the first and end row of the page on show; pages are 45 rows, so with
     * nbLignes 100 the ranges are 0-45, 45-90 and 90-100.
     */
    static int nbLignes=0;
    static int nbPages=0;
    static int nbLignesDebut=0;
    static int nbLignesFin=0;
    static int [] nbLignesFin2=new int[10];
    static int noPage=0;
    int nbLignesRestantes=0;
    static String cotraitant="";
    static String salaire="";
    static String mois="";
    static String annee="";
    static String semaine="";
    static String[] titre= new String[10];
    static String contTable[][]= new String[500][12];
    static String contTable1[][]= new String[100][7];
    static String contTable2[][]= new String[100][7];
    static String contTable3[][]= new String[100][7];
    static String contTable4[][]= new String[100][7];
    static String contTable5[][]= new String[100][7];
    static String contTable6[][]= new String[100][7];
    static String contTable7[][]= new String[100][7];
    
    /**
     * When true, either button ends the whole JVM with System.exit(0) instead of only disposing
     * this frame.
     */
    boolean impressionExterne=false;
    /**
     * An exception from building the layout is printed and swallowed, so the frame is still
     * created, possibly with components missing.
     */
    public ImpCadre()
    {
        try
        {
            jbInit();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
     }



      /**
       * With a null layout, each component's place and size come only from its setBounds call, and
       * resizing the frame does not move them.
       */
      private void jbInit() throws Exception
      {
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(Color.white);
        jBtnImprimer.setBounds(new Rectangle(117, 566, 87, 21));
        jBtnImprimer.setText("Imprimer");
        jBtnImprimer.addMouseListener(new ImpCadre_jBtnImprimer_mouseAdapter(this));
        jBtnAnnuler.setBounds(new Rectangle(209, 566, 87, 21));
        jBtnAnnuler.setText("Annuler");
        jBtnAnnuler.setFont(new Font("Times New Roman", 0, 10));
        jBtnImprimer.setFont(new Font("Times New Roman", 0, 10));
        jBtnAnnuler.addMouseListener(new ImpCadre_jBtnAnnuler_mouseAdapter(this));
        jPanel1.setBackground(Color.white);
        // Not opaque, so the content pane's white background shows through behind the panel.
        jPanel1.setOpaque(false);
        jPanel1.setBounds(new Rectangle(-2, 0, 422, 595));
        jPanel1.setLayout(null);
        // Resize events reach this_componentResized, which caps the size for types 1 and 2.
        this.addComponentListener(new ImpCadre_this_componentAdapter(this));
        this.getContentPane().add(jBtnAnnuler);
        this.getContentPane().add(jBtnImprimer);
        this.getContentPane().add(jPanel1);
        
        // The icon path is Start.javaHome followed directly by the file name, so that prefix has
        // to end with a path separator.
        Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
        this.setIconImage(icone);
        }
    
    JButton jBtnImprimer  = new JButton();
    JButton jBtnAnnuler = new JButton();
    impressionCOSemaine jPanel1 = new impressionCOSemaine();
   
    public void jBtnImprimer_mouseClicked(MouseEvent e)
    	{
        //Création d'une instance de PrinterJob
    	PrinterJob job = PrinterJob.getPrinterJob();
    	// Hidden before printing because print() draws the whole frame, buttons included, and they
    	// are shown again after the job.
    	jBtnImprimer.setVisible(false);
    	jBtnAnnuler.setVisible(false);
    	
        //Affichage de la boîte de dialogue d'impression
    	
        if (job.printDialog())
        	{
        	PageFormat pageFormat = job.defaultPage();
        	
        	// Type 2 gets a fixed sheet size in points (1/72 inch), an imageable area covering the
        	// whole sheet from its corner with no margins, and landscape orientation; other types
        	// keep the default paper in portrait.
        	if (typeRecapitulatif == 2)
        	{
        		
		        Paper A4 = pageFormat.getPaper();
		        
		        double lpi = 72.0 / 25.4;
		        A4.setSize(595.2755905511812 ,841.8897637795277);
		        A4.setImageableArea(0 ,0, 595.2755905511812 ,841.8897637795277);
		        pageFormat.setPaper(A4);
		        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        	}
        	else
        	{
        	pageFormat.setOrientation(PageFormat.PORTRAIT);
        	}
        	// The user can still change the format here; pageDialog returns the same object when
        	// the dialog is cancelled.
        	pageFormat = job.pageDialog(pageFormat);
        	
            //Validation du format d'impression
            job.validatePage(pageFormat);
            //Association du Printable au job
            job.setPrintable(this, pageFormat);
            //impression
            try
            	{
                // A print failure is shown in a dialog and does not stop the paging that follows.
                job.print();
            	}
            catch (Exception ee)
            {
            String s = String.valueOf(ee.getMessage());
            s += " "+ee.getLocalizedMessage();
            JOptionPane.showMessageDialog(null,s,"Erreur impression !",JOptionPane.INFORMATION_MESSAGE);
            }
         }
        
        jBtnImprimer.setVisible(true);
    	jBtnAnnuler.setVisible(true);
    	// This runs whether or not the print dialog was confirmed, so declining still moves on to
    	// the next 45 rows.
    	nbLignesDebut=nbLignesDebut+45;
    	
    	
        // With nbLignes 100: after the first click nbLignesDebut is 45 and 55 > 0 opens a frame
        // ending at 90; after the second it is 90 and the end 135 is clamped to 100; after the
        // third it is 135 and no frame opens.
        if (nbLignes-nbLignesDebut>0)
        {
        		ImpCadre dlg;
	        	
	        	dlg=new ImpCadre();
	        	// These fields are static, so writing them through dlg changes the shared values;
	        	// noPage is already incremented when the title below is built.
	        	dlg.nbPages=nbPages;
	        	dlg.nbLignes=nbLignes;
	        	dlg.noPage=noPage+1;
		        dlg.nbLignesDebut=nbLignesDebut;
		        dlg.nbPages=nbPages;
		        dlg.nbLignesFin=nbLignesDebut+45;
		        if ( dlg.nbLignesFin>nbLignes) dlg.nbLignesFin=nbLignes;
			    dlg.setSize(new Dimension(420,620));
			    // Types 8 and 9 get an 820×600 frame with the buttons moved right and the panel
			    // widened to 780×500.
			    if (typeRecapitulatif==8)
				{
					dlg.setSize(new Dimension(820,600));
					dlg.jBtnImprimer.setBounds(new Rectangle(317, 540, 87, 21));
					dlg.jBtnAnnuler.setBounds(new Rectangle(409, 540, 87, 21));
					dlg.jPanel1.setBounds(new Rectangle(-2, 0, 780, 500));
				}
			    if (typeRecapitulatif==9)
				{
					dlg.setSize(new Dimension(820,600));
					dlg.jBtnImprimer.setBounds(new Rectangle(317, 540, 87, 21));
					dlg.jBtnAnnuler.setBounds(new Rectangle(409, 540, 87, 21));
					dlg.jPanel1.setBounds(new Rectangle(-2, 0, 780, 500));
				}
			    Dimension dlgSize = dlg.getSize();
			    Dimension frmSize = this.getSize();
			    Point loc = this.getLocation();
			    // Centres the new frame on this one: for an 800-wide parent at x 100 and a
			    // 420-wide frame, x is (800 - 420) / 2 + 100 = 290.
			    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	
			    dlg.typeRecapitulatif=typeRecapitulatif;
			    if (typeRecapitulatif==1)
		        {
			    	dlg.cotraitant=cotraitant;
		        	dlg.semaine=semaine;
		        	dlg.salaire=salaire;
		        }
			    if (typeRecapitulatif==2)
			    {
			    	dlg.cotraitant=cotraitant;
			    	dlg.salaire=salaire;
			    }
			    if (typeRecapitulatif==3){
			       	dlg.typeRecapitulatif=3;
			    }
			    if (typeRecapitulatif==4)
			    	dlg.typeRecapitulatif=4;
			    int nbl=0;
			    dlg.nbLignes=nbLignes;
			    dlg.contTable=contTable;
			    
			    dlg.setTitle("Prévisualisation récapitulatif ("+noPage+"/"+String.valueOf(nbPages)+")");
			    dlg.setVisible(true);
	
	        	
	    }
        // System.exit ends the whole program, including the frame just opened; otherwise only this
        // frame is disposed.
        if (this.impressionExterne) System.exit(0);
    		this.dispose();
}








	/**
	 * Closes without printing and without moving the shared row range.
	 */
	public void jBtnAnnuler_mouseClicked(MouseEvent e)
	{
		if (this.impressionExterne) System.exit(0);
	this.dispose();
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pageIndex)
			throws PrinterException
	{
        // Only page index 0 exists; 1 is the value of Printable.NO_SUCH_PAGE, which tells the
        // printer job to stop.
        if (pageIndex >= 1) {
        return 1;
        }

        Graphics2D g2D = (Graphics2D)g;
        // The smaller ratio fits the whole frame on the imageable area without distortion: a
        // 468×648 area and a 420×620 frame give 1.114 and 1.045, so 1.045 is used.
        double scaleX = pf.getImageableWidth()/getWidth();
        double scaleY = pf.getImageableHeight()/getHeight();
        double scale = Math.min(scaleX, scaleY);
        g2D.translate(pf.getImageableX(), pf.getImageableY());
        g2D.scale(scale, scale);
        // Component.print paints this frame and its children into the translated and scaled
        // graphics.
        print(g2D);
        return PAGE_EXISTS;
	}

    /**
     * After a resize, caps type 1 at 420×592 and type 2 at 888×630; a smaller size is kept, and
     * other types are left as resized.
     */
    public void this_componentResized(ComponentEvent e)
    	{
    	double hauteur=this.getSize().getHeight();
    	double largeur=this.getSize().getWidth();
    	if (typeRecapitulatif==1)
    		{
    		if (hauteur>592) hauteur=592;
    		if (largeur>420) largeur=420;
    		this.setSize((int) largeur,(int) hauteur);
    		}
    	if (typeRecapitulatif==2)
			{
			if (hauteur>630) hauteur=630;
			if (largeur>888) largeur=888;
			this.setSize((int) largeur,(int) hauteur);
			}

	}
	}
