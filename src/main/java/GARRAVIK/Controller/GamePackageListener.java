/*
 * Callback interface; implementers receive each GamePackageEvent through GamePackageChange.
 */
package GARRAVIK.Controller;

import java.util.EventListener;

public interface GamePackageListener extends EventListener {
  public void GamePackageChange(GamePackageEvent gpe);
}
