package GARRAVIK.Controller;

import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.Serializable;

import javax.swing.event.EventListenerList;

/**
 * GameObject is a representation of a component of a GamePackage.
 * A component could be a player (either agent or environment), but
 * is not limited to such classes of objects.
 */

public class GameObject implements Serializable {
	
	private EventListenerList listenerList; 
	
	private File packagePath;
	private String packageName;
	private File path;
	private String name;
	/**
	 * bean, beanName and properties are set together by setBean and stay null until it runs.
	 */
	private Object bean;
	private String beanName;
	private Customizer customizer;
	private PropertyDescriptor[] properties;
	
	/**
	 * Default constructor.
	 */
	public GameObject() {
		super();
	}
	
	/**
	 * Constructor for the GameObject class.
	 * 
	 * @param	packagePath		Path to the package
	 * @param	packageName		Name of the package
	 * @param	path			Path to the object
	 * @param	name			Name of the object
	 */
	public GameObject(File packagePath, String packageName, File path, String name) {
		super();
		this.packagePath = packagePath;
		this.packageName = packageName;
		this.path = path;
		this.name = name;
	}
	
	/**
	 * Returns the path to the package containing this game object as an
	 * object of the File class.
	 */
	public File getPackagePath() {
		return packagePath;
	}
	
	/**
	 * Returns the name of the package containing this game object.
	 */
	public String getPackageName() {
		return packageName;
	}
	
	/**
	 * Returns the path to this game object as an object of the File class.
	 */
	public File getPath() {
		return path;
	}
	
	/**
	 * Returns the name of this game object.
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the path to the package containing this game object.
	 */
	public void setPackagePath(File packagePath) {
		this.packagePath = packagePath;
	}
	
	/**
	 * Sets the name of the package containing this game object.
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	/**
	 * Sets the path to this game object.
	 */
	public void setPath(File path) {
		this.path = path;
	}
	
	/**
	 * Sets the name of this game object.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns a String representation of this GameObject.
	 */
	public String toString() {
		return "Package Path: " + packagePath +
		"\nPackage Name: " + packageName +
		"\nObject Path: " + path +
		"\nObject Name: " + name;
	}

	/** Sets the bean contained in this GameObject. Exits the program if the
	 *  bean is null. We also extract the beanName from the bean to make it
	 *  easy to instantiate new instances of the bean, and look up the bean's
	 *  property descriptors.
	 */
	public void setBean(Object b) {
		// A null bean ends the whole program with status -1 instead of throwing. Callers must pass
		// a loaded instance.
		this.bean = b;
		if ( bean == null ) {
			System.out.println("bean is null");
			System.exit(-1);
		}
		this.beanName = bean.getClass().getName();
		findProperties();
	}

	/**
	 * Getter for the bean.
	 */
	public Object getBean() { return bean; }
	
	/**
	 * Return the class name for the bean.
	 * @return The class name of the bean
	 */
	public String getBeanName() { return beanName; }
	
	/**
	 * Return the property descriptor array for the bean.
	 */
	public PropertyDescriptor[] getProperties() { return properties; }
	
	/**
	 * Sets the javabeans customizer associated with the bean
	 * @param	customizer	Customizer object made for the bean
	 */
	public void setCustomizer(Customizer customizer) {
		this.customizer = customizer;
	}
	
	/**
	 * Returns the customizer object assocated with the bean
	 * @return	the customizer for the bean
	 */
	public Customizer getCustomizer() { return customizer; }
	
	/**
	 * Use introspection to build up the lists of property descriptors that apply 
	 * to this bean. */
	private void findProperties() {
		BeanInfo bi = null;
		try {
			// If introspection fails, the error is dropped and properties keeps its old value,
			// which is null on the first call. So getProperties may return null.
			bi = Introspector.getBeanInfo(bean.getClass());
			properties = bi.getPropertyDescriptors();
		} catch (IntrospectionException ex) { }
	}
}
