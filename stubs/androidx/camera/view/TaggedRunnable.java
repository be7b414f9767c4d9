// Stand-in for a CameraX internal (posted runnable): only the members the merged classes call.
package androidx.camera.view;

public class TaggedRunnable implements Runnable {

    public TaggedRunnable(Object owner, int kind, Object argument) {
    }

    @Override
    public void run() {
    }
}
