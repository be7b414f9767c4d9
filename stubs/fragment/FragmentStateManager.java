// Stand-in for an AndroidX fragment library internal (FragmentStateManager, a fragment's state): only the members the merged classes call.
package fragment;

public class FragmentStateManager {
    public ManagedFragment fragment;
}
