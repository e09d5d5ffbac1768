package GARRAVIK.gridworld.connection;

import GARRAVIK.gridworld.util.envInfo.EnvironmentInfo;
import GARRAVIK.gridworld.util.move.Move;

/**
 * Environment side: setters for values only an agent produces are no-ops, and getMove always
 * returns null.
 */
public abstract class AbstractGridWorldEnv 
extends AbstractGridWorld {

  public AbstractGridWorldEnv() {
    super();
  }

  /**
   * It is not meaningful for the environment to set this property 
   * in its agent.
   */
  public void setEnvironmentInfo(EnvironmentInfo ei){}

  /**
   * It is not meaningful for the environment to set this property in its 
   * agent.
   */
  public void setFinish(boolean b){}

  /**
   * Sets the start flag; implemented by the concrete environment.
   */
  public abstract void setStart(boolean b);

  /**
   * It is not meaningful for the environment to set this property in 
   * its agent.
   */
  public void setValidMove(boolean b){}

  /**
   * Call the environment's method to get the environmentInfo in order to 
   * pass it up the chain.
   */
  public abstract EnvironmentInfo getEnvironmentInfo();

  /**
   * It is not meaningful for this bean to have the move property get.
   */
  public Move getMove() {
    // Moves reach the environment through setMove only; this getter exposes nothing.
    return null;
  }

  /**
   * Invoke the environment's setMove with m as args.
   */
  public abstract void setMove(Move m);

  /**
   * This gets the move finish flag.
   */
  public abstract boolean isFinish();

  /**
   * This gets the move starting flag.
   */
  public abstract boolean isStart();

  /**
   * This get the valid move flag which is in turn sent up the chain.
   */
  public abstract boolean isValidMove();
}
