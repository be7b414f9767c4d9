// Stand-in for CameraX's image reader proxy: the methods MultiTypeHolder overrides and calls on its target.
package androidx.camera.core.impl;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    ImageProxy getCurrentSnapshot();

    ImageProxy getSnapshot();

    void stop();

    void close();

    int getHeight();

    int getWidth();

    int getMode();

    int getCount();

    Surface getSurface();

    void addListener(OnImageAvailableListener listener, Executor executor);
}
