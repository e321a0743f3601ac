package com.quasavik.component.date.swing;

import com.quasavik.component.date.DateSelectionModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Default date renderer that renders given date.
 *
 */
public class DefaultDateRenderer extends JLabel implements DateRenderer {

  private Calendar calendar = Calendar.getInstance();
  
  protected Date date;

  protected JMonth month;


  /**
   * Default constructor.
   */
  public DefaultDateRenderer() {
    super();
    setOpaque(false);
  }

  public void setValue(Date value) {
    this.date = value;
    // Throws on a null date, since Calendar.setTime needs a value.
    calendar.setTime(value);
    setText(calendar.get(Calendar.DAY_OF_MONTH)+"");
  }

    public Component getDateRendererComponent(JMonth aMonth, Date value) {
        this.month = aMonth;
        setFont(month.getFont());
        setHorizontalAlignment(SwingConstants.CENTER);
        setValue(value);
        // Disabled trailing days take the month background as their foreground, so their numbers
        // blend in.
        if (month.getMonthModel().isTrailingNext(date)) {
            if (month.isTrailingNextEnabled())
                setForeground(month.getTrailingForeground());
            else 
                setForeground(month.getMonthBackground());
        } else if (month.getMonthModel().isTrailingPrevious(date)) {
            if (month.isTrailingPreviousEnabled()) 
                setForeground(month.getTrailingForeground());
            else 
                setForeground(month.getMonthBackground());
        } else 
            setForeground(month.getForeground());
        // The same label instance is returned for every date, so the caller must paint it before
        // asking for the next one.
        return this;
    }

  
  /* (non-Javadoc)
   * @see java.awt.Component#paint(java.awt.Graphics)
   */
  public void paint(Graphics g) {
    // remember current drawing color before drawing
    Color bg = g.getColor();
    // process special behavior and mark cell
    if (month.getMonthModel().isTrailingNext(date) && month.isTrailingNextEnabled() || 
        (month.getMonthModel().isTrailingPrevious(date) && month.isTrailingPreviousEnabled()) ||
        !(month.getMonthModel().isTrailingPrevious(date) || month.getMonthModel().isTrailingNext(date))) {

      DateSelectionModel selModel = month.getDateSelectionModel();
      if (selModel.isDateSelected(date)) {
        // The foreground is changed before painting, so a selected day's text is drawn in the
        // title foreground.
        setForeground(month.getTitleForeground());
        paintSelected(g);
      }
      if (month.getMonthModel().isToday(date)) {
        paintToday(g);
      }
      // now it's time to paint text on top
      g.setColor(getForeground());
      FontMetrics fm = g.getFontMetrics(getFont());
      int width = fm.stringWidth(getText());
      int x = (getWidth() - width) / 2;
      // Centers the text vertically: the baseline sits the ascent below the top of a line box
      // centered in the cell.
      int y = ((getHeight() - fm.getHeight()) / 2) + fm.getAscent();
      g.drawString(getText(), x, y);
      // The cross is drawn after the text so it lies over the day number.
      if (!selModel.isDateSelectable(date)) {
        paintDisabled(g);
      }
    }
    // restore previous drawing color
    g.setColor(bg);
  }

  /**
   * Mark day as selected by filling an oval with the title background.
   * @param g graphical context
   */
  protected void paintSelected(Graphics g) {
    g.setColor(month.getTitleBackground());
    g.fillOval(1, 1, getWidth()-1, getHeight()-1);
  }

  /**
   * Draws an oval around given date.
   * @param g graphical context
   */
  protected void paintToday(Graphics g) {
    g.setColor(Color.red);
    g.drawOval(1, 1, getWidth()-2, getHeight()-2);
  }
  
  /**
   * Draws crossing lines over given date indicating that the date is unavailable for the selection.
   * @param g graphical context
   */
  protected void paintDisabled(Graphics g) {
    g.setColor(Color.red);
    g.drawLine(3, 3, getWidth()-3, getHeight()-3);
    g.drawLine(getWidth()-3, 3, 3, getHeight()-3);
  }

}
