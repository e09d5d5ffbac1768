/*
 * Wraps one package directory, locating its Environments and Agents subdirectories and asking
 * ControllerIO for their JAR lists once, at construction. The getters hand back those stored
 * vectors without rescanning, so files added later are not seen.
 */
package GARRAVIK.Controller;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

class PackageList
{
    private Vector envList;
    private Vector agentList;		
    private File packageDir;
    private File envDir;
    private File agentDir;
    private ControllerIO contIO;
    
    public PackageList(File packageDir)
    {
	//get package name
	this.packageDir = packageDir;
	this.contIO = new ControllerIO();
	//get environment list
	setEnvList();
	//get agents list
	setAgentList();
    }
    
    public String getPackageName()
    {
	// The lowercased name is what the package list displays.
	return packageDir.getName().toLowerCase();
    }
    
    public File getPackagePath()
    {
	return packageDir;
    }
    
    private void setEnvList()
    {
	try
	{
	    // The canonical path is joined with the platform separator, so a package at pkg gives
	    // pkg/Environments on Unix.
	    String tempPath = packageDir.getCanonicalPath();
	    envDir = new File(tempPath+System.getProperty("file.separator")+"Environments");
	}
	catch(IOException e){}
	//get only the jars	
	this.envList = contIO.getJARList(envDir);
    }

    private void setAgentList()
    {
	try
	{
	    String tempPath = packageDir.getCanonicalPath();
	    agentDir = new File(tempPath+System.getProperty("file.separator")+"Agents");
	}
	catch(IOException e){}
	agentList = contIO.getJARList(agentDir);
    }
    
    /**
     * returns list of environment files in the package.
     */
    public Vector getEnvList()
    {
	return envList;
    }
    
    public Vector getAgentList()
    {
	return agentList;
    }
}
