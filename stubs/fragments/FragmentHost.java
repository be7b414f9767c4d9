// Stand-in for a fragment library internal (fragment manager): only the members the merged classes call.
package fragments;

import java.util.ArrayDeque;

import fragmentstore.ActiveFragmentStore;

public class FragmentHost {
    public ArrayDeque launchedFragments;
    public ActiveFragmentStore store;
    public FragmentManagerState manager;
}
