/*
 * Builds the application's menu bar: File, Environment, Agent and Help menus whose items wrap
 * anonymous AbstractActions. The GamePackage given to the constructor is kept, passed to each
 * NewGameWindow that File > New opens through loadNewEnvWindow, and returned by getGamePackage.
 * New, Exit and About are the only items that start enabled. The public setters let other code
 * turn the environment options, agent remove and agent options items on or off after construction.
 */
package GARRAVIK.Controller;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class MenuPanel extends JMenuBar {
  private JMenu fileMenu;
  private JMenuItem saveMenuItem, newMenuItem, addBeanMenuItem, exitMenuItem;
  private JMenu envMenu;
  private JMenuItem addEnvMenuItem, removeEnvMenuItem, optionsEnvMenuItem;
  private JMenu agentMenu;
  private JMenuItem addAgentMenuItem, removeAgentMenuItem, optionsAgentMenuItem;
  private JMenu helpMenu;
  private JMenuItem bookmarksMenuItem, aboutMenuItem;
  private JPanel newBeanPanel;
  private NewGameWindow newGW;
  /**
   * Read once when the bar is built; loadNewEnvWindow sizes new windows from this value, so later
   * screen changes are not seen.
   */
  private Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  private GamePackage gPackage;  

  public MenuPanel(GamePackage gamePackage) {
    this.gPackage = gamePackage;

    //file menu
    fileMenu = new JMenu ("File");
    fileMenu.setMnemonic('F');
    // Every menu and item gets a null-family plain font of size 11, so the whole bar shares one
    // small font.
    fileMenu.setFont(new Font(null, Font.PLAIN, 11));
    //menu item
    newMenuItem = new JMenuItem(new AbstractAction("New...") {
      public void actionPerformed(ActionEvent e) {
	// Each click opens a fresh NewGameWindow; any earlier one stays open, and newGW only holds the
	// latest.
	loadNewEnvWindow();	
      } 
    }); 
    newMenuItem.setMnemonic('N'); 
    newMenuItem.setFont(new Font(null, Font.PLAIN, 11)); 
    fileMenu.add(newMenuItem);
    //separator
    fileMenu.addSeparator();
    //menu item
    saveMenuItem = new JMenuItem(new AbstractAction("Save") {
      public void actionPerformed(ActionEvent e) {
      }
    });
    saveMenuItem.setMnemonic('S'); 
    saveMenuItem.setFont(new Font(null, Font.PLAIN, 11)); 
    saveMenuItem.setEnabled(false);
    fileMenu.add(saveMenuItem);
    //separator
    fileMenu.addSeparator();
    //menu item
    JMenuItem exitMenuItem = new JMenuItem(new AbstractAction("Exit") {
      public void actionPerformed(ActionEvent e) {
	// Ends the JVM at once with status 0; nothing is saved first.
	System.exit(0);
      } 
    }); 
    exitMenuItem.setMnemonic('x'); 
    exitMenuItem.setFont(new Font(null, Font.PLAIN, 11)); 
    fileMenu.add(exitMenuItem);
    //attach fileMenu to menubar
    this.add(fileMenu);

    //env menu
    envMenu = new JMenu ("Environment");
    envMenu.setMnemonic('E');
    envMenu.setFont(new Font(null, Font.PLAIN, 11));
    //menu items
    optionsEnvMenuItem = new JMenuItem(new AbstractAction("Options...") {
      public void actionPerformed(ActionEvent e) {	    
	
      }
    });
    optionsEnvMenuItem.setMnemonic('O');
    optionsEnvMenuItem.setFont(new Font(null, Font.PLAIN, 11)); 
    // Stays disabled until another class calls setEnvOptionsEnabled(true).
    optionsEnvMenuItem.setEnabled(false);
    envMenu.add(optionsEnvMenuItem);
    this.add(envMenu);

    //agent menu
    agentMenu = new JMenu ("Agent");
    agentMenu.setMnemonic('A');
    agentMenu.setFont(new Font(null, Font.PLAIN, 11));
    //menu items   
    addAgentMenuItem = new JMenuItem(new AbstractAction("Add...") {
      public void actionPerformed(ActionEvent e) {

      }
    });
    addAgentMenuItem.setMnemonic('A');
    addAgentMenuItem.setFont(new Font(null, Font.PLAIN, 11)); 
    // Unlike remove and options, this item has no setter in this class, so nothing here enables
    // it.
    addAgentMenuItem.setEnabled(false);
    agentMenu.add(addAgentMenuItem);
    removeAgentMenuItem = new JMenuItem(new AbstractAction("Remove...") {
      public void actionPerformed(ActionEvent e) {
	            
      }
    });
    removeAgentMenuItem.setMnemonic('R');
    removeAgentMenuItem.setFont(new Font(null, Font.PLAIN, 11));
    removeAgentMenuItem.setEnabled(false);
    agentMenu.add(removeAgentMenuItem);
    //separator
    agentMenu.addSeparator();
    optionsAgentMenuItem = new JMenuItem(new AbstractAction("Options...") {
      public void actionPerformed(ActionEvent e) {	    
	
      }
    });
    optionsAgentMenuItem.setMnemonic('O');
    optionsAgentMenuItem.setFont(new Font(null, Font.PLAIN, 11));
    optionsAgentMenuItem.setEnabled(false);
    agentMenu.add(optionsAgentMenuItem);
    this.add(agentMenu);
    
    //help menu
    helpMenu = new JMenu ("Help");
    helpMenu.setMnemonic('H');
    helpMenu.setFont(new Font(null, Font.PLAIN, 11));
    //menu items
    bookmarksMenuItem = new JMenuItem(new AbstractAction("Web Bookmarks") {
      public void actionPerformed(ActionEvent e) {	    
	
      }
    });
    bookmarksMenuItem.setMnemonic('B');
    bookmarksMenuItem.setFont(new Font(null, Font.PLAIN, 11)); 
    bookmarksMenuItem.setEnabled(false);
    helpMenu.add(bookmarksMenuItem);
    aboutMenuItem = new JMenuItem(new AbstractAction("About") {
      public void actionPerformed(ActionEvent e) {	    
	// A null parent shows the dialog without an owner frame; the version text comes from
	// Main.VER_NUM, so it matches the window title.
	JOptionPane.showMessageDialog(null, 
				      "Jane Doe\nExample University, Example City\n\nArtificial Intelligence Interactive Learning Envrionment (GARRAVIK)\nVersion: " + Main.VER_NUM, 
				      "About", JOptionPane.INFORMATION_MESSAGE);
      }
    });
    aboutMenuItem.setMnemonic('A');
    aboutMenuItem.setFont(new Font(null, Font.PLAIN, 11));
    aboutMenuItem.setEnabled(true);
    helpMenu.add(aboutMenuItem);
    this.add(helpMenu);
  }
    
  /**Allows/disallows the environment options menu item.*/

  public void setEnvOptionsEnabled(boolean b) {
    optionsEnvMenuItem.setEnabled(b);
  }

  /**Allows/disallows agentRemoveMenu item.*/

  public void setAgentRemoveEnabled(boolean b) {
    // Toggles the Agent menu's Remove item, which starts disabled.
    removeAgentMenuItem.setEnabled(b);
  }

  /**Allows/disallows agentOptionsMenu item.*/

  public void setAgentoptionsEnabled(boolean b) {
    optionsAgentMenuItem.setEnabled(b);
  }

  public GamePackage getGamePackage() {
    // The same GamePackage passed to the constructor, which is also the one handed to each
    // NewGameWindow.
    return gPackage;
  }

  /**
   * Opens a window half the screen in each dimension, offset by a quarter so it sits centred;
   * 1920x1080 gives a 960x540 window at (480, 270).
   */
  final void loadNewEnvWindow() {    
    newGW = new NewGameWindow(gPackage);
    newGW.setSize(screenSize.width/2, screenSize.height/2);
    newGW.setLocation(screenSize.width/4, screenSize.height/4);
    newGW.setTitle("New");
    newGW.show();    
  } 
  
  private void addBean() {
    JFileChooser fc = new JFileChooser();
    fc.setDialogTitle("Add Bean Workspace");
    fc.setApproveButtonText("Add");
    fc.setCurrentDirectory(new File("C:\\"));
    int returnVal = fc.showOpenDialog(this);
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File file = fc.getSelectedFile();
    }
  }
}
