package GARRAVIK.Controller;

import GARRAVIK.Controller.bean.util.DoOnBean;
import GARRAVIK.Controller.bean.util.JarInfo;
import GARRAVIK.Controller.bean.util.JarLoader;

import java.awt.Image;
import java.beans.BeanInfo;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Loads a bean from a JAR file. It contains the stuff you need to keep
 * track of the loaded bean instance.
 */

public class BeanLoader {

	private Helper helper = new Helper();
	private static boolean debug = true;

	/**
	 * The four vectors are parallel: Helper.action appends exactly one entry to each per bean, so
	 * index i in each describes the same bean.
	 */
	Vector beanLabels = new Vector();
	Vector beanNames = new Vector();
	Vector beanIcons = new Vector();
	Vector beanJars = new Vector();

	/**
	 * Return a panel containing the current bean instance, 
	 * wrapped in a Wrapper.
	 */
	public JPanel getPanelWrappedBean() {
		return new Wrapper(bean,null,null);
	} 

	/**
	 * Return the raw bean instance.
	 */
	public Object getBean() {
		return bean;
	}
  
	static void debug(String str) {
		if (debug)
			System.err.println("BeanLoader:: " + str);
	}

	private Object bean;

	/**
	 * Initiate the loading of a bean, from the specified file.
	 * The bean is actually loaded by JarLoader.
	 */
	public synchronized boolean load(File jarFile) {
		// Load all the beans in this jar file - which is probably
		// only one
		try {
			// loadJar calls back into Helper.action once per bean it finds. Any Throwable is only
			// printed, so a bad JAR falls through to the empty check below.
			loadJar(jarFile.getPath());
		} catch (Throwable t) {
			System.out.println("Couldn't load Jar" + t);
		}

		// Nothing was found in the jar
		if (beanNames.isEmpty()) {
			return false;
		}
		
		// Only the bean at index 0 is instantiated. Any further beans in the JAR stay listed in
		// the vectors.
		String beanName = (String)beanNames.elementAt(0);
		JarInfo ji = (JarInfo)beanJars.elementAt(0);
		try {
			bean = ji.getInstance(beanName);
			return true;
		} catch (Exception ex) {
			debug("instantion of a new bean failed: " + ex);
			return false;
		}
	}

	private synchronized void loadJar(String fn) throws IOException {
		JarLoader.loadJarDoOnBean(fn, helper);
	}

	/**
	 * Always appends one entry. A taken name gets the lowest free suffix from 2 up: with "Foo" and
	 * "Foo<2>" present, "Foo<3>" is added.
	 */
	void addWithUniqueName(Vector v, String name) {
		if (! v.contains(name)) {
		    v.addElement(name);
		} else {
			int i = 2;
			while (v.contains(name + "<" + i + ">")) {
				i++;
			}
			name = name + "<" + i + ">";
			v.addElement(name);	   
		}
	}


	/** Used as callback for various operations related to
	 * loading JARs and beans.
	 */

	private class Helper implements DoOnBean {

		public void action(JarInfo jarInfo, BeanInfo bi, String className) {
			Image icon = null;
			String label = null;

			// The BeanInfo describes this class only when its bean class name matches. Otherwise
			// there is no icon, and the label is the simple class name: "a.b.Foo" gives "Foo".
			if (className.equals(bi.getBeanDescriptor().getBeanClass().getName())) {

				label = bi.getBeanDescriptor().getDisplayName();
				icon = bi.getIcon(BeanInfo.ICON_COLOR_16x16);	
			} else {
				icon = null;
				label = className;
				int ix = className.lastIndexOf('.');
				if (ix >= 0) {
					label = className.substring(ix+1);
				}
			}
			addWithUniqueName(beanLabels, label);
			beanNames.addElement(className);
			beanIcons.addElement(icon);
			beanJars.addElement(jarInfo);
		}

      	public void error(String message) {
			System.out.println(message);
		}

		public void error(String message, Exception ex) {
			System.out.println(message + ": :" + ex);
		}
	}
}
