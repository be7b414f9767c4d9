// Stand-in for a CameraX internal (tagged listener): only the members the merged classes call.
package androidx.camera.view;

public class TaggedListener {

    public TaggedListener(Object owner, Object first, Object second, int kind) {
    }
}
