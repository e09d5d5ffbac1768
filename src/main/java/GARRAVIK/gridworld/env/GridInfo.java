/*
 * Carries what the environment reports to an agent about one step: the node it is on, optionally
 * the node it came from, its successor nodes, and flags for gold picked up, arrow shot and wumpus
 * dead. Values arrive through the constructors; only the arrow, gold and previous-node fields also
 * have setters.
 */
package GARRAVIK.gridworld.env;

import GARRAVIK.gridworld.util.envInfo.EnvironmentInfo;
import GARRAVIK.gridworld.util.node.Node;

import java.util.List;
import java.util.Vector;

/**
 * This class contains 
 *  1. GridNode selected by the agent
 *  2. List of successors of the selected GridNode
 */
public class GridInfo implements EnvironmentInfo
{
	//attributes
	private Vector successorList; // list of successor nodes of the selected node
	private Node currentNode; // selected node
   private Node prevCurrentNode;
   private boolean goldFound = false;
   private boolean arrowShot = false;
   private boolean wumpusDead = false;

    // constructors
    public GridInfo()
    {
        currentNode=null;
        successorList=null;
        prevCurrentNode=null;
    }

    /**
     * Leaves prevCurrentNode null and all three flags false.
     */
    public GridInfo(Node cNode, Vector sList)
    {
        currentNode=cNode;
        successorList=sList;
    }

    public GridInfo(Node cNode, Vector sList, boolean gFound, boolean aShot, boolean wDead)
    {
        currentNode=cNode;
        prevCurrentNode=null;
        successorList=sList;
        goldFound=gFound;
        arrowShot=aShot;
        wumpusDead=wDead;
    }
    
	/**
	 * The only constructor that records the previous node.
	 */
	public GridInfo(Node cNode,Node pNode,Vector sList, boolean gFound, boolean aShot, boolean wDead)
	{
		currentNode = cNode;
      prevCurrentNode= pNode;
		successorList = sList;
      goldFound = gFound;
      arrowShot = aShot;
      wumpusDead = wDead;
	}

	public Node getCurrentNode()
	{
		return currentNode;
	}

	/**
	 * Returns the Vector given to the constructor itself, not a copy, or null after the
	 * no-argument constructor.
	 */
	public List getSuccessorNodes()
	{
   	return successorList;
	}

  public boolean isArrowShot()
  {
    return arrowShot;
  }

  public boolean isGoldPickedUp()
  {
    return goldFound;
  }

  public void setArrowShot(boolean b)
  {
    arrowShot=b;
  }

  public void setGoldPickedUp(boolean b)
  {
    goldFound=b;
  }

  public boolean isWumpusDead()
  {
    // Has no setter, so it keeps the value given at construction, which is false unless a
    // flag-taking constructor sets it.
    return wumpusDead;
  }

  public Node getPrevCurrentNode()
  {
    return prevCurrentNode;
  }
  public void setPrevCurrentNode(Node prevCur)
  {
    prevCurrentNode =prevCur;
  }


}
