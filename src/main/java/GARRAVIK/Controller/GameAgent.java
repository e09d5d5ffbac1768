package GARRAVIK.Controller;

import java.io.File;

/**
 * GameAgent is a representation of an agent in the GamePackage.  This
 * class is derived from GameObject and extends it to flag a player as
 * an agent (as opposed to an environment or other type of object).
 */

public class GameAgent extends GameObject {

	/**
	 * Default empty constructor.
	 */
	public GameAgent() {
		// Every GameObject field stays null; set them through the setters before use.
		super();
	}

	/**
	 * Constructor that uses several arguments to establish package path, 
	 * package name, agent path, and agent name.
	 */
	public GameAgent(File packagePath, String packageName, File agentPath, String agentName) {
		// Being a GameAgent adds no state. The class itself is the only mark of an agent.
		super(packagePath,packageName,agentPath,agentName);
	}
}
