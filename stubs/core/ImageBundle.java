// Stand-in for CameraX's settable image proxy (an image with its own size and info): only what MultiTypeHolder calls.
package core;

import android.util.Size;

import B.Y_2;

public final class ImageBundle implements ImageProxy {

    public ImageBundle(ImageProxy image, Size size, Y_2 info) {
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
    public Y_2 getInfo() {
        return null;
    }

    @Override
    public void close() {
    }
}
