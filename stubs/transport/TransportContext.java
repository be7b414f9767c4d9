// Stand-in for a data transport context factory.
package transport;

import permissions.ActivityHelper;

public final class TransportContext {

    /** A builder of a new transport context. */
    public static ActivityHelper builder() {
        return new ActivityHelper();
    }
}
