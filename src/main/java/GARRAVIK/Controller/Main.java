/*
 * Launches the program by building a ControlWindow sized from the screen, placing it at the
 * top-left corner and showing it, with this object registered as its window listener.
 */
package GARRAVIK.Controller;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;

/**This is the launcher class for GARRAVIK.*/

public class Main extends WindowAdapter {
  
  /**The version number.*/
  
  public static final String VER_NUM = "0.5";
  
  public Main() {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();  
    int mainWinWidth = (int)(screenSize.width*.5);
    int mainWinHeight = (int)(screenSize.height*.75);
    ControlWindow win = new ControlWindow(mainWinWidth, screenSize.height/2);
    win.pack();
    // Replaces the packed size with half the screen width by three quarters of its height; a
    // 1920x1080 screen gives 960x810.
    win.setSize(mainWinWidth, mainWinHeight);
    win.setLocation(0, 0);
    win.setTitle("GARRAVIK version " + VER_NUM);
    win.addWindowListener(this);
    win.show(); 
  } 

  public static void main(String[] args) {
    new Main();
  }
}
