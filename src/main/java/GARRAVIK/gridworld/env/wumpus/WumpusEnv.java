/*
 * Runs a Wumpus grid game inside a Swing panel, with a display panel on top and a control panel
 * below. setStart must be called first: it takes the grid from the display panel, clears the gold,
 * arrow and Wumpus flags, and computes the successors of the start cell. Each setMove call then
 * checks the sent position against the grid's current node, and either picks up gold, shoots the
 * arrow or steps one cell. The outcome is recorded in the valid flag, which callers read through
 * isValidMove. getEnvironmentInfo packages the current node, previous node, successors and flags
 * for the agent.
 */
package GARRAVIK.gridworld.env.wumpus;

import GARRAVIK.gridworld.connection.AbstractGridWorldEnv;
import GARRAVIK.gridworld.env.EnvControlPanel;
import GARRAVIK.gridworld.env.EnvDisplayPanel;
import GARRAVIK.gridworld.env.EnvironmentUserOptions;
import GARRAVIK.gridworld.env.Grid2D;
import GARRAVIK.gridworld.env.GridInfo;
import GARRAVIK.gridworld.env.GridNode;
import GARRAVIK.gridworld.util.envInfo.EnvironmentInfo;
import GARRAVIK.gridworld.util.move.Move;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;

public class WumpusEnv extends AbstractGridWorldEnv {

    private JPanel mainPanel;
    private EnvironmentInfo envInfo;
    private Grid2D initGrid;
    private Grid2D curGrid;
    private EnvDisplayPanel displayPanel;
    private EnvControlPanel controlPanel;
    private GridBagConstraints gridBagConstraints;
    /**
     * Neighbours of the last position, indexed 0 north, 1 east, 2 south, 3 west, as setMove and
     * traverseShot read them; it is empty when the start cell is a wall.
     */
    private Vector successorBuffer;
    private boolean startGame;
    private boolean finishGame;
    /** Was the last move made valid */
    private boolean valid;
    private GridNode prevCurNode;
    /**
     * Usually the grid's current node, but after a wall bump it holds the wall node until the next
     * setMove re-reads the grid.
     */
    private GridNode curNode;
    private EnvironmentUserOptions userOptions;
    private GridInfo gi;
    private int nodeCount;
    
    /** Non-persistent states */
    private boolean goldFound;
    private boolean arrowShot;
    private boolean wumpusDead;
    
    public WumpusEnv() {
        super.setLayout(new GridBagLayout());
        this.initEnv();
    }
    
    private void initEnv() {
        this.nodeCount = 1;
        this.startGame = false;
        // The game starts out marked finished; after this, only setFinish changes the flag.
        this.finishGame = true;
        this.valid = false;
        this.goldFound = false;
        this.arrowShot = false;
        this.wumpusDead = false;
        
        this.successorBuffer = new Vector();

        this.mainPanel = new JPanel();
        this.mainPanel.setLayout(new GridBagLayout());

        this.displayPanel = new EnvDisplayPanel();  

        this.controlPanel = new EnvControlPanel(this.displayPanel, this);
        this.gridBagConstraints = new GridBagConstraints();
        this.gridBagConstraints.gridx = 0;
        this.gridBagConstraints.gridy = 0;
        this.gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // Weight 1 on both axes lets the display panel take all spare space, while the control
        // panel below gets weight 0 and keeps its preferred size.
        this.gridBagConstraints.weightx = 1;
        this.gridBagConstraints.weighty = 1;
        this.gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        this.mainPanel.add(this.displayPanel, this.gridBagConstraints);
        
        this.gridBagConstraints = new GridBagConstraints();
        this.gridBagConstraints.gridx = 0;
        this.gridBagConstraints.gridy = 1;
        this.gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        this.gridBagConstraints.weightx = 0;
        this.gridBagConstraints.weighty = 0;
        this.gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        this.mainPanel.add(this.controlPanel, this.gridBagConstraints);

        // mainPanel fills this panel, whose GridBagLayout is set in the constructor before initEnv
        // runs.
        this.gridBagConstraints = new GridBagConstraints();
        this.gridBagConstraints.gridx = 0;
        this.gridBagConstraints.gridy = 0;
        this.gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        this.gridBagConstraints.weightx = 1;
        this.gridBagConstraints.weighty = 1;
        this.add(this.mainPanel, this.gridBagConstraints);
        
    }

    /**
     * Builds a new GridInfo on every call. curGrid is assigned only in setStart, so this must come
     * after it. After a bump, the reported current node is the wall and the previous node is the
     * cell the agent stayed on.
     */
    public EnvironmentInfo getEnvironmentInfo() {
        this.gi = new GridInfo(this.curNode, this.curGrid.getPrevCurNode(),
                               this.successorBuffer, this.goldFound,
                               this.arrowShot, this.wumpusDead);
        return this.gi;
    }

    public void setMove(Move move) {
        boolean ok = false;
        GridNode newMoveNode = (GridNode)move.getCurrentNode();
        String dir = move.getMoveDirection();
        // Re-reading the grid here drops a wall node left in curNode by an earlier bump, so the
        // check compares against the position the grid still holds.
        this.curNode = this.curGrid.getCurrentNode();
        
        if(!this.curNode.equals(newMoveNode)) {
            System.err.println("WumpusEnv.setMove(): The node is not valid."); 
            System.err.println("The position sent is: " + newMoveNode +
                                    ",\n The current internal position is: " +
                                    this.curNode );
            
            this.setValidMove(false);
            return;
        }
        
        // A wall is not accepted as the current position
        if(newMoveNode.getType().equals(WumpusConstants.WALL)) {
            System.err.println("WumpusEnv.setMove(): You sent a wall as a "+
                               "current node position.");
            this.setValidMove(false);
            return;
        }
        
        /* Remove the "scream" perception if any after shooting 
         * and moving one cell*/
        Vector curPercepts = (Vector)this.curNode.getPercepts();
        curPercepts.remove(WumpusConstants.SCREAM);

        // A pickup needs a GOLD cell and goldFound still false; on success, GLITTER is dropped
        // from the cell so later percepts no longer show it.
        if(move.isGoldPickedUp()) {
            if(newMoveNode.getType().equals(WumpusConstants.GOLD)) {
                if(!this.goldFound) {
                    this.goldFound = true;
                    Vector percepts = (Vector)newMoveNode.getPercepts();
                    percepts.remove(WumpusConstants.GLITTER);
                    this.setValidMove(true);
                } else {
                    System.err.println("WumpusEnv.setMove(): Gold was already" +
                                       " picked up");
                    this.setValidMove(false);
                }
            } else {
                System.err.println("WumpusEnv.setMove(): This position has no "+
                                   "gold");
                this.setValidMove(false);
            }
            return;
        } else if(move.isArrowShot()) {
            // There is only one arrow: once arrowShot is true, every further shot is rejected. A
            // shot that misses still counts as a valid move.
            if(!this.arrowShot) {
                String arrowDir = move.getShotDirection();
                this.arrowShot = true;                
                String answer = this.traverseShot(newMoveNode, arrowDir);
                // traverseShot returns SCREAM only on reaching a WUMPUS cell; BUMP and "EMPTY"
                // both leave wumpusDead false.
                if(answer.equals(WumpusConstants.SCREAM)) {
                    // Wumpus is dead
                    this.wumpusDead = true;
                    // Add the scream perception to the relavent node
                    Vector percepts = (Vector)newMoveNode.getPercepts();
                    percepts.add(WumpusConstants.SCREAM);
                }
                    
                this.setValidMove(true);
            } else {
                System.err.println("WumpusEnv.setMove(): Arrow was already "+
                                   "shot");
                this.setValidMove(false);
            }
            return;
        }
        Iterator vertex;
        GridNode gridNode;
        GridNode node;

        // A linear search of the vertex set by equals; ok decides at the end whether a non-wall
        // step is accepted.
        HashSet vertexSet = this.curGrid.getVertexSet();
        vertex = vertexSet.iterator();
        while(vertex.hasNext()) {
            gridNode = (GridNode)vertex.next();
            if(newMoveNode.equals(gridNode)) {
                ok = true;
                break;
            }
        }

        // Successor lists are ordered north, east, south, west, matching the indices below; for
        // example, SOUTH reads index 2.
        this.successorBuffer = this.curGrid.getSuccessorNode(newMoveNode);

        if(dir.equals(WumpusConstants.NORTH)) {
            node = (GridNode)this.successorBuffer.get(0);
        } else if(dir.equals(WumpusConstants.EAST)) {
            node = (GridNode)this.successorBuffer.get(1);
        } else if(dir.equals(WumpusConstants.SOUTH)) {
            node = (GridNode)this.successorBuffer.get(2);
        } else if(dir.equals(WumpusConstants.WEST)) {
            node = (GridNode)this.successorBuffer.get(3);
        } else {
            this.setValidMove(false);
            System.err.println("WumpusEnv.setMove(): Your Direction is Not Valid");
            return;
        }
        // Bumping a wall moves only curNode and is not a valid move. The grid's current node stays
        // where it was, so the next move must send the old position again.
        if(node.getType().equals(WumpusConstants.WALL)) {
            this.curGrid.setPrevCurNode(this.curNode);
            this.curNode = node;
            this.setValidMove(false);
            return;
        }

        if(ok) {
            try{
                // The grid's current node becomes the previous node and gets the visited colour,
                // while the destination gets the current colour and one more visit count before
                // the display repaints. userOptions comes from setStart.
                this.curNode = this.curGrid.getCurrentNode();
                this.curGrid.setPrevCurNode(this.curNode);
                this.curNode = node;
                this.curGrid.getPrevCurNode().
                    getNodeDisplay().setColor(this.userOptions.getVisitedColor());
                this.curNode.getNodeDisplay().setColor(this.userOptions.getCurrentColor());
                this.curGrid.setCurrentNode(this.curNode);
                this.curNode.getNodeDisplay().incrementCount();
                this.displayPanel.updateDisplay();

                // Recomputes the successors of the new cell so the next getEnvironmentInfo reports
                // its neighbours.
                if(! this.curNode.getType().equals(WumpusConstants.WALL)) {
                    this.successorBuffer = this.curGrid.getSuccessorNode(this.curNode);
                } else {
                    this.successorBuffer = new Vector();
                }
                this.setValidMove(true);
            }
            catch( Exception e ){
                System.err.println("WumpusEnv.setMove(): ");
                e.printStackTrace();
            }
      
        } else {
            this.setValidMove(false);
            System.err.println("WumpusEnv.setMove(): Your move node "+
                               "does not match any in the env database");
        }        
    }

    public boolean isStart() {
        return this.startGame;
    }

    /**
     * Clears the per-game flags and reloads state from the display panel's grid. curGrid and
     * initGrid are the same reference, so moves change that grid object.
     */
    public void setStart( boolean ok ) {
        this.startGame = ok;

        this.goldFound = false;
        this.arrowShot = false;
        this.wumpusDead = false;

        this.initGrid = this.displayPanel.getInitGrid();
        this.curGrid = this.initGrid;
        
        this.curNode = this.curGrid.getCurrentNode();
        // At the start, the previous node is the start node itself, so the first
        // getEnvironmentInfo reports the same cell as both current and previous.
        this.curGrid.setPrevCurNode(this.curNode);
        this.prevCurNode = this.curGrid.getPrevCurNode();

        // Must be set before setMove, which uses it for the visited and current colours.
        this.userOptions = this.initGrid.getEnvUserOptions();
        this.curNode.getNodeDisplay().incrementCount();

        if(! this.curNode.getType().equals(WumpusConstants.WALL)) {
            this.successorBuffer = this.curGrid.getSuccessorNode(curNode);
        } else {
            this.successorBuffer = new Vector();
        }

        this.displayPanel.updateDisplay();
        // Passes the start flag on through the inherited sendStartInfo after the display has been
        // refreshed.
        this.sendStartInfo(this.startGame );
    }

    public boolean isFinish() {
        return this.finishGame;
    }


    public void setFinish( boolean ok ) {
        this.finishGame = ok ;
    }


    public boolean isValidMove() {
        return this.valid;
    }


    /**
     * setMove sets this on each rejected path and on each accepted one; callers read it afterwards
     * through isValidMove.
     */
    public void setValidMove(boolean val) {
        this.valid = val;
    }

    /**
     * Traverse in a direction from a node and return the result
     * @param start the node the shot starts from
     * @param dir a string representing the direction to move in
     * @return "EMPTY", or a string as defined in the constants
     */
    private String traverseShot(GridNode start, String dir) {
        // A null direction ends the shot at once without checking any cell.
        if (dir == null)
            return "EMPTY";
        GridNode cur;
        final int NORTH = 0;
        final int EAST = 1;
        final int SOUTH = 2;
        final int WEST = 3;
        int dirNum;
        // Any string other than NORTH, EAST or SOUTH is treated as WEST.
        if (dir.equals(WumpusConstants.NORTH))
            dirNum = NORTH;
        else if (dir.equals(WumpusConstants.EAST))
            dirNum = EAST;
        else if (dir.equals(WumpusConstants.SOUTH))
            dirNum = SOUTH;
        else
            dirNum = WEST;
        // Walks one cell per loop from start. The start cell itself is never checked, and pits are
        // passed through. For example, a shot EAST with one empty cell and then the Wumpus returns
        // SCREAM on the second step.
        cur = start;
        do {
            Vector sucList = this.curGrid.getSuccessorNode(cur);
            // An empty successor list ends the shot with "EMPTY", while reaching a WALL cell ends
            // the loop with BUMP.
            if (sucList.isEmpty())
                /* We are out of the grid. */
                return "EMPTY";
            cur = (GridNode)sucList.get(dirNum);
            if (cur.getType().equals(WumpusConstants.WUMPUS))
                return WumpusConstants.SCREAM;
                    
        } while (!cur.getType().equals(WumpusConstants.WALL));
        return WumpusConstants.BUMP;
    }
}
