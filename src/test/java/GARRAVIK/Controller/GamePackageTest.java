/*
 * Checks that adding environment and agent JARs to a game package fires one event for each JAR, in
 * the order they were added. Each event carries the object's type and its file under the package's
 * Environments or Agents folder.
 */
package GARRAVIK.Controller;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class GamePackageTest {

  @Test
  public void eachObjectAddedFiresOneEventWithItsTypeAndPath() throws Exception {
    File dir = new File("Pong").getCanonicalFile();
    List<GamePackageEvent> events = new ArrayList<>();
    GamePackageListener listener = events::add;
    GamePackage gamePackage = new GamePackage(dir);
    gamePackage.addGamePackageListener(listener);
    try {
      // Names are given relative to the package; the events must carry them resolved under
      // Environments and Agents.
      gamePackage.addAllEnvObjects(new Vector(Arrays.asList("Table.jar")));
      gamePackage.addAllAgentObjects(new Vector(Arrays.asList("Left.jar", "Right.jar")));
    } finally {
      // Removed in finally, so the listener does not outlive the test even when an add throws.
      gamePackage.removeGamePackageListener(listener);
    }
    // Three events: Table.jar as an environment, then Left.jar and Right.jar as agents.
    assertEquals(3, events.size());
    String[] types = { GamePackage.GAME_ENV, GamePackage.GAME_AGENT, GamePackage.GAME_AGENT };
    File[] paths = { new File(dir, "Environments/Table.jar"), new File(dir, "Agents/Left.jar"),
        new File(dir, "Agents/Right.jar") };
    for (int i = 0; i < types.length; i++) {
      assertEquals(types[i], events.get(i).getObjectType());
      assertEquals(paths[i], events.get(i).getGameObject().getPath());
    }
  }
}
