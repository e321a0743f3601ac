/*
 * Shows a modal print preview of a planning panel and prints it through a supplied PrinterJob. The
 * printing constructor wraps the Printable in a Pageable, and createPreview builds one Page card
 * per printed page, with the combo box choosing the card. Each Page repaints by printing the live
 * planning panel into a fresh image, scaled by scaleD from the zoom slider. The horizontal and
 * vertical sliders write their values into static fields of CadrePrincipal and
 * CadrePositionnements, and a 50 ms timer replays the horizontal update once. The demarrage flag
 * blocks listener work until the window is activated or the zoom slider is pressed.
 */
package fenmeren;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

/**
 * Rempli un panel avec un planning et permet l'impression
 */

public class DialoguePrevisualisation extends JDialog 
{
	  /**
	   * Stays true until the first window activation, which then runs the one-time slider nudge in
	   * this_windowActivated.
	   */
	  boolean premierDemarrage = true;
	  /**
	   * Job used by boutonImprimer; only the printing constructor sets it, so it stays null with
	   * the three-argument constructor.
	   */
	  PrinterJob pj = null;
	private static final long serialVersionUID = -8597751315577196363L;
	/**
	 * Planning panel size recorded at construction, before fabriquePage resizes the panel with
	 * setSize.
	 */
	double largeurJppO = 0;
	double hauteurJppO = 0;
	/**
	 * While true, the zoom, combo and slider handlers do nothing, and the refresh timer's ticks
	 * are not counted; this_windowActivated or slider_mousePressed clears it.
	 */
	boolean demarrage = true;
	Timer timerApercuZoom = null;
	Timer timerApercuRafraichissement = null;
	int iNbRafraichissements = 0;
	/**
	 * Static, so shared by every preview dialog; a zoom-timer tick replays jSlider1_mousePressed
	 * only while the first flag is set.
	 */
	static boolean bTimerApercuZoomEnCours = false;
	static boolean bTimerApercuZommEnCoursVertical = false;
	/**
	 * Replays made in the current zoom-timer run, held to at most one.
	 */
	int iNbtimer = 0;
 JButton jBtnImprimer = new JButton("Print");
 JButton printThisPage = new JButton("Print Current Page");
  JButton jBtnAide = new JButton("Aide");
  JButton jBtnFermer = new JButton("Close");
  Pageable pg, pg2; {pg = pg2 = null;}
  /**
   * scale is set by each Page to 841 divided by the page width and multiplies the height used to
   * size the planning panel; scaleD is the preview zoom divisor, slider value / 100.
   */
  double scale = 1.0, scaleD = 1.0;
  JSlider slider = new JSlider(), jSlider1 = new JSlider(),jSlider2 = new JSlider();
  /**
   * One Page per printed page, indexed like the combo box entries.
   */
  Page[] page = null;
  Page[] page2 = null;
  JComboBox jcb = new JComboBox();
  CardLayout cl = new CardLayout();
  /**
   * Card panel with one scroll pane per page, keyed by the page number string "1", "2" and so on,
   * as also listed in jcb.
   */
  JPanel p = new JPanel(cl);
  /**
   * Panel drawn in every preview; the slider handlers replace it with
   * CadrePrincipal.jPanelPlanning.
   */
  panelPlanning jpp;
  JButton back = new JButton("<<"), forward = new JButton(">>");
  BufferedImage image;
  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Kept invisible; the refresh timer calls its click handler directly to grow the dialog by one
   * pixel.
   */
  JButton jButton1 = new JButton();
  /**
   * Any exception from jbInit is only printed, so the dialog can be left with a partly built top
   * panel.
   */
  public DialoguePrevisualisation(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal); 
    try
    {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      jbInit();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  
  
  
  /**
   * Builds a repeating 50 ms timer. A tick with the flag set and no replay yet clears the flags,
   * reruns the horizontal handler once and marks a vertical hand-over for the next Page paint. The
   * replay sets the flag again, but because the counter is now 1 the next tick takes the else
   * branch, resets the counter and stops. One start therefore yields at most one replay.
   */
  private Timer createTimerApercuZoom() {
		ActionListener action = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
								
				if (bTimerApercuZoomEnCours&&(iNbtimer<1)) {
					iNbtimer++;
					bTimerApercuZoomEnCours = false;
					Fenmeren.bApercuAvantImpressionEnCours = false;
		    	jSlider1_mousePressed(null);
		    	bTimerApercuZommEnCoursVertical = true;
				}
				else {
					iNbtimer = 0;
					timerApercuZoom.stop();
				};
							
			}
		};
		Timer t = new Timer(50, action);
		return t;
	}
	
  
  
  /**
   * Each tick grows the dialog through jButton1_mouseClicked. Ticks during startup are not
   * counted, and the first counted tick after startup stops the timer after its own resize.
   */
  private Timer createTimerApercuRafraichissement() {
		ActionListener action = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				if (!demarrage) {
				iNbRafraichissements++;  
				}
			if ((iNbRafraichissements==1)&&!demarrage) {
				timerApercuRafraichissement.stop();
			}
		    jButton1_mouseClicked(null);
		              
			}
		};
		Timer t = new Timer(50, action);
		return t;
	}
	
    
  public DialoguePrevisualisation(final PrinterJob j, final Printable printable, final PageFormat pageFormat, panelPlanning jpp){
    // Uses Swing's shared hidden owner frame. The dialog is modal, so the caller blocks until it is
    // disposed.
    this((Frame) null, "Pr\u00e9visualisation impression", true);
    demarrage = true;
    this.image = image;
    this.jpp = jpp;
   
    pj = j;
    largeurJppO = jpp.getWidth();
    hauteurJppO = jpp.getHeight();
    // Counts pages by printing into a 2x2 scratch image with index 0, 1, 2 and so on until print
    // stops returning PAGE_EXISTS. For example, pages 0 and 1 exist and index 2 returns
    // NO_SUCH_PAGE, giving 2. An exception ends the count at the pages found so far, and every
    // index shares the same format and Printable.
    pg = new Pageable() 
    {
      public int getNumberOfPages() 
      {
        Graphics g = new BufferedImage(
          2, 2, BufferedImage.TYPE_INT_RGB).getGraphics();
        int n = 0;
        try
        {
          while(printable.print(g, pageFormat, n) == Printable.PAGE_EXISTS) n++;
        }
        catch(Exception ex)
        {
          ex.printStackTrace();
        }
        return n;
      }

      public PageFormat getPageFormat(int x)
      {return pageFormat;}

      public Printable getPrintable(int x)
      {return printable;}
    };
    demarrage = true;
    // Needs pg already set, since it sizes the page array from pg.getNumberOfPages().
    createPreview();
    demarrage = true;
    Fenmeren.bApercuAvantImpressionEnCours = true;
    
  }

  /**
   * Wires every listener and creates both timers before the top panel is built. page is still null
   * at this point, so setTopPanel cannot enable forward here.
   */
  private void jbInit() throws Exception
  {
  	Fenmeren.bApercuAvantImpressionEnCours = true;
    demarrage = true;

    panel1.setLayout(borderLayout1);
    jBtnImprimer.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e)
      {
        boutonImprimer();
      }
    });
    jBtnImprimer.setFont(new Font("Times New Roman", 0, 11));
    jBtnImprimer.setText("Imprimer");
    jBtnFermer.addActionListener(new DialoguePrevisualisation_jBtnFermer_actionAdapter(this));
    jBtnFermer.setFont(new Font("Times New Roman", 0, 11));
    jBtnAide.setFont(new Font("Times New Roman", 0, 11));
    jBtnFermer.setText("Fermer");
    jBtnFermer.addMouseListener(new DialoguePrevisualisation_jBtnFermer_mouseAdapter(this));
    slider.addChangeListener(new DialoguePrevisualisation_slider_changeAdapter(this));
    jcb.addItemListener(new DialoguePrevisualisation_jcb_itemAdapter(this));
    slider.addMouseListener(new DialoguePrevisualisation_slider_mouseAdapter(this));
    jSlider1.addMouseListener(new DialoguePrevisualisation_jSlider1_mouseAdapter(this));
    jSlider2.addMouseListener(new DialoguePrevisualisation_jSlider2_mouseAdapter(this));
    jSlider2.addPropertyChangeListener(new DialoguePrevisualisation_jSlider2_propertyChangeAdapter(this));
    jSlider2.addChangeListener(new DialoguePrevisualisation_jSlider2_changeAdapter(this));
    addWindowListener(new DialoguePrevisualisation_this_windowAdapter(this));
    jSlider1.addMouseMotionListener(new DialoguePrevisualisation_jSlider1_mouseMotionAdapter(this));
    jBtnAide.addMouseListener(new DialoguePrevisualisation_jBtnAide_mouseAdapter(this));
		jButton1.setText("jButton1");
		jButton1.addMouseListener(new DialoguePrevisualisation_jButton1_mouseAdapter(this));
    panel1.add(jButton1, BorderLayout.NORTH);
		this.timerApercuZoom = createTimerApercuZoom();
		this.timerApercuRafraichissement = createTimerApercuRafraichissement();
		jButton1.setVisible(false);
     demarrage = true;
    slider.setFont(new Font("Times New Roman", 0, 10));
    jSlider1.setFont(new Font("Times New Roman", 0, 10));
    jSlider2.setFont(new Font("Times New Roman", 0, 10));
    setTopPanel();
  }

  /**
   * Builds the row of sliders and navigation buttons and adds it at NORTH. It runs once from
   * jbInit and again from createPreview, and BorderLayout lays out only the last panel added under
   * a constraint.
   */
  private void setTopPanel(){
    FlowLayout fl=new FlowLayout();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    JPanel topPanel = new JPanel(gbl);
    JPanel panelCurseurs = new JPanel(fl);
    JPanel panelBoutons = new JPanel(fl);
    slider.setBorder(new TitledBorder("Zoom aper\u00e7u"));
    slider.setPaintTicks(true);
    slider.setPaintLabels(true);
    slider.setMinimum(0);
    slider.setMaximum(500);
    slider.setValue(100);
    slider.setMinorTickSpacing(20);
    slider.setMajorTickSpacing(100);
    slider.setToolTipText("Zoom planning");
    // JSlider's default range is 0 to 100, so the main window's value is accepted first; setting
    // the range afterwards clamps it into 1 to 8.
    jSlider1.setValue(CadrePrincipal.jSliderAn.getValue());
    jSlider1.setMaximum(8);
    jSlider1.setMinimum(1);
    jSlider1.setPaintTicks(true);
    jSlider1.setPaintLabels(true);
    jSlider1.setToolTipText("Etirement horizontal t\u00e2ches");
    jSlider1.setMajorTickSpacing(1);
    jSlider2.setPaintTicks(true);
    jSlider2.setPaintLabels(true);
    // As above, the gap taken from CadrePrincipal is clamped into 14 to 150 once the range is set.
    jSlider2.setValue(CadrePrincipal.ecartVertical);
    jSlider2.setMaximum(150);
    jSlider2.setMinimum(14);
    jSlider2.setOpaque(false);
    jSlider2.setToolTipText("Ecart vertical t\u00e2ches");
    jSlider1.setBorder(new TitledBorder("Zoom horizontal imp."));
    jSlider1.setMajorTickSpacing(1);
    jSlider2.setBorder(new TitledBorder("Zoom vertical impression"));
    jSlider2.setMinorTickSpacing(5);
    jSlider2.setMajorTickSpacing(20);
    back.setEnabled(false);
    // During jbInit page is null and the exception is swallowed; from createPreview, forward is
    // enabled only when there are at least two pages.
    try{forward.setEnabled(page.length>1);}catch(NullPointerException e){}
    gbc.gridx=0; gbc.gridwidth=1;
    GridBagConstraints gbc_slider = new GridBagConstraints();
    gbc_slider.gridx =0;
    gbc_slider.gridx =0;
    gbc_slider.gridx =0;
    gbc_slider.gridx =0;
    panelCurseurs.add(slider);
    panelCurseurs.add(jSlider2);
    panelCurseurs.add(jSlider1);
    panelBoutons.add(back);panelBoutons.add(jcb);panelBoutons.add(forward);panelBoutons.add(jBtnImprimer); panelBoutons.add(jBtnFermer);
    gbc.gridx = 1;
    gbc.gridwidth = 2; gbl.setConstraints(panelCurseurs, gbc);
    GridBagConstraints gbc_panelCurseurs = new GridBagConstraints();
    GridBagConstraints gbc_panelBoutons = new GridBagConstraints();
    gbc_panelCurseurs.gridy = 0;
    gbc_panelCurseurs.gridx = 0;
    topPanel.add(panelCurseurs, gbc_panelCurseurs);
    topPanel.add(panelBoutons, gbc_panelBoutons);
    jBtnImprimer.setMnemonic('P');
    jBtnFermer.setMnemonic('C');
    printThisPage.setMnemonic('U');
    getContentPane().add(topPanel, BorderLayout.NORTH);
  }

  /**
   * Takes the page size from the paper and swaps it when the format is not portrait, so 595x842
   * becomes 842x595. For each page it adds a combo entry, a Page and a scroll-pane card, then
   * rebuilds the top panel so forward reflects the page count.
   */
  private void createPreview()
  {
    page = new Page[pg.getNumberOfPages()];
    FlowLayout fl = new FlowLayout();
    PageFormat pf=pg.getPageFormat(0);
    Dimension size = new Dimension((int) pf.getPaper().getWidth(), (int)pf.getPaper().getHeight());
    if (pf.getOrientation() != PageFormat.PORTRAIT)
      size = new Dimension(size.height, size.width);
    for(int i=0;i<page.length;i++)
    {
      jcb.addItem(""+(i+1));
      page[i]=new Page(i, size);
      p.add(""+(i+1),new JScrollPane(page[i]));
    }
   

    setTopPanel();
    getContentPane().add(p,BorderLayout.CENTER);
    slider.setSize(new Dimension(getWidth()/2, slider.getPreferredSize().height));
    page[jcb.getSelectedIndex()].refreshScale();

  }
  
  /**
   * Paints the given panel into a fixed 500x500 RGB image, so anything beyond that area is cut
   * off.
   */
  public BufferedImage getImage(final JPanel aPanel)
  {
  	  
  	  BufferedImage image = new BufferedImage(500,500,BufferedImage.TYPE_INT_RGB);  	  
  	  Graphics2D g2d = image.createGraphics();
      aPanel.paint(g2d);
  	  return image;  	  
    }
  /**
   * Blocks on pj.print() with the button disabled. Because pg returns one Printable for every
   * index, the job prints every page that Printable yields, not only the one on screen. A
   * confirmation or error message follows, and the button is re-enabled in both cases.
   */
  public void boutonImprimer()
  {
  	
    jBtnImprimer.setEnabled(false);
    CadrePrincipal.impressionEnCours  = true;
    
    pj.setPrintable(pg.getPrintable(0), pg.getPageFormat(0));
    try{
      pj.print();
      JOptionPane.showMessageDialog(null, "Le planning a \u00e9t\u00e9 envoy\u00e9 \u00e0 l\'imprimante", "Impression",JOptionPane.INFORMATION_MESSAGE);
    }catch(PrinterException pe){
      pe.printStackTrace();
      JOptionPane.showMessageDialog(null, "Erreur d'impression : " + pe.getMessage(), "Impression", JOptionPane.ERROR_MESSAGE);
    }
    jBtnImprimer.setEnabled(true);
  }
  public void jBtnFermer_actionPerformed(ActionEvent e)
  {
    boutonFermer();
  }
  /**
   * Before disposing, turns the batch-printing flag into the return flag, the same as
   * this_windowClosing does for the window's close button.
   */
  public void boutonFermer()
  {
    if(CadrePrincipal.impressionLotEnCours2)
      {
          CadrePrincipal.impressionLotEnCours2 = false;
      		 CadrePrincipal.retourImpressionLotEnCours  = true;  
      	  }
	    dispose();
   
    
  }

  public void jBtnFermer_mouseClicked(MouseEvent e)
  {
  }

  /**
   * Converts the zoom to a divisor, for example 150 to 1.5, and returns early if it is unchanged.
   * Zero becomes 0.01 because paintComponent divides the image size by scaleD.
   */
  public void slider_stateChanged(ChangeEvent e)
  {
    if(!demarrage)
    {
      double echelle=slider.getValue()/100.0;
      if(echelle==scaleD) return;
      if(echelle==0) echelle=0.01;
      scaleD=echelle;
      page[jcb.getSelectedIndex()].refreshScale();
      validate();
    }
  }

  /**
   * Shows the card whose key is the selected label and updates the arrows by index; with three
   * pages, index 2 disables forward.
   */
  public void jcb_itemStateChanged(ItemEvent e)
  {
    if(!demarrage){cl.show(p, (String) jcb.getSelectedItem());
    page[jcb.getSelectedIndex()].refreshScale();
    back.setEnabled(jcb.getSelectedIndex()!=0);
    forward.setEnabled(jcb.getSelectedIndex()!=jcb.getItemCount()-1);
    validate();}
  }

  /**
   * Pressing the zoom slider ends startup mode, so its change events start to take effect.
   */
  public void slider_mousePressed(MouseEvent e)
  {
   demarrage = false;
  }

  /**
   * Pushes the horizontal stretch into the main window's slider, marks the planning as modified,
   * takes the main planning panel as jpp, and refreshes the current page. It then arms the zoom
   * timer for its single replay.
   */
  public void jSlider1_mousePressed(MouseEvent e)
  {
    if (!demarrage){
      	CadrePrincipal.jSliderAn.setValue(jSlider1.getValue());
    		CadrePrincipal.jPanelPlanning.repaint();
    		CadrePrincipal.bTimerApercuZoomEnCours = true;
    		CadrePrincipal.modif = true;
    		jpp=CadrePrincipal.jPanelPlanning;
    		page[jcb.getSelectedIndex()].refreshScale();
    		bTimerApercuZoomEnCours = true;
    		timerApercuZoom.start();
  }
  }

  /**
   * Same sequence as the horizontal handler, but it sends the vertical gap to
   * CadrePositionnements' slider and CadrePrincipal.ecartVertical.
   */
  public void jSlider2_mousePressed(MouseEvent e)
  {
    if (!demarrage){
			int iEcartVertical = jSlider2.getValue();
      CadrePositionnements.jSliderEcartVertical.setValue(iEcartVertical);
			CadrePrincipal.ecartVertical = iEcartVertical;
			
    		CadrePrincipal.jPanelPlanning.repaint();
    		CadrePrincipal.bTimerApercuZoomEnCours2 = true;
    		CadrePrincipal.modif = true;
    		jpp=CadrePrincipal.jPanelPlanning;
    		page[jcb.getSelectedIndex()].refreshScale();
    		bTimerApercuZoomEnCours = true;
				timerApercuZoom.start();
}
  }

  public void jSlider2_mouseMoved(MouseEvent e)
  {
    
  }

  public void jSlider2_mouseReleased(MouseEvent e)
  {
   
  }

  public void jSlider2_mouseExited(MouseEvent e)
  {
 
  }

  public void jSlider2_propertyChange(PropertyChangeEvent evt)
  {
    
  }

  /**
   * Runs on every value change, including setValue calls, but does nothing while demarrage is
   * true, as during setTopPanel.
   */
  public void jSlider2_stateChanged(ChangeEvent e)
  {
    jSlider2_mousePressed(null);
  }

  /**
   * Each activation ends startup mode. The first one moves the horizontal slider to another value
   * and back, running the handler after each move to force two refreshes. A value of 1 goes to 8,
   * 8 goes to 1, and 2 to 7 go to 8 because the second test overrides the first.
   */
  public void this_windowActivated(WindowEvent e)
  {
  	demarrage = false;
  	Fenmeren.bApercuAvantImpressionEnCours = false;
  	
  	if (premierDemarrage){
  		  premierDemarrage = false;
  		  int iPositionSlider1 = jSlider1.getValue();
  		  int iNouvellePositionSlider1 = 1;
  		  if (iPositionSlider1 > 1)
  		  	  iNouvellePositionSlider1 = 1;
  		  if (iPositionSlider1 < 8)
  		  	  iNouvellePositionSlider1 = 8;
  		  jSlider1.setValue(iNouvellePositionSlider1);
  		  jSlider1_mousePressed(null);
  		  jSlider1.setValue(iPositionSlider1);
  		  jSlider1_mousePressed(null);
  		  
  }
  	}

  public void jSlider1_mouseMoved(MouseEvent e)
  {
   
  }

  /**
   * Releasing the slider reapplies its final value through the press handler.
   */
  public void jSlider1_mouseReleased(MouseEvent e)
  {
  
  int iPositionSlider1 = jSlider1.getValue();
 
  jSlider1_mousePressed(null);
 
  }

  /**
   * After the help box closes, grows the height by one pixel and shrinks it back to force the
   * dialog to lay out and repaint again.
   */
  public void jBtnAide_mouseClicked(MouseEvent e)
  {
  	String sMessage = "Mode d'emploi des r\u00e9glages de l'aper\u00e7u :";
  	sMessage += "\n1) r\u00e9gler le zoom aper\u00e7u de mani\u00e8re \u00e0 voir toute la page \u00e0 imprimer";
  	sMessage += "\n    (il suffit souvent de diminuer un peu le zoom si n\u00e9cessaire)";
  	sMessage += "\n2) r\u00e9gler le zoom vertical r\u00e9glant l'espacement vertical des t\u00e2ches";
  	sMessage += "\n3) r\u00e9gler le zoom horizontal";
  	sMessage += "\nLa plupart du temps aucun de ces r\u00e9glages n'est n\u00e9cessaire et vous";
  	sMessage += " pouvez imprimer directement. ;-)";
  		JOptionPane.showMessageDialog(null, sMessage, "Info !", JOptionPane.INFORMATION_MESSAGE);  // Afficher la boîte de dialogue
  		double h = this.getSize().getHeight();
  		double l = this.getSize().getWidth();
  		h += 1;
  		this.setSize((int)l,(int)h);
  		h -= 1;
  		this.setSize((int)l,(int)h);
    	 
  }
//************************** classe Page **************
  class Page extends panelPlanning
  {
    int n;
    PageFormat pf;
    BufferedImage bi = null, bivide = null, bijpp = null;
    Dimension size = null;
    public Page(int x, Dimension size)
    {
    	fabriquePage(x, size);
    }
    /**
     * Fills a 1500x1500 light gray background, resizes jpp to the page size and prints it into
     * bijpp. It sets the shared scale to 841 divided by the width: 595 gives about 1.413, and 842
     * gives about 0.999. It then renders page n of the Printable on white into bi, clipped to the
     * format size, and ignores print failures.
     */
    public void fabriquePage(int x, Dimension size)
    {
    	bivide = new BufferedImage(1500,1500,BufferedImage.TYPE_INT_RGB);  	  
  	  Graphics2D g2d = bivide.createGraphics();
      g2d.setColor(Color.lightGray);
  	  g2d.fillRect(0,0, 1500, 1500);
  	  this.size = size;
  	  bijpp = new BufferedImage(size.width,size.height,BufferedImage.TYPE_INT_RGB);  	  
  	  Graphics2D gd = bijpp.createGraphics();
  	 	jpp.setSize(size.width, size.height);
    	  scale = 841.0 /size.width;
    	  jpp.print(gd);
      bi=new BufferedImage(1500, 1500,  BufferedImage.TYPE_INT_RGB);
      bi = new BufferedImage(size.width,size.height,  BufferedImage.TYPE_INT_RGB);
      n=x;
      pf=pg.getPageFormat(n);
      Graphics g = bi.getGraphics();
      Color c = g.getColor();
      g.setColor(Color.white);
      g.fillRect(0, 0, (int)pf.getWidth(), (int)pf.getHeight());
      g.setColor(c);
      try
      {
        g.clipRect(0, 0, (int) pf.getWidth(), (int) pf.getHeight());
        pg.getPrintable(n).print(g,pf,n);
      }catch(Exception e){}
    }

    /**
     * Repaints this page and page 0, whichever card is showing.
     */
    public void refreshScale()
    {
      repaint();
      validate();
      repaint();
      page[0].repaint();
    }

    /**
     * Each paint reprints jpp into a new image the size of this component and publishes jpp's size
     * to CadrePrincipal. jpp keeps its width-to-height ratio, with its height set to the page
     * height times scale. For example, a 1000x500 panel with page height 842 and scale 1.413
     * becomes about 2380x1190.
     */
    public void paintComponent(Graphics comp)
    {
    	double largeurJpp = jpp.getWidth();
    	double hauteurJpp = jpp.getHeight();
    	CadrePrincipal.iLargeurApercu = largeurJpp;
    	CadrePrincipal.iHauteurApercu = hauteurJpp;
    	double echelle = largeurJpp / hauteurJpp;
    	bijpp = new BufferedImage(this.getWidth(),this.getHeight(), BufferedImage.TYPE_INT_RGB);  	  
    	  Graphics2D gd = bijpp.createGraphics();
    	  gd.setColor(Color.lightGray);
    	  gd.fillRect(0,0, this.getWidth(), this.getHeight());
    	  jpp.setSize((int)(echelle * size.height * scale),(int)(size.height * scale));
    	  jpp.print(gd);
    	ImageObserver io = null;
      double largeur = bijpp.getWidth(io)/scaleD;
      double hauteur = bijpp.getHeight(io)/scaleD;
      Graphics2D d=(Graphics2D) comp;
			// Stretches the image, divided by scaleD, to fill the component. For example, 800 wide
			// with scaleD 2 gives 400, and a component 800 wide gives factor 2. Images of 10 or fewer
			// pixels are drawn unscaled.
			if ((largeur>10)&&(hauteur>10)){
      int largeurf =  this.getWidth();
      int hauteurf = this.getHeight();
      double echelleLargeur = largeurf / largeur;
      double echelleHauteur = hauteurf / hauteur;
        d.scale(echelleLargeur,echelleHauteur);
			}
      d.drawImage(bivide, 0 , 0, this);
      d.drawImage(bijpp, 0 , 0, this);
      // Hands the vertical replay marker set by the zoom timer over to CadrePrincipal once, on the
      // next paint.
      if (bTimerApercuZommEnCoursVertical) {
      	bTimerApercuZommEnCoursVertical = false;
      	CadrePrincipal.bTimerApercuZoomEnCours2 = true;
      }
    }
  }
// *****************************class Page2
  class Page2 extends JLabel
  {
    final int n;
    final PageFormat pf;
    BufferedImage bi = null;
    Dimension size = null;
    public Page2(int x, Dimension size)
    {
      this.size = size;
      bi=new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
      n=x;
      pf=pg2.getPageFormat(n);
      Graphics g = bi.getGraphics();
      Color c = g.getColor();
      g.setColor(Color.white);
      g.fillRect(0, 0, (int)pf.getWidth()/2, (int)pf.getHeight()/2);
      g.setColor(c);
      try
      {
        g.clipRect(0, 0, (int) pf.getWidth()/2, (int) pf.getHeight()/2);
        pg2.getPrintable(n).print(g,pf,n);
      }catch(Exception e){}
      setIcon(new ImageIcon(bi));
    }

    public void refreshScale()
    {
      if(scale!=1)
      setIcon(new ImageIcon(bi.getScaledInstance((int) (size.width*scale), (int) (size.height*scale), Image.SCALE_FAST)));
      else setIcon(new ImageIcon(bi));
      validate();
    }
  }

  /**
   * Single-page Printable that prints whichever page the combo box selects; any index above 0
   * reports no page, and an exception is reported as PAGE_EXISTS.
   */
  class PsuedoPrintable implements Printable
  {
    public int print(Graphics g, PageFormat fmt, int index)
    {
      if(index>0) return Printable.NO_SUCH_PAGE;
      int n = jcb.getSelectedIndex();
      try{
        return pg.getPrintable(n).print(g,fmt,n);
      }catch(Exception e){return Printable.PAGE_EXISTS;}
    }
  }

/**
 * Closing from the window frame applies the same flag change as boutonFermer; DISPOSE_ON_CLOSE
 * then disposes the dialog.
 */
public void this_windowClosing(WindowEvent e) {
	if(CadrePrincipal.impressionLotEnCours2)
  {
      CadrePrincipal.impressionLotEnCours2 = false;
  		 CadrePrincipal.retourImpressionLotEnCours  = true;  
  	  }

}

/**
 * Each call adds one pixel to both the width and the height to force a new layout and repaint, and
 * never shrinks the dialog back.
 */
public void jButton1_mouseClicked(MouseEvent e) {
	double largeur = this.getWidth();
	double hauteur = this.getHeight();
	this.setSize((int)(largeur+1),(int)(hauteur+1));
	 
}

}
