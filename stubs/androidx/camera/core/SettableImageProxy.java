// Stand-in for CameraX's settable image proxy (an image with its own size and info): only what MultiTypeHolder calls.
package androidx.camera.core;

import android.util.Size;

public final class SettableImageProxy implements ImageProxy {

    /**
     * Ignores its arguments, unlike CameraX's proxy, which reports the given size and image info.
     */
    public SettableImageProxy(ImageProxy image, Size size, ImageInfo info) {
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public ImageInfo getImageInfo() {
        return null;
    }

    @Override
    public void close() {
    }
}
