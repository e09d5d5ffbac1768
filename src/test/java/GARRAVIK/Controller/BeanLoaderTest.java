package GARRAVIK.Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Vector;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Test;

public class BeanLoaderTest {

  @Test
  public void aTakenLabelGetsTheLowestFreeSuffix() {
    BeanLoader loader = new BeanLoader();
    Vector labels = new Vector();
    loader.addWithUniqueName(labels, "Foo");
    loader.addWithUniqueName(labels, "Foo");
    loader.addWithUniqueName(labels, "Foo");
    assertEquals(Arrays.asList("Foo", "Foo<2>", "Foo<3>"), labels);
  }

  @Test
  public void aJarWhoseManifestMarksNoBeanIsNotLoaded() throws Exception {
    File jar = File.createTempFile("nobean", ".jar");
    jar.deleteOnExit();
    Manifest manifest = new Manifest();
    manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
    new JarOutputStream(new FileOutputStream(jar), manifest).close();
    assertFalse(new BeanLoader().load(jar));
  }
}
