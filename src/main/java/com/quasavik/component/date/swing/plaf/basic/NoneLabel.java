package com.quasavik.component.date.swing.plaf.basic;

import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;

class NoneLabel extends JLabel implements ActionComponent
{
  private static String BUNDLE_NAME = "com.quasavik.component.date.swing.monthview";
  private String text;
  private ResourceBundle bundle;

  public NoneLabel()
  {
    setOpaque(false);
    bundle = ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault());
    text = bundle.getString("Calendar.noneLabel");
  }

  /**
   * Returns the stored text, which the constructor and setLocale assign.
   */
  public String getText()
  {
    return text;
  }

  public void setLocale(Locale locale)
  {
    text = computeText(locale);
  }

  private String computeText(Locale locale)
  {
    // Without a parent the computed text is empty, so setLocale should run after the label has
    // been added.
    if (getParent() != null)
    {
      bundle = ResourceBundle.getBundle(BUNDLE_NAME, locale);
      return bundle.getString("Calendar.noneLabel");
    }
    else
    {
      return "";
    }
  }

  public void setFont(Font font)
  {
    // Any font set is forced to bold.
    super.setFont(font.deriveFont(Font.BOLD));
  }
}
