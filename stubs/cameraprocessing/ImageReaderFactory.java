// Stand-in for a CameraX internal (image reader factory): only the members the merged classes call.
package cameraprocessing;

public class ImageReaderFactory {

    public static Object create(int width, int height, int format, int maxImages) {
        return null;
    }
}
