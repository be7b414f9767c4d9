// Stand-in for a CameraX internal (processing node): only the members the merged classes call.
package androidx.camera.core.imagecapture;

public class ProcessorConfig {
    public Object quirks;
    public boolean quirkPresent;

    public ProcessorConfig(int kind) {
    }
}
