// Stand-in for a fragment library internal (releasable state): only the members the merged classes call.
package fragment;

public class ReleasableState {

    public void release() {
    }
}
