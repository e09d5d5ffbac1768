/*
 * Builds a directed, weighted grid graph from the map rows held in the user options, with one
 * GridNode per cell, and keeps the start, goal, current and previous-current nodes for an agent
 * moving on it. The full constructor runs init, which creates the vertices and then the edges, and
 * only then runs addImplicitProps, which needs those edges to find the neighbours of each pit and
 * wumpus. Every cell gets an edge to each in-bounds orthogonal neighbour, and getWeight sets the
 * edge's weight from the neighbour's type. getSuccessorNode answers a move query with four nodes
 * in north, east, south, west order, and copy rebuilds the graph with new nodes and displays.
 */
package GARRAVIK.gridworld.env;

import GARRAVIK.gridworld.util.graph.Graph;
import GARRAVIK.gridworld.util.hint.GridHint;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import org._3pq.jgrapht.DirectedGraph;
import org._3pq.jgrapht.edge.DirectedWeightedEdge;
import org._3pq.jgrapht.graph.DefaultDirectedWeightedGraph;

/**
 * The main environment class
 *
 */
public class Grid2D implements Graph
{
    /**
     * Map rows as Strings, with row index equal to y; each row must have at least gridSize.width
     * characters, since init reads charAt(x) for every column.
     */
    protected Vector gridMap; // environment configuration
    /**
     * width counts columns (x) and height counts rows (y); both bound the edge loops and size the
     * position arrays in init and createEdgeSet.
     */
    protected Dimension gridSize;
    /**
     * Vertices are GridNode objects and edges are DirectedWeightedEdge objects; two adjacent cells
     * are joined by two edges, one per direction, each weighted by its own target.
     */
    protected DirectedGraph grid;
    /**
     * Source of the map, the grid size and the colour given to each cell type.
     */
    protected EnvironmentUserOptions userOptions;
    protected GridNode startNode;
    /**
     * Set when init reads a 'G' cell; init and getSuccessorNode read its coordinates to build
     * every GridHint.
     */
    protected GridNode goalNode;
    protected GridNode currentNode;
    /**
     * Kept so that copy can map it onto the matching new node.
     */
    protected GridNode prevCurNode;

    public Grid2D()
    {
    }

    /**
     * Wraps an existing graph without running init or addImplicitProps, so gridMap, gridSize and
     * the start, goal and current nodes stay null until they are set.
     */
    public Grid2D(DirectedGraph g, EnvironmentUserOptions uOptions)
    {
        grid=g;
        userOptions=uOptions;
    }

    /**
     * Constructor
     * @param uOptions EnvironmentUserOptions environment options input by the user in the
     * EnvironmentGUI
     */
    public Grid2D(EnvironmentUserOptions uOptions)
    {
        userOptions = uOptions;
        grid = new DefaultDirectedWeightedGraph();
        // init must run before addImplicitProps, because percepts are spread along outgoing edges
        // and init is what creates them.
        init();
        addImplicitProps();
    }

    /**
     * Used by copy: takes finished vertex and edge sets. userOptions, gridSize and the named nodes
     * stay null here, and the caller fills them through the setters.
     */
    public Grid2D(HashSet vSet,HashSet eSet)
    {
        grid = new DefaultDirectedWeightedGraph();
        grid.addAllVertices(vSet);
        grid.addAllEdges(eSet);
    }



    /**
     * Initializes the graph and its nodes.
     */
    private void init()
    {
        gridMap = userOptions.getEnvConfigMap().getGridMap();
        gridSize = userOptions.getEnvConfigMap().getGridSize();
        for (int y = 0; y < gridSize.height; y++)
        {
            String row = (String)(gridMap.get(y));
            // Upper-casing lets lower-case map letters such as 'x', 'p' or 'w' match the 'X', 'P',
            // 'W' and 'G' tests here and in getWeight and addImplicitProps.
            row = row.toUpperCase();
            // adding vertex
            for (int x = 0; x < gridSize.width; x++)
            {
                Character cell = new Character(row.charAt(x));
                // A digit cell is a weighted cell: its digit becomes both its type and its text,
                // and getWeight later turns it into the cost of entering it, so '7' costs 7.0.
                if(Character.isDigit(cell.charValue()))
                {
                    GridNodeDisplay nodeDisplay = new GridNodeDisplay();
                    nodeDisplay.setText(cell.toString());
                    nodeDisplay.setColor(userOptions.getDirtyColor());
                    grid.addVertex(new GridNode(x,y,null,nodeDisplay,cell.toString()));
                }
                else if (cell.equals(new Character('G'))) // goal location
                {
                    GridNodeDisplay nodeDisplay = new GridNodeDisplay();
                    nodeDisplay.setColor(userOptions.getGoalColor());
                    nodeDisplay.setText("G");
                    // If the map holds several 'G' cells, only the last one read stays in
                    // goalNode; the earlier ones remain ordinary vertices of type "G".
                    goalNode = new GridNode(x,y,null,nodeDisplay,"G");
                    grid.addVertex(goalNode);

                }
                else if (cell.equals(new Character('S'))) // start node
                {
                    GridNodeDisplay nodeDisplay = new GridNodeDisplay();
                    nodeDisplay.setColor(userOptions.getCurrentColor());
                    nodeDisplay.setText("S");
                    // If the map holds several 'S' cells, the last one read becomes both startNode
                    // and currentNode.
                    startNode = new GridNode(x,y,null,nodeDisplay,"S");
                    currentNode = startNode;
                    grid.addVertex(startNode);
                }
                else if (cell.equals(new Character('-'))) //background
                {
                    // No setText call here, so a background cell shows the default text "-" set by
                    // the GridNodeDisplay constructor.
                    GridNodeDisplay nodeDisplay = new GridNodeDisplay();
                    nodeDisplay.setColor(userOptions.getBkgroundColor());
                    grid.addVertex(new GridNode(x,y,null,nodeDisplay,"-"));
                }
                else // any other cell keeps its character as type and text
                {
                    GridNodeDisplay nodeDisplay = new GridNodeDisplay();
                    nodeDisplay.setColor(userOptions.getBkgroundColor());
                    nodeDisplay.setText(cell.toString());
                    grid.addVertex(new GridNode(x,y,null,nodeDisplay,cell.toString()));
                }
            }
        }
        // A map without 'S' gets its start node at (0,0), in place of the cell read there.
        if (startNode == null) // no start node was found in the .env map
        {
            GridNodeDisplay nodeDisplay = new GridNodeDisplay();
            nodeDisplay.setColor(userOptions.getCurrentColor());
            nodeDisplay.setText("S");
            startNode = new GridNode(0,0,null,nodeDisplay,"S");
            currentNode = startNode;
            // getVertexSet returns a copy, so removing from grid inside this loop does not disturb
            // the iteration. The node removed is the one built for map cell (0,0), and startNode
            // takes its place, so the position array below still holds a node at that spot.
            for (Iterator cell = getVertexSet().iterator(); cell.hasNext();)
            {
                GridNode corner = (GridNode)cell.next();
                if (corner.getX() == 0 && corner.getY() == 0)
                    grid.removeVertex(corner);
            }
            grid.addVertex(startNode);
        }
        // Reads goalNode's coordinates, so the map must contain a 'G' cell for this line to run.
        startNode.setHint(new GridHint("NORTH",startNode.getX(),startNode.getY(),goalNode.getX(),goalNode.getY()));

        // adding edges
        HashSet vertexSet = getVertexSet();
        Iterator vertex = vertexSet.iterator();
        // Indexed [y][x]. Every in-bounds position must hold a node, because the loops below pass
        // each entry to getWeight, which calls getType on it.
        GridNode[][] gridArray = new GridNode[gridSize.height][gridSize.width];
        while (vertex.hasNext())
        {
            GridNode gridNode = (GridNode)vertex.next();
            int x = gridNode.getX();
            int y = gridNode.getY();
            gridArray[y][x] = gridNode;
        }
        // Each cell gets one outgoing edge to each in-bounds neighbour, weighted by that
        // neighbour. On a 3 by 3 map the centre has 4 edges, each middle border cell has 3 and
        // each corner has 2, which gives 24 edges in all.
        for(int y=0;y<gridSize.height;y++)
        {
            for(int x=0;x<gridSize.width;x++)
            {
                if((y-1)>=0) // north vertex exists
                {
                    GridNode source = gridArray[y][x];
                    GridNode dest = gridArray[y-1][x];
                    double weight = getWeight(dest);
                    grid.addEdge(new DirectedWeightedEdge(source,dest,weight));
                }

                if((y+1)<gridSize.height) // south vertex exists
                {
                    GridNode source = gridArray[y][x];
                    GridNode dest = gridArray[y+1][x];
                    double weight = getWeight(dest);
                    grid.addEdge(new DirectedWeightedEdge(source,dest,weight));
                }
                if((x-1)>=0) // west vertex exists
                {
                    GridNode source = gridArray[y][x];
                    GridNode dest = gridArray[y][x-1];
                    double weight = getWeight(dest);
                    grid.addEdge(new DirectedWeightedEdge(source,dest,weight));
                }
                if((x+1)<gridSize.width) // east vertex exists
                {
                    GridNode source = gridArray[y][x];
                    GridNode dest = gridArray[y][x+1];
                    double weight = getWeight(dest);
                    grid.addEdge(new DirectedWeightedEdge(source,dest,weight));
                }
            }
        }
    }


    /**
     * Cost of moving onto gridNode. A single-character digit type gives its own value, so type "4"
     * gives 4.0. Type "X" gives 10. Every other type, including "S", "G", "P" and "-", gives 0.
     */
    private double getWeight(GridNode gridNode) {
        String type = gridNode.getType();
        double weight = 0;
        if(type.length()==1)
        {
            Character typeChar = new Character(type.charAt(0));
            if(Character.isDigit(typeChar.charValue()))
            {
                Double w = new Double(type);
                weight = w.doubleValue();
            }
            else if(typeChar.equals(new Character('X')))// Wall
            {
                weight = 10;
            }
        }
        return weight;
    }

    /**
     * Method to assign properties to nodes that have implicit properties
     */
    private void addImplicitProps()
    {
        HashSet vertexSet = getVertexSet();
        Iterator vertex = vertexSet.iterator();
        // Percepts go into each node's own Vector from getPercepts, and the contains checks keep a
        // single copy of each, so a cell next to two pits still lists BREEZE once.
        while(vertex.hasNext())
        {
            GridNode gridNode = (GridNode)vertex.next();
            if(gridNode.getType().equals("P")) // there is a pit -> give neighboring cells a BREEZE
            {
                // get the adjacent nodes
                Vector edgeList = new Vector(grid.outgoingEdgesOf(gridNode));
                // The outgoing edges of a pit reach exactly its in-bounds orthogonal neighbours;
                // neighbours of type "X" get no BREEZE.
                Iterator edge = edgeList.iterator();
                while(edge.hasNext())
                {
                    GridNode node = (GridNode)((DirectedWeightedEdge)(edge.next())).getTarget();
                    if(!node.getType().equals("X"))
                    {
                        Vector props = (Vector)(node.getPercepts());
                        if (!props.contains("BREEZE")) props.add("BREEZE");
                        // The display receives the same Vector that holds the node's percepts, so
                        // later changes to either list show on both.
                        node.getNodeDisplay().setImplicitProps(props);
                    }
                }
            }
            else if(gridNode.getType().equals("W")) // there is a wumpus -> give neighboring cells a STENCH
            {
                // get the adjacent nodes
                Vector edgeList = new Vector(grid.outgoingEdgesOf(gridNode));
                // The same as the pit case: each non-wall neighbour of a wumpus gets STENCH once.
                Iterator edge = edgeList.iterator();
                while(edge.hasNext())
                {
                    GridNode node = (GridNode)((DirectedWeightedEdge)(edge.next())).getTarget();
                    if(!node.getType().equals("X"))
                    {
                        Vector props = (Vector)(node.getPercepts());
                        if(!props.contains("STENCH")) props.add("STENCH");
                        node.getNodeDisplay().setImplicitProps(props);
                    }
                }
            }
            else if(gridNode.getType().equals("G")) // there is gold
            {
                // Gold and wall cells get their percept on themselves only, and this method does
                // not hand it to their display.
                Vector props = (Vector)(gridNode.getPercepts());
                if(!props.contains("GLITTER")) props.add("GLITTER");
            }
            else if(gridNode.getType().equals("X")) // it is a wall
            {
                Vector props = (Vector)(gridNode.getPercepts());
                if(!props.contains("BUMP"))
                    props.add("BUMP");
            }
        }
    }

    /**
     * Method to return the vertex set of the environment graph
     * @return HashSet of vertex set
     */
    public HashSet getVertexSet()
    {

        // Returns a new HashSet, so callers may iterate it while vertices are added to or removed
        // from grid, and changes to the returned set do not reach the graph.
        return new HashSet(grid.vertexSet());
    }

    /**
     * Method to return the edge set of the environment graph
     * @return HashSet of edge set
     */
    public HashSet getEdgeSet()
    {

        // A copy, for the same reason as getVertexSet.
        return new HashSet(grid.edgeSet());
    }

    public void display()
    {

    }

    /** Accessor methods for the crucial data members
     */

    /**
     * Method to return the starting node of the 2D grid environment
     * @return GridNode Start node of the graph
     */
    public GridNode getStartNode()
    {
        return startNode;
    }

    /**
     * Method to return the goal node of the 2D grid environment
     * @return GridNode goal node of the graph
     */
    public GridNode getGoalNode()
    {
        return goalNode;
    }

    /**
     * Method to return the environment user options for the 2D grid environment
     * @return EnvironmentUserOptions environment options
     */
    public EnvironmentUserOptions getEnvUserOptions()
    {
        return userOptions;
    }

    public void setEnvUserOptions(EnvironmentUserOptions uOptions)
    {
        userOptions=uOptions;
    }

    public DirectedGraph getGrid()
    {
        return grid;
    }

    public void setStartNode(GridNode start)
    {
        startNode = start;
    }

    public void setGoalNode(GridNode goal)
    {
        goalNode = goal;
    }
    public void setCurrentNode(GridNode current)
    {
        currentNode=current;
        // Requires userOptions to be set. setColor saves the node's old colour, so the display's
        // setPrevBgColor can restore it once the agent moves on.
        currentNode.getNodeDisplay().setColor(userOptions.getCurrentColor());
    }

    public GridNode getCurrentNode()
    {
        return currentNode;
    }
    public void setPrevCurNode(GridNode prev)
    {
        prevCurNode=prev;
    }

    public GridNode getPrevCurNode()
    {
        return prevCurNode;
    }
    public void setGridSize(Dimension gSize)
    {
        gridSize = gSize;
    }

    public Dimension getGridSize()
    {
        return gridSize;
    }
    /**
     * Method to get a Vector containing the successor nodes for the predecessor node in that order
     * @param pNode GridNode Predecessor node from which we are looking for the successors
     * @return Vector containing the many successor node of the predecessor node
     */
    public Vector getSuccessorNode(GridNode pNode)
    {
        Vector vertList = new Vector();
        GridNode north = null;
        GridNode east = null;
        GridNode south = null;
        GridNode west = null;

        // One display shared by all the wall nodes created below in this call.
        GridNodeDisplay wallDisplay = new GridNodeDisplay();
        wallDisplay.setText("X");
        wallDisplay.setColor(userOptions.getBkgroundColor());

        Vector edgeList = new Vector(grid.outgoingEdgesOf(pNode));
        // now sort the vertices in sequential order of north, east, south, west and store in the vector
        int curY = pNode.getY();
        int curX = pNode.getX();
        Iterator edge = edgeList.iterator();
        // Each edge target is sorted into one slot by the coordinate that differs. A north
        // neighbour has y-1, so the later tests only see nodes in the same row or the row below.
        // Each real neighbour gets a GridHint that names its direction and the goal's coordinates.
        while(edge.hasNext())
        {
            GridNode node = (GridNode)((DirectedWeightedEdge)edge.next()).getTarget();
            if(node.getY() == (curY-1)) // this is north neighbor node
            {
                north = node;
                north.setHint(new GridHint("NORTH",north.getX(),north.getY(),goalNode.getX(),goalNode.getY()));

            }
            else if(node.getX() == (curX+1)) // this is east neighbor node
            {
                east = node;
                east.setHint(new GridHint("EAST",east.getX(),east.getY(),goalNode.getX(),goalNode.getY()));
            }
            else if(node.getY() == (curY+1)) // this is south neighbor node
            {
                south = node;
                south.setHint(new GridHint("SOUTH",south.getX(),south.getY(),goalNode.getX(),goalNode.getY()));
            }
            else if(node.getX() == (curX-1)) // this is west neighbor node
            {
                west = node;
                west.setHint(new GridHint("WEST",west.getX(),west.getY(),goalNode.getX(),goalNode.getY()));
            }
        }
        // In a graph built by init or copy, an empty slot means the cell is on the border. A new
        // "X" node one step outside the grid fills that slot, carrying BUMP and a hint with only
        // the direction. It is not added to grid, and the result always has four entries. For
        // (0,0), the north and west slots hold walls at (0,-1) and (-1,0).
        if(north!=null) vertList.add(north);
        else {
                GridNode wall = new GridNode((curX),(curY-1),null,wallDisplay,"X");
                Vector props = (Vector)(wall.getPercepts());
                if(!props.contains("BUMP")) props.add("BUMP");
                wall.setHint(new GridHint("NORTH"));
                vertList.add(wall);}
        if(east!=null) vertList.add(east);
        else {
                GridNode wall = new GridNode((curX+1),(curY),null,wallDisplay,"X");
                Vector props = (Vector)(wall.getPercepts());
                if(!props.contains("BUMP")) props.add("BUMP");
                wall.setHint(new GridHint("EAST"));
                vertList.add(wall);
            }
        if(south!=null) vertList.add(south);
        else {
                GridNode wall = new GridNode((curX),(curY+1),null,wallDisplay,"X");
                Vector props = (Vector)(wall.getPercepts());
                if(!props.contains("BUMP")) props.add("BUMP");
                wall.setHint(new GridHint("SOUTH"));
                vertList.add(wall);
            }
        if(west!=null) vertList.add(west);
        else {
                GridNode wall = new GridNode((curX-1),(curY),null,wallDisplay,"X");
                Vector props = (Vector)(wall.getPercepts());
                if(!props.contains("BUMP")) props.add("BUMP");
                wall.setHint(new GridHint("WEST"));
                vertList.add(wall);
            }
        return vertList;
    }

    public Grid2D copy()
    {
        HashSet origVertSet = getVertexSet();
        Iterator origVertex = origVertSet.iterator();
        HashSet copyVertSet = new HashSet();
        HashSet copyEdgeSet = new HashSet();

        GridNode curCopy = null;
        GridNode prevCurCopy = null;

        while(origVertex.hasNext())
        {
            GridNode gn = (GridNode)origVertex.next();
            GridNodeDisplay gnd = (GridNodeDisplay)(gn.getNodeDisplay());
            // Each new node gets a new GridNodeDisplay with the same colour, text and size, plus
            // the same grid object and type. Percepts and hint are not carried over, since the new
            // node starts with an empty property Vector.
            GridNode newNode = new GridNode(gn.getX(),gn.getY(),gn.getNodeObject(),new GridNodeDisplay(gnd.getColor(),gnd.getText(),gnd.getSize()),gn.getType());
            copyVertSet.add(newNode);

            // GridNode does not override equals, so this matches by identity and picks out this
            // grid's own current and previous nodes.
            if(gn.equals(currentNode))
                curCopy = newNode;
            if(gn.equals(prevCurNode))
                prevCurCopy = newNode;
        }
        // createEdgeSet uses this grid's gridSize, so the copy gets the same edge layout and
        // weights as the original.
        copyEdgeSet = createEdgeSet(copyVertSet);
        Grid2D gridCopy = new Grid2D(copyVertSet,copyEdgeSet);
        // userOptions must be set before setCurrentNode, which reads its current colour.
        // currentNode must be non-null, or curCopy stays null and setCurrentNode fails. Start and
        // goal nodes are not set on the copy.
        gridCopy.setEnvUserOptions(userOptions);
        gridCopy.setCurrentNode(curCopy);
        gridCopy.setPrevCurNode(prevCurCopy);
        gridCopy.setGridSize(gridSize);
        return gridCopy;
    }


    /**
     * Uses the same layout and weights as init's edge loop, but collects the edges into a set for
     * the Grid2D(HashSet,HashSet) constructor. vertexSet must cover every position within
     * gridSize.
     */
    private HashSet createEdgeSet(HashSet vertexSet)
    {
        HashSet edgeSet = new HashSet();
        Iterator vertex = vertexSet.iterator();
        GridNode[][] gridArray = new GridNode[gridSize.height][gridSize.width];
        while (vertex.hasNext())
        {
            GridNode gridNode = (GridNode)vertex.next();
            int x = gridNode.getX();
            int y = gridNode.getY();
            gridArray[y][x] = gridNode;
        }
        for(int y=0;y<gridSize.height;y++)
        {
            for(int x=0;x<gridSize.width;x++)
            {
                if((y-1)>=0) // north vertex exists
                {
                    GridNode source = gridArray[y][x];
                    GridNode dest = gridArray[y-1][x];
                    double weight = getWeight(dest);
                    edgeSet.add(new DirectedWeightedEdge(source,dest,weight));
                }

                if((y+1)<gridSize.height) // south vertex exists
                {
                    GridNode source = gridArray[y][x];
                    GridNode dest = gridArray[y+1][x];
                    double weight = getWeight(dest);
                    edgeSet.add(new DirectedWeightedEdge(source,dest,weight));
                }
                if((x-1)>=0) // west vertex exists
                {
                    GridNode source = gridArray[y][x];
                    GridNode dest = gridArray[y][x-1];
                    double weight = getWeight(dest);
                    edgeSet.add(new DirectedWeightedEdge(source,dest,weight));
                }
                if((x+1)<gridSize.width) // east vertex exists
                {
                    GridNode source = gridArray[y][x];
                    GridNode dest = gridArray[y][x+1];
                    double weight = getWeight(dest);
                    edgeSet.add(new DirectedWeightedEdge(source,dest,weight));
                }
            }
        }
        return edgeSet;
    }

}
