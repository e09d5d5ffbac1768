/*
 * Tests that a grid hint's direct sight distance is multiplied by a positive weight.
 */
package GARRAVIK.gridworld.util;

import static org.junit.Assert.assertEquals;

import GARRAVIK.gridworld.util.hint.GridHint;

import org.junit.Test;

public class GridHintTest {

  @Test
  public void theStraightLineDistanceIsScaledByTheNodeWeight() {
    GridHint hint = new GridHint("NORTH", 1, 1, 4, 5);
    assertEquals(5f, hint.getDirectSightDistance(), 0);
    // Weight 2 doubles 5 to 10.
    assertEquals(10f, hint.getDirectSightDistance(2), 0);
    // Weight 0 is expected to return the unscaled 5, not 0.
    assertEquals(5f, hint.getDirectSightDistance(0), 0);
  }
}
