/*
 * Forwards mouse presses in the day-count field to jTextfTranslation_mousePressed, which clears
 * the new start date field.
 */
package fenmeren;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CadreTranslations_jTextfTranslation_mouseAdapter extends MouseAdapter

{

    private CadreTranslations adaptee;

    CadreTranslations_jTextfTranslation_mouseAdapter (CadreTranslations adaptee )
    {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e)
    {
        adaptee.jTextfTranslation_mousePressed(e);
    }
}
