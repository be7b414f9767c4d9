// Stand-in for a CameraX internal (capture node input): only the members the merged classes call.
package androidx.camera.core.imagecapture;

import app.ui.listeners.ListenerDispatcher;

import androidx.camera.core.impl.DeferrableSurface;

import android.util.Size;

public class CaptureNodeConfig {
    public DeferrableSurface surface;
    public DeferrableSurface secondarySurface;

    public CaptureNodeConfig(Size size, int inputFormat, int outputFormat, boolean virtualCamera,
            ListenerDispatcher requestEdge, ListenerDispatcher errorEdge) {
    }
}
