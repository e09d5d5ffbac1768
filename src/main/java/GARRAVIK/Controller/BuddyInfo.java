package GARRAVIK.Controller;

import java.awt.Component;
import java.beans.PropertyDescriptor;

/**
 * Encapsulates information about "buddies", i.e., other components
 * associated with member components that need to be synchronized with 
 * the member property of the selected object.
 */
public class BuddyInfo {
    private PropertyDescriptor[] props;
    private Component[] buddies;

    /**
     * The arrays are stored as given, not copied, so later changes to the caller's arrays show
     * through the getters.
     */
    public BuddyInfo(Component[] buddies, PropertyDescriptor[] props) {
	this.buddies = buddies;
	this.props = props;
    }

    public Component[] getBuddies() {
	return buddies;
    }

    public PropertyDescriptor[] getProperties() {
	return props;
    }
}
