/*
 * Records one agent action on a grid: the node it starts from, a move direction, an optional arrow
 * shot with its direction, and whether gold was picked up. Callers set these through the Move
 * methods and read them back, and shooting or picking up gold only ever sets its flag to true.
 */
package GARRAVIK.gridworld.util.move;

import GARRAVIK.gridworld.util.node.Node;

import java.util.List;

public class BaseMove implements Move
    {
    private Node currentNode;
    private String moveDir;
    private String arrowDir;
    private boolean goldFound = false;
    private boolean arrowShot = false;    
    private List fringeList;

     public BaseMove(Node n)
       {
       currentNode = n;
       }

     /**
      * With the one-argument constructor, the move direction stays null until setMoveDirection is
      * called.
      */
     public BaseMove(Node n, String d)
       {
       currentNode = n;
       moveDir = d;
       }

	  public void setCurrentNode(Node n)
          {
          currentNode = n;
          }

      public Node getCurrentNode()
          {
          return currentNode;
          }

      public void shootArrow(String d)
          {
          arrowDir = d;
          arrowShot = true;
          }

      public String getShotDirection()
          {
          return arrowDir;
          }

      public boolean isArrowShot()
          {
          return arrowShot;
          }

       public void pickUpGold()
           {
           goldFound = true;
           }

       public boolean isGoldPickedUp()
           {
           return goldFound;
           }

        public String getMoveDirection()
            {
            return moveDir;
            }

        public void setMoveDirection(String m)
            {
            moveDir = m;
            }
	}
