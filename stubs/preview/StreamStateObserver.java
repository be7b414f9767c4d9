// Stand-in for a CameraX view internal (stream state observer): only the members the merged classes call.
package preview;

public class StreamStateObserver {

    public StreamStateObserver(Object cameraInfo, Object streamState, RenderImplementation implementation) {
    }
}
