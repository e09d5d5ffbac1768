package GARRAVIK.gridworld.env;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Lets the user choose the config map file of the environment. The chosen map comes in new
 * options, which the control panel reads when this window closes.
 */
public class EnvOptionsWindow extends JFrame
{
    private EnvironmentUserOptions userOptions;
    private boolean configMapLoaded = false;
    private JLabel mapLabel;

    /**
     * @param uOptions the current options, or null when no map was chosen yet
     */
    public EnvOptionsWindow(EnvironmentUserOptions uOptions)
    {
        userOptions = uOptions;
        setTitle("Environment Options");
        getContentPane().setLayout(new BorderLayout());

        mapLabel = new JLabel("Choose a map file");
        mapLabel.setFont(new Font(null, Font.PLAIN, 11));
        getContentPane().add(mapLabel, BorderLayout.NORTH);

        final JFileChooser chooser = new JFileChooser(GridEnvConfigMap.getEnvFileDir());
        chooser.setApproveButtonText("Load");
        chooser.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                if (evt.getActionCommand().equals(JFileChooser.APPROVE_SELECTION))
                    loadMap(chooser.getSelectedFile());
                else
                    close();
            }
        });
        getContentPane().add(chooser, BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton closeButton = new JButton(new AbstractAction("Close")
        {
            public void actionPerformed(ActionEvent evt)
            {
                close();
            }
        });
        closeButton.setFont(new Font(null, Font.PLAIN, 11));
        buttonPanel.add(closeButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();
    }

    public void open()
    {
        setVisible(true);
    }

    /**
     * Each try loads into a new map, because load adds rows to the map it is called on. A loaded
     * map goes into new options, as the shown screen was built with the earlier ones.
     */
    private void loadMap(File f)
    {
        GridEnvConfigMap configMap = new GridEnvConfigMap();
        if (configMap.load(f))
        {
            userOptions = new EnvironmentUserOptions();
            userOptions.setEnvConfigMap(configMap);
            configMapLoaded = true;
            mapLabel.setText("Map: " + f.getName());
        }
        else
            mapLabel.setText("The map " + f.getName() + " could not be loaded");
    }

    /**
     * Closes through a WINDOW_CLOSING event, so the window listeners read the result.
     */
    private void close()
    {
        dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    }

    public boolean isConfigMapLoaded()
    {
        return configMapLoaded;
    }

    public EnvironmentUserOptions getEnvUserOptions()
    {
        return userOptions;
    }
}
