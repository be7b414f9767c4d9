// Stand-in for an AndroidX fragment library internal (retained fragment registry): only the members the merged classes call.
package fragment;

public class FragmentRegistry {

    public void removeRetainedFragment(ManagedFragment fragment) {
    }
}
