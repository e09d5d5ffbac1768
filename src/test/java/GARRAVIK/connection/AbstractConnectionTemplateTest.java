/*
 * Checks the connection template's send and receive when the buddy or the descriptor is missing.
 * It also checks that an agent's or grid world's start, finish and valid-move flags read false
 * when no buddy is linked.
 */
package GARRAVIK.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import GARRAVIK.gridworld.agent.reflex.ReflexAgent;
import GARRAVIK.gridworld.connection.BaseGridWorld;
import GARRAVIK.gridworld.env.wumpus.WumpusEnv;

import java.beans.PropertyDescriptor;

import org.junit.Test;

public class AbstractConnectionTemplateTest {

  @Test
  public void withoutABuddyOrADescriptorNothingIsSentOrReceived() throws Exception {
    WumpusEnv template = new WumpusEnv();
    WumpusEnv buddy = new WumpusEnv();
    PropertyDescriptor finish = new PropertyDescriptor("finish", WumpusEnv.class);
    template.send(null, finish, Boolean.FALSE);
    template.send(buddy, null, Boolean.FALSE);
    // A new WumpusEnv's finish reads TRUE, so the two FALSE sends above changed nothing.
    assertEquals(Boolean.TRUE, template.receive(buddy, finish));
    // A missing buddy or descriptor gives null instead of a value.
    assertNull(template.receive(null, finish));
    assertNull(template.receive(buddy, null));
    // With both present, send writes through to the buddy and turns its finish flag false.
    template.send(buddy, finish, Boolean.FALSE);
    assertFalse(buddy.isFinish());
  }

  @Test
  public void aFlagWithNoBuddyLinkedReadsFalse() {
    ReflexAgent agent = new ReflexAgent();
    assertFalse(agent.isStart());
    assertFalse(agent.isFinish());
    assertFalse(agent.isValidMove());
    BaseGridWorld world = new BaseGridWorld();
    assertFalse(world.receiveStartInfo());
    assertFalse(world.receiveFinishInfo());
    assertFalse(world.receiveValidMoveInfo());
  }
}
