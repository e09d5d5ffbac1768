package GARRAVIK.Controller;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Builds a window for the user to select Environments and Agents. This window is called by controller
 *<br>contains a NewGamePanel object which also handles the Agent and Environment selections.  
 */
public class NewGameWindow extends JFrame
{
    //fields
    private NewGamePanel newGamePanel;
    private JPanel mainPanel, buttonPanel;
    private JButton okButton, cancelButton;
    private GamePackage gamePackage;
    GridBagConstraints newWindowGBC;

    /**
     *Constructs a NewGameWindow object
     *@param gamePackage game package; it is replaced by a new GamePackage filled on Ok
    */
    public NewGameWindow(GamePackage gamePackage)
    {
	this.gamePackage = gamePackage;

	getContentPane().setLayout(new GridBagLayout());
	// The argument is not used after this line. Ok fills this fresh instance, and callers read it
	// through getGamePackage.
	this.gamePackage = new GamePackage();
	
	mainPanel = new JPanel();
	newGamePanel = new NewGamePanel();
 	buttonPanel = new JPanel();
	
	mainPanel.setLayout(new GridBagLayout());
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.gridx = 0; gbc.gridy = 0;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.anchor = GridBagConstraints.NORTH;
	gbc.weightx = 1.0; gbc.weighty = 1.0;
	gbc.insets = new Insets(0, 0, 0, 0);
	mainPanel.add(newGamePanel, gbc);
	
	buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 4, 1));
	// Ok copies the selection into gamePackage before dispose(), so the panel's values are still
	// reachable. Cancel leaves gamePackage empty.
	okButton = new JButton(new AbstractAction("Ok"){
		public void actionPerformed(ActionEvent e)
		{
		    //get information from selection
		    setGamePackage();

		    dispose();
		}
	    });
	okButton.setFont(new Font(null, Font.PLAIN, 11));
	buttonPanel.add(okButton);

	cancelButton = new JButton(new AbstractAction("Cancel"){
		public void actionPerformed(ActionEvent e)
		{
		    dispose();
		}
	    });
	cancelButton.setFont(new Font(null, Font.PLAIN, 11));
	buttonPanel.add(cancelButton);

	GridBagConstraints gbc2 = new GridBagConstraints();
	gbc2.gridx = 0; gbc2.gridy = 1;
	gbc2.fill = GridBagConstraints.BOTH;
	gbc2.anchor = GridBagConstraints.SOUTH;
	gbc2.insets = new Insets(4, 4, 4, 4);
	mainPanel.add(buttonPanel, gbc2);	

	GridBagConstraints gbc3 = new GridBagConstraints();
	gbc3.gridx = 0; gbc3.gridy = 0;
	gbc3.fill = GridBagConstraints.BOTH;
	gbc3.anchor = GridBagConstraints.NORTHWEST;
	gbc3.weightx = 1.0; gbc3.weighty = 1.0;
	gbc3.insets = new Insets(2, 2, 2, 2);
	getContentPane().add(mainPanel, gbc3);
	
	// Sizes the frame from the preferred sizes set on the inner panels.
	pack();	
    }

    /**
     * Gets the directory of the selected package.
     * @return File
     */
    public File getSelectedPackage()
    {
	return newGamePanel.getSelectedPackage();
    }
    
    /**
     *Gets the selected environments in the NewGamePanel as a Vector
    */
    public Vector getSelectedEnv()
    {
	return newGamePanel.getSelectedEnv();
    }
    
    /**
     *Gets the selected agents in the NewGamePanel as a Vector
     */
    public Vector getSelectedAgents()
    {
	return newGamePanel.getSelectedAgents();
    }

    /**
     * Sets the package, then adds the environments, then the agents. The environment Vector holds
     * file names from NewEnvPanel, not File objects.
     */
    final void setGamePackage()
    {
	gamePackage.setPackage(getSelectedPackage());
	gamePackage.addAllEnvObjects(getSelectedEnv());
	gamePackage.addAllAgentObjects(getSelectedAgents());
    }

    public GamePackage getGamePackage()
    {
	return gamePackage;
    }

}
