package GARRAVIK.gridworld.connection;

import java.awt.Component;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.beancontext.BeanContext;
import java.util.Iterator;

/*
 * This customizer watches all beans in the context that have gets/sets 
 * for environmentInfo, move, start, finish and validMove.
 */

public class AbstractGridWorldCustomizer
implements Customizer {

  private AbstractGridWorld bean;

  private PropertyDescriptor[] props;
  private Object[] buddies;

  public AbstractGridWorldCustomizer() {}

  /**
   * Introspects the buddy and links each of the five named properties to the bean. Properties the
   * buddy lacks keep their previous link.
   */
  public void setBuddyProperties(Object buddy) {
    BeanInfo info;
    try {
      info = Introspector.getBeanInfo(buddy.getClass());
      props = info.getPropertyDescriptors();
      int j = 0;
      for (int i1 = 0; i1 < props.length; i1++) {
        (props[i1]).getPropertyType();
        if ((props[i1]).getName().equals("environmentInfo")) {
          bean.setEnvironmentInfoBuddy(buddy, (props[i1]));
          // Matches are packed to the front of props, and j counts them.
          props[j++] = (props[i1]);
        } else if ((props[i1]).getName().equals("move")) {
          bean.setMoveInfoBuddy(buddy, (props[i1]));
          props[j++] = (props[i1]);
        } else if ((props[i1]).getName().equals("start")) {
          bean.setStartInfoBuddy(buddy, (props[i1]));
          props[j++] = (props[i1]);
        } else if ((props[i1]).getName().equals("finish")) {
          bean.setFinishInfoBuddy(buddy, (props[i1]));
          props[j++] = (props[i1]);
        } else if ((props[i1]).getName().equals("validMove")) {
          bean.setValidMoveInfoBuddy(buddy, (props[i1]));
          props[j++] = (props[i1]);
        }
      }
    } catch (IntrospectionException ie) {}
  }

  /**
   * Links the bean to every Component in its context except beans of its own class. If two buddies
   * share a property, the later one wins.
   */
  public void setObject(Object b) {
    bean = (AbstractGridWorld) b;
    BeanContext context = bean.getBeanContextProxy().getBeanContext();
    // A bean not yet in a context has nothing to link.
    if (context == null) {
      System.err.println("No context yet");
      return;
    }
    // Sized to the whole context, so non-Component entries leave trailing nulls.
    buddies = new Component[context.size()];
    Iterator iter = context.iterator();
    int i = 0;
    while (iter.hasNext()) {
      Object buddy = iter.next();
      if (buddy instanceof Component) {
        buddies[i] = buddy;
        String thisName = bean.getClass().getName();
        String className = buddies[i].getClass().getName();
        if (!thisName.equals(className)) {
          setBuddyProperties(buddies[i]);
        }
        i++;
      }
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {}

  public void removePropertyChangeListener(PropertyChangeListener l) {}

}
