/*
 * Sets up a 3-by-3 wumpus map on a started WumpusEnv, then sends moves through setMove and reads
 * the result from isValidMove. The tests cover a step and a wall bump, picking up gold, shooting
 * the arrow, and a move made from the wrong node.
 */
package GARRAVIK.gridworld.env.wumpus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import GARRAVIK.Components;
import GARRAVIK.gridworld.env.EnvDisplayPanel;
import GARRAVIK.gridworld.env.Grid2D;
import GARRAVIK.gridworld.env.GridNode;
import GARRAVIK.gridworld.env.Maps;
import GARRAVIK.gridworld.util.move.BaseMove;
import GARRAVIK.gridworld.util.move.Move;

import org.junit.Before;
import org.junit.Test;

public class WumpusEnvTest {

  private WumpusEnv env;
  private Grid2D grid;

  @Before
  public void start() throws Exception {
    env = new WumpusEnv();
    EnvDisplayPanel display = Components.find(env, EnvDisplayPanel.class);
    // The options are set on the display and loaded directly, without the options window, and the
    // game is marked started before any move is sent.
    display.setUserOptions(Maps.options("3,3\nG--\nS-W\n--P\n"));
    display.loadDisplay();
    env.setStart(true);
    // The current node starts at S, (0,1); G is at (0,0), W at (2,1) and P at (2,2).
    grid = display.getInitGrid();
  }

  private Move at(GridNode node, String dir) {
    return new BaseMove(node, dir);
  }

  private boolean send(Move move) {
    env.setMove(move);
    return env.isValidMove();
  }

  @Test
  public void aStepMovesAndAWallDoesNot() {
    // South of S is (0,2), an empty cell.
    assertTrue(send(at(grid.getCurrentNode(), "SOUTH")));
    GridNode below = Maps.node(grid, 0, 2);
    assertSame(below, grid.getCurrentNode());
    // West of (0,2) lies off the map, so the move is refused, the agent stays, and the environment
    // info's current node is an X wall.
    assertFalse(send(at(below, "WEST")));
    assertSame(below, grid.getCurrentNode());
    assertEquals("X", env.getEnvironmentInfo().getCurrentNode().getType());
  }

  @Test
  public void goldIsPickedUpOnlyOnItsCellAndOnce() {
    // The gold lies north of S, so picking it up at S is refused.
    Move pickUp = at(grid.getCurrentNode(), null);
    pickUp.pickUpGold();
    assertFalse(send(pickUp));
    assertTrue(send(at(grid.getCurrentNode(), "NORTH")));
    pickUp.setCurrentNode(grid.getCurrentNode());
    // On G's cell the pickup succeeds once, and the repeat is refused.
    assertTrue(send(pickUp));
    assertTrue(env.getEnvironmentInfo().isGoldPickedUp());
    assertFalse(send(pickUp));
  }

  @Test
  public void theOneArrowKillsAWumpusInItsLine() {
    Move shot = at(grid.getCurrentNode(), null);
    // The wumpus at (2,1) is on S's row, to the east.
    shot.shootArrow("EAST");
    assertTrue(send(shot));
    assertTrue(env.getEnvironmentInfo().isWumpusDead());
    assertTrue(grid.getCurrentNode().getPercepts().contains("SCREAM"));
    // A second shot is refused, as the one arrow is spent.
    assertFalse(send(shot));
  }

  @Test
  public void aMoveFromAnotherNodeIsRefused() {
    GridNode start = grid.getCurrentNode();
    // The move names (1,1) while the agent is at S, so it is refused and nothing moves.
    assertFalse(send(at(Maps.node(grid, 1, 1), "EAST")));
    assertSame(start, grid.getCurrentNode());
  }
}
