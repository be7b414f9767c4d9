// Stand-in for a CameraX internal (capture callback): only the members the merged classes call.
package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.CameraCaptureCallback;

import app.ads.InterstitialAdHolder;

public class CaptureNodeFactory extends CameraCaptureCallback {

    public CaptureNodeFactory(int kind, InterstitialAdHolder node) {
    }
}
