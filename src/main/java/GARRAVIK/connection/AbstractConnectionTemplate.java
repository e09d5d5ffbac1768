/*
 * Base Swing component that moves values between beans by reflection. send calls another object's
 * property setter, taken from a PropertyDescriptor, and receive calls its getter. Bean context
 * membership goes to an inner BeanContextChildSupport, which getBeanContextProxy exposes, so the
 * component can join a context without implementing BeanContextChild itself. A null target or
 * descriptor makes either call do nothing. A failed invocation is printed to standard error and
 * not thrown.
 */
package GARRAVIK.connection;

import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextChildSupport;
import java.lang.reflect.Method;

import javax.swing.JComponent;

public abstract class AbstractConnectionTemplate
extends JComponent
implements ConnectionTemplate {

  private BeanContextChildSupport childSupport;

  public AbstractConnectionTemplate() {
    // delegate bean context membership to a child support object
    childSupport = 
      new BeanContextChildSupport() {
	  public void setBeanContext(BeanContext context) throws PropertyVetoException {
	    super.setBeanContext(context);
	  }
	};
  }

  public BeanContextChild getBeanContextProxy() {
    return childSupport;
  }

  public void send(Object sendBuddy,
                   PropertyDescriptor sendProps,
                   Object info) {

    if (sendBuddy == null)
      return;
    
    if (sendProps == null)
      return;
    
    Method writeMethod = sendProps.getWriteMethod();
    try {
      writeMethod.invoke(sendBuddy, new Object[] { info });
    } catch(Exception e) {
      System.err.println("Could not invoke " + writeMethod);
      e.printStackTrace();
    }
  }

  public Object receive(Object receiveBuddy,
                        PropertyDescriptor receiveProps) {
    // Any failure leaves receiveInfo null, so callers cannot tell a failed read from a getter that
    // returned null.
    Object receiveInfo = null;
    if (receiveBuddy == null)
      return receiveInfo;
    
    if (receiveProps == null)
      return receiveInfo;

    Method readMethod = receiveProps.getReadMethod();
    try {
      receiveInfo = readMethod.invoke(receiveBuddy, null);
    } catch(Exception e) {
      System.err.println("Could not invoke " + readMethod);
      e.printStackTrace();
    }
    return receiveInfo;
  }
}
