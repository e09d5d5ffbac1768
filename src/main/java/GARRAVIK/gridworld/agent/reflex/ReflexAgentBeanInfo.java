package GARRAVIK.gridworld.agent.reflex;

import GARRAVIK.gridworld.connection.AbstractGridWorldBeanInfo;

import java.beans.BeanDescriptor;

public class ReflexAgentBeanInfo
extends AbstractGridWorldBeanInfo {

  /**
   * Loaded by name once and cached. A missing class fails class init with NoClassDefFoundError.
   */
  private static final Class beanClass = ReflexAgentBeanInfo.cachedReflexAgentClass == null 
    ? (ReflexAgentBeanInfo.cachedReflexAgentClass = classForName("GARRAVIK.gridworld.agent.reflex.ReflexAgent")) 
    : ReflexAgentBeanInfo.cachedReflexAgentClass;

  private static final Class custClass = ReflexAgentBeanInfo.cachedReflexAgentCustomizerClass == null
    ? (ReflexAgentBeanInfo.cachedReflexAgentCustomizerClass = classForName("GARRAVIK.gridworld.agent.reflex.ReflexAgentCustomizer"))
    : ReflexAgentBeanInfo.cachedReflexAgentCustomizerClass;

  /**
   * Pairs the agent with ReflexAgentCustomizer for bean tools.
   */
  public BeanDescriptor getBeanDescriptor() {
    return
      new BeanDescriptor(beanClass, custClass);
  }

  static Class cachedReflexAgentClass;
  static Class cachedReflexAgentCustomizerClass;

  static Class classForName(String s) {
    Class c = null;
    try {
      c = Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return c;
  }
}
