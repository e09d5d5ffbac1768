package GARRAVIK.Controller.bean.util;

import java.beans.Beans;

/**
 * A JAR whose beans were found by JarLoader, with the class loader that loads them.
 */
public class JarInfo {
  ClassLoader loader;

  JarInfo(ClassLoader loader) {
    this.loader = loader;
  }

  /**
   * Creates a new instance of the named bean through this JAR's class loader.
   */
  public Object getInstance(String beanName) throws Exception {
    return Beans.instantiate(loader, beanName);
  }
}
