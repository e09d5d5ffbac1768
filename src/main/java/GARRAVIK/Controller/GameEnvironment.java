package GARRAVIK.Controller;

import java.io.File;

/**
 * GameEnvironment is a representation of an environment in the GamePackage.  This
 * class is derived from GameObject and extends it to flag a player as
 * an environment (as opposed to an agent or other type of object).
 */
public class GameEnvironment extends GameObject {

	/**
	 * Default empty constructor.
	 */
	public GameEnvironment() {
		// Every GameObject field stays null; set them through the setters before use.
		super();
	}
	
	/**
	 * Constructor that uses several arguments to establish package path, 
	 * package name, environment path, and environment name.
	 */
	public GameEnvironment(File packagePath, String packageName, File envPath, String envName) {
		// Being a GameEnvironment adds no state. The class itself is the only mark of an
		// environment.
		super(packagePath,packageName,envPath,envName);
	}
}
