/*
 * Holds the colors used to draw the grid and to mark nodes by their role in a search, each exposed
 * through a paired setter and getter. The graph builder reads the successor color from here to
 * recolor the successors it collects.
 */
package GARRAVIK.gridworld.util.node;

import java.awt.Color;

public interface NodeOptions
    {

     public void setBkgroundColor(Color nvColor);
     public void setGridLineColor(Color nvColor);
    public void setCurrentColor(Color nColor);
    public void setDirtyColor(Color nColor);
    public void setGoalColor(Color nColor);
    public void setSuccessorColor(Color nColor);
    public void setFringeColor(Color nColor);
    public void setExaminedColor(Color nColor);
    public void setVisitedColor(Color nColor);
    public void setPathToGoalColor(Color nColor);


    public Color getBkgroundColor();
    public Color getGridLineColor();
    public Color getCurrentColor();
     public Color getDirtyColor();
    public Color getGoalColor();
    public Color getSuccessorColor();
    public Color getFringeColor();
    public Color getExaminedColor();
    public Color getVisitedColor();
    public Color getPathToGoalColor();
    }
