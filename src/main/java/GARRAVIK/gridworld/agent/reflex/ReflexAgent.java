/*
 * Grid-world agent that, once started, loops: each pass pulls environment info from the linked
 * buddy and may push one move. A pass ends the game after more than 800 moves, back on an "S" node
 * holding gold, on a pit "P", or on a live wumpus "W". Otherwise the current node's percepts
 * decide whether to pick up gold, to shoot south at count 4 if no arrow has been shot, or to step
 * in a random direction. setStart(true) resets state through init and runs the loop on the
 * caller's thread, so that call returns only after the loop stops.
 */
package GARRAVIK.gridworld.agent.reflex;

import GARRAVIK.gridworld.agent.AbstractGridWorldAgent;
import GARRAVIK.gridworld.util.envInfo.EnvironmentInfo;
import GARRAVIK.gridworld.util.move.BaseMove;
import GARRAVIK.gridworld.util.move.Move;
import GARRAVIK.gridworld.util.node.Node;

import java.util.Vector;

public class ReflexAgent 
extends AbstractGridWorldAgent
{
  private EnvironmentInfo envInfo;
  private Move move;
  
  private boolean start;
  private boolean finish;
  private boolean valid;
  private boolean foundGoal;

  private Vector sucList;
  private Node prevNode;
  private Node curNode;

  public void init() {
    sucList = new Vector();
    prevNode = null;
    curNode = null;
  }

  public void run() {

    System.err.println("Game Started!!");

    int count = 0;
    int tries = 0;
	
    // start is cleared only in the loop's ending branches, so the loop depends on the environment
    // reporting a terminal node or on count passing 800.
    while (start) {
      //grab info on environment from environment class
      envInfo = getEnvironmentInfo();
      //grab current node players location
      curNode = envInfo.getCurrentNode();
      //grab list of current successor Nodes
      sucList = (Vector) envInfo.getSuccessorNodes();

      //give up after too many moves
      if (count > 800) {
	      start = false;
      } else if(curNode.getType().equals("S") && envInfo.isGoldPickedUp()) {
	      start = false;
	      System.err.println("Exited, with out dying in " + tries + " tries");
      } else if (curNode.getType().equals("P")) {
	      start = false;
	      System.err.println("You have died by walking into a pit");
        tries++;
      } else if (curNode.getType().equals("W") && !envInfo.isWumpusDead()) {
	      start = false;
	      System.err.println("You have died by Wumpus teeth and claws");
        tries++;
      } else {
        Vector percepts = (Vector) curNode.getPercepts();
	      if (percepts.contains("BUMP")) {
		      System.err.println("bump at:" + curNode);
		      // After a bump the move is built from the node before it rather than from the
		      // reported one.
		      curNode = envInfo.getPrevCurrentNode();
	      }

        if (percepts.contains("SCREAM")) {
          System.err.println("Wumpus is Dead");
        }
		
        if (percepts.contains("GLITTER") && !envInfo.isGoldPickedUp()) {
        	move =	new BaseMove(curNode);
        	move.pickUpGold();
          System.err.println("Found gold");
        	setMove(move);
        } else if (count == 4 && !envInfo.isArrowShot()) {
        	move = new BaseMove(curNode);
        	move.shootArrow("SOUTH");
          System.err.println("Arrow Shot");
        	setMove(move);
        } else {
          move = new BaseMove(curNode, randomDirection());
          System.err.println(count+": sent move: " + move.getCurrentNode()+ " " +
              move.getMoveDirection());
	        setMove(move);

        	// count grows only on random steps, so the gold pickup and the arrow shot don't use up
        	// the 800-move allowance.
        	count++;
        }
      }//else end
      
    }//while end
	System.err.println("End");
  }//run end
	
	
  private String randomDirection() {
    // Math.random is in [0,1), so next is 0 to 3, one value per compass direction.
    int next = (int) (Math.random() * 4);
    if (next == 0) {
      return "NORTH";
    } else if (next == 1) {
      return "EAST";
    } else if (next == 2) {
      return "SOUTH";
    } else {
      return "WEST";
    }
  }

  public void finish() {}

  public void setStart(boolean b) {
    start = b;
    if (start) {
      init();
      run();
    }
  }
}
