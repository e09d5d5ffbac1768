/*
 * Holds the display settings shared by the screen and its cells: colours for each cell state, the
 * grid-line colour, the grid config map and the cell size. The no-argument constructor fills every
 * field with a default, and each setter replaces one field as given, with no checks, so a null or
 * non-positive value passes straight to the code that reads it.
 */
package GARRAVIK.gridworld.env;

import GARRAVIK.gridworld.util.node.NodeOptions;

import java.awt.Color;
import java.util.Vector;

public class EnvironmentUserOptions implements NodeOptions
{
    private Color bkgroundColor, gridLineColor, currentColor, dirtyColor,
        goalColor, successorColor, fringeColor, examinedColor, visitedColor,
        pathToGoalColor;
    /**
     * Starts as a default GridEnvConfigMap, so it is not null unless a caller sets null; the
     * screen takes its grid size from it.
     */
    private GridEnvConfigMap envConfigMap;
    /**
     * Side length of one cell in pixels; the screen multiplies it by the grid width and height to
     * get its own size.
     */
    private int cellSize;

    public EnvironmentUserOptions()
    {
        bkgroundColor = Color.WHITE;
        // Black grid lines also serve as the colour painted behind the cells.
        gridLineColor = Color.BLACK;
        currentColor = new Color(255, 153, 0); //orange
        dirtyColor = new Color(153, 102, 0); //brown
        goalColor = Color.RED;
        successorColor = Color.GREEN;
        fringeColor = Color.YELLOW;
        examinedColor = Color.CYAN;
        visitedColor = Color.BLUE;
        pathToGoalColor = Color.RED;
        envConfigMap = new GridEnvConfigMap();
        cellSize = 30;
    }

    public void setAllColors(Vector colors)
    {

    }

    public void setBkgroundColor(Color c)
    {
        bkgroundColor = c;
    }

    public void setGridLineColor(Color c)
    {
        gridLineColor = c;
    }

    public void setCurrentColor(Color c)
    {
        currentColor = c;
    }

    public void setDirtyColor(Color c)
    {
        dirtyColor = c;
    }

    public void setGoalColor(Color c)
    {
        goalColor = c;
    }

    public void setSuccessorColor(Color c)
    {
        successorColor = c;
    }

    public void setFringeColor(Color c)
    {
        fringeColor = c;
    }

    public void setExaminedColor(Color c)
    {
        examinedColor = c;
    }

    public void setVisitedColor(Color c)
    {
        visitedColor = c;
    }

    public void setPathToGoalColor(Color c)
    {
        pathToGoalColor = c;
    }

    public void setEnvConfigMap(GridEnvConfigMap configMap)
    {
        envConfigMap = configMap;
    }

    public void setCellSize(int size)
    {
        cellSize = size;
    }

    public Vector getAllColors()
    {
        return null;
    }

    public Color getBkgroundColor()
    {
        return bkgroundColor;
    }

    public Color getGridLineColor()
    {
        return gridLineColor;
    }

    public Color getCurrentColor()
    {
        return currentColor;
    }

    public Color getDirtyColor()
    {
        return dirtyColor;
    }

    public Color getGoalColor()
    {
        return goalColor;
    }

    public Color getSuccessorColor()
    {
        return successorColor;
    }

    public Color getFringeColor()
    {
        return fringeColor;
    }

    public Color getExaminedColor()
    {
        return examinedColor;
    }

    public Color getVisitedColor()
    {
        return visitedColor;
    }

    public Color getPathToGoalColor()
    {
        return pathToGoalColor;
    }

    public GridEnvConfigMap getEnvConfigMap()
    {
        return envConfigMap;
    }

    public int getCellSize()
    {
        return cellSize;
    }
}
