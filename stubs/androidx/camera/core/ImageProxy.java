// Stand-in for CameraX's image proxy: only the members MultiTypeHolder calls.
package androidx.camera.core;

public interface ImageProxy {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    void close();
}
