package GARRAVIK.gridworld.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import GARRAVIK.Components;
import GARRAVIK.gridworld.agent.reflex.ReflexAgent;
import GARRAVIK.gridworld.agent.reflex.ReflexAgentCustomizer;
import GARRAVIK.gridworld.env.wumpus.WumpusEnv;
import GARRAVIK.gridworld.env.wumpus.WumpusEnvCustomizer;

import java.awt.Component;
import java.awt.Container;
import java.beans.beancontext.BeanContextSupport;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import org.junit.Test;

/**
 * The Wumpus environment's controls, with a reflex agent joined as ControlWindow joins them.
 */
public class WumpusGameTest {

  private WumpusEnv env = new WumpusEnv();

  /**
   * Options..., then the map is chosen in the window's file chooser and the window closed.
   */
  private EnvOptionsWindow choose(String map) {
    Components.button(env, "Options...").doClick();
    EnvOptionsWindow options = Components.showing(EnvOptionsWindow.class);
    JFileChooser chooser = Components.find(options, JFileChooser.class);
    chooser.setSelectedFile(new File(map));
    chooser.approveSelection();
    Components.button(options, "Close").doClick();
    assertFalse(options.isDisplayable());
    return options;
  }

  @Test
  public void theSampleMapThenAnotherArePlayedAndRecorded() throws Throwable {
    File wider = Maps.write("S-----\n--P-W-\n-G----\n------\n");
    Components.onEventThread(() -> playTheSampleMapThenAnother(wider));
  }

  private void playTheSampleMapThenAnother(File wider) {
    ReflexAgent agent = new ReflexAgent();
    BeanContextSupport context = new BeanContextSupport();
    context.add(env);
    context.add(agent);
    new ReflexAgentCustomizer().setObject(agent);
    new WumpusEnvCustomizer().setObject(env);

    choose("wumpus.env");
    Components.button(env, "Initialize").doClick();
    Components.button(env, "Start").doClick();

    // Each click on Step Next >> shows the next recorded frame, until none is left.
    JButton step = Components.button(env, "Step Next >>");
    Container cells = (Container) Components.find(env, EnvironmentScreen.class).getComponent(0);
    int frames = 0;
    for (Component shown = cells.getComponent(0); ; frames++) {
      step.doClick();
      if (cells.getComponent(0) == shown)
        break;
      shown = cells.getComponent(0);
    }
    // The start, then one frame a move: a game was played.
    assertTrue("frames: " + frames, frames >= 2);

    EnvDisplayPanel display = Components.find(env, EnvDisplayPanel.class);
    Grid2D played = display.getInitGrid();
    Components.button(env, "Reset").doClick();
    assertNotSame(played, display.getInitGrid());
    assertTrue(Components.button(env, "Start").isEnabled());

    // A map of another size, after the game: the display shows its screen alone, and plays on it.
    choose(wider.getPath());
    Components.button(env, "Initialize").doClick();
    assertEquals(1, display.getComponentCount());
    Container screens = (Container) ((JScrollPane) display.getComponent(0)).getViewport().getView();
    assertEquals(1, screens.getComponentCount());
    cells = (Container) ((EnvironmentScreen) screens.getComponent(0)).getComponent(0);
    assertEquals(24, cells.getComponentCount());
    Component before = cells.getComponent(0);
    Components.button(env, "Start").doClick();
    step.doClick();
    assertNotSame(before, cells.getComponent(0));
  }

  @Test
  public void aMapThatDoesNotLoadLeavesTheEarlierOptions() throws Throwable {
    File bad = Maps.write("4,4\n---P\nWG\n");
    Components.onEventThread(() -> chooseABadMap(bad));
  }

  private void chooseABadMap(File bad) {
    EnvControlPanel control = Components.find(env, EnvControlPanel.class);
    // Before any map has loaded, there are no options to initialize with.
    choose(bad.getPath());
    assertFalse(Components.button(env, "Initialize").isEnabled());
    choose("wumpus.env");
    EnvironmentUserOptions earlier = control.userOptions;
    GridEnvConfigMap map = earlier.getEnvConfigMap();
    EnvOptionsWindow options = choose(bad.getPath());
    assertFalse(options.isConfigMapLoaded());
    assertTrue(Components.find(options, JLabel.class).getText().contains("could not be loaded"));
    assertSame(earlier, control.userOptions);
    assertSame(map, earlier.getEnvConfigMap());
  }
}
