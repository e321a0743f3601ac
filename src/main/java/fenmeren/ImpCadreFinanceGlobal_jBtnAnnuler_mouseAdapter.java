/*
 * Passes clicks on the Annuler button to the frame's jBtnAnnuler_mouseClicked, which disposes the
 * frame or exits the program.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

    class ImpCadreFinanceGlobal_jBtnAnnuler_mouseAdapter extends MouseAdapter
    {
            private ImpCadreFinanceGlobal adaptee;
            ImpCadreFinanceGlobal_jBtnAnnuler_mouseAdapter(ImpCadreFinanceGlobal adaptee)
            {
                this.adaptee = adaptee;
        }
        @Override
        public void mouseClicked(MouseEvent e)
        {
            adaptee.jBtnAnnuler_mouseClicked(e);
        }
    }
