/*
 * Serializable print settings: the custom writeObject and readObject store the PageFormat field by
 * hand, using the same sequence of values in both directions.
 */
package fenmeren;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ClassFormatPage implements Serializable
{

    private static final long serialVersionUID = -3592949753060299865L;

	/**
	 * Wraps a PageFormat for saving print settings. PageFormat is not serializable, so its
	 * orientation and paper are written in its place.
	 */
	transient PageFormat pageFormat;

	private void writeObject(ObjectOutputStream o) throws IOException {
		o.defaultWriteObject();
		// A presence flag comes first, so a null pageFormat round-trips as null and readObject
		// knows whether anything follows.
		o.writeBoolean(pageFormat != null);
		if (pageFormat != null) {
			Paper p = pageFormat.getPaper();
			o.writeInt(pageFormat.getOrientation());
			// Six doubles in a fixed order: paper width, height, then the imageable x, y, width
			// and height.
			o.writeObject(new double[] { p.getWidth(), p.getHeight(), p.getImageableX(), p.getImageableY(),
					p.getImageableWidth(), p.getImageableHeight() });
		}
	}

	private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException {
		o.defaultReadObject();
		if (o.readBoolean()) {
			pageFormat = new PageFormat();
			pageFormat.setOrientation(o.readInt());
			// Read back in the order they were written: d[0] and d[1] are the paper size, and d[2]
			// to d[5] the imageable area.
			double[] d = (double[]) o.readObject();
			Paper p = new Paper();
			p.setSize(d[0], d[1]);
			p.setImageableArea(d[2], d[3], d[4], d[5]);
			pageFormat.setPaper(p);
		}
	}

}
