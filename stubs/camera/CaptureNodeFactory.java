// Stand-in for a CameraX internal (capture callback): only the members the merged classes call.
package camera;

import cameraimpl.CaptureOutput;

import com.google.android.gms.internal.ads.ck;

public class CaptureNodeFactory extends CaptureOutput {

    public CaptureNodeFactory(int kind, ck node) {
    }
}
