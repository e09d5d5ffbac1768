/*
 * Shows a bordered content panel above a row of Ok and Cancel buttons, in a frame whose title bar
 * is painted by the Swing look and feel instead of the platform. One GridBagConstraints object is
 * reused, so the button row inherits the insets, weights and horizontal fill set for the content
 * panel. Both buttons only dispose the window.
 */
package GARRAVIK.Controller;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.border.EtchedBorder;

public class EnvironmentWindow extends JFrame
{
	private JPanel          mainPanel;
	private JPanel          buttonPanel;
	
	private JButton         okButton;
	private JButton         cancelButton;

	GridBagConstraints      envWindowGBC;	
	
	public EnvironmentWindow()
	{
		// Initialize JFrame properties
		this.setUndecorated(true);
		// After setUndecorated(true) this asks the look and feel to paint frame decorations inside
		// the root pane; they appear only if the look and feel supports it.
		this.getRootPane().setWindowDecorationStyle(JRootPane.FRAME);
		this.getContentPane().setLayout(new GridBagLayout());
		
		// Instantiate components
		mainPanel = new JPanel();
		mainPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		
		// Setup the layout initially at the default settings
		envWindowGBC = new GridBagConstraints();
		envWindowGBC.insets         = new Insets(2,2,2,2);
		envWindowGBC.gridx          = 0;
		envWindowGBC.gridy          = 0;
		envWindowGBC.weightx        = 1.0;
		envWindowGBC.weighty        = 1.0;
		envWindowGBC.anchor	        = GridBagConstraints.NORTHWEST;
		envWindowGBC.fill           = GridBagConstraints.HORIZONTAL;
		this.getContentPane().add(mainPanel, envWindowGBC);
		
		buttonPanel = new JPanel();
		buttonPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		okButton = new JButton(new AbstractAction("Ok")
			{public void actionPerformed(ActionEvent ev) {
				dispose();
			}
		});
		buttonPanel.add(okButton);
		cancelButton = new JButton(new AbstractAction("Cancel")
			{public void actionPerformed(ActionEvent ev) {
				dispose();
			}
		});
		buttonPanel.add(cancelButton);
		
		// Now put the button panel in the lower corner of the panel
		envWindowGBC.gridy          = 1;
		envWindowGBC.anchor	    = GridBagConstraints.SOUTHEAST;
		this.getContentPane().add(buttonPanel, envWindowGBC);
	}
}
