/*
 * Each test starts with the wumpus package's WumpusEnv.jar added, which must enable the agent tab.
 * One test then adds an agent and presses Ok, checking that both beans are loaded and linked.
 * Another checks that Add takes the environment the list shows after the package selection changes
 * by keyboard. A third checks that Remove and Cancel leave the package without environments.
 */
package GARRAVIK.Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GARRAVIK.Components;
import GARRAVIK.gridworld.agent.reflex.ReflexAgent;
import GARRAVIK.gridworld.env.wumpus.WumpusEnv;

import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * File > New...: the game package that the build lays out in target/, chosen in the New window.
 */
public class NewGameTest {

  private ControlWindow window;
  private NewGameWindow newWindow;
  private NewEnvPanel envPanel;

  @Before
  public void openNewWindow() {
    // The Ok test expects the chosen environment to end up inside this window, though the New
    // window is given no parent.
    window = new ControlWindow(800, 600);
    newWindow = new NewGameWindow(null);
    envPanel = Components.find(newWindow, NewEnvPanel.class);
    // The setup relies on the built package layout listing wumpus first and WumpusEnv.jar as its
    // first environment.
    assertEquals("wumpus", envPanel.packageList.getModel().getElementAt(0));
    assertEquals("WumpusEnv.jar", envPanel.availList.getModel().getElementAt(0));
    Components.button(envPanel, "Add >>").doClick();
    // The agent tab is usable only once an environment has been chosen; removeAndCancelAddNothing
    // checks the reverse.
    assertTrue(envPanel.tabbedPane.isEnabledAt(NewGamePanel.AGENT_TAB));
  }

  @After
  public void close() {
    new GamePackage().removeGamePackageListener(window);
    window.dispose();
  }

  @Test
  public void okLoadsTheChosenBeansAndJoinsThem() {
    NewAgentPanel agentPanel = Components.find(newWindow, NewAgentPanel.class);
    envPanel.tabbedPane.setSelectedIndex(NewGamePanel.AGENT_TAB);
    assertEquals("ReflexAgent.jar", agentPanel.availList.getModel().getElementAt(0));
    Components.button(agentPanel, "Add >>").doClick();
    Components.button(newWindow, "Ok").doClick();

    GamePackage chosen = newWindow.getGamePackage();
    WumpusEnv env = (WumpusEnv) ((GameObject) chosen.getEnvObjects().get(0)).getBean();
    ReflexAgent agent = (ReflexAgent) ((GameObject) chosen.getAgentObjects().get(0)).getBean();
    // The environment bean was placed inside the control window made in setup.
    assertTrue(SwingUtilities.isDescendingFrom(env, window));
    // Each reads the start flag through the other, which only the customizers' links allow.
    assertFalse(agent.isStart());
    assertFalse(env.receiveStartInfo());
  }

  @Test
  public void addTakesTheEnvironmentThatTheListShows() throws Exception {
    // A second package, Other, holding an empty OtherEnv.jar; finally deletes the file, then
    // Environments, then Other, since File.delete removes only empty directories.
    File other = new File("GARRAVIK/GamePackages/Other/Environments");
    other.mkdirs();
    File jar = new File(other, "OtherEnv.jar");
    jar.createNewFile();
    try {
      NewEnvPanel panel = Components.find(new NewGameWindow(null), NewEnvPanel.class);
      // The arrow keys select another package without the click that lists its environments.
      panel.packageList.setSelectedIndex(1);
      Components.button(panel, "Add >>").doClick();
      // Whatever availList shows as selected must be what Add put in the chosen list.
      assertEquals(panel.availList.getSelectedValue(), panel.getSelectedEnv().get(0));
    } finally {
      jar.delete();
      other.delete();
      other.getParentFile().delete();
    }
  }

  @Test
  public void removeAndCancelAddNothing() {
    Components.button(envPanel, "<< Remove").doClick();
    // With no environment left, the agent tab is disabled again.
    assertEquals(0, envPanel.getSelectedEnv().size());
    assertFalse(envPanel.tabbedPane.isEnabledAt(NewGamePanel.AGENT_TAB));
    Components.button(envPanel, "Add >>").doClick();
    // Cancel discards the environment added just before, so the package ends up with none.
    Components.button(newWindow, "Cancel").doClick();
    assertEquals(0, newWindow.getGamePackage().getEnvObjects().size());
  }
}
