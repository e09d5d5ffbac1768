package GARRAVIK.Controller;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * A GamePackage represents the files that make up all of the components associated
 * with a particular AI/agent game.
 */
public class GamePackage implements Serializable {

	/**
	 * These strings tag each GamePackageEvent, and listeners compare them with equals. Any other
	 * tag is handled as an environment by ControlWindow.
	 */
	public static final String GAME_ENV = "GameEnvironment";
	public static final String GAME_AGENT = "GameAgent";

	private Vector envObjects;
	private Vector agentObjects;
	
	private File packagePath;
	private File envPath;
	private File agentPath;
	
	private GameObject gameObj;

	/**
	 * Default constructor.
	 */
	public GamePackage() {
		super();
		envObjects = new Vector();
		agentObjects = new Vector();
	}
	
	/**
	 * Constructor for a GamePackage object.  Sets the path as an object of class File and leaves
	 * the environment and agent vectors to be empty.
	 */
	public GamePackage(File p) {
		super();
		setPackage(p);
		envObjects = new Vector();
		agentObjects = new Vector();
	}
	
	/**
	 * This method sets the package information for an instance of the GamePackage object.
	 */
	public void setPackage(File p) {
		// Derives the two subfolders: a package at /x/Pong gives /x/Pong/Environments and
		// /x/Pong/Agents. On IOException, envPath and agentPath keep their old values, which are
		// null on a new package.
		packagePath = p;
		try {
			String basePath = packagePath.getCanonicalPath();
			envPath = new File(basePath + System.getProperty("file.separator") + "Environments");
			agentPath = new File(basePath + System.getProperty("file.separator") + "Agents");
		} catch (IOException ioe) {}
	}
	
	/**
	 * AddAllEnvObjects uses a vector containing the names of environment objects, and
	 * creating a GameEnvironment object for each of the names, and then adding them to the
	 * vector that contains all of the environment objects.
	 */
	public void addAllEnvObjects(Vector envs) {
		File envFile;
		GameEnvironment gEnv;
		
		// Each environment is stored before its event fires, so listeners already see it in
		// getEnvObjects.
		for (int i = 0; i < envs.size(); i++) {
			String envName = (String)envs.get(i);
			envFile = new File(envPath.getPath()+System.getProperty("file.separator")+envName);
			gEnv = new GameEnvironment(packagePath,packagePath.getName(),envFile,envName);
			envObjects.add(gEnv);
			fireGamePackageChange(new GamePackageEvent(this,gEnv,GAME_ENV));
		}
	}

	/**
	 * addEnvObject uses the name of the passed file to create a new GameEnvironment
	 * object and add it to the list of environment objects in this GamePackage.
	 */
	public void addEnvObject(File envFile) {
		// Only the file name is used; the path is rebuilt under envPath. No event fires, so
		// listeners never hear of it. Requires setPackage to have run.
		String envName = envFile.getName();
		File tmp = new File(envPath.getPath()+System.getProperty("file.separator")+envName);
		envObjects.add(new GameEnvironment(packagePath,packagePath.getName(),tmp,envName));
	}

	/**
	 * AddAllAgentObjects uses a vector containing the names of game agent objects, and
	 * creating a GameAgent object for each of the names, and then adding them to the
	 * vector that contains all of the game agent objects.
	 */
	public void addAllAgentObjects(Vector agents) {
		File agentFile;
		GameAgent gAgent;

		for (int i = 0; i < agents.size(); i++) {
			String agentName = (String)agents.get(i);
			agentFile = new File(agentPath.getPath()+System.getProperty("file.separator")+agentName);
			gAgent = new GameAgent(packagePath,packagePath.getName(),agentFile,agentName);
			// Here the event fires before the agent is stored, so a listener reading
			// getAgentObjects does not see it yet.
			fireGamePackageChange(new GamePackageEvent(this,gAgent,GAME_AGENT));
			agentObjects.add(gAgent);
		}
	}

	/**
	 * addAgentObject uses the name of the passed file to create a new GameAgent
	 * object and add it to the list of game agent objects in this GamePackage.
	 */
	public void addAgentObject(File agentFile) {
		// Only the file name is used; the path is rebuilt under agentPath. No event fires.
		// Requires setPackage to have run.
		String agentName = agentFile.getName();
		File tmp = new File(agentPath.getPath()+System.getProperty("file.separator")+agentName);
		agentObjects.add(new GameAgent(packagePath,packagePath.getName(),tmp,agentName));
	}
	
	/**
	 * Returns a File object (directory) referring to where this GamePackage object
	 * is located.
	 */
	public File getPackagePath() { return packagePath; }

	/**
	 * Returns a Vector object containing the environment objects in this GamePackage.
	 */
	public Vector getEnvObjects() { return envObjects; }

	/**
	 * Returns a Vector object containing the agent objects in this GamePackage.
	 */
	public Vector getAgentObjects() { return agentObjects; }
	
	/**
	 * This method returns a File object array of the paths for all of
	 * the environment objects that have been registered with this package.
	 */
	public File[] getAllEnvFilePaths() {
		File[] files = new File[envObjects.size()];
		for (int i = 0; i < envObjects.size(); i++) {
			// The cast holds because the shown add methods only put GameEnvironment objects in
			// envObjects.
			files[i] = ((GameEnvironment)envObjects.get(i)).getPath();
		}
		return files;
	}
	
	/**
	 * This method returns a File object array of the paths for all of
	 * the agent objects that have been registered with this package.
	 */
	public File[] getAllAgentFilePaths() {
		File[] files = new File[agentObjects.size()];
		for (int i = 0; i < agentObjects.size(); i++) {
			files[i] = ((GameAgent)agentObjects.get(i)).getPath();
		}
		return files;
	}

	/**
	 * Static, so a listener added through one package receives events fired by every GamePackage
	 * instance.
	 */
	private static EventListenerList listenerList = new EventListenerList();

	/**
	* Adds the GamePackageListener to this object.
	* @param listener An object that implements the
	*              GamePackageListener interface
	*/
	public synchronized void addGamePackageListener(GamePackageListener listener) {
		listenerList.add(GamePackageListener.class, listener);
	}

	/**
	* Removes the GamePackage listener from this object if it is present.
	* @param listener An object that implements the
	*              GamePackageListener interface
	*/
	public synchronized void removeGamePackageListener(GamePackageListener listener) {
		listenerList.remove(GamePackageListener.class, listener);
	}

	/**
	* This passes a GamePackageEvent to every registered
	* GamePackageListener.
	*/
	public void fireGamePackageChange(GamePackageEvent evt) {
		// getListeners returns a new array, so listeners added or removed during dispatch do not
		// change this loop. Delivery is synchronous on the caller's thread, in registration order.
		EventListener[] listeners = listenerList.getListeners(GamePackageListener.class);
		for (int i = 0; i < listeners.length; i++) {
			((GamePackageListener)listeners[i]).GamePackageChange(evt);
		}
	}

}
