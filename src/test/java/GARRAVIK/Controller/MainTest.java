/*
 * Checks that creating Main shows a ControlWindow with the expected title and four menus: File,
 * Environment, Agent and Help, in that order.
 */
package GARRAVIK.Controller;

import static org.junit.Assert.assertEquals;

import GARRAVIK.Components;

import javax.swing.JMenuBar;

import org.junit.Test;

public class MainTest {

  @Test
  public void startOpensTheControlWindowWithItsMenus() {
    new Main();
    ControlWindow window = Components.showing(ControlWindow.class);
    try {
      assertEquals("GARRAVIK version 0.5", window.getTitle());
      JMenuBar menus = window.getJMenuBar();
      String[] names = { "File", "Environment", "Agent", "Help" };
      assertEquals(names.length, menus.getMenuCount());
      for (int i = 0; i < names.length; i++)
        assertEquals(names[i], menus.getMenu(i).getText());
    } finally {
      // Unregistered and disposed in finally, so a failed assertion does not leave the window
      // listening or showing.
      new GamePackage().removeGamePackageListener(window);
      window.dispose();
    }
  }
}
