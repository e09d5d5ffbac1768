package GARRAVIK.gridworld.util.node;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JComponent;

/** all visual, user interactive elements for node display should extend this class so that nodes can easily retreive any information
 * from the components for user graph manipulation.
*/

public abstract class NodeDisplay extends JComponent
{

    /**
     * GraphBuilder uses this to mark successors with the colour from NodeOptions.
     */
    public abstract void setColor(Color cl);
    public abstract Color getColor();

    public abstract void setNodeNumber(int num);
    public abstract int getNodeNumber();

    public abstract void incrementCount();      // for when a node is found again in the search

    /**
     * Returns a new display. setImplicitProps gives such a copy its properties as a Vector.
     */
    public abstract NodeDisplay copy();  // dupes the nodeDisplay

    public abstract void setPrevBgColor();

    /** in some cases, the nodeDisplay object will be cloned and hence it requires another variety of a Vector to add in the properties
     */
    public abstract void setImplicitProps(Vector props);
}
