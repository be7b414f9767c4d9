// Stand-in for the fragment library's FragmentManager.LaunchedFragmentInfo (a launch awaiting its result): only the fields MultiTypeHolder reads.
package fragment;

public class LaunchedFragmentInfo {
    public String who;
    public int requestCode;
}
