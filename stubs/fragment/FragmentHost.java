// Stand-in for a fragment library internal (fragment manager): only the members the merged classes call.
package fragment;

import java.util.ArrayDeque;

public class FragmentHost {
    public ArrayDeque launchedFragments;
    public FragmentStore store;
    public FragmentManagerState manager;
}
