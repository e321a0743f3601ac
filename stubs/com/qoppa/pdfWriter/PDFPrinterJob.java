/*
 * Stand-in for the PDF printer job of a commercial PDF library that cannot be had for this build.
 * It has only the members the planner calls (ImpCadreFinanceGlobal): getPrinterJob, validatePage,
 * setPrintable, setCopies and print(String). The pages of the Printable are rendered into images
 * at 300 dpi and written, one PDF page each, into the named file with Apache PDFBox.
 */
package com.qoppa.pdfWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

public class PDFPrinterJob
{
	static final double RESOLUTION = 300.0 / 72.0;

	Printable printable = null;
	PageFormat pageFormat = new PageFormat();
	int copies = 1;

	public static PDFPrinterJob getPrinterJob()
	{
		return new PDFPrinterJob();
	}

	public PageFormat validatePage(PageFormat page)
	{
		return (PageFormat) page.clone();
	}

	public void setPrintable(Printable painter, PageFormat format)
	{
		printable = painter;
		pageFormat = format;
	}

	public void setCopies(int copies)
	{
		this.copies = copies;
	}

	public void print(String fichierPDF) throws PrinterException, IOException
	{
		PDDocument document = new PDDocument();
		try
		{
			float largeur = (float) pageFormat.getWidth();
			float hauteur = (float) pageFormat.getHeight();
			for (int copie = 0; copie < copies; copie++)
			{
				int noPage = 0;
				while (true)
				{
					BufferedImage image = new BufferedImage((int) Math.ceil(largeur * RESOLUTION),
							(int) Math.ceil(hauteur * RESOLUTION), BufferedImage.TYPE_INT_RGB);
					Graphics2D g = image.createGraphics();
					g.setColor(Color.white);
					g.fillRect(0, 0, image.getWidth(), image.getHeight());
					g.setColor(Color.black);
					g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
					g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					g.scale(RESOLUTION, RESOLUTION);
					int resultat = printable.print(g, pageFormat, noPage);
					g.dispose();
					if (resultat != Printable.PAGE_EXISTS)
						break;
					PDPage page = new PDPage(new PDRectangle(largeur, hauteur));
					document.addPage(page);
					PDImageXObject pdImage = LosslessFactory.createFromImage(document, image);
					PDPageContentStream contenu = new PDPageContentStream(document, page);
					contenu.drawImage(pdImage, 0, 0, largeur, hauteur);
					contenu.close();
					noPage++;
				}
			}
			document.save(new File(fichierPDF));
		}
		finally
		{
			document.close();
		}
	}
}
