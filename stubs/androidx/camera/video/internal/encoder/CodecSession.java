// Stand-in for a CameraX internal (encoder session): only the members the merged classes call.
package androidx.camera.video.internal.encoder;

public class CodecSession {
    public Object callback;
}
