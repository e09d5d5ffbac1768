/*
 * Contract for a serializable bean-context proxy that writes into and reads from another object's
 * property, named by a PropertyDescriptor, via send and receive.
 */
package GARRAVIK.connection;

import java.beans.PropertyDescriptor;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.io.Serializable;

public interface ConnectionTemplate 
extends BeanContextProxy, Serializable
{
  BeanContextChild getBeanContextProxy();
  public void send(Object buddy,
                   PropertyDescriptor props,
                   Object info);
  public Object receive(Object buddy,
                        PropertyDescriptor prop);
}
