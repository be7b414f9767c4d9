// Stand-in for an AndroidX fragment library internal (fragment state): only the members the merged classes call.
package fragment;

public class FragmentState {
    public ManagedFragment fragment;
}
