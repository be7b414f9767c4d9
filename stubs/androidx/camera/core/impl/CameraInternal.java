// Stand-in for a CameraX internal (camera): only the members the merged classes call.
package androidx.camera.core.impl;

public class CameraInternal {

    public Object getCameraInfo() {
        return null;
    }

    public Observable getCameraState() {
        return null;
    }
}
