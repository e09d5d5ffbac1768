package GARRAVIK.gridworld.env.wumpus;

import GARRAVIK.gridworld.connection.AbstractGridWorldBeanInfo;

import java.beans.BeanDescriptor;

public class WumpusEnvBeanInfo extends AbstractGridWorldBeanInfo {


    /**
     * When class loading fails, ClassNotFoundException becomes NoClassDefFoundError, which stops
     * initialisation of this BeanInfo.
     */
    private static final Class beanClass = WumpusEnvBeanInfo.wumpusEnvClass == null
        ? (WumpusEnvBeanInfo.wumpusEnvClass = classForName("GARRAVIK.gridworld.env.wumpus.WumpusEnv"))
        : WumpusEnvBeanInfo.wumpusEnvClass;

    private static final Class custClass = WumpusEnvBeanInfo.wumpusEnvCustomizerClass == null
        ? (WumpusEnvBeanInfo.wumpusEnvCustomizerClass =
        classForName("GARRAVIK.gridworld.env.wumpus.WumpusEnvCustomizer"))
        : WumpusEnvBeanInfo.wumpusEnvCustomizerClass;

    static Class wumpusEnvClass;
    static Class wumpusEnvCustomizerClass;

    public BeanDescriptor getBeanDescriptor() {
        return(new BeanDescriptor(beanClass, custClass));
    }


    /**
     * Turns the checked exception into an error so it can be used in static initialisers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
