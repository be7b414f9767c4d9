// Stand-in for the fragment library's manager: only the members MultiTypeHolder uses.
package fragment;

import app.ads.bridge.TaggedMultiHolder;

import java.util.ArrayDeque;

public class FragmentManagerState {
    public ArrayDeque pendingLaunches = new ArrayDeque();
    public TaggedMultiHolder fragmentStore;

    public void executePending() {
    }
}
