/*
 * Wraps one direction name so it can be passed around and serialized; the constants give the usual
 * names, but any string is accepted, and the no-argument form starts as NOT_SET.
 */
package GARRAVIK.gridworld.env;

import java.io.Serializable;

public class Direction implements Serializable
{
    public static final String NOT_SET = "NOT_SET", UP = "UP", DOWN = "DOWN",
            NORTH = "NORTH", SOUTH = "SOUTH", EAST = "EAST", WEST = "WEST";

    private String name;

    public Direction()
    {
        name = NOT_SET;
    }

    public Direction(String name)
    {
        this.name = name;
    }

    public Direction getDirection()
    {
        return this;
    }

    public void setDirection(Direction dir)
    {
        // Copies only the name, so later changes to dir do not reach this object.
        name = dir.getName();
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        return name;
    }
}
