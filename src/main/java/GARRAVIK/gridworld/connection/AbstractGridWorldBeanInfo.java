/*
 * Bean info for AbstractGridWorld that names its customizer and publishes five bound properties,
 * each read and written through the class's own accessors.
 */
package GARRAVIK.gridworld.connection;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class AbstractGridWorldBeanInfo 
extends SimpleBeanInfo {

  private static final Class beanClass = AbstractGridWorld.class;

  private static final Class custClass = AbstractGridWorldCustomizer.class;

  public BeanDescriptor getBeanDescriptor() {
    return
      new BeanDescriptor(beanClass, custClass);
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // Each descriptor looks up isX or getX and setX on AbstractGridWorld; the abstract
      // declarations there satisfy the lookup, so construction succeeds.
      PropertyDescriptor ei = 
        new PropertyDescriptor("environmentInfo",
                               beanClass);
      PropertyDescriptor move = 
        new PropertyDescriptor("move",
                               beanClass);
      PropertyDescriptor start = 
        new PropertyDescriptor("start",
                               beanClass);
      PropertyDescriptor finish = 
        new PropertyDescriptor("finish",
                               beanClass);
      PropertyDescriptor valid = 
        new PropertyDescriptor("validMove",
                               beanClass);
      
      // Bound tells builder tools to expect a PropertyChangeEvent when each property changes.
      ei.setBound(true);
      move.setBound(true);
      start.setBound(true);
      finish.setBound(true);
      valid.setBound(true);
      
      PropertyDescriptor[] rv =
        { ei,
          move,
          start,
          finish,
          valid };
      
      return rv;
    } catch (IntrospectionException e) {
      // An IntrospectionException means an accessor is missing, so it is rethrown as an Error and
      // no partial list is returned.
      throw new Error(e.toString());
    }
  }
}
