// Stand-in for a data transport context factory under its shrunk name.
package Z1;

import permissions.ActivityHelper;

public final class i_2 {

    /** builder */
    public static ActivityHelper a() {
        return new ActivityHelper();
    }
}
