/*
 * Builds a 4-by-3 grid from a map and checks its cells' percepts and its edge weights. It also
 * checks the order of a node's successors with walls outside the map, the start of a map that has
 * none, and what a copy keeps.
 */
package GARRAVIK.gridworld.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class Grid2DTest {

  private Grid2D grid;

  @Before
  public void build() throws Exception {
    // The header gives 4 columns and 3 rows; x counts columns and y counts rows from the top left,
    // so S is at (0,0), P at (1,0), X at (3,0), W at (1,1), the 7 at (3,1) and G at (3,2).
    grid = new Grid2D(Maps.options("4,3\nSP-X\n-W-7\n---G\n"));
  }

  private List percepts(int x, int y) {
    return Maps.node(grid, x, y).getPercepts();
  }

  private double weight(int fromX, int fromY, int toX, int toY) {
    return grid.getGrid().getEdge(Maps.node(grid, fromX, fromY), Maps.node(grid, toX, toY)).getWeight();
  }

  @Test
  public void cellsGetTheirPercepts() {
    // P at (1,0) gives a breeze to its three neighbors on the map; (2,1) touches it only
    // diagonally.
    assertTrue(percepts(0, 0).contains("BREEZE"));
    assertTrue(percepts(2, 0).contains("BREEZE"));
    assertTrue(percepts(1, 1).contains("BREEZE"));
    assertFalse(percepts(2, 1).contains("BREEZE"));
    // The four cells next to W at (1,1) smell it, while S at (0,0) touches W only diagonally.
    for (int[] cell : new int[][] { { 1, 0 }, { 0, 1 }, { 2, 1 }, { 1, 2 } })
      assertTrue(percepts(cell[0], cell[1]).contains("STENCH"));
    assertFalse(percepts(0, 0).contains("STENCH"));
    // G's cell and X's cell, with no pit or wumpus beside them, each get exactly one percept.
    assertEquals(Arrays.asList("GLITTER"), percepts(3, 2));
    assertEquals(Arrays.asList("BUMP"), percepts(3, 0));
  }

  @Test
  public void anEdgeCostsWhatItsTargetCellCosts() {
    // The weight is read off the target cell: 7 going into the 7, 10 going into X, and 0 going
    // into a '-' cell, so the same pair of cells costs differently in each direction.
    assertEquals(7.0, weight(2, 1, 3, 1), 0);
    assertEquals(10.0, weight(2, 0, 3, 0), 0);
    assertEquals(0.0, weight(3, 1, 2, 1), 0);
  }

  @Test
  public void successorsGoNorthEastSouthWestWithWallsOutside() {
    // S in the corner still has four successors; the two off the map are X nodes at negative
    // coordinates carrying BUMP.
    List successors = grid.getSuccessorNode(grid.getStartNode());
    assertEquals(4, successors.size());
    GridNode north = (GridNode) successors.get(0);
    GridNode west = (GridNode) successors.get(3);
    assertEquals(Arrays.asList(0, -1, "X"), Arrays.asList(north.getX(), north.getY(), north.getType()));
    assertTrue(north.getPercepts().contains("BUMP"));
    assertEquals(Maps.node(grid, 1, 0), successors.get(1));
    assertEquals(Maps.node(grid, 0, 1), successors.get(2));
    assertEquals(Arrays.asList(-1, 0, "X"), Arrays.asList(west.getX(), west.getY(), west.getType()));
    assertTrue(west.getPercepts().contains("BUMP"));
  }

  @Test
  public void aMapWithoutAStartStartsInPlaceOfItsFirstCell() throws Exception {
    Grid2D noStart = new Grid2D(Maps.options("2,2\n-G\n--\n"));
    assertEquals(4, noStart.getVertexSet().size());
    // Only the start's two neighbors inside the map, east and south, are edges of the graph.
    assertEquals(2, noStart.getGrid().outgoingEdgesOf(noStart.getStartNode()).size());
  }

  @Test
  public void aCopyKeepsPositionsTypesAndTheCurrentNode() {
    grid.setCurrentNode(Maps.node(grid, 2, 1));
    // Each node of the copy must be a new object at the same position with the same type, and the
    // copy's current node must be the one at (2,1).
    Grid2D copy = grid.copy();
    assertEquals(12, copy.getVertexSet().size());
    for (Object vertex : grid.getVertexSet()) {
      GridNode node = (GridNode) vertex;
      GridNode copied = Maps.node(copy, node.getX(), node.getY());
      assertNotSame(node, copied);
      assertEquals(node.getType(), copied.getType());
    }
    assertEquals(Maps.node(copy, 2, 1), copy.getCurrentNode());
  }
}
