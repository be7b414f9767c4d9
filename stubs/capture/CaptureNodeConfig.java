// Stand-in for a CameraX internal (capture node input): only the members the merged classes call.
package capture;

import app.ui.listeners.ListenerDispatcher;

import cameraimpl.SurfaceRequestHandle;

import android.util.Size;

public class CaptureNodeConfig {
    public SurfaceRequestHandle surface;
    public SurfaceRequestHandle secondarySurface;

    public CaptureNodeConfig(Size size, int inputFormat, int outputFormat, boolean virtualCamera,
            ListenerDispatcher requestEdge, ListenerDispatcher errorEdge) {
    }
}
