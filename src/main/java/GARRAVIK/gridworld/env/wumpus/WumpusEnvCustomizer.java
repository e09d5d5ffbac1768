/*
 * Declares a customizer that inherits everything from AbstractGridWorldCustomizer and adds no
 * members.
 */
package GARRAVIK.gridworld.env.wumpus;

import GARRAVIK.gridworld.connection.AbstractGridWorldCustomizer;

public class WumpusEnvCustomizer extends AbstractGridWorldCustomizer{ }
