// Stand-in for a fragment library internal (pending launch record): only the members the merged classes call.
package fragment;

public class LaunchedFragment {
    public String fragmentId;
}
