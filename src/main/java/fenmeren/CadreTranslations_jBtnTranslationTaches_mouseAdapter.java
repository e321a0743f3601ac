/*
 * Forwards every mouse click on the translation button to
 * CadreTranslations.jBtnTranslationTaches_mouseClicked on the dialog fixed at construction.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTranslations_jBtnTranslationTaches_mouseAdapter extends MouseAdapter
{

    private CadreTranslations adaptee;

    CadreTranslations_jBtnTranslationTaches_mouseAdapter (CadreTranslations adaptee )
    {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e)
    {
        adaptee.jBtnTranslationTaches_mouseClicked(e);
    }
}
