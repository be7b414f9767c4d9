// Stand-in for a CameraX internal (closeable resource): only the members the merged classes call.
package androidx.camera.core.impl;

public class CloseableResource {

    public void close() {
    }
}
