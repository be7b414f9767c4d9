// Stand-in for CameraX's video encoder session: only the member MultiTypeHolder calls.
package androidx.camera.video.internal;

public class VideoEncoderSession {

    public void terminateNow() {
    }
}
