/*
 * Swing tab-change listener whose stateChanged handler takes no action on any event.
 */
package Controller;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class TabChangeListener implements ChangeListener
{
    public void stateChanged(ChangeEvent evt)
    {
    }

}
