/*
 * Base for grid-world agents and environments that links five values to a buddy object each:
 * environment info, move, start, finish and valid move. Each link also holds the
 * PropertyDescriptor of that buddy's property. Each sendX writes through the inherited send and
 * each receiveX reads through receive; flags are boxed into Boolean on the way out and unboxed on
 * the way back. The setXBuddy calls must run before sends or receives reach anyone, since an
 * unlinked pair yields nothing. Subclasses implement the bean accessors that the bean info
 * exposes, and may forward them to these send and receive methods.
 */
package GARRAVIK.gridworld.connection;

import GARRAVIK.connection.AbstractConnectionTemplate;
import GARRAVIK.gridworld.util.envInfo.EnvironmentInfo;
import GARRAVIK.gridworld.util.move.Move;

import java.beans.PropertyDescriptor;

public abstract class AbstractGridWorld
extends AbstractConnectionTemplate
implements GridWorld {

  // properties of to/from agent-environment connection
  private Object eiBuddy;
  private Object moveBuddy;
  private Object startBuddy;
  private Object finishBuddy;
  private Object validMoveBuddy;

  private PropertyDescriptor eiProps;
  private PropertyDescriptor moveProps;
  private PropertyDescriptor startProps;
  private PropertyDescriptor finishProps;
  private PropertyDescriptor validMoveProps;

  // flags of sent/received information
  private boolean isStarted;
  private boolean isValid;
  private boolean isFinished;

  private EnvironmentInfo envInfo;
  private Move move;

  public AbstractGridWorld() {
    super();
  }

  /**
   * Replaces any earlier link. A null buddy or descriptor turns sends into no-ops and receives
   * into null, or false for a flag.
   */
  public void setEnvironmentInfoBuddy(Object b, PropertyDescriptor p) {
    eiBuddy = b;
    eiProps = p;
  }

  public void setMoveInfoBuddy(Object b, PropertyDescriptor p) {
    moveBuddy = b;
    moveProps = p;

  }
  
  public void setStartInfoBuddy(Object b, PropertyDescriptor p) {
    startBuddy = b;
    startProps = p;
  }

  public void setFinishInfoBuddy(Object b, PropertyDescriptor p) {
    finishBuddy = b;
    finishProps = p;
  }

  public void setValidMoveInfoBuddy(Object b, PropertyDescriptor p) {
    validMoveBuddy = b;
    validMoveProps = p;
  }

  public void sendStartInfo(boolean isStarted) {
    // The flag is boxed because reflective invoke takes Object arguments; a setter declared with a
    // primitive boolean gets it unwrapped by invoke.
    send(startBuddy, startProps, new Boolean(isStarted));
  }

  /**
   * The linked start property must return a Boolean. With no start buddy linked, or a failed read,
   * the flag is false.
   */
  public boolean receiveStartInfo() {
    Object started = receive(startBuddy, startProps);
    return started != null && ((Boolean) started).booleanValue();
  }

  public void sendFinishInfo(boolean isFinished) {
    send(finishBuddy, finishProps, new Boolean(isFinished));
  }

  public boolean receiveFinishInfo() {
    Object finished = receive(finishBuddy, finishProps);
    return finished != null && ((Boolean) finished).booleanValue();
  }

  public void sendValidMoveInfo(boolean isValid) {
    send(validMoveBuddy, validMoveProps, new Boolean(isValid));
  }

  public boolean receiveValidMoveInfo() {
    Object valid = receive(validMoveBuddy, validMoveProps);
    return valid != null && ((Boolean) valid).booleanValue();
  }

  public void sendMoveInfo(Move m) {
    send(moveBuddy, moveProps, m);
  }

  public Move receiveMoveInfo() {
    // The cast throws ClassCastException if the buddy's getter returns something other than a
    // Move; a null result passes through as null.
    return (Move) receive(moveBuddy, moveProps);
  }

  public void sendEnvironmentInfo(EnvironmentInfo ei) {
    send(eiBuddy, eiProps, ei);
  }

  public EnvironmentInfo receiveEnvironmentInfo() {
    return (EnvironmentInfo) receive(eiBuddy, eiProps);
  }

  /**
   * These abstract accessors are the bean properties named in the bean info; each subclass decides
   * which ones forward to send and receive and which do nothing.
   */
  public abstract boolean isStart();

  public abstract void setStart(boolean b);

  public abstract boolean isFinish();

  public abstract void setFinish(boolean b);
  
  public abstract boolean isValidMove();

  public abstract void setValidMove(boolean b);

  public abstract void setEnvironmentInfo(EnvironmentInfo ei);

  public abstract EnvironmentInfo getEnvironmentInfo();

  public abstract void setMove(Move m);

  public abstract Move getMove();
}
