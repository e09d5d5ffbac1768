package GARRAVIK.Controller;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is the main panel that contains all sub-panels for a new game window
 * <br><code>NewGamePanel</code> sets the layout and constraints on the panels it contains
*/

class NewGamePanel extends JPanel
{
    //fields
   public static final int ENV_TAB = 0;
   /**
    * Both tab indices follow the order in which the tabs are added in the constructor; changing
    * that order means updating them.
    */
   public static final int AGENT_TAB = 1;
        
   private JTabbedPane mainTabbedPane;
   private NewEnvPanel newEnvPanel;
   private NewAgentPanel newAgentPanel;
    
   /**
    *Constructs a NewGamePanel object setting the size and layout of panels it contains
    */
   public NewGamePanel()
   {
       //set layout
       setLayout(new GridBagLayout());
       //construct panels
       mainTabbedPane = new JTabbedPane();
       // The env panel gets the pane before the tabs exist. It only touches the pane from user
       // events, which happen after the tabs are added.
       newEnvPanel = new NewEnvPanel(mainTabbedPane);    
       newAgentPanel = new NewAgentPanel(mainTabbedPane);
       mainTabbedPane.add("Environment", newEnvPanel);
       mainTabbedPane.add("Agents", newAgentPanel);
       // The agent tab starts disabled until an environment is added.
       mainTabbedPane.setEnabledAt(NewGamePanel.AGENT_TAB,false);
       mainTabbedPane.setFont(new Font(null, Font.PLAIN, 11));
       mainTabbedPane.addChangeListener(new TabChangeListener());
       GridBagConstraints gbc = new GridBagConstraints();
       gbc.fill = GridBagConstraints.BOTH;
       gbc.anchor = GridBagConstraints.NORTH;
       gbc.weightx = 1.0; gbc.weighty = 1.0;
       gbc.insets = new Insets(0, 0, 0, 0);
       add(mainTabbedPane, gbc);
   }
   
   /**
    *Gets the selected environments as a Vector
    *@return Vector object
    */
   public Vector getSelectedEnv()
   { 
       return newEnvPanel.getSelectedEnv();
   }
   
   /**
    *Gets the selected agents as a Vector
    *@return Vector object
    */
   public Vector getSelectedAgents()
   {
       return newAgentPanel.getSelectedAgents();
   }
   
   /** 
    * Gets the selected package being used
    * @return File
    */ 
   public File getSelectedPackage()
   {
       return newEnvPanel.getSelectedPackage().getPackagePath();
   }
	
   class TabChangeListener implements ChangeListener
   {
       public void stateChanged(ChangeEvent e)
       {
	   // The agent panel is handed the current package each time its tab is shown, so a package
	   // change on the env tab reaches it.
	   if(mainTabbedPane.getSelectedIndex()==NewGamePanel.AGENT_TAB)
	       newAgentPanel.setSelectedPackage(newEnvPanel.getSelectedPackage());
       }
   }
}
