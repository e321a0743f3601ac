/*
 * Builds the basic month view with arrow buttons for the previous and next month, a TodayLabel and
 * a NoneLabel. It also wraps the inherited month model listener: each event is passed on to that
 * listener, and a today change additionally makes the today label format the current date again.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.swing.event.MonthModelEvent;
import com.quasavik.component.date.swing.event.MonthModelListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicArrowButton;

public class DefaultMonthViewUI extends BasicMonthViewUI
{
  public static ComponentUI createUI(JComponent c)
  {
    return new DefaultMonthViewUI();
  }

  protected JButton createPreviousMonthButton()
  {
    BasicArrowButton result = new BasicArrowButton(SwingConstants.WEST);
    // Clears the key bindings registered on the arrow button.
    result.resetKeyboardActions();
    return result;
  }

  protected JButton createNextMonthButton()
  {
    BasicArrowButton result = new BasicArrowButton(SwingConstants.EAST);
    result.resetKeyboardActions();
    return result;
  }

  protected JComponent createTodayComponent()
  {
    return new TodayLabel();
  }

  protected JComponent createNoneComponent()
  {
    return new NoneLabel();
  }

  protected MonthModelListener createMonthModelListener()
  {
    // The wrapper keeps the inherited listener's behaviour and adds the today label refresh.
    return new ForwardingMonthModelListener(super.createMonthModelListener());
  }

  private class ForwardingMonthModelListener implements MonthModelListener
  {
    private MonthModelListener delegate;

    public ForwardingMonthModelListener(MonthModelListener delegate)
    {
      this.delegate = delegate;
    }

    public void todayChanged(MonthModelEvent evt)
    {
      delegate.todayChanged(evt);
      updateTodayComponent();
    }

    public void monthChanged(MonthModelEvent evt)
    {
      // monthChanged and monthNamesChanged pass the event on only when a delegate exists.
      if (delegate != null)
      {
        delegate.monthChanged(evt);
      }
    }

    public void monthNamesChanged(MonthModelEvent evt)
    {
      if (delegate != null)
      {
        delegate.monthNamesChanged(evt);
      }
    }
  }

  /**
   * Only a TodayLabel can be refreshed; any other today component is left unchanged.
   */
  private void updateTodayComponent()
  {
    if (todayComponent != null && todayComponent instanceof TodayLabel)
    {
      ((TodayLabel) todayComponent).refreshText();
    }
  }
}
