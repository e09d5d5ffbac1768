/*
 * Represents one map cell: its column x and row y, a one-letter type taken from the map, an
 * optional held object, its display, a direction hint and a list of percepts. Grid2D creates these
 * nodes and links them into its graph. No equals or hashCode override is defined, so nodes compare
 * by identity and two nodes at the same x and y are different vertices.
 */
package GARRAVIK.gridworld.env;

import GARRAVIK.gridworld.util.hint.GridHint;
import GARRAVIK.gridworld.util.node.Node;
import GARRAVIK.gridworld.util.node.NodeDisplay;

import java.awt.Point;
import java.util.List;
import java.util.Vector;

public class GridNode implements Node
{
	private Point absoluteCoord;
	private Object gridObject; // object held by this tile
	private GridNodeDisplay nodeDisplay; // display of the node (colour, size, text)
	private String type; // type of the node
    private int x;
    private int y;
    private GridHint hint;
    private Vector properties;

      /**
       * Leaves properties null, so getPercepts returns null until setPercepts is called.
       */
      public GridNode()
    {
    }

     public GridNode(int x,int y,Object gridObj, GridNodeDisplay nDisplay,String t)
    {
       this.x = x;
       this.y = y;
       gridObject = gridObj;
       nodeDisplay = nDisplay;
       type = t;
       properties = new Vector();

    }


     public int getX()
     {
         return x;
     }

     public int getY()
     {
         return y;
     }


     public Object getNodeObject()
     {
        return gridObject;
     }

     public void setNodeObject(Object o)
     {
        gridObject = o;
     }

     public NodeDisplay getNodeDisplay()
     {
        return nodeDisplay;
     }

     public void setNodeDisplay(NodeDisplay comp)
     {
        nodeDisplay = (GridNodeDisplay)comp;
     }

     public String getType()
     {
         return type;
     }

     public void setType(String t)
     {
        type = t;
     }

    public String toString()
    {
        return "<x: " + x + ", y: " + y + ">, Type: " + type;
    }

    public void setHint(GridHint gh)
     {
        hint = gh;
     }

    public GridHint getHint()
    {
        return hint;
    }
    /**
     * Returns the live Vector, so callers such as Grid2D add percepts to it in place.
     */
    public List getPercepts()
    {
        return properties;
    }

    /**
     * The argument must be a Vector; any other List type throws ClassCastException.
     */
    public void setPercepts(List props)
    {
        properties = (Vector)props;
    }
}
