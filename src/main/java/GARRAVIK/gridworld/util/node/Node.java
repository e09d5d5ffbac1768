/*
 * Contract for a graph node carrying a payload object, a Swing display component, a type string, a
 * grid hint toward the goal and a percept list.
 */
package GARRAVIK.gridworld.util.node;

import GARRAVIK.gridworld.util.hint.GridHint;

import java.util.List;

/**root interface for all nodes,
*/

public interface Node
{
  public Object getNodeObject();
  public void setNodeObject(Object n);

  public NodeDisplay getNodeDisplay();
  public void setNodeDisplay(NodeDisplay nDisplay);

        public String getType();
        public void setType(String t);
        public String toString();

        public GridHint getHint();

        public List getPercepts();
}
