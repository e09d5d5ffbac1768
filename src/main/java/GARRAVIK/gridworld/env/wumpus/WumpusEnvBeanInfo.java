/*
 * Describes WumpusEnv as a bean edited by WumpusEnvCustomizer, returning a BeanDescriptor that
 * pairs the two classes.
 */
package GARRAVIK.gridworld.env.wumpus;

import GARRAVIK.gridworld.connection.AbstractGridWorldBeanInfo;

import java.beans.BeanDescriptor;

public class WumpusEnvBeanInfo extends AbstractGridWorldBeanInfo {


    private static final Class beanClass = WumpusEnv.class;

    private static final Class custClass = WumpusEnvCustomizer.class;

    public BeanDescriptor getBeanDescriptor() {
        // A new descriptor is built on every call.
        return(new BeanDescriptor(beanClass, custClass));
    }
}
