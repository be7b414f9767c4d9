// Stand-in for a CameraX internal (capture callback): only the members the merged classes call.
package capture;

import app.ads.InterstitialAdHolder;

public class CaptureCallback {

    public CaptureCallback(InterstitialAdHolder node, int kind) {
    }
}
