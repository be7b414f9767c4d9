// Stand-in for CameraX's capture result (its tag bundle and timestamp): only what MultiTypeHolder and CameraImageInfo use.
package androidx.camera.core.impl;

public class CameraCaptureResult {
    public final TagBundle tagBundle;
    public final long timestamp;

    public CameraCaptureResult(Object first, TagBundle tagBundle, long timestamp) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    public TagBundle getTagBundle() {
        return tagBundle;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
