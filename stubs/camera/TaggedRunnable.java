// Stand-in for a CameraX internal (posted runnable): only the members the merged classes call.
package camera;

public class TaggedRunnable implements Runnable {

    public TaggedRunnable(Object owner, int kind, Object argument) {
    }

    @Override
    public void run() {
    }
}
