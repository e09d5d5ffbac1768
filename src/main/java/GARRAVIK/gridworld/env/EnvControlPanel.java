/*
 * Builds the button bar that drives the grid display through set-up and play. Options opens an
 * options window; closing it with a loaded map keeps its options and enables Initialize, which
 * rebuilds the display from those options and enables Start and Step Next. Start hands the start
 * flag to the parent environment and enables Reset, which resets the display and enables Start
 * again. The buttons enable and disable one another so each is usable only at its point in this
 * order, and userOptions, startGame and the window are shared between the listeners.
 */
package GARRAVIK.gridworld.env;

import GARRAVIK.gridworld.connection.AbstractGridWorldEnv;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.EtchedBorder;

public class EnvControlPanel extends JPanel
{
    private JButton optionButton;
    JButton startButton, initButton, resetButton, stepNextButton;
    private JButton contStepButton;
    private JPanel stepPanel;
    private JPanel buttonPanel;
    private JSlider stepSlider;
    /**
     * Becomes true once an options window closes with a map loaded, and is the value Start passes
     * to the parent.
     */
    boolean startGame = false;
    boolean envConfigMapLoaded = false;
    private GridBagConstraints gridBagConstraints;
    EnvOptionsWindow envOptionsWindow;
    WindowListener winListener;
    EnvironmentUserOptions userOptions;
    EnvDisplayPanel envDisplayPanel;

    public EnvControlPanel(final EnvDisplayPanel displayPanel,
        final AbstractGridWorldEnv parent)
    {
        envDisplayPanel = displayPanel;
        setLayout(new GridBagLayout());
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());

        stepPanel = new JPanel();
        stepPanel.setLayout(new GridBagLayout());
        stepPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        stepSlider = new JSlider();
        stepSlider.setMinimum(0);
        stepSlider.setMaximum(100);
        stepSlider.setMajorTickSpacing(20);
        stepSlider.setSnapToTicks(true);
        stepSlider.setPaintTicks(true);
        stepSlider.setFont(new Font(null, Font.PLAIN, 11));
        stepSlider.setPaintLabels(true);

        // The options window is set to do nothing on close, so this listener alone decides what
        // closing means: with a loaded map it keeps the window's options, enables Initialize and
        // sets startGame, and in either case it disposes the window.
        winListener = new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                // Stores the window's loaded flag in envConfigMapLoaded and tests the stored value
                // in one step.
                if (envConfigMapLoaded = envOptionsWindow.isConfigMapLoaded())
                {
                    userOptions = envOptionsWindow.getEnvUserOptions();
                    initButton.setEnabled(true);
                    startGame = true;
                }
                envOptionsWindow.dispose();
            }
        };

        startButton = new JButton(new AbstractAction("Start")
        {
            public void actionPerformed(ActionEvent evt)
            {
                // Start is first enabled by Initialize, and Initialize is only enabled once a
                // loaded map has set startGame, so the flag passed here is true by then.
                parent.setStart(startGame);
                resetButton.setEnabled(true);
                startButton.setEnabled(false);
            }
        });
        startButton.setFont(new Font(null, Font.PLAIN, 11));
        stepPanel.add(startButton);
        startButton.setEnabled(false);

        resetButton = new JButton(new AbstractAction("Reset")
        {
            public void actionPerformed(ActionEvent evt)
            {
                envDisplayPanel.reset();
                startButton.setEnabled(true);
            }
        });
        resetButton.setFont(new Font(null, Font.PLAIN, 11));
        stepPanel.add(resetButton);
        resetButton.setEnabled(false);

        stepPanel.add(Box.createHorizontalStrut(10));

        stepPanel.add(Box.createHorizontalStrut(10));

        stepNextButton = new JButton(new AbstractAction("Step Next >>")
        {
            public void actionPerformed(ActionEvent evt)
            {
                envDisplayPanel.step();
            }
        });

        stepNextButton.setFont(new Font(null, Font.PLAIN, 11));
        stepPanel.add(stepNextButton);
        stepNextButton.setEnabled(false);

        optionButton = new JButton(new AbstractAction("Options...")
        {
            public void actionPerformed(ActionEvent evt)
            {
                // A new window is made on each click, seeded with the options kept from the last
                // loaded map, or null before the first.
                envOptionsWindow = new EnvOptionsWindow(userOptions);
                envOptionsWindow.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
                envOptionsWindow.addWindowListener(winListener);
                envOptionsWindow.open();
                // Initialize needs options, so before the first loaded map it waits for one.
                initButton.setEnabled(userOptions != null);
                // Start is turned off while options change and is turned back on by Initialize or
                // Reset.
                startButton.setEnabled(false);
            }
        });
        optionButton.setFont(new Font(null, Font.PLAIN, 11));
        buttonPanel.add(optionButton);
        buttonPanel.add(Box.createHorizontalStrut(10));

        initButton = new JButton(new AbstractAction("Initialize")
        {
            public void actionPerformed(ActionEvent evt)
            {
                // The old screen is torn down before the new options are set, so loadDisplay below
                // builds from the new options; Initialize then turns itself off until the options
                // window enables it again.
                envDisplayPanel.destroy();
                stepNextButton.setEnabled(true);
                envDisplayPanel.setUserOptions(userOptions);
                envDisplayPanel.loadDisplay();
                startButton.setEnabled(true);
                initButton.setEnabled(false);
                envDisplayPanel.reset();
            }
        });
        initButton.setFont(new Font(null, Font.PLAIN, 11));
        initButton.setEnabled(false);
        buttonPanel.add(initButton);

        // The step row stretches with the panel, while the options row below keeps its natural
        // size with a four-pixel margin.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(stepPanel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets(4,4,4,4);
        add(buttonPanel, gridBagConstraints);
    }
}
