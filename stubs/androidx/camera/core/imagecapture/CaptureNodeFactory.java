// Stand-in for a CameraX internal (capture callback): only the members the merged classes call.
package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.CameraCaptureCallback;

import com.google.android.gms.internal.ads.ck;

public class CaptureNodeFactory extends CameraCaptureCallback {

    public CaptureNodeFactory(int kind, ck node) {
    }
}
