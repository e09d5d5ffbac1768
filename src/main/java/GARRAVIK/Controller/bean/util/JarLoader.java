package GARRAVIK.Controller.bean.util;

import java.beans.Introspector;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Finds the beans of a JAR: the manifest entries marked "Java-Bean: True".
 */
public class JarLoader {

  /**
   * Loads the JAR's beans through one class loader whose parent is the program's own, so the types
   * the beans share are one class, and hands each bean to the helper.
   */
  public static void loadJarDoOnBean(String jarPath, DoOnBean helper) throws IOException {
    Manifest manifest;
    JarFile jar = new JarFile(jarPath);
    try {
      manifest = jar.getManifest();
    } finally {
      jar.close();
    }
    if (manifest == null)
      return;
    URL[] urls = { new File(jarPath).toURI().toURL() };
    JarInfo jarInfo = new JarInfo(new URLClassLoader(urls, JarLoader.class.getClassLoader()));
    Iterator entries = manifest.getEntries().entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry) entries.next();
      String bean = ((Attributes) entry.getValue()).getValue("Java-Bean");
      String name = (String) entry.getKey();
      if (!"True".equalsIgnoreCase(bean) || !name.endsWith(".class"))
        continue;
      String className = name.substring(0, name.length() - 6).replace('/', '.');
      try {
        Class beanClass = Class.forName(className, false, jarInfo.loader);
        helper.action(jarInfo, Introspector.getBeanInfo(beanClass), className);
      } catch (Exception ex) {
        helper.error("Couldn't load bean " + className, ex);
      }
    }
  }
}
