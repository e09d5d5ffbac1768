/*
 * Checks BeanLoader in three ways: repeated labels get numbered suffixes, a JAR whose manifest
 * marks no bean is not loaded, and a bean that is no Component ends up in an empty panel. The
 * helper writes throwaway JARs that hold only a manifest, so any bean they name must be found on
 * the class path.
 */
package GARRAVIK.Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Test;

public class BeanLoaderTest {

  @Test
  public void aTakenLabelGetsTheLowestFreeSuffix() {
    BeanLoader loader = new BeanLoader();
    Vector labels = new Vector();
    // The first add keeps the plain label, the second becomes Foo<2> and the third Foo<3>.
    loader.addWithUniqueName(labels, "Foo");
    loader.addWithUniqueName(labels, "Foo");
    loader.addWithUniqueName(labels, "Foo");
    assertEquals(Arrays.asList("Foo", "Foo<2>", "Foo<3>"), labels);
  }

  /**
   * A JAR with no classes of its own, whose manifest marks the named class, if any, as a bean.
   */
  private File jar(String bean) throws Exception {
    File jar = File.createTempFile("bean", ".jar");
    jar.deleteOnExit();
    Manifest manifest = new Manifest();
    manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
    if (bean != null) {
      manifest.getEntries().put(bean, new Attributes());
      manifest.getAttributes(bean).putValue("Java-Bean", "True");
    }
    // The stream is closed at once, so the JAR holds the manifest and no entries.
    new JarOutputStream(new FileOutputStream(jar), manifest).close();
    return jar;
  }

  @Test
  public void aJarWhoseManifestMarksNoBeanIsNotLoaded() throws Exception {
    assertFalse(new BeanLoader().load(jar(null)));
  }

  @Test
  public void aBeanThatIsNoComponentIsShownInAnEmptyPanel() throws Exception {
    BeanLoader loader = new BeanLoader();
    // The JAR has no classes, so java.util.Date is found through the parent class loader; it is a
    // bean but not a Component.
    assertTrue(loader.load(jar("java/util/Date.class")));
    assertEquals(0, loader.getPanelWrappedBean().getComponentCount());
  }
}
