/*
 * String tokens shared by the Wumpus environment: percept names added to or removed from node
 * percept lists, cell type codes compared with GridNode.getType(), and the direction names that a
 * Move carries and setMove checks.
 */
package GARRAVIK.gridworld.env.wumpus;

public class WumpusConstants {

    public static final String BREEZE = "BREEZE";
    public static final String STENCH = "STENCH";
    public static final String GLITTER = "GLITTER";
    public static final String BUMP = "BUMP";
    public static final String SCREAM = "SCREAM";
    
    public static final String WUMPUS = "W";
    public static final String PIT = "P";
    
    public static final String NORTH = "NORTH";
    public static final String SOUTH = "SOUTH";
    public static final String EAST = "EAST";
    public static final String WEST = "WEST";
    
    public static final String START = "S";
    public static final String GOLD = "G";
    public static final String WALL = "X";
    public static final String EMPTY = "-";
    
}
