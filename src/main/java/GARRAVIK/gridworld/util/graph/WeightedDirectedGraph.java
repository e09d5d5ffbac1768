/*
 * Wraps a JGraphT DefaultDirectedWeightedGraph behind the Graph marker interface, optionally
 * seeding it with given vertex and edge sets.
 */
package GARRAVIK.gridworld.util.graph;

import GARRAVIK.gridworld.util.node.Node;

import java.util.Set;

import org._3pq.jgrapht.DirectedGraph;
import org._3pq.jgrapht.graph.DefaultDirectedWeightedGraph;

public class WeightedDirectedGraph implements Graph
{
    private DirectedGraph graph = new DefaultDirectedWeightedGraph();

    private Set vertexSet;
    private Set edgeSet;
    private Node currentNode;

    public WeightedDirectedGraph()
    {
    }

    public WeightedDirectedGraph(Set vSet, Set eSet)
    {
        // Vertices are added first because JGraphT only accepts edges between vertices already in
        // the graph.
        graph.addAllVertices(vSet);
        graph.addAllEdges(eSet);
    }

}
