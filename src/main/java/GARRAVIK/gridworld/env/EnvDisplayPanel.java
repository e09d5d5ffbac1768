/*
 * Hosts the grid screen inside a scrolling area and forwards step, reset and update calls to it.
 * Until loadDisplay runs it shows only a prompt label, and the forwarding methods need loadDisplay
 * to have created the screen first; loadDisplay in turn needs options with a config map set.
 */
package GARRAVIK.gridworld.env;

import GARRAVIK.gridworld.util.move.Move;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.SoftBevelBorder;

public class EnvDisplayPanel extends JPanel
{
    private JLabel screenLabel;
    private EnvironmentUserOptions userOptions;
    private EnvironmentScreen mainScreen;
    private JScrollPane screenScroll;
    private JPanel mainPanel;
    private GridBagConstraints gridBagConstraints;

    public EnvDisplayPanel()
    {
        setLayout(new GridBagLayout());
        setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        screenLabel = new JLabel("Select Options to enable start game");
        screenLabel.setFont(new Font(null, Font.PLAIN, 11));
        add(screenLabel);
    }

    public void setUserOptions(EnvironmentUserOptions uOptions)
    {
        userOptions = uOptions;
    }

    /**
     * Builds a new screen sized from this panel's current size and the options, places it at the
     * top of an inner panel, wraps that in a scroll pane that shows scroll bars only when needed,
     * and repaints at once. Each call makes a new screen, so any earlier one and its progress are
     * dropped.
     */
    public void loadDisplay()
    {
        // A null options value or config map fails here, before anything is removed.
        screenLabel.setText("Loading..." +
            userOptions.getEnvConfigMap().getConfigMapFile().getName());
        mainScreen = new EnvironmentScreen(getSize(), userOptions);
        mainScreen.setLayout(new GridBagLayout());

        // The new screen and its scroll pane replace whatever this panel showed before.
        removeAll();

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets = new Insets(4,4,4,4);
        mainPanel.removeAll();
        mainPanel.add(mainScreen, gridBagConstraints);

        screenScroll = new JScrollPane(mainPanel);
        // Backing-store mode keeps an off-screen copy of the view, so scrolling repaints less.
        screenScroll.getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
        screenScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        screenScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(screenScroll, gridBagConstraints);

        mainScreen.paintAll(mainScreen.getGraphics());
        mainPanel.paintAll(mainPanel.getGraphics());
        paintAll(getGraphics());
    }
    public Grid2D getInitGrid()
    {
        return mainScreen.getInitGrid();
    }
    public void updateDisplay(Move m)
    {
        mainScreen.update(m);
    }

    public void updateDisplay()
    {
        mainScreen.update();
    }

    public void step()
    {
        mainScreen.step();
    }

    public void reset()
    {
        mainScreen.reset();
    }

    /**
     * Does nothing before the first load; otherwise it clears the old screen and rebuilds it with
     * the options set at that moment, so a caller that sets new options afterwards must load
     * again.
     */
    public void destroy()
    {
        if (mainScreen != null)
        {
            mainScreen.removeAll();
            screenScroll.removeAll();
            removeAll();
            mainScreen.reset();
            loadDisplay();
            paintAll(getGraphics());
        }
    }
}
