package GARRAVIK.gridworld.agent;

import GARRAVIK.gridworld.connection.AbstractGridWorld;
import GARRAVIK.gridworld.util.envInfo.EnvironmentInfo;
import GARRAVIK.gridworld.util.move.Move;

/**
 * Agent side of the link: getters read from the linked environment buddies, and setters push the
 * agent's move and finish flag out.
 */
public abstract class AbstractGridWorldAgent 
extends AbstractGridWorld {
  
  public abstract void init();
  
  public abstract void run();

  public abstract void finish();

  /**
   * Call the agent's method to get the environmentInfo in order to 
   * pass it up the chain.
   */
  public EnvironmentInfo getEnvironmentInfo() {
    // Returns null when no environment buddy is linked or the read fails.
    return receiveEnvironmentInfo();
  }

  /**
   * Call the agent's method to get the move in order to 
   * pass it up the chain.
   */
  public Move getMove() {
    // Returns null when no move buddy is linked or the read fails.
    return receiveMoveInfo();
  }

  /**
   * Call the agent's method to get the finish info in order to 
   * pass it up the chain.
   */
  public boolean isFinish() {
    return receiveFinishInfo();
  }

  /**
   * Call the agent's method to get the start info in order to 
   * pass it up the chain.
   */
  public boolean isStart() {
    return receiveStartInfo();
  }

  /**
   * Call the agent's method to get the valid move info in order to 
   * pass it up the chain.
   */
  public boolean isValidMove() {
    return receiveValidMoveInfo();
  }

  /**
   * Setting the environment info is not meaningful for an agent.
   */
  public final void setEnvironmentInfo(EnvironmentInfo ei) {}

  /**
   * Call the agent's method to set the finish info in order to 
   * pass it up the chain.
   */
  public void setFinish(boolean b) {
    sendFinishInfo(b);
  }

  /**
   * Call the agent's method to set the move info in order to 
   * pass it up the chain.
   */
  public void setMove(Move m) {
    sendMoveInfo(m);
  }

  /**
   * Sets the start flag; implemented by the concrete agent.
   */
  public abstract void setStart(boolean b);

  /**
   * Setting the valid move flag is not meaningful for an agent.
   */
  public final void setValidMove(boolean b) {}
}
