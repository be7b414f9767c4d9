// Stand-in for a CameraX internal (image reader): only the members the merged classes call.
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureCallback;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.OnImageAvailableListener;

import android.view.Surface;

import java.util.concurrent.Executor;

public class MetadataImageReader implements ImageReaderProxy {
    public CameraCaptureCallback cameraCaptureCallback;

    /**
     * Ignores its size, format and image count, so the getters give 0 and the surface is null,
     * unlike CameraX's reader, which reports them.
     */
    public MetadataImageReader(int width, int height, int format, int maxImages) {
    }

    @Override
    public ImageProxy acquireLatestImage() {
        return null;
    }

    @Override
    public ImageProxy acquireNextImage() {
        return null;
    }

    @Override
    public void clearOnImageAvailableListener() {
    }

    @Override
    public void close() {
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getImageFormat() {
        return 0;
    }

    @Override
    public int getMaxImages() {
        return 0;
    }

    @Override
    public Surface getSurface() {
        return null;
    }

    @Override
    public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
    }
}
