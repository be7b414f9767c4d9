// Stand-in for a library internal (releasable): only the members the merged classes call.
package resources;

public interface ReleaseHandler {

    void release();
}
