// Stand-in for a CameraX internal (image available listener): only the members the merged classes call.
package androidx.camera.core.impl;

public class ResultConsumer implements OnImageAvailableListener {

    public ResultConsumer(int kind, Object target) {
    }
}
