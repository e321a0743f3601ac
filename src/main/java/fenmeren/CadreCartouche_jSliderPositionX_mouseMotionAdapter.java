/*
 * Relays mouse moves made with no button held to jSliderPositionX_mouseMoved on the CadreCartouche
 * given at construction; drags are not forwarded.
 */
package fenmeren;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CadreCartouche_jSliderPositionX_mouseMotionAdapter extends MouseMotionAdapter
{
    private CadreCartouche adaptee;
    CadreCartouche_jSliderPositionX_mouseMotionAdapter(CadreCartouche adaptee)
    {
        this.adaptee = adaptee;
    }
    public void mouseMoved(MouseEvent e)
    {
        adaptee.jSliderPositionX_mouseMoved(e);
    }
}
