// Stand-in for an AndroidX fragment library internal (fragment): only the members the merged classes call.
package fragment;

import app.ads.bridge.TaggedMultiHolder;

public class ManagedFragment {
    public boolean added;
    public boolean retainInstance;
    public String who;
    public ChildManager childFragmentManager;

    public void deliverResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    /** The child fragment manager. */
    public static class ChildManager {
        public TaggedMultiHolder fragmentStore;
    }
}
