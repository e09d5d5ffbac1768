/*
 * Draws the grid as one panel of cell displays and plays back a buffer of grid snapshots. initMap
 * builds the start grid from the options, fills the shown array from each node's display and lays
 * the cells out row by row; update appends a further copy of the start displays to the buffer, and
 * each step shows the next buffered snapshot until the buffer runs out. reset throws away the
 * cells, the buffer and the count and builds the start map again.
 */
package GARRAVIK.gridworld.env;

import GARRAVIK.gridworld.util.move.Move;
import GARRAVIK.gridworld.util.node.NodeDisplay;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class EnvironmentScreen extends JComponent
{

    private Dimension screenSize;
    private int cellSize;
    private EnvironmentUserOptions userOptions;
    private Dimension gridSize;
    private Grid2D initGrid;
    private Grid2D currentGrid;
    private NodeDisplay[][] gridDisplay;
    private NodeDisplay[][] initGridDisplay;
    private GridBagConstraints gridBagConstraints;
    /**
     * Holds snapshot arrays in the order update added them; displayCount is the index of the next
     * one step will show.
     */
    private Vector displayBuffer;
    private JPanel screenPanel;
    private int displayCount;

    public EnvironmentScreen(Dimension parentSize, EnvironmentUserOptions uOptions)
    {
        userOptions = uOptions;
        cellSize = userOptions.getCellSize();
        gridSize = userOptions.getEnvConfigMap().getGridSize();
        initGridDisplay = new GridNodeDisplay[gridSize.height][gridSize.width];
        gridDisplay = new GridNodeDisplay[gridSize.height][gridSize.width];
        // One extra pixel per column and row is left for the lines between cells: 10 columns at
        // cell size 30 give 10*30+10 = 310 pixels across.
        screenSize = new Dimension(gridSize.width * cellSize + gridSize.width,
                              gridSize.height * cellSize + gridSize.height);
        setLayout(new GridBagLayout());
        screenPanel = new JPanel();
        initMap();
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        Graphics2D g2D = (Graphics2D) g;
        g2D.setColor(userOptions.getGridLineColor());
        // Filling the whole area with the grid-line colour makes it show through the gaps between
        // cells.
        g2D.fillRect(0, 0, screenSize.width, screenSize.height);

        System.err.println("Screen Paint");
    }

    private void initMap()
    {
        displayCount = 0;
        displayBuffer = new Vector();
        initGrid = new Grid2D(userOptions);
        HashSet vertexSet = initGrid.getVertexSet();
        GridNode gridNode;
        int x, y;
        // Each vertex places its display at row y, column x; updateGrid below then reads every
        // cell, so the vertex set must cover the whole grid.
        for (Iterator vertex = vertexSet.iterator(); vertex.hasNext();)
        {
            gridNode = (GridNode)vertex.next();
            x = gridNode.getX();
            y = gridNode.getY();
            initGridDisplay[y][x] = (GridNodeDisplay) gridNode.getNodeDisplay();
            initGridDisplay[y][x].setLayout(new GridBagLayout());
        }
        // The shown array is built from copy() of each start display, so the start array remains
        // the source for later snapshots.
        gridDisplay = updateGrid(initGridDisplay);

        screenPanel.setBackground(userOptions.getGridLineColor());
        screenPanel.setLayout(new GridBagLayout());

        for (y = 0; y < gridSize.height; y++)
        {
            for (x = 0; x < gridSize.width; x++)
            {
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = x;
                gridBagConstraints.gridy = y;
                gridBagConstraints.fill = GridBagConstraints.BOTH;
                gridBagConstraints.anchor = GridBagConstraints.NORTH;
                gridBagConstraints.weightx = 1.0;
                gridBagConstraints.weighty = 1.0;
                // The two-pixel insets leave gaps through which the grid-line background shows.
                gridBagConstraints.insets = new Insets(2, 2, 2, 2);
                screenPanel.add(gridDisplay[y][x], gridBagConstraints);

                gridDisplay[y][x].repaint();
            }
        }
        add(screenPanel);
    }

    /**
     * Returns a new array of the same height and width in which each cell is the source cell's
     * copy() given its own grid-bag layout.
     */
    private NodeDisplay[][] updateGrid(NodeDisplay[][] source)
    {
        NodeDisplay[][] gridD = new GridNodeDisplay[gridSize.height][gridSize.width];
        for (int y = 0; y < gridSize.height; y++)
        {
            for (int x = 0; x < gridSize.width; x++)
            {
                gridD[y][x] = (GridNodeDisplay)source[y][x].copy();
                gridD[y][x].setLayout(new GridBagLayout());
            }
        }
        return gridD;
    }
    public void update(Move m)
    {
    }

    public void update()
    {
        displayBuffer.add(updateGrid(initGridDisplay));
    }

    public Grid2D getInitGrid()
    {
        return initGrid;
    }

    /**
     * Once displayCount reaches the buffer size further calls do nothing; otherwise the panel's
     * cells are swapped for the next snapshot, painted at once, and the count moves on.
     */
    public void step()
    {
        if (displayCount < displayBuffer.size())
        {
            gridDisplay = (GridNodeDisplay[][])displayBuffer.get(displayCount);
            screenPanel.removeAll();

            screenPanel.setBackground(userOptions.getGridLineColor());
            screenPanel.setLayout(new GridBagLayout());

            for (int y = 0; y < gridSize.height; y++)
            {
                for (int x = 0; x < gridSize.width; x++)
                {
                    gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = x;
                    gridBagConstraints.gridy = y;
                    gridBagConstraints.fill = GridBagConstraints.BOTH;
                    gridBagConstraints.anchor = GridBagConstraints.NORTH;
                    gridBagConstraints.weightx = 1.0;
                    gridBagConstraints.weighty = 1.0;
                    gridBagConstraints.insets = new Insets(2, 2, 2, 2);
                    screenPanel.add(gridDisplay[y][x], gridBagConstraints);
                }
            }
            screenPanel.paintAll(screenPanel.getGraphics());
            displayCount++;
        }
    }


    /**
     * Clearing before initMap is needed because initMap adds the screen panel and its cells again;
     * it also empties the buffer and sets the count back to zero.
     */
    public void reset()
    {
        screenPanel.removeAll();
        removeAll();
        screenPanel.paintAll(screenPanel.getGraphics());
        initMap();
        screenPanel.paintAll(screenPanel.getGraphics());
    }
}
