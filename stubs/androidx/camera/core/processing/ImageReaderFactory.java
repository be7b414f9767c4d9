// Stand-in for a CameraX internal (image reader factory): only the members the merged classes call.
package androidx.camera.core.processing;

public class ImageReaderFactory {

    public static Object create(int width, int height, int format, int maxImages) {
        return null;
    }
}
