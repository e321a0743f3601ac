/*
 * Passes clicks on the PDF button to the frame's handler, which writes the current page to a PDF
 * file and opens the next page's frame.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

    class ImpCadreFinanceGlobal_jBtnImprimerPDF_mouseAdapter extends MouseAdapter
    {
            private ImpCadreFinanceGlobal adaptee;
            ImpCadreFinanceGlobal_jBtnImprimerPDF_mouseAdapter(ImpCadreFinanceGlobal adaptee)
            {
                this.adaptee = adaptee;
        }
        @Override
        public void mouseClicked(MouseEvent e)
        {
            adaptee.jBtnImprimerPDF_mouseClicked(e);
        }
    }
