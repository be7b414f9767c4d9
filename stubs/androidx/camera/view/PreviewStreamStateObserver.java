// Stand-in for a CameraX view internal (stream state observer): only the members the merged classes call.
package androidx.camera.view;

public class PreviewStreamStateObserver {

    public PreviewStreamStateObserver(Object cameraInfo, Object streamState, PreviewViewImplementation implementation) {
    }
}
