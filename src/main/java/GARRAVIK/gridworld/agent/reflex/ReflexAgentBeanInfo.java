/*
 * Gives bean tools ReflexAgent's descriptor with its customizer, and inherits the five bound
 * property descriptors, which are declared against AbstractGridWorld.
 */
package GARRAVIK.gridworld.agent.reflex;

import GARRAVIK.gridworld.connection.AbstractGridWorldBeanInfo;

import java.beans.BeanDescriptor;

public class ReflexAgentBeanInfo
extends AbstractGridWorldBeanInfo {

  /**
   * Only getBeanDescriptor reads these two classes.
   */
  private static final Class beanClass = ReflexAgent.class;

  private static final Class custClass = ReflexAgentCustomizer.class;

  /**
   * Pairs the agent with ReflexAgentCustomizer for bean tools.
   */
  public BeanDescriptor getBeanDescriptor() {
    return
      new BeanDescriptor(beanClass, custClass);
  }
}
