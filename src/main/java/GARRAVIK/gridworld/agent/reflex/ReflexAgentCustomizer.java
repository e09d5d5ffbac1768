/*
 * Reflex agent customizer; adds nothing to the inherited grid-world customizer.
 */
package GARRAVIK.gridworld.agent.reflex;

import GARRAVIK.gridworld.connection.AbstractGridWorldCustomizer;

public class ReflexAgentCustomizer 
extends AbstractGridWorldCustomizer {}
