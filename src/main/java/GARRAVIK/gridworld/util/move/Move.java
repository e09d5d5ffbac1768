/*
 * Contract for a single agent action: the node acted from, the move direction, an arrow shot and
 * its direction, and gold pickup.
 */
package GARRAVIK.gridworld.util.move;

import GARRAVIK.gridworld.util.node.Node;

public interface Move
{
	  public void setCurrentNode(Node n);
	  public Node getCurrentNode();

      public void setMoveDirection(String m);
      public String getMoveDirection();

	  public void shootArrow(String s);
	  public String getShotDirection();
	  public boolean isArrowShot();

	  public void pickUpGold();
      public boolean isGoldPickedUp();
}
