/*
 * Wraps a directed weighted graph from the JGraphT library and keeps a current node beside it; the
 * vertex and edge getters return new sets, so callers can change them without changing the graph.
 */
package GARRAVIK.gridworld.env;

import java.util.HashSet;

import org._3pq.jgrapht.DirectedGraph;
import org._3pq.jgrapht.graph.DefaultDirectedWeightedGraph;

public class Graph
{
    private DirectedGraph graph;
    private HashSet vertexSet, edgeSet;
    private GridNode currentNode;

    public Graph()
    {
        graph = new DefaultDirectedWeightedGraph();
    }

    public Graph(HashSet vSet, HashSet eSet)
    {
        graph = new DefaultDirectedWeightedGraph();
        // Vertices go in before edges because the library rejects an edge whose end points are not
        // yet in the graph.
        graph.addAllVertices(vSet);
        graph.addAllEdges(eSet);
    }

    public HashSet getVertexSet()
    {
        return new HashSet(graph.vertexSet());
    }

    public HashSet getEdgeSet()
    {
        return new HashSet(graph.edgeSet());
    }

    public void setCurrentNode(GridNode cNode)
    {
        currentNode = cNode;
    }

    public GridNode getCurrentNode()
    {
        return currentNode;
    }
}
