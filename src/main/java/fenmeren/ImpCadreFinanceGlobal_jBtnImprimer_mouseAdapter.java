/*
 * Passes clicks on the Imprimer button to the frame's handler, which prints the current page and
 * opens the next page's frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

    class ImpCadreFinanceGlobal_jBtnImprimer_mouseAdapter extends MouseAdapter
    {
            private ImpCadreFinanceGlobal adaptee;
            ImpCadreFinanceGlobal_jBtnImprimer_mouseAdapter(ImpCadreFinanceGlobal adaptee)
            {
                this.adaptee = adaptee;
        }
        @Override
        public void mouseClicked(MouseEvent e)
        {
            adaptee.jBtnImprimer_mouseClicked(e);
        }
    }
