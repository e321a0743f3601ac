/*
 * Label showing the current date formatted with the localized Calendar.todayLabel message pattern.
 * getText returns the stored text, which refreshText recomputes. setLocale reloads the pattern, so
 * the formatter is created before the constructor calls it.
 */
package com.quasavik.component.date.swing.plaf.basic;

import java.awt.Font;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

class TodayLabel extends JLabel implements ActionComponent
{
  private static final String BUNDLE_NAME = "com.quasavik.component.date.swing.monthview";
  private MessageFormat formatter;
  private String text;
  private ResourceBundle bundle;

  public TodayLabel()
  {
    setOpaque(false);
    formatter = new MessageFormat("");
    setLocale(Locale.getDefault());
  }

  public String getText()
  {
    return text;
  }

  public void setLocale(Locale locale)
  {
    bundle = ResourceBundle.getBundle(BUNDLE_NAME, locale);
    formatter.setLocale(locale);
    formatter.applyPattern(bundle.getString("Calendar.todayLabel"));
    refreshText();
  }

  /**
   * The date is read only here, so the label shows it until this method runs again.
   */
  public void refreshText()
  {
    text = formatter.format(new Object[] {new Date()});
    repaint();
  }

  public void setFont(Font font)
  {
    super.setFont(font.deriveFont(Font.BOLD));
  }

}
