package GARRAVIK.Controller;

import java.awt.Component;
import java.beans.Beans;
import java.beans.IntrospectionException;
import java.beans.Introspector;

import javax.swing.JPanel;

/**
 * Puts any object in a panel, adding it as the only child when it is a Component; getRawBean
 * returns the object as given.
 */
public class Wrapper extends JPanel{
    private Component child;
    private Object bean;
   
    public Wrapper(Object bean, String beanName, String beanClassName) { 
	this.bean = bean;
	
	// A null bean ends the whole process with exit status -1.
	if(bean==null)
	{
	    System.out.println("bean is null");
	    System.exit(-1);
	}
	
	if(beanClassName==null)
	{
	    beanClassName = bean.getClass().getName();
	}
	
	if(beanName==null)
	{
	    beanName = beanClassName;
	}	
	    
	// If the bean is not a Component, child stays null and nothing is added.
	if(Beans.isInstanceOf(bean, Component.class))
	    child = (Component)Beans.getInstanceOf(bean, Component.class);
	try
	{
	    // If introspection fails, the constructor returns early, so even a Component bean is not
	    // added.
	    Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors();
	}
	catch(IntrospectionException ex)
	{
	    System.out.println("PropertySheet: Couldn't introspect: "+ex);
	    return;
	}
	if(child!=null)
	    add(child);
    }
    
    public Object getRawBean()
    {
	return bean;
    }
}
