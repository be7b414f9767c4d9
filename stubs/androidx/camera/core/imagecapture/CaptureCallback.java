// Stand-in for a CameraX internal (capture callback): only the members the merged classes call.
package androidx.camera.core.imagecapture;

import app.ads.InterstitialAdHolder;

public class CaptureCallback {

    public CaptureCallback(InterstitialAdHolder node, int kind) {
    }
}
