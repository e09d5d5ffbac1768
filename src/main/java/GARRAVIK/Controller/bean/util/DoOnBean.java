/*
 * Callback that receives a JarInfo, BeanInfo and name, or error messages.
 */
package GARRAVIK.Controller.bean.util;

import java.beans.BeanInfo;

public interface DoOnBean {
  public void action(JarInfo jarInfo, BeanInfo beanInfo, String name);
  public void error(String msg);
  public void error(String msg, Exception e);
}
