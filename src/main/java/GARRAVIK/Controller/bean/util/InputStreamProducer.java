/*
 * Single-method source that hands back an InputStream on each request.
 */
package GARRAVIK.Controller.bean.util;

import java.io.InputStream;

public interface InputStreamProducer {
  public InputStream getInputStream();
}
