package GARRAVIK.Controller.bean.util;

import java.beans.BeanInfo;

/**
 * Callback taking a bean's jar, bean info and name, with separate error reports.
 */
public abstract interface DoOnBean {
  public abstract void action(JarInfo jarInfo, BeanInfo beanInfo, String name);
  public abstract void error(String msg);
  public abstract void error(String msg, Exception e);
}
