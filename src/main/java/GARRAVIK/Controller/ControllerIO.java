package GARRAVIK.Controller;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

/**
 * Lists the game package folders and the JAR files inside them.
 */
public class ControllerIO
{
	private JFileChooser   fc;
	private File           currentDir;
	private FileSystemView fsv;
  
	
	/**
	* Constructor: Instantiates a new JFileChooser object and points the
	* current directory at GARRAVIK/GamePackages below the working directory.
	*/
	public ControllerIO()
	{
		fc = new JFileChooser();
		try
		{
			currentDir = new File(".").getCanonicalFile();
		}
		catch (IOException ex)
		{}
		// A working directory of /home/u gives /home/u/GARRAVIK/GamePackages.
		currentDir = new File(currentDir.getPath() +
			System.getProperty("file.separator") +
			"GARRAVIK" + System.getProperty("file.separator") + "GamePackages");
	
	}
	
	/**
	* getCurrentDirList
	* Generates a list of the directories in the GamePackages directory.
	* Uses the FileSystemView class to ascertain whether a file
	* object is a folder or another type of file.  Returns a java.util.Vector
	* object containing File objects.
	*/
	public Vector getCurrentDirList()
	{
		Vector dirs      = new Vector();
		
		fsv = fc.getFileSystemView();
		// Passing true hides hidden files, so hidden folders are never listed.
		File[] files = fsv.getFiles(currentDir,true);
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].isDirectory())
			{
				dirs.add(files[i]);
			}
		}
		
		return dirs;
	}

	/**
	* getJARList
	* Generates a list of the JAR files in the given directory.
	* Uses the FileSystemView class to ascertain whether a file
	* object is a folder or another type of file and then tests the file
	* name against the standard JAR extension of ".jar".
	* Returns a java.util.Vector object containing File objects.
	*/
	public Vector getJARList(File packageDir)
	{
		Vector jars = new Vector();
		
		fsv = fc.getFileSystemView();
		File[] files = fsv.getFiles(packageDir,true);
		for (int i = 0; i < files.length; i++)
		{
			if (files[i] != null)
			{
				if (files[i].isFile())
				{
					// The extension test ignores case, so "Game.JAR" matches.
					if (files[i].getName().toLowerCase().endsWith(".jar"))
					{
						jars.add(files[i]);
					}
				}
			}		
		}
		
		return jars;
	}
}
