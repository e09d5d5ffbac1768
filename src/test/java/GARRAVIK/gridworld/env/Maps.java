/*
 * Test helpers: one writes map text to a temporary file, one loads it into environment options,
 * and one finds a grid node by its coordinates.
 */
package GARRAVIK.gridworld.env;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Map files for the tests, in GridEnvConfigMap's format.
 */
public class Maps {

  public static File write(String text) throws IOException {
    File file = File.createTempFile("map", ".env");
    file.deleteOnExit();
    Files.writeString(file.toPath(), text);
    return file;
  }

  public static EnvironmentUserOptions options(String text) throws IOException {
    GridEnvConfigMap map = new GridEnvConfigMap();
    // The load is asserted here, so map text that does not parse fails the test at this point,
    // before any grid is built.
    assertTrue(map.load(write(text)));
    EnvironmentUserOptions options = new EnvironmentUserOptions();
    options.setEnvConfigMap(map);
    return options;
  }

  /**
   * Searches every vertex and returns null when none sits at (x, y).
   */
  public static GridNode node(Grid2D grid, int x, int y) {
    for (Object vertex : grid.getVertexSet()) {
      GridNode node = (GridNode) vertex;
      if (node.getX() == x && node.getY() == y)
        return node;
    }
    return null;
  }
}
