// Stand-in for CameraX's settable image proxy (an image with its own size and info): only what MultiTypeHolder calls.
package core;

import android.util.Size;

import androidx.camera.core.ImageInfo;

public final class ImageBundle implements ImageProxy {

    public ImageBundle(ImageProxy image, Size size, ImageInfo info) {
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
    public ImageInfo getInfo() {
        return null;
    }

    @Override
    public void close() {
    }
}
