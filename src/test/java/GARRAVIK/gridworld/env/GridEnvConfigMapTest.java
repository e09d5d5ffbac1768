/*
 * Checks how GridEnvConfigMap reads map files: with a "columns,rows" header, without one so the
 * size comes from the rows, and the rejection of an uneven row or an empty file.
 */
package GARRAVIK.gridworld.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.util.Arrays;

import org.junit.Test;

public class GridEnvConfigMapTest {

  @Test
  public void aHeaderGivesTheSizeOfItsRows() throws Exception {
    GridEnvConfigMap map = new GridEnvConfigMap();
    assertTrue(map.load(Maps.write("3,2\nS-G\n-P-\n")));
    assertEquals(new Dimension(3, 2), map.getGridSize());
    // The header line is not kept among the rows.
    assertEquals(Arrays.asList("S-G", "-P-"), map.getGridMap());
  }

  @Test
  public void withoutAHeaderBlankLinesAreSkipped() throws Exception {
    GridEnvConfigMap map = new GridEnvConfigMap();
    // Without a header, the size comes from the three non-blank rows, each 3 characters wide.
    assertTrue(map.load(Maps.write("S--\n\n-P-\n--G\n")));
    assertEquals(new Dimension(3, 3), map.getGridSize());
    assertEquals(Arrays.asList("S--", "-P-", "--G"), map.getGridMap());
  }

  @Test
  public void aRowOfAnotherWidthOrAnEmptyFileIsNotLoaded() throws Exception {
    // The header says 3 wide, but the second row has only 2 characters.
    assertFalse(new GridEnvConfigMap().load(Maps.write("3,2\nS-G\n-P\n")));
    assertFalse(new GridEnvConfigMap().load(Maps.write("")));
  }
}
