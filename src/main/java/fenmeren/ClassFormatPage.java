package fenmeren;

import java.awt.print.PageFormat;
import java.io.Serializable;

public class ClassFormatPage implements Serializable
{

    private static final long serialVersionUID = -3592949753060299865L;

	/**
	 * Wraps a PageFormat for saving print settings.
	 */
	PageFormat pageFormat;

}
