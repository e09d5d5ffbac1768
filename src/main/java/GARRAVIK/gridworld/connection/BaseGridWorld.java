/*
 * Concrete grid-world link with the same five buddy-and-descriptor pairs and send/receive pairs as
 * AbstractGridWorld, on top of AbstractConnectionTemplate. It has neither the GridWorld interface
 * nor abstract bean accessors, so it can be instantiated directly. A setXBuddy call routes later
 * sends to that buddy's setter and later receives to its getter.
 */
package GARRAVIK.gridworld.connection;

import GARRAVIK.connection.AbstractConnectionTemplate;
import GARRAVIK.gridworld.util.envInfo.EnvironmentInfo;
import GARRAVIK.gridworld.util.move.Move;

import java.beans.PropertyDescriptor;

public class BaseGridWorld 
extends AbstractConnectionTemplate {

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

  public BaseGridWorld() {
    super();
  }

  /**
   * Replaces any earlier link. A null buddy or descriptor makes later sends no-ops and reads null,
   * or false for a flag.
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
    // The flag is boxed because reflective invoke passes its argument as an Object.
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
    // Null, from an unlinked pair or a failed getter, reads as false, the same rule as the start
    // flag.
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
    // A null move is still sent; only a missing buddy or descriptor skips the write.
    send(moveBuddy, moveProps, m);
  }

  public Move receiveMoveInfo() {
    // The cast is unchecked, so a getter that returns another type throws ClassCastException here.
    return (Move) receive(moveBuddy, moveProps);
  }

  public void sendEnvironmentInfo(EnvironmentInfo ei) {
    send(eiBuddy, eiProps, ei);
  }

  public EnvironmentInfo receiveEnvironmentInfo() {
    // The result is null whenever nothing is linked, so callers must check it before use.
    return (EnvironmentInfo) receive(eiBuddy, eiProps);
  }
}
