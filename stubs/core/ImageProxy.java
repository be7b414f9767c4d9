// Stand-in for CameraX's image proxy: only the members MultiTypeHolder calls.
package core;

import androidx.camera.core.ImageInfo;

public interface ImageProxy {
    int getWidth();

    int getHeight();

    ImageInfo getInfo();

    void close();
}
