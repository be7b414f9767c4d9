// Stand-in for an AndroidX fragment library internal (FragmentManagerViewModel, the retained fragment registry): only the members the merged classes call.
package fragment;

public class FragmentManagerViewModel {

    /**
     * Does nothing, while the view model drops the fragment from its retained set.
     */
    public void removeRetainedFragment(ManagedFragment fragment) {
    }
}
