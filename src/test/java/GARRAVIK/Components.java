package GARRAVIK;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.function.Predicate;

import javax.swing.JButton;

/**
 * Finds the windows and components that a user would see, for the tests.
 */
public class Components {

  public static <T> T find(Container root, Class<T> type) {
    return type.cast(first(root, type::isInstance));
  }

  public static JButton button(Container root, String text) {
    return (JButton) first(root, c -> c instanceof JButton && text.equals(((JButton) c).getText()));
  }

  private static Component first(Container root, Predicate<Component> wanted) {
    for (Component child : root.getComponents()) {
      if (wanted.test(child))
        return child;
      if (child instanceof Container) {
        Component found = first((Container) child, wanted);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  public static <T extends Window> T showing(Class<T> type) {
    for (Window window : Window.getWindows())
      if (type.isInstance(window) && window.isShowing())
        return type.cast(window);
    fail("no " + type.getSimpleName() + " is showing");
    return null;
  }

  /**
   * Runs the steps on the event dispatch thread, where a user's clicks run, once a window shows.
   */
  public static void onEventThread(Runnable steps) throws Throwable {
    try {
      EventQueue.invokeAndWait(steps);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
