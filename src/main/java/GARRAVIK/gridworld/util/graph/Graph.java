/*
 * Empty marker interface that the weighted directed graph wrapper implements.
 */
package GARRAVIK.gridworld.util.graph;

public interface Graph {
}
