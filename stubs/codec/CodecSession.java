// Stand-in for a CameraX internal (encoder session): only the members the merged classes call.
package codec;

public class CodecSession {
    public Object callback;
}
