/*
 * Holds an initial JGraphT directed graph, display options and a current node, and collects the
 * successors of that node from the initial graph. The two-argument constructor supplies the graph
 * and options, and add(DirectedGraph, Node) sets the current node; both must happen before
 * successors are gathered. Gathering successors also recolors each successor node with the
 * options' successor color.
 */
package GARRAVIK.gridworld.util.graph;

import GARRAVIK.gridworld.util.node.Node;
import GARRAVIK.gridworld.util.node.NodeOptions;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org._3pq.jgrapht.DirectedGraph;
import org._3pq.jgrapht.Edge;

public class GraphBuilder {
    private Node currentNode;
    private NodeOptions nodeOptions;
    private DirectedGraph graph;
    private DirectedGraph initGraph;


    public GraphBuilder()
    {

    }

    public GraphBuilder(DirectedGraph g, NodeOptions nOptions)
    {
        initGraph = g;
        nodeOptions = nOptions;

    }


    public GraphBuilder(Set vSet, Set eSet)
    {


    }

    public void add(Set vSet, Set eSet)
    {

    }

    public void add(Node n, List vList, List eList)
    {

    }

    public void add(DirectedGraph oGraph, Node cNode)
    {
        currentNode = cNode;

    }

    public DirectedGraph getGraph()
    {
        return graph;
    }

    private List getSuccessorNode()
    {
        Vector vertList = new Vector();
        // Each outgoing edge of the current node contributes its target as one successor, so a
        // node with no outgoing edges yields an empty list.
        Vector edgeList = new Vector(initGraph.outgoingEdgesOf(currentNode));

        Iterator edge = edgeList.iterator();

        while (edge.hasNext())
        {

            Node node = (Node) ((Edge)edge.next()).getTarget();
            // set the display for the node as a successor
            node.getNodeDisplay().setColor(nodeOptions.getSuccessorColor());
            vertList.add(node);
        }


         return vertList;
    }


}
