// Stand-in for a fragment library internal (FragmentStore, the active fragments): only the members the merged classes call.
package fragment;

public class FragmentStore {

    public Object findActiveFragment(String id) {
        // Always null; FragmentStore returns the active fragment with that id.
        return null;
    }
}
