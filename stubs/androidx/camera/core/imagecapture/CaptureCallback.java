// Stand-in for a CameraX internal (capture callback): only the members the merged classes call.
package androidx.camera.core.imagecapture;

import com.google.android.gms.internal.ads.ck;

public class CaptureCallback {

    public CaptureCallback(ck node, int kind) {
    }
}
