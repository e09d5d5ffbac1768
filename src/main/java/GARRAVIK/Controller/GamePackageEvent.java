/*
 * Event carrying a string type tag and, from the three-argument constructor only, a GameObject;
 * the two-argument form leaves getGameObject returning null. The source is also kept in its own
 * field, which getSource returns.
 */
package GARRAVIK.Controller;

import java.util.EventObject;

public class GamePackageEvent extends EventObject {  
  private String objType;
  private Object source;
  private GameObject gameObject;

  public GamePackageEvent(Object source, String objType) {
    super(source);
    this.source = source;
    this.objType = objType;
  }

  public GamePackageEvent(Object source, GameObject gameObj, String objType) {
    super(source);
    this.source = source;
    this.gameObject = gameObj;
    this.objType = objType;
  }

  public GameObject getGameObject() {
    return gameObject;
  }

  public String getObjectType() {
    return objType;
  }

  public Object getSource() {
    return source;
  }
}
