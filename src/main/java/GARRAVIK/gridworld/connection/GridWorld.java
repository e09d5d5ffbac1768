/*
 * Contract for one end of an agent-environment link. Five setXBuddy calls attach a property of
 * another object. Matching send/receive pairs push or pull environment info, the move, and the
 * start, finish and valid-move flags. The get, set and is accessors are the bean properties that a
 * buddy's descriptor can name.
 */
package GARRAVIK.gridworld.connection;

import GARRAVIK.gridworld.util.envInfo.EnvironmentInfo;
import GARRAVIK.gridworld.util.move.Move;

import java.beans.PropertyDescriptor;

public interface GridWorld {

  public void setEnvironmentInfoBuddy(Object b, PropertyDescriptor p);

  public void setMoveInfoBuddy(Object b, PropertyDescriptor p);

  public void setStartInfoBuddy(Object b, PropertyDescriptor p);

  public void setFinishInfoBuddy(Object b, PropertyDescriptor p);

  public void setValidMoveInfoBuddy(Object b, PropertyDescriptor p);

  public void sendStartInfo(boolean isStarted);

  public boolean receiveStartInfo();

  public void sendFinishInfo(boolean isFinished);

  public boolean receiveFinishInfo();

  public void sendValidMoveInfo(boolean isValid);

  public boolean receiveValidMoveInfo();

  public void sendMoveInfo(Move m);

  public Move receiveMoveInfo();

  public void sendEnvironmentInfo(EnvironmentInfo ei);

  public EnvironmentInfo receiveEnvironmentInfo();

  /**
   * Implementations may leave a setter empty where the property has no meaning for that side.
   */
  public boolean isStart();

  public void setStart(boolean b);

  public boolean isFinish();

  public void setFinish(boolean b);
  
  public boolean isValidMove();

  public void setValidMove(boolean b);

  public void setEnvironmentInfo(EnvironmentInfo ei);

  public EnvironmentInfo getEnvironmentInfo();

  public void setMove(Move m);

  public Move getMove();
}
