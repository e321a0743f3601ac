/*
 * Previews one page of the global financial table in a fixed-layout frame and either prints it or
 * writes it to a PDF. It then hands on to a new frame for the next block of rows. The row count
 * comes from the first task list of the current operation in CadrePrincipal. The first and last
 * row of the page are static, so all frames share them. Both output buttons move the first row on
 * by the page size and, while tasks remain, open the next frame with the following range. They
 * then dispose this frame, or exit the program when impressionExterne is set.
 */
package fenmeren;

import com.qoppa.pdfWriter.PDFPrinterJob;

import java.awt.Color;
import java.awt.Desktop;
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
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Prévisualisation et impression du tableau financier global, par pages de 45 lignes.
 */
public class ImpCadreFinanceGlobal extends JFrame implements Printable
    {
	/**
	 * Rows per page; jbInit lowers it to the task count when there are fewer tasks.
	 */
	int iNbLignesAImprimer=45;
	/**
	 * Shared range of the page on show; the constructor sets the end to the page size, and code
	 * that opens a next frame overwrites it after construction, so that order has to be kept.
	 */
	static int iNoPremiereLigneImprimee=0;
	static int iNoDerniereLigneImprimee=0;
	/**
	 * Task count read in jbInit; paging stops once the first row reaches it.
	 */
	int iNbTachesGlobal=0;
	
	
    private static final long serialVersionUID = 4811916024184190619L;
    static int typeRecapitulatif=0;
    static int nbPages=0;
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
     * When true, the output and cancel buttons end the whole JVM with System.exit(0) instead of
     * only disposing this frame.
     */
    boolean impressionExterne=false;
    /**
     * An exception from building the layout is printed and swallowed, so the frame is still
     * created, possibly with components missing.
     */
    public ImpCadreFinanceGlobal()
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
       * Builds a null-layout frame in which bounds alone place components, then reads the task
       * count and sets the first page's end row.
       */
      private void jbInit() throws Exception
      {
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(Color.white);
        
        jBtnImprimer.setBounds(new Rectangle(117, 566, 87, 21));
        jBtnImprimer.setText("Imprimer");
        
        jBtnImprimer.addMouseListener(new ImpCadreFinanceGlobal_jBtnImprimer_mouseAdapter(this));
        
        // Starts at the same bounds as Imprimer; frames opened for later pages move it to the left
        // of Imprimer.
        jBtnImprimerPDF.setBounds(new Rectangle(117, 566, 87, 21));
        jBtnImprimerPDF.setText("PDF");
        jBtnImprimerPDF.addMouseListener(new ImpCadreFinanceGlobal_jBtnImprimerPDF_mouseAdapter(this));
        jBtnAnnuler.setBounds(new Rectangle(209, 566, 87, 21));
        jBtnAnnuler.setText("Annuler");
        jBtnAnnuler.addMouseListener(new ImpCadreFinanceGlobal_jBtnAnnuler_mouseAdapter(this));
        jPanel1.setBackground(Color.white);
        
        jBtnAnnuler.setFont(new Font("Times New Roman", 0, 10));
        jBtnImprimer.setFont(new Font("Times New Roman", 0, 10));
        jBtnImprimerPDF.setFont(new Font("Times New Roman", 0, 10));
        jPanel1.setOpaque(false);
        jPanel1.setBounds(new Rectangle(-2, 0, 422, 595));
        jPanel1.setLayout(null);
        this.addComponentListener(new ImpCadreFinanceGlobal_this_componentAdapter(this));
        // Window activation leads to this_windowActivated, which repaints the frame and every
        // component.
        this.addWindowListener(new ImpCadreFinanceGlobal_this_windowAdapter(this));
        this.getContentPane().add(jBtnAnnuler);
        this.getContentPane().add(jBtnImprimer);
        this.getContentPane().add(jBtnImprimerPDF);
        this.getContentPane().add(jPanel1);
        Image icone = Toolkit.getDefaultToolkit().getImage(Start.javaHome+"fab1.png");
        this.setIconImage(icone);
        // Reading the count here needs CadrePrincipal.opTab and numOperation to be set before any
        // frame is built.
        iNbTachesGlobal=CadrePrincipal.opTab[CadrePrincipal.numOperation].tache[0].nbTaches;
        // Example: 30 tasks give 30 rows per page and an end row of 30, while 100 tasks keep 45.
        if (this.iNbLignesAImprimer>iNbTachesGlobal)
        	iNbLignesAImprimer=iNbTachesGlobal;
        iNoDerniereLigneImprimee=this.iNbLignesAImprimer;
        }
    
    JButton jBtnImprimer  = new JButton();
    JButton jBtnImprimerPDF  = new JButton();
    JButton jBtnAnnuler = new JButton();
    impressionCOSemaineFG jPanel1 = new impressionCOSemaineFG();
   
    /**
     * Writes the current page to a PDF file with the com.qoppa PDFPrinterJob and opens it in the
     * desktop's default viewer, then pages on the same way as the printer button.
     */
    public void jBtnImprimerPDF_mouseClicked(MouseEvent e)
	{
	//Création d'une instance de PrinterJob
	PDFPrinterJob job = (PDFPrinterJob) PDFPrinterJob.getPrinterJob();
		
	// The buttons stay hidden until output finishes and are shown again below.
	jBtnImprimer.setVisible(false);
	jBtnImprimerPDF.setVisible(false);
	jBtnAnnuler.setVisible(false);
	
    java.awt.print.Paper p = new java.awt.print.Paper();
	
    //Format Letter
    p.setSize(612d, 792d);
    //Définition des marges
    double marginY = 0;
    double lpi = 72.0 / 25.4;

    // The imageable area is set while the sheet is 612×792 points; the next setSize changes only
    // the sheet size and leaves this area as given.
    p.setImageableArea(8.0, marginY, 640.8000000000001, (792 - marginY*2));
	p.setSize(566.9291338582677 ,841.8897637795277);
	java.awt.print.PageFormat pf = new java.awt.print.PageFormat();
	pf.setPaper(p);
	
	    //Validation du format d'impression
        job.validatePage(pf);
        //Association du Printable au job
        job.setPrintable(jPanel1, pf);
        job.setCopies(1);

      //impression
      try
      {
      	String sNomFichier="";
          // Types 1, 2 and 3 each get their own base name for the file.
          if (this.typeRecapitulatif==1)
			sNomFichier="Tableau financier";
		if (this.typeRecapitulatif==2)
			sNomFichier="Tableau financier - avancement";
		if (this.typeRecapitulatif==3)
			sNomFichier="Tableau financier - retard";

      	// Example: type 2 on the first page (noPage 0) writes Start.javaUserPath followed by
      	// "Tableau financier - avancement-p1.pdf"; the same path is rebuilt below to open it.
      	job.print(Start.javaUserPath+sNomFichier+"-p"+String.valueOf(noPage+1)+".pdf");
      	// When Desktop.open throws IOException, the user is told the PDF is already open.
      	if (Desktop.isDesktopSupported())
   		  {
   		    try
   		      {
   		      File myFile = new File(Start.javaUserPath+sNomFichier+"-p"+String.valueOf(noPage+1)+".pdf");
   		      Desktop.getDesktop().open(myFile);
   		      }
   		    catch (IOException ex)
   		      {
   		    	JOptionPane.showMessageDialog(null,"Attention, le PDF est déjà ouvert ! Veuillez le fermer pour pouvoir créer un nouveau PDF");
   		      }
   		  }
      }
      catch (Exception ee)
      {
     String s = String.valueOf(ee.getMessage());
     s += " "+ee.getLocalizedMessage();
     JOptionPane.showMessageDialog(null,s,"Erreur impression !",JOptionPane.INFORMATION_MESSAGE);
     }
 
     jBtnImprimer.setVisible(true);
 	 jBtnImprimerPDF.setVisible(true);
 	 jBtnAnnuler.setVisible(true);
 	 // Moves the shared first row on by one page; with 0 tasks the page size is 0, so nothing
 	 // moves and no next frame opens.
 	 iNoPremiereLigneImprimee=iNoPremiereLigneImprimee+iNbLignesAImprimer;
 	 
    // With 100 tasks: the first output makes the first row 45 and opens a frame ending at 90; the
    // second makes it 90 with the end 135 clamped to 100; the third makes it 135 and stops.
    if (iNbTachesGlobal-iNoPremiereLigneImprimee>0)
        {
        		ImpCadreFinanceGlobal dlg;
	        	
	        	dlg=new ImpCadreFinanceGlobal();
	        	dlg.nbPages=nbPages;
	        	dlg.iNbTachesGlobal=iNbTachesGlobal;
	        	// These fields are static, so writing them through dlg changes the shared values;
	        	// noPage is already incremented when the title below is built.
	        	dlg.noPage=noPage+1;
		        dlg.iNoPremiereLigneImprimee=iNoPremiereLigneImprimee;
		        dlg.nbPages=nbPages;
		        // This has to follow construction, because the new frame's jbInit resets the
		        // static end row to the page size.
		        dlg.iNoDerniereLigneImprimee=dlg.iNoPremiereLigneImprimee+iNbLignesAImprimer;
		        if ( dlg.iNoDerniereLigneImprimee>iNbTachesGlobal) dlg.iNoDerniereLigneImprimee=iNbTachesGlobal;
			    dlg.setSize(new Dimension(420,620));
			    Dimension dlgSize = dlg.getSize();
			    Dimension frmSize = this.getSize();
			    Point loc = this.getLocation();
			    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	
			    dlg.typeRecapitulatif=typeRecapitulatif;
			    
			    dlg.iNbTachesGlobal=iNbTachesGlobal;
			    dlg.contTable=contTable;
			    // Moves Imprimer and Annuler up 35 pixels and puts PDF to the left of Imprimer
			    // with a 5-pixel gap: Imprimer at (117, 566) goes to (117, 531) and PDF to (117 -
			    // 87 - 5, 531) = (25, 531).
			    int x= dlg.jBtnImprimer.getX();
			    int y= dlg.jBtnImprimer.getY();
			    dlg.jBtnImprimer.setLocation(x, y-35);
			    dlg.jBtnImprimerPDF.setLocation(x-jBtnImprimerPDF.getWidth()-5, y-35);
			    x= dlg.jBtnAnnuler.getX();
			    y= dlg.jBtnAnnuler.getY();
			    dlg.jBtnAnnuler.setLocation(x, y-35);
			    dlg.setTitle("Prévisualisation récapitulatif ("+noPage+"/"+String.valueOf(nbPages)+")");
			    dlg.setVisible(true);
	    }
        // System.exit ends the whole program, including the frame just opened; otherwise only this
        // frame is disposed.
        if (this.impressionExterne) System.exit(0);
    		this.dispose();
}

    
    
    /**
     * Sends this page to a printer chosen in the system dialog, then moves on and opens the next
     * page's frame the same way the PDF button does.
     */
    public void jBtnImprimer_mouseClicked(MouseEvent e)
    	{
        //Création d'une instance de PrinterJob
    	PrinterJob job = PrinterJob.getPrinterJob();
    	jBtnImprimer.setVisible(false);
    	jBtnImprimerPDF.setVisible(false);
    	jBtnAnnuler.setVisible(false);
    	
        //Affichage de la boîte de dialogue d'impression
    	
        if (job.printDialog())
        	{
        	PageFormat pageFormat = job.defaultPage();
        	
        	// Type 2 gets a fixed sheet in points with an imageable area covering the whole sheet
        	// and landscape orientation; other types keep the default paper in portrait.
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
    	jBtnImprimerPDF.setVisible(true);
    	jBtnAnnuler.setVisible(true);
    	// This runs even when the print dialog is declined, so declining still moves on to the
    	// next page.
    	iNoPremiereLigneImprimee=iNoPremiereLigneImprimee+iNbLignesAImprimer;
    	 
    	
    if (iNbTachesGlobal-iNoPremiereLigneImprimee>0)
        {
    		ImpCadreFinanceGlobal dlg;
	        	
	        	dlg=new ImpCadreFinanceGlobal();
	        	dlg.nbPages=nbPages;
	        	dlg.iNbTachesGlobal=iNbTachesGlobal;
	        	dlg.noPage=noPage+1;
		        dlg.iNoPremiereLigneImprimee=iNoPremiereLigneImprimee;
		        dlg.nbPages=nbPages;
		        dlg.iNoDerniereLigneImprimee=dlg.iNoPremiereLigneImprimee+iNbLignesAImprimer;
		        if (dlg.iNoDerniereLigneImprimee>iNbTachesGlobal) dlg.iNoDerniereLigneImprimee=iNbTachesGlobal;
			    dlg.setSize(new Dimension(420,620));
			    Dimension dlgSize = dlg.getSize();
			    Dimension frmSize = this.getSize();
			    Point loc = this.getLocation();
			    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	
			    dlg.typeRecapitulatif=typeRecapitulatif;
			    
			    dlg.iNbTachesGlobal=iNbTachesGlobal;
			    dlg.contTable=contTable;
			    int x= dlg.jBtnImprimer.getX();
			    int y= dlg.jBtnImprimer.getY();
			    dlg.jBtnImprimer.setLocation(x, y-35);
			    dlg.jBtnImprimerPDF.setLocation(x-dlg.jBtnImprimerPDF.getWidth()-5, y-35);
			    x= dlg.jBtnAnnuler.getX();
			    y= dlg.jBtnAnnuler.getY();
			    dlg.jBtnAnnuler.setLocation(x, y-35);
			    dlg.setTitle("Prévisualisation récapitulatif ("+noPage+"/"+String.valueOf(nbPages)+")");
			    dlg.setVisible(true);
	    }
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

	public void this_windowActivated(WindowEvent e)
	{
		this.repaint();
		jBtnImprimer.repaint();
		jBtnImprimerPDF.repaint();
		jBtnAnnuler.repaint();
		jPanel1.repaint();
	}
	
	}
