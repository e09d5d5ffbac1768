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

/**
 * The AbstractGridWorldCustomizer connects the sensors and actuators found in the bean context
 * to the environment in which the agent is placed.
 */
public class AbstractGridWorldCustomizer implements Customizer {
    /**
     * A reference to an AbstractGridWorld object, the environment in which an agent is placed.
     */
    private AbstractGridWorld bean;
    /**
     * An array of the different properties a sensor or actuator could have.
     */
    private PropertyDescriptor[] props;
    /**
     * The array containing the different sensors and actuators in the BeanBox.
     */
    private Object[] buddies;


    /**
	 * Looks up the known properties of a buddy bean and hands them to the environment.
	 * @param b The bean to configure.
	 */
    public void setBuddyProperties(Object b) {
        try {
            BeanInfo info = Introspector.getBeanInfo(b.getClass());
            props = info.getPropertyDescriptors();

            // After the loop, only the first j entries of props hold recognized properties; later
            // entries keep their introspected values.
            int j = 0;
            for (int i = 0; i < props.length; i++) {
                if (props[i].getName().equals("environmentInfo")) {
                    bean.setEnvironmentInfoBuddy(b, props[i]);
                    props[j++] = props[i];
                } else if (props[i].getName().equals("move")) {
                    bean.setMoveInfoBuddy(b, props[i]);
                    props[j++] = props[i];
                } else if (props[i].getName().equals("start")) {
                    bean.setStartInfoBuddy(b, props[i]);
                    props[j++] = props[i];
                } else if (props[i].getName().equals("finish")) {
                    bean.setFinishInfoBuddy(b, props[i]);
                    props[j++] = props[i];
                } else if (props[i].getName().equals("validMove")) {
                    bean.setValidMoveInfoBuddy(b, props[i]);
                    props[j++] = props[i];
                }
            }
        } catch (IntrospectionException ex) {
        }
    }
    /** 
     * Set the bean class to the "bean" object.
     */
    public void setObject(Object b) {
        // Throws ClassCastException when the object is not an AbstractGridWorld.
        bean = (AbstractGridWorld)b;
        BeanContext context = bean.getBeanContextProxy().getBeanContext();
        // Before the environment has been added to a bean context, nothing is wired and the
        // buddies from any earlier call are kept.
        if (context == null) {
            System.err.println("No context yet");
            return;
        }

        // The array is sized for every member of the context, but only Components are stored, so
        // trailing slots stay null when the context also holds non-Component members.
        buddies = new Component[context.size()];
        Iterator iter = context.iterator();
        int i = 0; 
        while (iter.hasNext()) {
            Object c = iter.next();
            if ( c instanceof Component) {
                buddies[i] = (Component) c;
                String thisName = bean.getClass().getName();
                String className = buddies[i].getClass().getName();
                // Comparing class names skips every bean of the environment's own class, not just
                // this instance, so one grid world is never wired as a buddy of another.
                if (!thisName.equals(className)) {
                    setBuddyProperties(buddies[i]);
                }
                i++;
            }
        }
    }
    /**
     * Listeners are not stored, and this customizer never fires change events.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
    }
}
