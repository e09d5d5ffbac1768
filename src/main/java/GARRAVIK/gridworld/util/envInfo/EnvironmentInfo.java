/*
 * Getter-only view of the agent's situation: current and previous node, successors, and the gold,
 * arrow and Wumpus flags that WumpusEnv.getEnvironmentInfo fills in.
 */
package GARRAVIK.gridworld.util.envInfo;

import GARRAVIK.gridworld.util.node.Node;

import java.util.List;

public interface EnvironmentInfo {

  public Node getCurrentNode();

  public Node getPrevCurrentNode();

  public List getSuccessorNodes();

  public boolean isGoldPickedUp();
  
  public boolean isArrowShot();
  
  public boolean isWumpusDead();
  
} // End of the EnvironmentInfo interface.
