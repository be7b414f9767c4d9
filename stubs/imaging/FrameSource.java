// Stand-in for CameraX's image reader proxy: the methods MultiTypeHolder overrides and calls on its target.
package imaging;

import android.view.Surface;

import core.ImageProxy;

import java.util.concurrent.Executor;

public interface FrameSource {
    ImageProxy getCurrentSnapshot();

    ImageProxy getSnapshot();

    void stop();

    void close();

    int getHeight();

    int getWidth();

    int getMode();

    int getCount();

    Surface getSurface();

    void addListener(ResultListener listener, Executor executor);
}
