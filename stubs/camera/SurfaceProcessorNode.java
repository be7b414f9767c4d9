// Stand-in for a CameraX internal (image reader): only the members the merged classes call.
package camera;

import cameraimpl.CaptureOutput;

import core.ImageProxy;

import imaging.FrameSource;
import imaging.ResultListener;

import android.view.Surface;

import java.util.concurrent.Executor;

public class SurfaceProcessorNode implements FrameSource {
    public CaptureOutput cameraCaptureCallback;

    public SurfaceProcessorNode(int width, int height, int format, int maxImages) {
    }

    @Override
    public ImageProxy getCurrentSnapshot() {
        return null;
    }

    @Override
    public ImageProxy getSnapshot() {
        return null;
    }

    @Override
    public void stop() {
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
    public int getMode() {
        return 0;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Surface getSurface() {
        return null;
    }

    @Override
    public void addListener(ResultListener listener, Executor executor) {
    }
}
