// Stand-in for a CameraX internal (encoder callback): only the members the merged classes call.
package media;

public interface EncoderCallback {

    void onError(int code, String message, Throwable failure);
}
